package app.ads

/** The banner sizes that BannerLoader knows: adaptive, or the full width at 100 or 250 dp high. */
enum class AdSizeType {
    BANNER,
    FIXED_100,
    FIXED_250
}

package app.utils

import units.Dp

/** Density-independent pixels to pixels, with the screen's density. */
fun dpToPx(dp: Int): Int = Dp.toPx(dp)

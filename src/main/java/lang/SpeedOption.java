package lang;

/** Stands for kotlin.Pair as a bundle key and its value (kotlin.Pair is final). */
public final class SpeedOption {
    public final String key;
    public final Object value;

    public SpeedOption(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}

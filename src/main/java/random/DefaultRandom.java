package random;

import kotlin.random.Random;

/** Stands for kotlin.random.Random.Default. */
public final class DefaultRandom {
    public static final Random INSTANCE = Random.Default;

    private DefaultRandom() {
    }
}

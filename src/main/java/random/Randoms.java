package random;

import kotlin.random.Random;

/**
 * Stand-in: kotlin.random.Random.Default and the per-thread java.util.Random that backs it on the JVM,
 * under the names HomeActivity uses.
 */
public final class Randoms {
    public static final RandomSource DEFAULT = new RandomSource() {
        @Override
        public int nextBits(int bitCount) {
            return Random.Default.nextBits(bitCount);
        }
    };

    public static final ThreadLocal<java.util.Random> holder = ThreadLocal.withInitial(java.util.Random::new);

    private Randoms() {
    }
}

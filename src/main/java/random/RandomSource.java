package random;

/** Stand-in: kotlin.random.Random under the name HomeActivity uses. */
public abstract class RandomSource extends kotlin.random.Random {
}

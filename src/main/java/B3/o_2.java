package B3;

import kotlin.NoWhenBranchMatchedException;

/** Stands for kotlin.NoWhenBranchMatchedException. */
public final class o_2 extends NoWhenBranchMatchedException {
}

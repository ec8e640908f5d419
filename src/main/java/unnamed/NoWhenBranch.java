package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * HELPER: fail = the throw of an exhaustive Kotlin `when` that matched no branch (the R8-outlined
 * `throw new NoWhenBranchMatchedException()`). It always throws.
 */
public final class NoWhenBranch {
    private NoWhenBranch() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}

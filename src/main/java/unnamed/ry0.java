package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * HELPER: a = the throw of an exhaustive Kotlin `when` that matched no branch (the R8-outlined
 * `throw new NoWhenBranchMatchedException()`). It always throws.
 */
public final class ry0 {
    private ry0() {
    }

    public static void a() {
        throw new NoWhenBranchMatchedException();
    }
}

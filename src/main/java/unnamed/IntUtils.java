/*
 * Java entry points to Compose's `updateChangedFlags`, used when restart lambdas re-enter a
 * composable.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** HELPER: mixBits/bitMask = updateChangedFlags(flags) (restart lambdas re-entering a composable). */
public final class IntUtils {
    private IntUtils() {
    }

    public static int mixBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Same call as `mixBits`, so both names return identical flags.
     */
    public static int bitMask(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

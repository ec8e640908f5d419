package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed-flags step of restart lambdas: the stored flags adjusted for a recomposition call. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int mixBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

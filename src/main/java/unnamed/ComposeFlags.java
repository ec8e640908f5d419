package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed-flags step of restart lambdas: the stored flags adjusted for a recomposition call. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

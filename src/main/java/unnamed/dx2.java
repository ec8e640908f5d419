package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** HELPER: A = updateChangedFlags(flags) (restart lambdas re-entering a composable). */
public final class dx2 {
    private dx2() {
    }

    public static int A(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

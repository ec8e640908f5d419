package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

/** HELPER: e = fadeIn(animationSpec, initialAlpha), f = fadeOut(animationSpec, targetAlpha), each in its defaults form (bit 1: the spec, bit 2: the alpha). */
public final class nl1 {
    private nl1() {
    }

    public static EnterTransition e(FiniteAnimationSpec spec, int defaults) {
        return EnterExitTransitionKt.fadeIn$default(spec, 0.0F, defaults, null);
    }

    public static ExitTransition f(FiniteAnimationSpec spec, int defaults) {
        return EnterExitTransitionKt.fadeOut$default(spec, 0.0F, defaults, null);
    }
}

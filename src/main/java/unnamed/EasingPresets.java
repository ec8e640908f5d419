package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Easing of ScrollAnimationSpecs' two eased tweens: the standard curve (fast out, slow in). */
public abstract class EasingPresets {
    public static final Easing standard = EasingKt.getFastOutSlowInEasing();
}

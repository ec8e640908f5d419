package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.graphics.colorspace.Illuminant;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

/**
 * Animation spec builders taking the Kotlin default-argument mask, and the D50 white point.
 */
public final class DelayKt {
    public static final WhitePoint D50 = Illuminant.INSTANCE.getD50();

    private DelayKt() {
    }

    /**
     * tween(durationMillis, easing) with defaults by mask: bit 2 = delayMillis (0), bit 4 = easing
     * (FastOutSlowInEasing). The delay is not passed, so it is always 0.
     */
    public static TweenSpec tween(int durationMillis, int mask, Easing easing) {
        Easing resolved = (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing;
        return AnimationSpecKt.tween(durationMillis, 0, resolved);
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with defaults by mask: bit 1 = dampingRatio
     * (1, no bounce), bit 2 = stiffness (1500, medium), bit 4 = visibilityThreshold (null).
     */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        float damping = (mask & 1) != 0 ? 1.0f : dampingRatio;
        float stiff = (mask & 2) != 0 ? 1500.0f : stiffness;
        Object threshold = (mask & 4) != 0 ? null : visibilityThreshold;
        return AnimationSpecKt.spring(damping, stiff, threshold);
    }
}

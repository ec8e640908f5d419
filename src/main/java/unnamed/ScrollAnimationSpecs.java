/*
 * Shared animation constants. They are two eased tweens (first arguments 150 and 300), two
 * identical springs (damping 0.82, stiffness 362.5, threshold 0.0001), two uneased tweens (200 and
 * 150), two velocity limits and a default LazyMapSource of kind 14.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

public abstract class ScrollAnimationSpecs {
	public static final TweenSpec slowTween = DelayKt.tween(150, 2, EasingPresets.standard);
	public static final TweenSpec fastTween = DelayKt.tween(300, 2, EasingPresets.standard);
	public static final SpringSpec flingSpring =
			new SpringSpec(0.82f, 362.5f, Float.valueOf(0.0001f));
	public static final SpringSpec snapSpring =
			new SpringSpec(0.82f, 362.5f, Float.valueOf(0.0001f));
	public static final TweenSpec smoothScrollSpring = DelayKt.tween(200, 6, null);
	public static final TweenSpec slowScrollSpring = DelayKt.tween(150, 6, null);
	public static final float maxFlingVelocity = 200.0f;
	public static final float velocityThreshold = 50f;
	public static final LazyMapSource defaultModifier = new LazyMapSource((byte) 14);
}

/*
 * Wraps a duration-based animation with a RepeatMode and a start time, and vectorizes it by
 * placing the inner vectorized animation inside a ChunkOwner together with those two values. The
 * constructor refuses inner animations that would take zero time, and equals and hashCode both use
 * all three fields.
 */
package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public final class RepeatableAnimationSpec implements FiniteAnimationSpec {
    public final DurationBasedAnimationSpec animation;
    public final RepeatMode easing;
    public final long startTime;

    public RepeatableAnimationSpec(DurationBasedAnimationSpec animation, RepeatMode easing, long startTime) {
        this.animation = animation;
        this.easing = easing;
        this.startTime = startTime;
        // Reject animations whose duration is zero
        if (animation instanceof TweenSpec) {
            TweenSpec keyframes = (TweenSpec) animation;
            if (keyframes.getDurationMillis() != 0 || keyframes.getDelay() != 0) {
                return;
            }
        } else if (!(animation instanceof KeyframesSpec) || ((KeyframesSpec) animation).getConfig().a != 0) {
            return;
        }
        Logger3.g("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        return new ChunkOwner(animation.vectorize(converter), easing, startTime);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RepeatableAnimationSpec) {
            RepeatableAnimationSpec other = (RepeatableAnimationSpec) o;
            if (other.animation.equals(animation) && other.easing == easing && other.startTime == startTime) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines as (animation hash × 31 + mode hash) × 31 + hash of startTime.
        int animationHash = animation.hashCode() * 31;
        int easingHash = (easing.hashCode() + animationHash) * 31;
        return Long.hashCode(startTime) + easingHash;
    }
}

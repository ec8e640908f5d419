/*
 * An immutable value that pairs a target alpha with a finite animation spec; equality, hashing and
 * toString all use both fields.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.internal.Intrinsics;

public final class FadeSpec {

    public final float alpha;

    public final FiniteAnimationSpec animationSpec;

    public FadeSpec(float alpha, FiniteAnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeSpec)) {
            return false;
        }
        FadeSpec fade = (FadeSpec) other;
        // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different, unlike
        // ==.
        if (Float.compare(this.alpha, fade.alpha) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationSpec, fade.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(alpha) + hash(spec), which uses the same two fields as equals.
        int h = Float.hashCode(alpha) * 31;
        return h + animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + alpha + ", animationSpec=" + animationSpec + ")";
    }
}

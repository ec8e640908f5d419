/*
 * Wraps another animation spec together with a fixed long offset. vectorize turns the base spec
 * into its vectorized form for the given converter and passes it, with the offset, to
 * OffsetVectorizedSpec. equals and hashCode both use these two fields, so equal transforms hash
 * alike.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class OffsetTransform implements AnimationSpec {
    public final AnimationSpec base;
    public final long offset;

    public OffsetTransform(SpringSpecFactory base, long offset) {
        this.base = base;
        this.offset = offset;
    }

    @Override // unnamed.AnimSpec
    public final VectorizedAnimationSpec vectorize(TwoWayConverter converter) {
        return new OffsetVectorizedSpec(this.base.vectorize(converter), this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetTransform)) {
            return false;
        }
        OffsetTransform other = (OffsetTransform) obj;
        return other.offset == this.offset && Objects2.equalsSafe(other.base, this.base);
    }

    @Override
    public final int hashCode() {
        // The base hash is multiplied by 31 before the offset's hash is added, so both fields
        // affect the result; adding zero leaves the value unchanged.
        return Long.hashCode(this.offset) + ((this.base.hashCode() + 0) * 31);
    }
}

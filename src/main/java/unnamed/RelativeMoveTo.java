/*
 * Value type for a relative move in a Compose vector path, holding the x and y offsets with
 * value-based equality, hash and text form.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

public final class RelativeMoveTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relativeMoveTo = (RelativeMoveTo) other;
        // Float.compare makes NaN equal to NaN but 0.0f unequal to -0.0f, unlike ==.
        if (Float.compare(this.dx, relativeMoveTo.dx) != 0 || Float.compare(this.dy, relativeMoveTo.dy) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equivalent to 31*hash(dx)+hash(dy), following the field order used by equals.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public String toString() {
        return "RelativeMoveTo(dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}

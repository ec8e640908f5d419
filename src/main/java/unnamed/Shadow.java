/*
 * Value object for a shadow with a packed colour, a packed offset and a blur radius. The shared
 * instance d has zero blur and zero offset.
 */
package unnamed;

import kotlin.ULong;
import androidx.compose.ui.graphics.ColorKt;

public final class Shadow {

    public static final Shadow d = new Shadow(0.0F, ColorKt.Color(4278190080L), 0L);
    public final long color;
    public final long offset;
    public final float blurRadius;

    /**
     * The constructor takes blurRadius first, unlike the order of the fields and of toString, so
     * check argument order at each call site.
     */
    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Shadow) {
                Shadow other0 = (Shadow) other;
                long otherColor = other0.color;
                int unused = fg0.i;
                // All three parts must match: colour through ULong.a, offset through ea4.b and
                // blur radius through float ==.
                if (ULong.a(this.color, otherColor) && ea4.b(this.offset, other0.offset) && this.blurRadius == other0.blurRadius) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unused = fg0.i;
        int acc = HashCombiner.mixLong(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + acc;
    }

    @Override
    public final String toString() {
        return SaltedText.builder("Shadow(color=", fg0.h(this.color), ", offset=", ea4.g(this.offset), ", blurRadius=")
                .append(this.blurRadius)
                .append(")")
                .toString();
    }

}

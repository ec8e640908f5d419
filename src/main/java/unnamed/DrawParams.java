/*
 * Mutable holder for one draw pass: density, layout direction, target canvas and a packed size.
 * Equality and hashing both cover all four fields, so two instances with the same content count as
 * equal.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public Canvas canvas;
    /**
     * A packed long that is only compared and printed through PackedSize, never read as a plain
     * number here.
     */
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        // LayoutDirection is an enum, so an identity check is enough. density and canvas go
        // through Intrinsics.areEqual, which accepts nulls.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.density, drawParams.density) || this.layoutDirection != drawParams.layoutDirection || !kotlin.jvm.internal.Intrinsics.areEqual(this.canvas, drawParams.canvas) || !PackedSize.equalsPacked(this.size, drawParams.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds as ((density*31 + layoutDirection)*31 + canvas)*31 + Long.hashCode(size). For
        // example, hashes 1, 2, 3 and a size of 0 give 31806. density, layoutDirection and canvas
        // must all be non-null before hashing.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        Density density = this.density;
        LayoutDirection layoutDirection = this.layoutDirection;
        Canvas canvas = this.canvas;
        long size = this.size;
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(density);
        sb.append(", layoutDirection=");
        sb.append(layoutDirection);
        sb.append(", canvas=");
        sb.append(canvas);
        sb.append(", size=");
        sb.append(PackedSize.packedToString(size));
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable pair of window bounds and display density with value equality over both. Bounds can be
 * given as a Rect, which is wrapped, or as an existing Bounds; getBounds builds a fresh Rect on
 * each call from the four stored edges.
 */
package unnamed;

import android.graphics.Rect;
import androidx.window.core.Bounds;
import kotlin.jvm.internal.Intrinsics;

public final class WindowMetrics {
    public final Bounds _bounds;
    public final float density;

    public WindowMetrics(Rect bounds, float density) {
        this._bounds = new Bounds(bounds);
        this.density = density;
    }

    public final Rect getBounds() {
        return new Rect(this._bounds.getLeft(), this._bounds.getTop(), this._bounds.getRight(), this._bounds.getBottom());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        Class<?> otherClass = other != null ? other.getClass() : null;
        // Requires the exact class; a null other yields a null class here and so returns false
        // before the cast.
        if (!WindowMetrics.class.equals(otherClass)) return false;
        other.getClass();
        WindowMetrics other2 = (WindowMetrics) other;
        if (!Intrinsics.areEqual(this._bounds, other2._bounds)) return false;
        return this.density == other2.density;
    }

    @Override
    public int hashCode() {
        // Usual 31-multiplier mix of the bounds hash with the density hash, consistent with equals
        // comparing those two values.
        int hashCode = this._bounds.hashCode() * 31;
        int densityHash = Float.hashCode(this.density);
        return hashCode + densityHash;
    }

    @Override
    public String toString() {
        return "WindowMetrics(_bounds=" + this._bounds + ", density=" + this.density + ")";
    }

    public WindowMetrics(Bounds bounds, float density) {
        this._bounds = bounds;
        this.density = density;
    }
}

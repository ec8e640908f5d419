/*
 * Holds a set of insets in Compose mutable state and serves each edge from it, so readers
 * observing that state see values replaced through setBounds. The density and layout direction
 * passed to the edge getters are not used; each getter returns the stored field as it is.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.InsetsValues;
import androidx.compose.ui.unit.LayoutDirection;

public final class BoundsModifier implements LayoutModifier {
    public final MutableState boundsState;
    public final String name;

    public BoundsModifier(InsetsValues bounds, String name) {
        this.name = name;
        boundsState = StateFactory.stateOf(bounds);
    }

    @Override
    public final int getBottom(Density unitConverter) {
        return getBounds().bottom;
    }

    @Override
    public final int getLeft(Density unitConverter, LayoutDirection sizeDirection) {
        return getBounds().left;
    }

    @Override
    public final int getRight(Density unitConverter, LayoutDirection sizeDirection) {
        return getBounds().right;
    }

    @Override
    public final int getTop(Density unitConverter) {
        return getBounds().top;
    }

    public final InsetsValues getBounds() {
        return (InsetsValues) boundsState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BoundsModifier)) {
            return false;
        }
        BoundsModifier boundsModifier = (BoundsModifier) obj;
        // Two instances are equal when their current bounds are equal, whatever their names. The
        // XOR with true and the ternary reduce to the areEqual result.
        return kotlin.jvm.internal.Intrinsics.areEqual(getBounds(), boundsModifier.getBounds()) ^ true ? false : true;
    }

    public final void setBounds(InsetsValues bounds) {
        boundsState.setValue(bounds);
    }

    public final int hashCode() {
        // Depends on the name alone, so the hash stays the same when setBounds replaces the
        // bounds.
        return name.hashCode();
    }

    public final String toString() {
        // For name "bars" and bounds 0, 24, 0, 48 this yields "bars(left=0, top=24, right=0,
        // bottom=48)".
        int i = getBounds().left;
        int i2 = getBounds().top;
        int i3 = getBounds().right;
        int i4 = getBounds().bottom;
        StringBuilder sb = new StringBuilder(name);
        sb.append("(left=");
        sb.append(i);
        sb.append(", top=");
        sb.append(i2);
        sb.append(", right=");
        sb.append(i3);
        sb.append(", bottom=");
        sb.append(i4);
        sb.append(")");
        return sb.toString();
    }
}

package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** The layout direction a badge is drawn in. */
public final class DirectionSpec {
    public final LayoutDirection layoutDirection;

    public DirectionSpec(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }
}

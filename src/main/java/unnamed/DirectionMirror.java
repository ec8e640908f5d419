/*
 * Flips a graphics layer horizontally when the captured layout direction is right-to-left, and
 * leaves it unchanged otherwise.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Graphics-layer block remembered per layout direction; tags 0 (AppHelpersKt.DirectionalIcon) and 1 (ListUtils.breadcrumbSeparator) mirror the layer horizontally in right-to-left layouts. */
public final class DirectionMirror implements Function1 {
    public final LayoutDirection layoutDirection;
    public final byte tag;

    public DirectionMirror(LayoutDirection layoutDirection, byte tag) {
        this.layoutDirection = layoutDirection;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope) {
        // Every tag takes the same branch.
        switch (this.tag) {
            default:
                // setScaleX(-1) mirrors the layer around its pivot; in Ltr nothing is set, so
                // scaleX keeps its default of 1.
                if (this.layoutDirection == LayoutDirection.Rtl) {
                    ((GraphicsLayerScope) scope).setScaleX(-1.0F);
                }
                return Unit.INSTANCE;
        }
    }
}

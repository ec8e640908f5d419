package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * KEPT OUT (record, not in the build): LayoutContentFunction kind 0 (its constructor and its case), moved verbatim.
 * Library code: compose foundation-layout's `BoxMeasurePolicy.measure_3p2s80s$lambda$1(Placeable, Measurable,
 * MeasureScope, int, int, BoxMeasurePolicy, PlacementScope)` (javap: BoxKt.placeInBox(scope, placeable, measurable,
 * layoutDirection, boxWidth, boxHeight, policy's alignment)); BoxMeasurePolicy is internal to foundation-layout.
 * Nothing in the tree creates kind 0.
 */
final class LayoutContentFunctionLibraryCases {
    // ---- LayoutContentFunction kind 0 constructor
    public LayoutContentFunction(Placeable placeable, Measurable measurable, fg3 scope, int i, int i2, BoxMeasurePolicy style) {
        this.kind = (byte) 0;
        this.content = placeable;
        this.state = measurable;
        this.modifier = scope;
        this.offset = i;
        this.padding = i2;
        this.theme = style;
    }

    public final Object invoke(Object obj) {
        switch (kind2) {
    // ---- LayoutContentFunction case 0
            case 0:
                Placeable placeable = (Placeable) content2;
                Measurable measurable = (Measurable) state;
                MeasureScope scope = (fg3) modifier2;
                BoxMeasurePolicy style = (BoxMeasurePolicy) theme;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                j8 alignment = style.a;
                // offset and padding are the two ints given to the kind-0 constructor.
                v00.d(placementScope, placeable, measurable, layoutDirection, this.offset, this.padding, alignment);
                return unit;
        }
    }
}

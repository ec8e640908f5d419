/*
 * Reads a MutableState on demand and returns its value typed by kind: an Offset for kinds 0 and 1,
 * a float for 2 and 3, and a Dimension for 4 and anything else. Each call rereads the state, so
 * the result reflects its value at that moment.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import coil3.size.Dimension;
import kotlin.jvm.functions.Function0;

public final class DelegatedValueProvider implements Function0 {
    public final byte kind;
    public final MutableState stateHolder;

    public DelegatedValueProvider(MutableState stateHolder, byte kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Offset value = (Offset) stateHolder.getValue();
                long packed = value.getPackedValue();
                return value;
            }
            case 1: {
                AnimationSpec spec = SelectionMagnifierKt.getMagnifierSpringSpec();
                Offset value = (Offset) stateHolder.getValue();
                long packed = value.getPackedValue();
                return value;
            }
            case 2:
                // Unboxes through Number, so an Integer or a Float stored in the state both come
                // back as a float; for example, 3 becomes 3.0f.
                return ((Number) stateHolder.getValue()).floatValue();
            case 3:
                return ((Number) stateHolder.getValue()).floatValue();
            case 4:
                return (Dimension) stateHolder.getValue();
            default:
                return (Dimension) stateHolder.getValue();
        }
    }
}

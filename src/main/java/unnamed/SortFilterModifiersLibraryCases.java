// RECORD FILE (kept out of the build): SortFilterModifiers moved here verbatim from SortFilterModifiers.java: a copy of a library's internals (Compose foundation Draggable: draggable modifier, rememberDraggableState, the two no-op drag callbacks, toValidVelocity);
// nothing in the tree creates it or names it, and it needs classes the tree lacks.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class SortFilterModifiers {

    public static Modifier sortFilter(
            Modifier $this$sortFilter,
            SortState sortState,
            SortOrder order,
            boolean z,
            SpecProvider leadingIcon,
            SpecProvider trailingIcon,
            int i
    ) {
        // Only bits 4 and 32 of i are read: z defaults to true and leadingIcon to startAlignSpec.
        // trailingIcon is always used as passed.
        if ((i & 4) != 0) {
            z = true;
        }
        if ((i & 32) != 0) {
            leadingIcon = startAlignSpec;
        }
        return $this$sortFilter.then(new SortFilterElement(sortState, order, z, leadingIcon, trailingIcon));
    }

    public static final SortState rememberSortState(Function1 initialOrder, Composer composer) {
        MutableState currentOrder = StateFactory.rememberUpdated(initialOrder, composer);
        Object objRememberedValue = composer.rememberedValue();
        // Built only while the slot is empty, so later calls return the same SortState holding the
        // first currentOrder.
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new SortState(new StateProducer(currentOrder, (byte) 14));
            composer.updateRememberedValue(objRememberedValue);
        }
        return (SortState) objRememberedValue;
    }

    public final static SizeSpec startAlignSpec = new SizeSpec(3, null, (byte) 2);
    public final static SizeSpec endAlignSpec = new SizeSpec(3, null, (byte) 3);

    /**
     * A NaN width or height becomes 0 before packing. For example, (NaN, 5) packs as (0, 5).
     */
    public static final long packedSize(long j) {
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(
                Float.isNaN(Millis.widthOf(j)) ? 0.0f : Millis.widthOf(j),
                !Float.isNaN(Millis.heightOf(j)) ? Millis.heightOf(j) : 0.0f
        );
    }
}

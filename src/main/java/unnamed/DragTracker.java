package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Drag callback that turns vertical drag deltas into open/close gestures once the accumulated
 * distance reaches a threshold. Marks the drag as active on every handled event.
 */
public final class DragTracker implements DragListener {

    // Boolean state that decides which callback a drag triggers
    public final MutableState isOpen;
    // Holds the Function1 invoked with the gesture result
    public final MutableState onSwipe;

    // Holds the Function0 invoked while dragging
    public final MutableState onReset;
    // Accumulated distance at which onSwipe(false) fires
    public final float threshold;

    // Set to true on every handled drag event
    public final MutableState dragActive;
    // Incremented on every handled drag event
    public final MutableIntState frameCounter;
    // Accumulated drag distance
    public final MutableState offset;

    /**
     * The constructor only stores the seven values. The MutableState objects are shared with the
     * caller, who reads the results back through them.
     */
    public DragTracker(
            MutableState isOpen,
            MutableState onSwipe,
            MutableState onReset,
            float threshold,
            MutableState dragActive,
            MutableIntState frameCounter,
            MutableState offset) {
        this.isOpen = isOpen;
        this.onSwipe = onSwipe;
        this.onReset = onReset;
        this.threshold = threshold;
        this.dragActive = dragActive;
        this.frameCounter = frameCounter;
        this.offset = offset;
    }

    /**
     * Every path returns 0L. Only active == 1 is handled; any other value leaves all state
     * untouched.
     */
    @Override
    public final long onDrag(int active, long deltaX) {
        if (active != 1) {
            return 0L;
        }
        // The low 32 bits hold the float bits of the vertical component
        float dx = Float.intBitsToFloat((int) (deltaX & 0xFFFF_FFFFL));
        // Deltas under 0.01 in magnitude are dropped before dragActive or the counter change, so
        // jitter never counts as a handled event.
        if (Math.abs(dx) < 0.01f) {
            return 0L;
        }

        // Mark drag active
        dragActive.setValue(Boolean.TRUE);
        MutableIntState counter = this.frameCounter;
        counter.setIntValue(counter.getIntValue() + 1);

        float leftValue = -dx;
        // Negated so a negative dx accumulates as positive distance. A positive dx takes the reset
        // branch below.
        boolean insidePane = !(leftValue < 0.0f);
        MutableState insideRef = isOpen;
        MutableState btnRef = onSwipe;
        MutableState snapRef = onReset;
        MutableState offsetRef = offset;

        if (!insidePane) {
            // Reset the offset, then call onSwipe(true) when open, otherwise onReset
            offsetRef.setValue(Float.valueOf(0.0f));
            Boolean isOpenNow = (Boolean) insideRef.getValue();
            if (isOpenNow) {
                ((Function1) btnRef.getValue()).invoke(Boolean.TRUE);
                return 0L;
            } else {
                ((Function0) snapRef.getValue()).invoke();
                return 0L;
            }
        }

        Boolean isOpenNow2 = (Boolean) insideRef.getValue();
        // While open, a negative dx only marks the drag active and bumps the counter. The offset
        // is left as it was.
        if (isOpenNow2) {
            return 0L;
        }
        ((Function0) snapRef.getValue()).invoke();

        // Accumulate the offset
        float newOffset = ((Number) offsetRef.getValue()).floatValue() + leftValue;
        // This runs after onReset on every closed-state event. Example: threshold 50, offset 40,
        // dx -15 gives 55, which fires.
        Float newOffsetFloat = Float.valueOf(newOffset);
        offsetRef.setValue(newOffsetFloat);
        // Threshold reached: reset offset and fire onSwipe(false)
        if (((Number) offsetRef.getValue()).floatValue() >= threshold) {
            // Zeroed before onSwipe(false) runs, so the callback sees 0 and the next gesture needs
            // the full threshold again.
            Float zero = Float.valueOf(0.0f);
            offsetRef.setValue(zero);
            Boolean open = Boolean.FALSE;
            ((Function1) btnRef.getValue()).invoke(open);
        }
        return 0L;
    }
}

package unnamed;

/** A sheet's state as TaskDispatcher2 reads it: the position it rests at and the fraction it is dragged open. */
public final class SheetState {
    private final SheetPosition position;
    private final float fraction;
    /** The sheet's measured container height in px and its peek offset in px (TaskDispatcher2 type 22 reads both). */
    public final androidx.compose.runtime.MutableIntState containerHeight = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    public int peekOffset;

    public SheetState(SheetPosition position, float fraction) {
        this.position = position;
        this.fraction = fraction;
    }

    public final SheetPosition getPosition() {
        return position;
    }

    public final float getFraction() {
        return fraction;
    }
}

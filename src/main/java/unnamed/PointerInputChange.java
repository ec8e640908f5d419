/*
 * Records one pointer's change between two events: current and previous time, position and pressed
 * state, plus pressure, type, scroll delta, scale and pan. When parent is set, isConsumed and
 * consume forward up the parent chain to the root change, so every change in the chain shares its
 * consumption. Historical samples are optional and read as an empty list when absent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * Meaningful only on a change with no parent; a change that has a parent defers to its root.
     */
    public boolean consumed;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    /**
     * Set only by the fourteen-argument constructor; otherwise 0.
     */
    public long historicalDelta;
    public ArrayList historical;
    public final long panOffset;
    /**
     * When non-null, consumption is read from and written to this change instead.
     */
    public PointerInputChange parent;
    /**
     * Set together with consumed, both at construction and by consume; either one being true
     * counts as consumed.
     */
    public boolean previouslyConsumed;

    public final List getHistorical() {
        List historical = this.historical;
        // A null history yields Kotlin's shared empty list rather than a new list.
        if (historical == null) {
            return EmptyList.INSTANCE;
        } else {
            return historical;
        }
    }

    public final boolean isConsumed() {
        PointerInputChange parent = this.parent;
        // Recurses once per parent link until it reaches a change with no parent.
        if (parent == null) {
            boolean consumed = this.consumed;
            if (!consumed && !this.previouslyConsumed) {
                return false;
            } else {
                return true;
            }
        } else {
            return parent.isConsumed();
        }
    }

    public final void consume() {
        PointerInputChange parent = this.parent;
        // Only the root change is marked; changes lower in the chain see it through isConsumed.
        if (parent == null) {
            this.consumed = true;
            this.previouslyConsumed = true;
        } else if (parent != null) {
            parent.consume();
        }
    }

    @Override
    public final String toString() {
        String pointerId = AudioUtilsKtKt.pointerIdToString(this.id);
        long position = this.position;
        String offString = Offsets.format(this.previousPosition);
        // Calls isConsumed rather than reading the field, so the text shows the root's state.
        boolean consumed = this.isConsumed();
        int pressed = this.type;
        // The int type is turned into its name for the text.
        String name = ChangeType.typeToString(pressed);
        List all = this.getHistorical();
        long scrollDelta = this.scrollDelta;
        long panOffset = this.panOffset;

        StringBuilder builder = new StringBuilder("PointerInputChange(id=").append(pointerId);
        builder.append(", uptimeMillis=").append(this.uptimeMillis);
        builder.append(", position=").append(Offsets.format(position));
        builder.append(", pressed=").append(this.pressed);
        builder.append(", pressure=").append(this.pressure);
        builder.append(", previousUptimeMillis=").append(this.previousUptimeMillis);
        builder.append(", previousPosition=").append(offString);
        builder.append(", previousPressed=").append(this.previousPressed);
        builder.append(", isConsumed=").append(consumed);
        builder.append(", type=").append(name);
        builder.append(", historical=").append(all);
        builder.append(", scrollDelta=").append(Offsets.format(scrollDelta));
        builder.append(", scaleFactor=").append(this.scaleFactor);

        return HashCombiner.finish(builder, ", panOffset=", Offsets.format(panOffset), ")");
    }


    /**
     * Delegates with consumed false, then sets history and delta, which the other constructor
     * leaves null and 0.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure,
                       long previousUptimeMillis, long previousPosition, boolean previousPressed,
                       int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset,
                       long historicalDelta) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed,
                false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalDelta = historicalDelta;
    }

    /**
     * The consumed argument seeds both flags, so a change built as consumed reports consumed at
     * once.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure,
                       long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed,
                       int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalDelta = 0L;
        this.consumed = consumed;
        this.previouslyConsumed = consumed;
    }

}

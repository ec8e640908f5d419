/*
 * One fixed-size segment of semaphore cells, held in an AtomicReferenceArray of SEGMENT_SIZE
 * slots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends PointerCountedSegment {
    public final AtomicReferenceArray cells;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.cells = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getMaxSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void cleanSlot(int index, CoroutineContext context) {
        // The slot is overwritten with the CLEANED_CELL marker before incrementPointers runs, so a
        // later read of that cell sees the marker rather than its former contents.
        EmptyMarker marker = SemaphoreConstants.CLEANED_CELL;
        this.cells.set(index, marker);
        this.incrementPointers();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + super.id + ", hashCode=" + this.hashCode() + "]";
    }
}

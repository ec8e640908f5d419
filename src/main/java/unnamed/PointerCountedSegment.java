/*
 * Node of a concurrent linked list whose single int packs two counters: the high 16 bits count
 * pointers and the low bits hold a separate tally. The node counts as removed once the int equals
 * getMaxSlots (zero pointers and a full tally) and a next node exists. Both the field updater and
 * Unsafe act atomically on this same int.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

public abstract class PointerCountedSegment extends ConcurrentLinkedListNode implements NotCompleted {
    public static final AtomicIntegerFieldUpdater pointersUpdater;
    public static final long pointersOffset;
    public final long id;
    private volatile int cleanedAndPointers$volatile;

    static {
        AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(PointerCountedSegment.class, "cleanedAndPointers$volatile");
        pointersUpdater = updater;
        try {
            pointersOffset = UnsafeHolder.unsafe.objectFieldOffset(PointerCountedSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public PointerCountedSegment(long id, PointerCountedSegment prev, int pointers) {
        super(prev);
        this.id = id;
        // Starts with the given pointer count in the high half and zero in the low half; for
        // example, 2 pointers give 131072.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    @Override // unnamed.u84
    public final boolean isRemoved() {
        return UnsafeHolder.unsafe.getIntVolatile(this, pointersOffset) == getMaxSlots() && getNext() != null;
    }

    public final boolean decrementPointers() {
        // Subtracts one pointer (65536); if getMaxSlots returns 32, a value of 65568 drops to 32,
        // and the method returns true when a next node exists.
        return pointersUpdater.addAndGet(this, -65536) == getMaxSlots() && getNext() != null;
    }

    public abstract int getMaxSlots();

    public final void incrementPointers() {
        // Adds one to the low half, not to the pointer count, and unlinks the node through
        // remove() when the total reaches getMaxSlots, which requires zero pointers.
        if (pointersUpdater.incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }

    public final boolean tryIncrementPointers() {
        int intVolatile;
        long offset;
        do {
            Unsafe unsafe = UnsafeHolder.unsafe;
            offset = pointersOffset;
            intVolatile = unsafe.getIntVolatile(this, offset);
            // A removed node must not gain pointers, so the loop returns false in that case; when
            // the compare-and-swap loses a race, it rereads the value and retries.
            if (intVolatile == getMaxSlots() && getNext() != null) {
                return false;
            }
        } while (!UnsafeHolder.unsafe.compareAndSwapInt(this, offset, intVolatile, intVolatile + 65536));
        return true;
    }

    public abstract void cleanSlot(int index, CoroutineContext context);

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

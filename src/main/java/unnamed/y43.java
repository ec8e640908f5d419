/*
 * A lock-free task queue built from kotlinx LockFreeTaskQueueCore segments. The current segment
 * sits in a volatile field that is read and swapped through Unsafe at a precomputed offset. a
 * appends, d removes the head, b closes the queue and c reports the current segment's size. When a
 * segment reports it is frozen, the caller takes its successor with next(), tries to
 * compare-and-swap it into the field, then retries on whatever segment is current. Any thread may
 * install the successor, so each swap loop also stops once another thread has replaced the
 * segment.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;
import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

public class y43 {
    /**
     * Initial segment with capacity 8; the false argument is the singleConsumer flag, so several
     * threads may remove.
     */
    private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);

    public final boolean a(Runnable task) {
        while (true) {
            final Unsafe unsafe = UnsafeHolder.unsafe;
            final long currentOffset = stateOffset;

            Object current = unsafe.getObjectVolatile(this, currentOffset);

            LockFreeTaskQueueCore queue = (LockFreeTaskQueueCore) current;
            int addResult = queue.addLast(task);

            // addLast returns 0 when the task was added and 2 when the queue is closed, which
            // rejects the task.
            if (addResult == 0) return true;
            if (addResult != 1) {
                if (addResult == 2) {
                    return false;
                }
            } else {
                // Result 1 means this segment is frozen; install its successor and retry the add
                // there.
                LockFreeTaskQueueCore next = queue.next();
                boolean swapped = false;
                while (true) {
                    if (swapped) break;
                    // Stop swapping if another thread already moved the field off this segment;
                    // the outer loop rereads it.
                    if (UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset) != queue) break;
                    swapped = UnsafeHolder.unsafe.compareAndSwapObject(this, stateOffset, queue, next);
                }
            }
        }
    }

    public final void b() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.unsafe;

            long offset = stateOffset;

            Object current = unsafe.getObjectVolatile(this, offset);

            LockFreeTaskQueueCore queue = (LockFreeTaskQueueCore) current;
            // close() returning true means the close took effect; otherwise the segment was frozen
            // and the successor must be closed instead.
            if (queue.close()) break;

            LockFreeTaskQueueCore next = queue.next();

            boolean swapped = false;
            while (true) {
                if (swapped) {
                    break;
                }
                if (UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset) != queue) {
                    break;
                }
                swapped = UnsafeHolder.unsafe.compareAndSwapObject(this, stateOffset, queue, next);
            }
        }
    }

    public final int c() {
        Unsafe unsafe = UnsafeHolder.unsafe;
        long offset = stateOffset;

        Object obj = unsafe.getObjectVolatile(this, offset);

        LockFreeTaskQueueCore queue = (LockFreeTaskQueueCore) obj;

        Unsafe unsafe2 = UnsafeHolder.unsafe;

        // Reads the packed state word of the current segment only; a frozen segment with a newer
        // successor is not followed.
        long state = unsafe2.getLongVolatile(queue, LockFreeTaskQueueCore.stateField);

        // The state word packs two 30-bit indices; their difference is taken modulo 2^30.
        int head = (int) ((state & 0xfffffffc0000000L) >> 30);
        int tail = (int) (0x3fffffffL & state);

        // Example: upper index 2 and lower index 0x3fffffff give 2 - 1073741823 = -1073741821, and
        // masking with 0x3fffffff turns that into 3.
        return (head - tail) & 0x3fffffff;
    }

    public final Object d() {
        while (true) {

            Object current = UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset);

            LockFreeTaskQueueCore queue = (LockFreeTaskQueueCore) current;

            // Returns null when the segment is empty, which d passes back to the caller;
            // REMOVE_FROZEN means the segment is being replaced.
            Object value = queue.removeFirstOrNull();

            if (value != LockFreeTaskQueueCore.REMOVE_FROZEN) return value;

            LockFreeTaskQueueCore next = queue.next();
            while (true) {
                // Tries the swap before checking, the reverse of the order used in a and b; both
                // end once the field no longer holds this segment.
                final boolean swapped = UnsafeHolder.unsafe.compareAndSwapObject(this, stateOffset, queue, next);
                if (swapped) break;
                if (UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset) != queue) break;
            }
        }
    }

    /**
     * Offset of _cur$volatile, computed once in the static initializer and used by every Unsafe
     * access above.
     */
    public static final long stateOffset;

    static {
        try {
            Field field = y43.class.getDeclaredField("_cur$volatile");

            long offset = UnsafeHolder.unsafe.objectFieldOffset(field);

            stateOffset = offset;
        } catch (Throwable thrown) {
            // Any failure to find the field or its offset propagates out of static initialization,
            // so y43 cannot be initialized.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Stores one segment of a BufferedChannel as pairs of slots in a single AtomicReferenceArray, each
 * pair holding an element and a state. getState, setState, setElement and casState turn a cell
 * index into its pair of positions, and cleanSlot uses them to move a waiting cell into an
 * interrupted state, drop its element and report it. Slot indexes in the upper half address the
 * same cells as the lower half, but take the send-side outcome.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferedChannel;

public final class ChannelSegment extends PointerCountedSegment {
   public final BufferedChannel channel;
   /**
    * Cell i uses position 2i for its element and 2i+1 for its state, which is why the array is
    * twice SEGMENT_SIZE long.
    */
   public final AtomicReferenceArray cells;

   public ChannelSegment(long id, ChannelSegment previous, BufferedChannel channel, int pointers) {
      super(id, previous, pointers);
      this.channel = channel;
      this.cells = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
   }

   @Override
   public final int getMaxSlots() {
      return ChannelSymbols.SEGMENT_SIZE;
   }

   @Override
   public final void cleanSlot(int index, CoroutineContext context) {
      int segmentSize = ChannelSymbols.SEGMENT_SIZE;
      // indexes in the upper half address the same cell from the other side
      boolean upperHalf = index >= segmentSize;
      if (upperHalf) {
         index -= segmentSize;
      }

      // The element is read once, before the loop, so the undelivered handler can still receive it
      // after setElement has cleared the slot.
      int elementIndex = index * 2;
      Object element = this.cells.get(elementIndex);

      // Runs again whenever the state is resuming or casState loses a race.
      while(true) {
         Object state = this.getState(index);
         boolean isWaiter = state instanceof SuspendedWaiter;
         BufferedChannel channel = this.channel;
         boolean notifyChannel;
         if (!isWaiter && !(state instanceof WrappedWaiter)) {
            if (state != ChannelSymbols.INTERRUPTED_SEND && state != ChannelSymbols.INTERRUPTED_RECEIVE) {
               // another party is resuming this cell; wait for it to settle
               if (state == ChannelSymbols.RESUMING_BY_SEND || state == ChannelSymbols.RESUMING_BY_RECEIVE) {
                  continue;
               }

               // Poisoned, done and closed cells need no cleanup. Any other unexpected state is
               // reported, and the method returns without changing anything.
               if (state != ChannelSymbols.POISONED && state != ChannelSymbols.DONE && state != ChannelSymbols.CLOSED) {
                  ErrorReporter.report("unexpected state: ", state);
                  return;
               }
               break;
            } else {
               // The cell is already interrupted, so only the element is cleared. On the upper
               // half, the element is also passed to the channel's undelivered handler if one is
               // set.
               this.setElement(index, (Object)null);
               if (upperHalf) {
                  channel.getClass();
                  Function1 handler = channel.undeliveredHandler;
                  if (handler != null) {
                     PlayerComposeUtils.emitWithErrorHandling(handler, element, context);
                  }
               }
               break;
            }
         }

         // A waiter is replaced by INTERRUPTED_SEND on the upper half or INTERRUPTED_RECEIVE on
         // the lower half. If the state changed in the meantime, the loop reads it again.
         if (this.casState(index, state, upperHalf ? ChannelSymbols.INTERRUPTED_SEND : ChannelSymbols.INTERRUPTED_RECEIVE)) {
            this.setElement(index, (Object)null);
            // Only the lower-half path marks the cell cancelled in the channel; both paths call
            // incrementPointers through cleanCell.
            notifyChannel = upperHalf ^ true;
            this.cleanCell(index, notifyChannel);
            if (upperHalf) {
               channel.getClass();
               Function1 handler = channel.undeliveredHandler;
               if (handler != null) {
                  PlayerComposeUtils.emitWithErrorHandling(handler, element, context);
               }
            }
            break;
         }
      }

   }

   /**
    * Returns true once the swap succeeds, and false as soon as the stored state is no longer the
    * same reference as expected.
    */
   public final boolean casState(int index, Object expected, Object update) {
      int stateIndex = index * 2 + 1;

      while(true) {
         AtomicReferenceArray cells = this.cells;
         if (cells.compareAndSet(stateIndex, expected, update)) {
            return true;
         }

         if (cells.get(stateIndex) != expected) {
            return false;
         }
      }
   }

   public final Object getState(int index) {
      return this.cells.get(index * 2 + 1);
   }

   public final void cleanCell(int index, boolean notifyChannel) {
      if (notifyChannel) {
         BufferedChannel channel = this.channel;
         channel.getClass();
         // The channel-wide cell number is the segment id times SEGMENT_SIZE plus index, so index
         // 5 in segment 2 becomes 2 × SEGMENT_SIZE + 5.
         long segmentSize = (long)ChannelSymbols.SEGMENT_SIZE;
         long segmentId = this.id;
         channel.markCancelled(segmentId * segmentSize + (long)index);
      }

      this.incrementPointers();
   }

   public final void setElement(int index, Object element) {
      this.cells.set(index * 2, element);
   }

   public final void setState(int index, Object state) {
      this.cells.set(index * 2 + 1, state);
   }
}

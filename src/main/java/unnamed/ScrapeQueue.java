package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Ids of the songs waiting to be scraped, in the order they were queued and without repeats.
 */
public final class ScrapeQueue {
   public final MutableStateFlow pending = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

   /** Appends the ids not queued yet; ids already queued keep their place. */
   public final void enqueue(List ids) {
      while (true) {
         List current = (List) pending.getValue();
         LinkedHashSet merged = new LinkedHashSet(current);
         merged.addAll(ids);
         if (pending.compareAndSet(current, new ArrayList(merged))) {
            return;
         }
      }
   }

   /** Drops the given ids from the queue. */
   public final void removeIds(Collection ids) {
      while (true) {
         List current = (List) pending.getValue();
         ArrayList kept = new ArrayList(current);
         kept.removeAll(ids);
         if (pending.compareAndSet(current, kept)) {
            return;
         }
      }
   }
}

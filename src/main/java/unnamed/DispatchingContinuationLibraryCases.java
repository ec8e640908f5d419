/*
 * Tells observers which of their tables changed, for kind 25 only. The changed ids arrive as a
 * set; the receiver must already hold an ObserverRegistry. Under the registry's lock the observer
 * entries are copied to a list. Each entry then gets the names matching its ids, if any matched.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.SetBuilder;

/**
 * KEEP-OUT (not in the build): DispatchingContinuation's kind 25 moved here verbatim. It is Room's
 * InvalidationTracker observer notification (ObserverRegistry = the tracker's observer map, ObserverEntry =
 * its ObserverWrapper), a library internal with no public form; nothing in the build creates kind 25.
 */
final class DispatchingContinuationLibraryCases {
    Object receiver;

    Object invoke(Object obj, byte kind) {
        switch (kind) {
            case 25: {
                Set set = (Set) obj;
                ObserverRegistry registry = (ObserverRegistry) this.receiver;
                ReentrantLock lock = registry.lock;
                lock.lock();
                Iterable entries;
                try {
                    // Copying under the lock lets the notifications run without holding it;
                    // entries added or removed during the loop are not seen.
                    entries = CollectionsKt.toList((Iterable) registry.observers.values());
                } finally {
                    lock.unlock();
                }
                for (ObserverEntry entry : (Iterable<ObserverEntry>) entries) {
                    Set changed = EmptySet.INSTANCE;
                    int[] ids = entry.ids;
                    int length = ids.length;
                    if (length != 0) {
                        if (length != 1) {
                            SetBuilder builder = new SetBuilder();
                            int index = 0;
                            // ids and names are parallel arrays, so index picks the name at the
                            // id's position: ids {3, 7} with set {7} yields names[1] only.
                            for (int id : ids) {
                                int next = index + 1;
                                if (set.contains(id)) {
                                    builder.add(entry.names[index]);
                                }
                                index = next;
                            }
                            changed = builder.build();
                        } else if (set.contains(ids[0])) {
                            // With exactly one id, the entry's prebuilt keys set is passed whole.
                            changed = entry.keys;
                        }
                    }
                    // Entries with no matching id are not notified.
                    if (!((Collection) changed).isEmpty()) {
                        entry.source.notifyChanged(changed);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Reached by any kind other than 25.
        throw new IllegalStateException();
    }
}

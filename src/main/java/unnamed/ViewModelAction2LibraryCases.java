/*
 * Carries out five separate cases picked by a byte index. Case 18 releases a handle on a registry
 * once only the tracker's own observers remain and nothing is pending, then resets every table
 * flag. Case 22 shuts a Room database down. Case 0 wraps a View's content-capture session. Case 6
 * delivers queued focus events from a focus invalidation manager. Case 7 resolves a focus target.
 * The cases share no state: each works on the receiver it casts, and each returns on its own.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import com.alvetra.player.feature.home.ChartDetailViewModel;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import com.alvetra.player.feature.player.PlayerViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusEventNode;
import androidx.compose.ui.focus.FocusInvalidationManager;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.TailModifierNode;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.room.InvalidationTracker;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.ConnectionPool;
import androidx.sqlite.SQLiteConnection;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * KEPT OUT OF THE BUILD. Cases of the merged function reference ViewModelAction2 whose bodies copy library internals
 * (androidx.core ContentCaptureSessionCompat creation on a View; compose FocusInvalidationManager / FocusTargetNode
 * internals) and that nothing in the tree creates (the creators make kinds 1, 2, 3, 5, 10, 19, 20, 23, 24, 25, 27
 * and 28): cases 0, 6 and 7, moved here verbatim. Also here (from ViewModelAction2UnreachedCases): case 18 = room-runtime
 * InvalidationTracker$setAutoCloser$1, the reference to InvalidationTracker.onAutoCloseCallback (javap: trackerLock
 * held, multiInstanceInvalidationClient, observers that are not remote, then the implementation's reset), case 22 =
 * room-runtime RoomDatabase$closeBarrier$1, the reference to RoomDatabase.onClosed (javap: coroutineScope cancel or
 * throwUninitializedPropertyAccessException("coroutineScope"), invalidationTracker.stop, connectionManager.close).
 * Lines are exactly as ViewModelAction2.java had them; this file is a record and does not compile on its own.
 */
final class ViewModelAction2LibraryCases {
   /**
    * caseIndex alone picks the body; an index with no case skips the switch and returns the
    * initial null.
    */
   Object invoke(byte caseIndex, Object receiver) {
      Object result = null;
      switch (caseIndex) {
      // ---- case 18 (lines as ViewModelAction2.java had them)
            case 18: {
               ObserverRegistry registry = (ObserverRegistry) this.receiver;
               // Everything in case 18 runs under registry.syncLock, so the handle check and the
               // flag reset form one step for any other holder of that lock.
               synchronized (registry.syncLock) {
                  ClosableHandle handle = registry.handle;
                  if (handle != null) {
                     ReentrantLock lock = registry.lock;
                     lock.lock();
                     Iterable observers;
                     try {
                        // The observer keys are copied to a list while lock is held, so the
                        // filtering below runs without holding it.
                        observers = CollectionsKt.toList((Iterable) registry.observers.keySet());
                     } finally {
                        lock.unlock();
                     }
                     ArrayList externalObservers = new ArrayList<>();
                     for (Object item : observers) {
                        Observer observer = (Observer) item;
                        // Instances of InvalidationTracker.Observer are left out; only the other
                        // observers can keep the handle alive.
                        if (!(observer instanceof InvalidationTracker.Observer)) {
                           externalObservers.add(item);
                        }
                     }
                     // release the handle once nothing outside is observing
                     if (externalObservers.isEmpty() && registry.pendingCount.get() == 0) {
                        // Both conditions are needed: one external observer, or a pendingCount of
                        // 1, keeps the handle.
                        handle.release();
                     }
                  }
                  // The flag reset runs whether or not a handle was present.
                  TableFlags tableFlags = (TableFlags) registry.owner.tableFlags;
                  ReentrantLock flagsLock = tableFlags.lock;
                  flagsLock.lock();
                  try {
                     boolean[] flags = tableFlags.flags;
                     // Every flag is cleared and dirty is set inside flagsLock, so a reader
                     // holding that lock sees either the old flags or the full reset.
                     Arrays.fill(flags, 0, flags.length, false);
                     tableFlags.dirty = true;
                  } finally {
                     flagsLock.unlock();
                  }
               }
               return Unit.INSTANCE;
            }
      // ---- case 22 (lines as ViewModelAction2.java had them)
            case 22: {
               RoomDatabase database = (RoomDatabase) this.receiver;
               CoroutineScope coroutineScope = database.coroutineScope;
               // A missing coroutineScope throws before anything is shut down.
               if (coroutineScope == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                  // The preceding call always throws, so this throw is never reached; it only ends
                  // the branch for Java's flow rules.
                  throw null;
               }
               // Order of shutdown: cancel the scope, release the tracker's handle, close the
               // pool, then the extra connection. A missing connectionManager throws only after
               // the first two steps have run.
               InternalUtils.cancelScope(coroutineScope, null);
               ClosableHandle handle = database.getInvalidationTracker().handle;
               if (handle != null) {
                  handle.release();
               }
               RoomConnectionManager connectionManager = database.connectionManager;
               if (connectionManager == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                  throw null;
               }
               ((ConnectionPool) connectionManager.pool).close();
               // The extra connection is optional; when it is null only the pool is closed.
               Closeable extraConnection = (SQLiteConnection) connectionManager.extraConnection;
               if (extraConnection != null) {
                  extraConnection.close();
               }
               return Unit.INSTANCE;
            }
      // ---- case 0 (lines as ViewModelAction2.java had them)
            case 0: {
               View view = (View) this.receiver;
               // The helper runs only on API 30 and above; the session lookup runs on every level.
               if (Build.VERSION.SDK_INT >= 30) {
                  ViewApi30Helper.applyContentCaptureFlags(view);
               }
               ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
               // With no session, result stays null and case 0 returns null.
               if (contentCaptureSession != null) {
                  ContentCaptureSessionCompat wrapper = new ContentCaptureSessionCompat();
                  result = wrapper;
                  wrapper.session = contentCaptureSession;
                  wrapper.view = view;
               }
               return result;
            }
      // ---- case 6 (lines as ViewModelAction2.java had them)
            case 6: {
               FocusStateImpl inactive = FocusStateImpl.Inactive;
               FocusInvalidationManager tracker = (FocusInvalidationManager) this.receiver;
               MutableScatterSet focusTargets = tracker.focusTargets;
               MutableScatterSet eventNodes = tracker.eventNodes;
               FocusOwner owner = tracker.owner;
               // Three outcomes: no active target makes all queued event nodes inactive; an
               // attached target walks its ancestors first; an unattached target skips both, and
               // only the reset check and clearing below run.
               FocusTargetNode active = owner.getActiveFocusTarget();
               if (active == null) {
                  // no focused target: every pending event node becomes inactive
                  Object[] elements = eventNodes.elements;
                  long[] metadata = eventNodes.metadata;
                  // lastGroup is the index of the last group to scan; a metadata array of length 3
                  // gives groups 0 and 1.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long word = metadata[group];
                        // Both constants are the same bit pattern, so a group is skipped only when
                        // the mask keeps the high bit of all eight of its bytes.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // For a group before lastGroup the shift yields 0, giving 8 slots; at
                           // lastGroup, ~0 is -1, the shift yields 1, and only 7 slots are read.
                           int slots = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slots; slot++) {
                              // A control byte below 128 marks a slot that holds an element; the
                              // element sits at index group*8+slot.
                              if ((word & 0xffL) < 128L) {
                                 ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                              }
                              // The next slot's control byte moves into the low 8 bits.
                              word >>= 8;
                           }
                           // Only the last group has fewer than 8 slots, so the scan ends here.
                           if (slots != 8) {
                              break;
                           }
                        }
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
               } else if (active.attached) {
                  // Focus properties are refreshed only when the active target itself is queued.
                  if (focusTargets.contains(active)) {
                     active.refreshFocusProperties();
                  }
                  FocusStateImpl activeState = active.getFocusState();
                  if (!active.getNode().attached) {
                     InternalErrors.fail("visitAncestors called on an unattached node");
                  }
                  ModifierNode node = active.getNode();
                  LayoutNode layoutNode = InternalUtils.requireLayoutNode(active);
                  int focusTargetCount = 0;
                  while (layoutNode != null) {
                     // The head's aggregateKinds lets a whole layout node be skipped when none of
                     // its modifiers carries either bit of 0x1400.
                     if ((((ModifierNode) layoutNode.nodes.head).aggregateKinds & 0x1400) != 0) {
                        for (; node != null; node = node.parent) {
                           int kinds = node.kinds;
                           if ((kinds & 0x1400) != 0) {
                              // Nodes whose kinds carry 0x400 raise focusTargetCount as the walk
                              // climbs.
                              if ((kinds & 0x400) != 0) {
                                 focusTargetCount++;
                              }
                              if (node instanceof FocusEventNode && eventNodes.contains(node)) {
                                 // The active node counts as 1, so event nodes up to the next such
                                 // node get the active state itself; e.g. an event node above a
                                 // second one (count 2) gets ActiveParent.
                                 if (focusTargetCount <= 1) {
                                    ((FocusEventNode) node).onFocusEvent(activeState);
                                 } else {
                                    ((FocusEventNode) node).onFocusEvent(FocusStateImpl.ActiveParent);
                                 }
                                 // Removing the node keeps the sweep below from turning a reached
                                 // node inactive.
                                 eventNodes.remove(node);
                              }
                           }
                        }
                     }
                     layoutNode = layoutNode.getParent();
                     if (layoutNode != null) {
                        NodeChain chain = layoutNode.nodes;
                        if (chain != null) {
                           // The walk continues from the tail of the parent's chain, so every
                           // modifier of each ancestor is visited.
                           node = (TailModifierNode) chain.tail;
                           continue;
                        }
                     }
                     // With no parent or no chain, node becomes null and the loop ends once
                     // layoutNode is null.
                     node = null;
                  }
                  // event nodes not reached from the focused target become inactive
                  Object[] elements = eventNodes.elements;
                  long[] metadata = eventNodes.metadata;
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           int slots = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slots; slot++) {
                              if ((word & 0xffL) < 128L) {
                                 ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                              }
                              word >>= 8;
                           }
                           if (slots != 8) {
                              break;
                           }
                        }
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
               }
               // Focus is reset when nothing is active or the root ended inactive, even when the
               // active target was unattached.
               if (owner.getActiveFocusTarget() == null || owner.rootFocusNode.getFocusState() == inactive) {
                  owner.resetFocus();
               }
               // Both queues are emptied and scheduled is cleared, so the next invalidation starts
               // from empty sets and can be scheduled again.
               focusTargets.clear();
               eventNodes.clear();
               tracker.scheduled = false;
               return Unit.INSTANCE;
            }
      // ---- case 7 (lines as ViewModelAction2.java had them)
            case 7:
               // Case 7 hands the holder's target to FocusTargetNode.resolveFor and returns its
               // result.
               return FocusTargetNode.resolveFor(((FocusNodeHolder) this.receiver).target);
// END of moved cases
      }
      return result;
   }
}

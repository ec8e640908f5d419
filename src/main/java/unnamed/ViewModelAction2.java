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
 * caseIndex picks one bound action. Each case casts receiver to its own type, so a caseIndex must
 * always be paired with a receiver of that type.
 */
public final class ViewModelAction2 extends FunctionReferenceBase implements Function0 {
   public final byte caseIndex;

   public ViewModelAction2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseIndex) {
      super(arity, receiver, owner, name, signature, flags);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke() {
      // Any Throwable, checked ones included, leaves this method unchanged through rethrow.
      try {
         byte caseIndex = this.caseIndex;
         int index = 0;
         ScrapeSession session = null;
         Object result = null;
         switch (caseIndex) {
            case 0: {
               View view = (View) this.receiver;
               // Content-capture flags are applied only on API 30 and above.
               if (Build.VERSION.SDK_INT >= 30) {
                  ViewApi30Helper.applyContentCaptureFlags(view);
               }
               ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
               // Returns null when the view has no capture session.
               if (contentCaptureSession != null) {
                  ContentCaptureSessionCompat wrapper = new ContentCaptureSessionCompat();
                  result = wrapper;
                  wrapper.session = contentCaptureSession;
                  wrapper.view = view;
               }
               return result;
            }
            case 1: {
               DiagnosticLog log = (DiagnosticLog) this.receiver;
               Map map;
               // All three fields are read under the log's own lock, so the map is one consistent
               // snapshot.
               synchronized (log) {
                  String sessionId = log.session;
                  Pair sessionPair = new Pair("session", sessionId);
                  String songId = log.song;
                  Pair songPair = new Pair("song", songId);
                  // session_basis depends only on whether sessionId equals a fixed marker string.
                  String basis = Intrinsics.areEqual(log.session, "\u672a\u77e5") ? "unknown" : "user_intent";
                  map = MapsKt.mapOf(sessionPair, songPair, new Pair("session_basis", basis));
               }
               return map;
            }
            case 2:
               ((ChartDetailViewModel) this.receiver).refresh(true);
               return Unit.INSTANCE;
            case 3:
               ((ChartDetailViewModel) this.receiver).refresh(true);
               return Unit.INSTANCE;
            case 4:
               ((ChartDetailViewModel) this.receiver).refresh(true);
               return Unit.INSTANCE;
            case 5:
               return ((TextContextMenuDataProvider) this.receiver).data();
            case 6: {
               FocusStateImpl inactive = FocusStateImpl.Inactive;
               FocusInvalidationManager tracker = (FocusInvalidationManager) this.receiver;
               MutableScatterSet focusTargets = tracker.focusTargets;
               MutableScatterSet eventNodes = tracker.eventNodes;
               FocusOwner owner = tracker.owner;
               FocusTargetNode active = owner.getActiveFocusTarget();
               if (active == null) {
                  // no focused target: every pending event node becomes inactive
                  Object[] elements = eventNodes.elements;
                  long[] metadata = eventNodes.metadata;
                  // Each metadata long covers eight slots, one control byte per slot; the last
                  // long is not scanned.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long word = metadata[group];
                        // A group is entered unless this mask test shows none of its eight bytes
                        // needs a visit.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // 8 for every group before the last and 7 for the last. With lastGroup
                           // 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
                           int slots = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slots; slot++) {
                              // A control byte below 128 marks an occupied slot.
                              if ((word & 0xffL) < 128L) {
                                 ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                              }
                              // Shifts the next slot's control byte into the low eight bits.
                              word >>= 8;
                           }
                           // Only the last group scans fewer than 8 slots, so this ends the sweep
                           // there.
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
                  // Properties are refreshed only for targets that were queued.
                  if (focusTargets.contains(active)) {
                     active.refreshFocusProperties();
                  }
                  FocusStateImpl activeState = active.getFocusState();
                  // The ancestor walk below requires an attached node, so a detached one is
                  // reported first.
                  if (!active.getNode().attached) {
                     InternalErrors.fail("visitAncestors called on an unattached node");
                  }
                  ModifierNode node = active.getNode();
                  LayoutNode layoutNode = InternalUtils.requireLayoutNode(active);
                  int focusTargetCount = 0;
                  while (layoutNode != null) {
                     // Layout nodes whose chain holds no 0x1400 kind bits are skipped without
                     // walking their modifiers.
                     if ((((ModifierNode) layoutNode.nodes.head).aggregateKinds & 0x1400) != 0) {
                        for (; node != null; node = node.parent) {
                           int kinds = node.kinds;
                           if ((kinds & 0x1400) != 0) {
                              if ((kinds & 0x400) != 0) {
                                 focusTargetCount++;
                              }
                              if (node instanceof FocusEventNode && eventNodes.contains(node)) {
                                 // Only event nodes at or below the first 0x400 node get the real
                                 // state; those above a second such node get ActiveParent.
                                 if (focusTargetCount <= 1) {
                                    ((FocusEventNode) node).onFocusEvent(activeState);
                                 } else {
                                    ((FocusEventNode) node).onFocusEvent(FocusStateImpl.ActiveParent);
                                 }
                                 // Removing each reached node leaves only unreached ones for the
                                 // inactive sweep below.
                                 eventNodes.remove(node);
                              }
                           }
                        }
                     }
                     // The walk carries on from the tail of the parent's modifier chain, or stops
                     // at the root.
                     layoutNode = layoutNode.getParent();
                     if (layoutNode != null) {
                        NodeChain chain = layoutNode.nodes;
                        if (chain != null) {
                           node = (TailModifierNode) chain.tail;
                           continue;
                        }
                     }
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
               // Focus is reset when nothing is active or the root ended up inactive.
               if (owner.getActiveFocusTarget() == null || owner.rootFocusNode.getFocusState() == inactive) {
                  owner.resetFocus();
               }
               // Both queues are emptied and scheduled is cleared, so the next invalidation
               // schedules a new pass.
               focusTargets.clear();
               eventNodes.clear();
               tracker.scheduled = false;
               return Unit.INSTANCE;
            }
            case 7:
               return FocusTargetNode.resolveFor(((FocusNodeHolder) this.receiver).target);
            case 8:
               ((HomeViewModel) this.receiver).playAll();
               return Unit.INSTANCE;
            case 9:
               ((HomeViewModel) this.receiver).playAll();
               return Unit.INSTANCE;
            case 10: {
               MutableStateFlow uiState = ((HomeViewModel) this.receiver).uiState;
               uiState.setValue(HomeUiState.copy((HomeUiState) uiState.getValue(), null, null, null, null, 7));
               return Unit.INSTANCE;
            }
            case 11:
               ((HomeViewModel) this.receiver).fetchNextPage(true);
               return Unit.INSTANCE;
            case 12:
               ((HomeViewModel) this.receiver).fetchNextPage(true);
               return Unit.INSTANCE;
            case 13:
               ((HomeViewModel) this.receiver).fetchNextPage(true);
               return Unit.INSTANCE;
            case 14: {
               UpdateManager manager = (UpdateManager) this.receiver;
               UpdateTask task = new UpdateTask(manager, null, (byte) 0);
               manager.runAction(UpdateAction.DOWNLOAD, null, task);
               return Unit.INSTANCE;
            }
            case 15: {
               UpdateManager manager = (UpdateManager) this.receiver;
               manager.runAction(UpdateAction.INSTALL, manager.installTarget, new InstallTask(manager, null));
               return Unit.INSTANCE;
            }
            case 16: {
               UpdateManager manager = (UpdateManager) this.receiver;
               UpdateTask task = new UpdateTask(manager, null, (byte) 2);
               manager.runAction(UpdateAction.DOWNLOAD, null, task);
               return Unit.INSTANCE;
            }
            case 17: {
               UpdateManager manager = (UpdateManager) this.receiver;
               manager.runAction(UpdateAction.DOWNLOAD, manager.downloadTarget, new UpdateTask(manager, null, (byte) 3));
               return Unit.INSTANCE;
            }
            case 18: {
               ObserverRegistry registry = (ObserverRegistry) this.receiver;
               // syncLock is held across both the handle release and the flag reset.
               synchronized (registry.syncLock) {
                  ClosableHandle handle = registry.handle;
                  if (handle != null) {
                     ReentrantLock lock = registry.lock;
                     lock.lock();
                     Iterable observers;
                     try {
                        // Observer keys are copied under the lock and filtered after it is
                        // released.
                        observers = CollectionsKt.toList((Iterable) registry.observers.keySet());
                     } finally {
                        lock.unlock();
                     }
                     ArrayList externalObservers = new ArrayList<>();
                     for (Object item : observers) {
                        Observer observer = (Observer) item;
                        // InternalObserver entries do not keep the handle alive.
                        if (!(observer instanceof InvalidationTracker.Observer)) {
                           externalObservers.add(item);
                        }
                     }
                     // release the handle once nothing outside is observing
                     if (externalObservers.isEmpty() && registry.pendingCount.get() == 0) {
                        handle.release();
                     }
                  }
                  TableFlags tableFlags = (TableFlags) registry.owner.tableFlags;
                  ReentrantLock flagsLock = tableFlags.lock;
                  flagsLock.lock();
                  try {
                     boolean[] flags = tableFlags.flags;
                     // Every flag is cleared and the table marked dirty under its own lock.
                     Arrays.fill(flags, 0, flags.length, false);
                     tableFlags.dirty = true;
                  } finally {
                     flagsLock.unlock();
                  }
               }
               return Unit.INSTANCE;
            }
            case 19: {
               OnlineArtistViewModel model = (OnlineArtistViewModel) this.receiver;
               // With no artist loaded the whole screen reloads; otherwise only the current page
               // is fetched again.
               if (((OnlineArtistState) model.stateHolder.flow.getValue()).artist == null) {
                  model.reload();
               } else {
                  model.loadPage(model.pageKey);
               }
               return Unit.INSTANCE;
            }
            case 20: {
               OnlineSearchViewModel model = (OnlineSearchViewModel) this.receiver;
               // Incremented first, so an id captured by any earlier request no longer matches the
               // current one.
               model.previousRequestId += 1L;
               Job suggestJob = model.suggestJob;
               if (suggestJob != null) {
                  suggestJob.cancel(null);
               }
               model.resultKey = null;
               model.lastSearchedQuery = null;
               Coroutines.launch(ViewModelKt.getViewModelScope(model), null, null, new SourceFetch(model, null, (byte) 23), 3);
               return Unit.INSTANCE;
            }
            case 21: {
               PlayerViewModel model = (PlayerViewModel) this.receiver;
               String songId = (String) ((PlaybackController) model.host).currentSong.flow.getValue();
               // Runs only with a current song, no load in progress, and available song info.
               if (songId != null && !(Boolean) model.isLoadingState.getValue()) {
                  SongInfo songInfo = (SongInfo) model.songInfoState.getValue();
                  if (songInfo != null && songInfo.available) {
                     Coroutines.launch(ViewModelKt.getViewModelScope(model), null, null, new SuspendTask(model, songId, null, (byte) 10), 3);
                  }
               }
               return Unit.INSTANCE;
            }
            case 22: {
               RoomDatabase database = (RoomDatabase) this.receiver;
               CoroutineScope coroutineScope = database.coroutineScope;
               // A field that was never set throws here instead of continuing.
               if (coroutineScope == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                  throw null;
               }
               // Teardown order: cancel the scope, release the observer handle, close the pool,
               // then close the extra connection if any.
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
               Closeable extraConnection = (SQLiteConnection) connectionManager.extraConnection;
               if (extraConnection != null) {
                  extraConnection.close();
               }
               return Unit.INSTANCE;
            }
            case 23: {
               ScrapeReviewViewModel model = (ScrapeReviewViewModel) this.receiver;
               model.cancelLoad();
               Object value = model.mutableResult.getValue();
               ReviewSelection state;
               if (value instanceof ReviewSelection) {
                  state = (ReviewSelection) value;
               } else {
                  state = null;
               }
               // Needs a state that is not busy and at least one selection across song info, cover
               // and lyrics.
               if (state != null && !state.busy && !CollectionsKt.plus(CollectionsKt.plus(state.metadata.songs, state.cover.songs), state.lyrics.songs).isEmpty()) {
                  model.resetInput();
                  // The running job's flag is set before it is replaced, so the old job sees
                  // cancellation and the new one gets a fresh flag.
                  model.cancelFlag.set(true);
                  Job searchJob = model.matchJob;
                  if (searchJob != null) {
                     searchJob.cancel(null);
                  }
                  // The new request id and flag go to the coroutine so its results can be matched
                  // to this run.
                  int requestId = ++model.revision;
                  AtomicBoolean cancelFlag = model.cancelFlag = new AtomicBoolean(false);
                  model.onResult(ReviewSelection.copy(state, null, null, null, 0, null, null, null, null, null, null, null, true, 245759));
                  model.matchJob = Coroutines.launch(ViewModelKt.getViewModelScope(model), null, null, new ScrapeActionCoroutine(state, model, requestId, cancelFlag, null), 3);
               }
               return Unit.INSTANCE;
            }
            case 24: {
               ScrapeReviewViewModel model = (ScrapeReviewViewModel) this.receiver;
               MutableStateFlow statusState = model.mutableCandidates;
               Object value = model.mutableResult.getValue();
               ReviewSelection state;
               if (value instanceof ReviewSelection) {
                  state = (ReviewSelection) value;
               } else {
                  state = null;
               }
               if (state != null && !state.busy) {
                  Object status = statusState.getValue();
                  AiComparing comparing = AiComparing.INSTANCE;
                  // A second tap while a comparison is running does nothing.
                  if (!Intrinsics.areEqual(status, comparing)) {
                     // With neither song-info nor lyrics candidates there is nothing to compare,
                     // so a failure status is shown.
                     if (state.metadata.songs.isEmpty() && state.lyrics.songs.isEmpty()) {
                        statusState.setValue(new AiCompareFailed("没有可供 AI 比较的歌曲信息或歌词候选"));
                     } else {
                        // revision is passed to the coroutine along with the state it compares.
                        int revision = ++model.candidateGeneration;
                        statusState.setValue(comparing);
                        model.candidateJob = Coroutines.launch(ViewModelKt.getViewModelScope(model), null, null, new CompareCoroutine(model, revision, state, null), 3);
                     }
                  }
               }
               return Unit.INSTANCE;
            }
            case 25:
               ((ScrapeReviewViewModel) this.receiver).resetInput();
               return Unit.INSTANCE;
            case 26: {
               ScrapeViewModel model = (ScrapeViewModel) this.receiver;
               Object value = model.stageState.getValue();
               if (value instanceof ScrapeSession) {
                  session = (ScrapeSession) value;
                  result = session;
               }
               // result is non-null only when the stage holds a ScrapeSession.
               if (result != null) {
                  model.startMatching((List) model.matchesState.getValue(), session, true);
               }
               return Unit.INSTANCE;
            }
            case 27:
               ((ScrapeViewModel) this.receiver).reset();
               return Unit.INSTANCE;
            case 28: {
               ScrapeViewModel model = (ScrapeViewModel) this.receiver;
               MutableStateFlow stageState = model.stageState;
               Object value = stageState.getValue();
               ScrapeSession current;
               if (value instanceof ScrapeSession) {
                  current = (ScrapeSession) value;
               } else {
                  current = null;
               }
               if (current != null) {
                  Iterable candidates = current.candidates;
                  ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidates, 10));
                  for (PreviewCandidate candidate : (Iterable<PreviewCandidate>) candidates) {
                     // Each candidate gets its primary match appended to its matches list.
                     updated.add(PreviewCandidate.copy(candidate, null, null, null, null, null, false, CollectionsKt.plusElement((Iterable) candidate.matches, candidate.primaryMatch()),
                           null, null, null, null, 1040383));
                  }
                  ArrayList withMatches = new ArrayList<>();
                  int size = updated.size();
                  // index starts at 0 from its declaration at the top of execute.
                  while (index < size) {
                     Object item = updated.get(index);
                     index++;
                     if (!((Collection) ((PreviewCandidate) item).matches).isEmpty()) {
                        withMatches.add(item);
                     }
                  }
                  // Launches only if some candidate has matches; selection is cleared and progress
                  // shows that count.
                  if (!withMatches.isEmpty()) {
                     model.selectionState.set(null);
                     stageState.setValue(new MatchingProgress(withMatches.size()));
                     model.matchJob = Coroutines.launch(ViewModelKt.getViewModelScope(model), null, null, new MatchCoroutine(model, withMatches, current, null, (byte) 12), 3);
                  }
               }
               return Unit.INSTANCE;
            }
            // Any caseIndex not listed above lands here.
            default: {
               ScrapeViewModel model = (ScrapeViewModel) this.receiver;
               Coroutines.launch(ViewModelKt.getViewModelScope(model), null, null, new ScrapeCoroutine(model, null, (byte) 1), 3);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

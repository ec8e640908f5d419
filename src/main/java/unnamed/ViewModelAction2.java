/*
 * Implements many zero-argument view-model actions as one function-reference class. invoke
 * switches on caseIndex and casts the stored receiver to the type that case expects. Most cases
 * forward to a single view-model method. Others read current StateFlow values, check guards,
 * update state and launch a coroutine in the view model's scope, sometimes storing the Job in a
 * field so a later action can cancel it. Case 1 returns a map and case 5 returns provider data;
 * every other case returns Unit.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.alvetra.player.feature.home.ChartDetailViewModel;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.player.PlayerViewModel;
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

public final class ViewModelAction2 extends FunctionReferenceBase implements Function0 {
   /**
    * Selects the branch of invoke; the receiver passed to the constructor must have the type that
    * branch casts to.
    */
   public final byte caseIndex;

   public ViewModelAction2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseIndex) {
      super(arity, receiver, owner, name, signature, flags);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke() {
      try {
         byte caseIndex = this.caseIndex;
         int index = 0;
         ScrapeSession session = null;
         Object result = null;
         switch (caseIndex) {
            case 1: {
               DiagnosticLog log = (DiagnosticLog) this.receiver;
               Map map;
               // The map is built while holding the log's monitor, so the session and song are
               // both read under that lock.
               synchronized (log) {
                  String sessionId = log.session;
                  Pair sessionPair = new Pair("session", sessionId);
                  String songId = log.song;
                  Pair songPair = new Pair("song", songId);
                  // session_basis is "unknown" when the session equals this fixed literal, and
                  // "user_intent" for any other value.
                  String basis = Intrinsics.areEqual(log.session, "\u672a\u77e5") ? "unknown" : "user_intent";
                  map = MapsKt.mapOf(sessionPair, songPair, new Pair("session_basis", basis));
               }
               return map;
            }
            case 2:
               ((ChartDetailViewModel) this.receiver).refresh();
               return Unit.INSTANCE;
            case 3:
               ((ChartDetailViewModel) this.receiver).refresh();
               return Unit.INSTANCE;
            case 4:
               ((ChartDetailViewModel) this.receiver).refresh(true);
               return Unit.INSTANCE;
            case 5:
               // Unlike the other branches, this returns the provider's data rather than Unit.
               return ((TextContextMenuDataProvider) this.receiver).data();
            case 8:
               ((HomeViewModel) this.receiver).playAll();
               return Unit.INSTANCE;
            case 9:
               ((HomeViewModel) this.receiver).playAll();
               return Unit.INSTANCE;
            case 10: {
               // The copy with mask 7 keeps the other fields and clears the message: the view model's clearMessage().
               ((HomeViewModel) this.receiver).clearMessage();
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
               // Cases 14 to 17 all go through launchGuarded. Cases 14 and 16 start the download
               // stage with no in-flight holder, using task variants 0 and 2. Case 15 runs the
               // install task with installInFlight, and case 17 runs download variant 3 with
               // downloadInFlight.
               UpdateManager manager = (UpdateManager) this.receiver;
               UpdateActionContinuation task = new UpdateActionContinuation(manager, null, (byte) 0);
               manager.launchGuarded(UpdateStage.DOWNLOAD, null, task);
               return Unit.INSTANCE;
            }
            case 15: {
               UpdateManager manager = (UpdateManager) this.receiver;
               manager.launchGuarded(UpdateStage.INSTALL, manager.installInFlight, new InstallTask(manager, null));
               return Unit.INSTANCE;
            }
            case 16: {
               UpdateManager manager = (UpdateManager) this.receiver;
               UpdateActionContinuation task = new UpdateActionContinuation(manager, null, (byte) 2);
               manager.launchGuarded(UpdateStage.DOWNLOAD, null, task);
               return Unit.INSTANCE;
            }
            case 17: {
               UpdateManager manager = (UpdateManager) this.receiver;
               manager.launchGuarded(UpdateStage.DOWNLOAD, manager.downloadInFlight, new UpdateActionContinuation(manager, null, (byte) 3));
               return Unit.INSTANCE;
            }
            case 19: {
               OnlineArtistViewModel model = (OnlineArtistViewModel) this.receiver;
               // With no artist loaded yet, the action does a first refresh; once an artist is
               // present it reloads instead. Both calls pass false.
               if (((OnlineArtistState) model.getUiState().getValue()).artist == null) {
                  model.refresh(false);
               } else {
                  model.reload(false);
               }
               return Unit.INSTANCE;
            }
            case 20: {
               OnlineSearchViewModel model = (OnlineSearchViewModel) this.receiver;
               // Bumps the request counter, cancels any suggestion job, and clears resultKey and
               // lastSearchedQuery before launching SourceFetch variant 23, so the fetch starts
               // from a reset search state.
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
               String songId = (String) ((PlaybackController) model.host).currentSongIdFlow.getValue();
               // Launches SuspendTask variant 10 for the current song only when a song id exists,
               // the view model is not loading, and its song info is present and marked available.
               // Otherwise nothing happens.
               if (songId != null && !(Boolean) model.isLoadingState.getValue()) {
                  SongInfo songInfo = (SongInfo) model.songInfoState.getValue();
                  if (songInfo != null && songInfo.available) {
                     Coroutines.launch(ViewModelKt.getViewModelScope(model), null, null, new SuspendTask(model, songId, null, (byte) 10), 3);
                  }
               }
               return Unit.INSTANCE;
            }
            case 23: {
               ScrapeReviewViewModel model = (ScrapeReviewViewModel) this.receiver;
               // Any running load is cancelled first, whether or not the checks below pass.
               model.cancelLoad();
               Object value = model.mutableResult.getValue();
               ReviewSelection state;
               if (value instanceof ReviewSelection) {
                  state = (ReviewSelection) value;
               } else {
                  state = null;
               }
               // Continues only for a ReviewSelection that is not busy and has at least one song
               // across the metadata, cover and lyrics lists. With all three lists empty, nothing
               // further happens.
               if (state != null && !state.busy && !CollectionsKt.plus(CollectionsKt.plus(state.metadata.songs, state.cover.songs), state.lyrics.songs).isEmpty()) {
                  model.resetInput();
                  // The old flag is set to true before it is replaced, so anything still holding
                  // the previous AtomicBoolean sees cancellation, while the new coroutine receives
                  // a fresh flag set to false.
                  model.cancelFlag.set(true);
                  Job searchJob = model.matchJob;
                  if (searchJob != null) {
                     searchJob.cancel(null);
                  }
                  // The incremented revision becomes the new coroutine's request id. A copy of the
                  // checked state is published through onResult, and the new Job is stored in
                  // matchJob so the next run can cancel it.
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
               // Nothing happens while the selection is busy or while the status already equals
               // AiComparing.
               if (state != null && !state.busy) {
                  Object status = statusState.getValue();
                  AiComparing comparing = AiComparing.INSTANCE;
                  if (!Intrinsics.areEqual(status, comparing)) {
                     // Only metadata and lyrics candidates count here. If both are empty, the
                     // status becomes AiCompareFailed with a fixed message and no coroutine
                     // starts, even when cover songs exist.
                     if (state.metadata.songs.isEmpty() && state.lyrics.songs.isEmpty()) {
                        statusState.setValue(new AiCompareFailed("没有可供 AI 比较的歌曲信息或歌词候选"));
                     } else {
                        // The generation counter is raised and the status is set to comparing
                        // before the launch, and the returned Job is kept in candidateJob.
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
               // Matching restarts only when the stage holds a ScrapeSession, passing the current
               // match list, that session and true.
               if (value instanceof ScrapeSession) {
                  session = (ScrapeSession) value;
                  result = session;
               }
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
                  // The list is pre-sized to the candidate count, or to 10 when the iterable is
                  // not a Collection.
                  ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidates, 10));
                  for (PreviewCandidate candidate : (Iterable<PreviewCandidate>) candidates) {
                     // Each candidate keeps its checked fields if it is checked, none otherwise.
                     updated.add(PreviewCandidate.copy(candidate, null, null, null, null, null, false, candidate.checked ? candidate.checkedFields : kotlin.collections.EmptySet.INSTANCE,
                           null, null, null, null, 1040383));
                  }
                  // Keeps only candidates whose checked fields are non-empty. Example: A is
                  // checked with two fields, B is unchecked and C is checked with none; only A
                  // remains, so StageWriting(1) is shown.
                  ArrayList withMatches = new ArrayList<>();
                  int size = updated.size();
                  while (index < size) {
                     Object item = updated.get(index);
                     index++;
                     if (!((Collection) ((PreviewCandidate) item).checkedFields).isEmpty()) {
                        withMatches.add(item);
                     }
                  }
                  // Writes only if some candidate has checked fields; selection is cleared and the stage
                  // shows the write of that count (ScrapeTasks.writeBatch).
                  if (!withMatches.isEmpty()) {
                     model.selectionState.setValue(MapsKt.emptyMap());
                     stageState.setValue(new StageWriting(withMatches.size()));
                     model.writeJob = ScrapeTasks.writeBatch(model, withMatches, current);
                  }
               }
               return Unit.INSTANCE;
            }
            // Any case index without its own branch, such as 0, 6, 7, 18 or 22, lands here and
            // launches ScrapeCoroutine variant 1 in the view model scope.
            default: {
               ScrapeViewModel model = (ScrapeViewModel) this.receiver;
               Coroutines.launch(ViewModelKt.getViewModelScope(model), null, null, new ScrapeCoroutine(model, null, (byte) 1), 3);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, leaves invoke unchanged through rethrow, even though
         // invoke declares no exceptions.
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to the inferred T lets any Throwable be thrown without a throws clause
      // on the caller. The RuntimeException return type exists only so callers can write throw
      // rethrow(...).
      throw (T) thrown;
   }
}

/*
 * Stands for many bound method references in one Function1 class: mode picks which action runs
 * against receiver with the single argument. Most cases null-check and cast the argument, call
 * into a view model and return Unit. Cases 3, 18, 19 and 21 take a Continuation as the argument
 * and return COROUTINE_SUSPENDED when the awaited call suspends, otherwise Unit. Case 8 instead
 * parses a text line into a LineRecord or null, and an unrecognised mode throws
 * IllegalStateException.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.alvetra.player.feature.library.AlbumDetailViewModel;
import com.alvetra.player.feature.library.ArtistDetailViewModel;
import com.alvetra.player.feature.player.PlayerViewModel;
import com.alvetra.player.feature.scrape.ScrapeQueueAccessViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;
import com.alvetra.player.feature.sources.SourcesViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.text.DeadKeyCombiner;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelActionFunction extends FunctionReferenceBase implements Function1 {
    /**
     * Fixed at construction and read once per invoke to choose the case; it must match the
     * receiver's type or the cast in that case fails.
     */
    public final byte mode;

    /**
     * The first six arguments go unchanged to FunctionReferenceBase; only the trailing byte is
     * kept here.
     */
    public ViewModelActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = b;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean handled;
        byte kind = mode;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stays null unless case 8 parses a complete line; it is case 8's return value.
        LineRecord record = null;
        boolean consumed = true;
        Object unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                List list = (List) arg;
                // The getClass() calls in these cases are null checks that fail before the view
                // model is touched.
                list.getClass();
                ((ScrapeQueueAccessViewModel) receiver).enqueue(list);
                return unit;
            case 1:
                ListItem item = (ListItem) arg;
                item.getClass();
                ((OnlineSearchViewModel) receiver).playTrack(item);
                return unit;
            case 2:
                String query = (String) arg;
                query.getClass();
                ((OnlineSearchViewModel) receiver).updateQuery(query);
                return unit;
            case 3:
                Continuation continuation = (Continuation) arg;
                OnlineSearchViewModel onlineSearchViewModel = (OnlineSearchViewModel) receiver;
                // The query is trimmed first, so "  rock " searches "rock" and an all-blank query
                // returns Unit without searching.
                String trimmed = StringsKt.trim(((SearchState) onlineSearchViewModel.uiState.getValue()).query).toString();
                if (!StringsKt.isBlank(trimmed)) {
                    Job debounceJob = onlineSearchViewModel.debounceJob;
                    if (debounceJob != null) {
                        // Cancelling and clearing the pending debounce first keeps it from
                        // starting a second search after this immediate one.
                        debounceJob.cancel(null);
                    }
                    onlineSearchViewModel.debounceJob = null;
                    onlineSearchViewModel.search(trimmed, true);
                    Job searchJob = onlineSearchViewModel.searchJob;
                    if (searchJob != null) {
                        // If a search job exists, its join result decides the return: suspended is
                        // passed up, anything else becomes Unit; with no job, Unit is returned
                        // directly.
                        unit = searchJob.join(continuation);
                        if (unit != suspended) {
                            unit = Unit.INSTANCE;
                        }
                    }
                    if (unit == suspended) {
                        return unit;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                String selectedQuery = (String) arg;
                selectedQuery.getClass();
                OnlineSearchViewModel selectModel = (OnlineSearchViewModel) receiver;
                selectModel.getClass();
                selectModel.updateQuery(selectedQuery);
                selectModel.submitQuery();
                return unit;
            case 5:
                String loadKey = (String) arg;
                loadKey.getClass();
                OnlineSearchViewModel loadModel = (OnlineSearchViewModel) receiver;
                loadModel.getClass();
                // Bumps previousRequestId by one and cancels suggestJob before clearing the stored
                // result key and last query.
                loadModel.previousRequestId += 1L;
                Job loadJob = loadModel.suggestJob;
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                loadModel.resultKey = null;
                loadModel.lastSearchedQuery = null;
                // Launches SearchHistoryDeleter in the view model's scope with the argument;
                // invoke returns Unit without waiting for it.
                Coroutines.launch(ViewModelKt.getViewModelScope(loadModel), null, null, new SearchHistoryDeleter(loadModel, loadKey, null, (byte) 0), 3);
                return unit;
            case 6:
                PlayMode state = (PlayMode) arg;
                state.getClass();
                ((PlayerViewModel) receiver).selectPlaybackMode(state);
                return unit;
            case 7:
                String requested = (String) arg;
                requested.getClass();
                PlayerViewModel playerViewModel = (PlayerViewModel) receiver;
                MutableStateFlow pendingState = playerViewModel.coverUrl;
                AbstractCollection handledKeys = playerViewModel.recordedKeys;
                // Acts only when a current song id exists, that song is in itemsByNameFlow, and
                // the argument equals coverUrl's current value; otherwise returns Unit.
                String currentKey = (String) ((PlaybackController) playerViewModel.host).currentSongIdFlow.getValue();
                if (currentKey != null) {
                    SongScanItem scanItem = (SongScanItem) ((Map) ItemStore.itemsByNameFlow.getValue()).get(currentKey);
                    if (scanItem != null && requested.equals(pendingState.getValue())) {
                        StringBuilder append = new StringBuilder(currentKey).append("|");
                        append.append(requested);
                        // The key is "songId|argument"; if add returns false the pair was already
                        // handled, so nothing is cleared or launched for it again while the key is
                        // kept.
                        if (handledKeys.add(append.toString())) {
                            // Keep only the 32 most recent keys.
                            while (handledKeys.size() > 32) {
                                handledKeys.remove(CollectionsKt.first(handledKeys));
                            }
                            // coverUrl is cleared before the task is launched, so the same value
                            // cannot pass the equality check again.
                            pendingState.setValue(null);
                            Coroutines.launch(ViewModelKt.getViewModelScope(playerViewModel), null, null, new CoroutineTask2(playerViewModel, currentKey, scanItem, null, (byte) 10), 3);
                        }
                    }
                }
                return unit;
            case 8:
                String line = (String) arg;
                line.getClass();
                ((LineRecordParser) receiver).getClass();
                // Expects "L\t<number>\t<type>\t<field>\t<field>"; a line without the "L\t" prefix
                // returns null.
                if (StringsKt.startsWith(line, "L\t", false)) {
                    // Splits on tab (char 9) into at most 5 parts, so extra tabs stay in the last
                    // field: "L\t7\tX\ta\tb\tc" gives a fourth field of "b\tc".
                    List parts = StringsKt.split(line, new char[]{9}, false, 5);
                    if (parts.size() >= 5) {
                        // A non-numeric second field, e.g. "7x", yields null and the line is
                        // dropped.
                        Long parsedLong = StringsKt.toLongOrNull((String) parts.get(1));
                        if (parsedLong != null) {
                            long longValue = parsedLong.longValue();
                            Object parsedType;
                            try {
                                // An unknown type name makes valueOf throw; the exception is
                                // wrapped as a Result.Failure and then turned into null, so a bad
                                // type yields null instead of propagating.
                                parsedType = LineRecordType.valueOf((String) parts.get(2));
                            } catch (Throwable e) {
                                parsedType = new Result.Failure(e);
                            }
                            LineRecordType recordType = (LineRecordType) (parsedType instanceof Result.Failure ? null : parsedType);
                            if (recordType != null) {
                                // Fields 3 and 4 go through decodeField before being stored; the
                                // record is built with false as its last argument.
                                record = new LineRecord(longValue, recordType, LineRecordParser.decodeField((String) parts.get(3)), LineRecordParser.decodeField((String) parts.get(4)), false);
                            }
                        }
                    }
                }
                return record;
            case 9:
                return hl4.n(((LrcApiSource) receiver).pending, (Continuation) arg);
            case 10:
                return hl4.n(((LrcApiSource) receiver).pending, (Continuation) arg);
            case 11:
                return hl4.n(((LrcApiSource) receiver).pending, (Continuation) arg);
            case 12:
                String firstValue = (String) arg;
                firstValue.getClass();
                ScrapeReviewViewModel reviewModel = (ScrapeReviewViewModel) receiver;
                reviewModel.getClass();
                // Cases 12 to 14 follow the same order: reset the input, set one of SearchInput's
                // three slots to the argument (first, second or third respectively), then publish
                // the snapshot.
                reviewModel.resetInput();
                MutableStateFlow draftState = reviewModel.mutableInput;
                draftState.setValue(SearchInput.copy((SearchInput) draftState.getValue(), firstValue, null, null, 6));
                reviewModel.publishSnapshot();
                return unit;
            case 13:
                String secondValue = (String) arg;
                secondValue.getClass();
                ScrapeReviewViewModel reviewModel2 = (ScrapeReviewViewModel) receiver;
                reviewModel2.getClass();
                reviewModel2.resetInput();
                MutableStateFlow draftState2 = reviewModel2.mutableInput;
                draftState2.setValue(SearchInput.copy((SearchInput) draftState2.getValue(), null, secondValue, null, 5));
                reviewModel2.publishSnapshot();
                return unit;
            case 14:
                String thirdValue = (String) arg;
                thirdValue.getClass();
                ScrapeReviewViewModel reviewModel3 = (ScrapeReviewViewModel) receiver;
                reviewModel3.getClass();
                reviewModel3.resetInput();
                MutableStateFlow draftState3 = reviewModel3.mutableInput;
                draftState3.setValue(SearchInput.copy((SearchInput) draftState3.getValue(), null, null, thirdValue, 3));
                reviewModel3.publishSnapshot();
                return unit;
            case 15:
                String matchKey = (String) arg;
                matchKey.getClass();
                ((ScrapeViewModel) receiver).matchSingle(matchKey);
                return unit;
            case 16:
                String matchKey2 = (String) arg;
                matchKey2.getClass();
                ((ScrapeViewModel) receiver).matchSingle(matchKey2);
                return unit;
            case 17:
                String keptSongId = (String) arg;
                keptSongId.getClass();
                ScrapeViewModel scrapeViewModel = (ScrapeViewModel) receiver;
                scrapeViewModel.getClass();
                MutableStateFlow stageState = scrapeViewModel.stageState;
                // Returns without change unless the stage holds a ScrapeSession and busyState is
                // false.
                if (!(stageState.getValue() instanceof ScrapeSession) || ((Boolean) scrapeViewModel.busyState.getValue()).booleanValue()) {
                    return unit;
                }
                // Rebuilds from committedMatches rather than the current stage value; with
                // candidates A, B, C and keptSongId B, A and C are replaced by copies passing
                // false and an empty set while B stays as is.
                ScrapeSession session = scrapeViewModel.committedMatches;
                Iterable<PreviewCandidate> iterable = session.candidates;
                // Pre-sized to the candidate count, or 10 if the count is not known.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PreviewCandidate previewCandidate : iterable) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(previewCandidate.songId, keptSongId)) {
                        previewCandidate = PreviewCandidate.copy(previewCandidate, null, null, null, null, null, false, EmptySet.INSTANCE, null, null, null, null, 1036287);
                    }
                    arrayList.add(previewCandidate);
                }
                // The session copy with the new list replaces the stage value in one assignment.
                stageState.setValue(ScrapeSession.copy(session, arrayList));
                return unit;
            case 18:
                Continuation albumContinuation = (Continuation) arg;
                // Cases 18, 19 and 21 await a refresh and return suspended or Unit, the same way
                // as case 3.
                Object albumResult = ((AlbumDetailViewModel) receiver).pipeline.refresh(albumContinuation);
                if (albumResult != suspended) {
                    albumResult = Unit.INSTANCE;
                }
                if (albumResult == suspended) {
                    return albumResult;
                }
                return Unit.INSTANCE;
            case 19:
                Continuation artistContinuation = (Continuation) arg;
                Object artistResult = ((ArtistDetailViewModel) receiver).pipeline.refresh(artistContinuation);
                if (artistResult != suspended) {
                    artistResult = Unit.INSTANCE;
                }
                if (artistResult == suspended) {
                    return artistResult;
                }
                return Unit.INSTANCE;
            case 20:
                Set set = (Set) arg;
                set.getClass();
                ((PlaybackController) ((PlaybackControl) receiver)).removeFromQueue(set);
                return unit;
            case 21:
                Object scanResult = ((SourcesViewModel) receiver).scanState.refresh((Continuation) arg);
                if (scanResult != suspended) {
                    scanResult = Unit.INSTANCE;
                }
                if (scanResult == suspended) {
                    return scanResult;
                }
                return Unit.INSTANCE;
            // case 22: moved verbatim to ViewModelActionFunctionLibraryCases (a library body; nothing in the build creates it).
            // case 23: moved verbatim to ViewModelActionFunctionLibraryCases (a library body; nothing in the build creates it).
            // default branch: moved verbatim to ViewModelActionFunctionLibraryCases (a library body; nothing in the build creates it).
            default:
                // The message carries the mode value, e.g. "ViewModelActionFunction kind 30".
                throw new IllegalStateException("ViewModelActionFunction kind " + kind);
        }
    }
}

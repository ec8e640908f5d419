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
    public final byte mode;

    public ViewModelActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = b;
    }

    /**
     * Each mode fixes both the receiver type and the argument type. A mismatched pair fails with
     * ClassCastException, and the getClass() calls reject a null argument with
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object arg) {
        boolean handled;
        byte kind = mode;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        LineRecord record = null;
        boolean consumed = true;
        Object unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                List list = (List) arg;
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
                String trimmed = StringsKt.trim(((SearchState) onlineSearchViewModel.uiState.getValue()).query).toString();
                // A trimmed query for which y0 holds starts no search, and the call returns unit
                // at once.
                if (!StringsKt.isBlank(trimmed)) {
                    Job debounceJob = onlineSearchViewModel.debounceJob;
                    if (debounceJob != null) {
                        // The pending debounce job is stopped and dropped first, so only this
                        // direct search is started.
                        debounceJob.cancel(null);
                    }
                    onlineSearchViewModel.debounceJob = null;
                    onlineSearchViewModel.search(trimmed, true);
                    Job searchJob = onlineSearchViewModel.searchJob;
                    if (searchJob != null) {
                        // Waits on the search job. Any result other than COROUTINE_SUSPENDED is
                        // reduced to unit, so callers only ever see suspended or unit.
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
                // The generation is bumped, and the previous job, result and detail are cleared,
                // all before the new load task is launched.
                loadModel.loadGeneration += 1L;
                Job loadJob = loadModel.loadJob;
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                loadModel.loadResult = null;
                loadModel.loadDetail = null;
                Coroutines.launch(ViewModelKt.getViewModelScope(loadModel), null, null, new OnlineSearchLoadTask(loadModel, loadKey, null, (byte) 0), 3);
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
                String currentKey = (String) ((PlaybackController) playerViewModel.host).currentKeyFlow.j.getValue();
                if (currentKey != null) {
                    SongScanItem scanItem = (SongScanItem) ((Map) ItemStore.itemsByNameFlow.j.getValue()).get(currentKey);
                    // This acts only when the current key has a scan item and the requested value
                    // equals the pending song state.
                    if (scanItem != null && requested.equals(pendingState.getValue())) {
                        // The dedupe key is "<currentKey>|<requested>"; for example, key "a" with
                        // request "b" gives "a|b". add returns false for a pair already held, so
                        // each pair triggers at most once while it is remembered.
                        StringBuilder append = new StringBuilder(currentKey).append("|");
                        append.append(requested);
                        if (handledKeys.add(append.toString())) {
                            // Keep only the 32 most recent keys.
                            while (handledKeys.size() > 32) {
                                handledKeys.remove(CollectionsKt.G0(handledKeys));
                            }
                            // The pending state is cleared before the task is launched.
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
                // Only lines starting with "L" followed by a tab are records. Every other line
                // yields null.
                if (h96.h0(line, "L\t", false)) {
                    List parts = StringsKt.L0(line, new char[]{9}, 5, 2);
                    // Part 1 must parse as a long and part 2 must name a LineRecordType, while
                    // parts 3 and 4 go through decodeField. Fewer than five parts yields null.
                    if (parts.size() >= 5) {
                        Long parsedLong = h96.l0((String) parts.get(1));
                        if (parsedLong != null) {
                            long longValue = parsedLong.longValue();
                            Object parsedType;
                            try {
                                // An unknown type name makes valueOf throw. That is caught and
                                // becomes a null type, so the line yields null instead of failing.
                                parsedType = LineRecordType.valueOf((String) parts.get(2));
                            } catch (Throwable e) {
                                parsedType = new Result.Failure(e);
                            }
                            LineRecordType recordType = (LineRecordType) (parsedType instanceof Result.Failure ? null : parsedType);
                            if (recordType != null) {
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
                reviewModel.resetInput();
                MutableStateFlow draftState = reviewModel.mutableInput;
                // Modes 12 to 14 each replace one draft field and pass null for the other two.
                // Each write sits between onBeforeEdit and onAfterEdit.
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
                // Nothing changes unless the stage is a preview and busyState is false.
                if (!(stageState.getValue() instanceof PreviewStage) || ((Boolean) scrapeViewModel.busyState.getValue()).booleanValue()) {
                    return unit;
                }
                ScrapeSession session = scrapeViewModel.committedMatches;
                Iterable<PreviewCandidate> iterable = session.candidates;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PreviewCandidate previewCandidate : iterable) {
                    // Every candidate except the kept song is copied with false and an empty set,
                    // while the kept one is added unchanged. The list keeps its order and its
                    // size.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(previewCandidate.songId, keptSongId)) {
                        previewCandidate = PreviewCandidate.copy(previewCandidate, null, null, null, null, null, false, EmptySet.INSTANCE, null, null, null, null, 1036287);
                    }
                    arrayList.add(previewCandidate);
                }
                stageState.setValue(ScrapeSession.copyWith(session, arrayList));
                return unit;
            case 18:
                Continuation albumContinuation = (Continuation) arg;
                Object albumResult = ((AlbumDetailViewModel) receiver).pipeline.a(albumContinuation);
                // As in mode 3, any result other than COROUTINE_SUSPENDED is reduced to unit.
                if (albumResult != suspended) {
                    albumResult = Unit.INSTANCE;
                }
                if (albumResult == suspended) {
                    return albumResult;
                }
                return Unit.INSTANCE;
            case 19:
                Continuation artistContinuation = (Continuation) arg;
                Object artistResult = ((ArtistDetailViewModel) receiver).pipeline.a(artistContinuation);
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
                Object scanResult = ((SourcesViewModel) receiver).scanState.a((Continuation) arg);
                if (scanResult != suspended) {
                    scanResult = Unit.INSTANCE;
                }
                if (scanResult == suspended) {
                    return scanResult;
                }
                return Unit.INSTANCE;
            case 22:
                long position = ((ea4) arg).a;
                TextFieldDecoratorModifierNode node = (TextFieldDecoratorModifierNode) receiver;
                node.getClass();
                kh6 local = (kh6) hl4.j(node, lh6.a);
                // Nothing is launched when no value is found for the node.
                if (local != null) {
                    fh6 positionAction = new fh6(node, position);
                    Coroutines.launch(node.H0(), null, null, new o(node, position, local, positionAction, null), 3);
                }
                return unit;
            case 23:
                Function1 action = (Function1) arg;
                ((zg6) receiver).b.b(action);
                return unit;
            default:
                KeyEvent keyEvent = ((mp2) arg).a;
                TransformedTextFieldState input = (TransformedTextFieldState) receiver;
                mk6 composingState = input.f;
                boolean editable = input.d;
                CommitTextCommand commit = null;
                // Only key-down events whose character is not an ISO control character can become
                // typed text. Anything else goes to the command lookup below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner deadKeys = input.i;
                    deadKeys.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer typed = Integer.valueOf(unicodeChar);
                    Integer codePoint = null;
                    // The high bit marks a dead key: remember it and combine it with the next character.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The flag bit is cleared before the value is stored. No text is produced
                        // for this event, so it falls through to the command lookup.
                        deadKeys.value = typed & Integer.MAX_VALUE;
                    } else {
                        Integer pendingDeadChar = deadKeys.value;
                        if (pendingDeadChar != null) {
                            deadKeys.value = null;
                            int deadCharCode = pendingDeadChar.intValue();
                            // getDeadChar returns 0 when the two characters do not combine. In
                            // that case the plain typed character is committed, and the dead key
                            // is dropped either way.
                            int deadChar = KeyCharacterMap.getDeadChar(deadCharCode, typed.intValue());
                            Integer combined = Integer.valueOf(deadChar);
                            if (deadChar == 0) {
                                combined = null;
                            }
                            if (combined != null) {
                                codePoint = combined;
                            } else {
                                codePoint = Integer.valueOf(typed.intValue());
                            }
                        } else {
                            codePoint = typed;
                        }
                    }
                    if (codePoint != null) {
                        commit = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                if (commit != null) {
                    // A non-editable input does not consume typed text and reports the event as
                    // unhandled.
                    if (editable) {
                        input.a(ListUtils.listOf(commit));
                        // Committing text clears the composing state.
                        composingState.a = null;
                    } else {
                        consumed = false;
                    }
                    handled = consumed;
                } else {
                    if (nr.z(keyEvent) == 2) {
                        KeyCommand command = sp2.a.H(keyEvent);
                        // Commands whose j flag is set are refused when the input is not editable.
                        // A missing or refused command leaves the event unhandled.
                        if (command == null || (command.getEditsText() && !editable)) {
                            handled = false;
                        } else {
                            Ref.BooleanRef result = new Ref.BooleanRef();
                            result.element = true;
                            jx5 commandAction = new jx5(command, input, result, (byte) 5);
                            TextFieldValue textValue = input.c;
                            EditingBuffer editor = new EditingBuffer(textValue, input.g, input.a.d(), composingState);
                            commandAction.b(editor);
                            // The new value is pushed only when either edited field differs from
                            // the current value.
                            if (!TextRange.b(editor.f, textValue.b) || !kotlin.jvm.internal.Intrinsics.areEqual(editor.g, textValue.getAnnotatedString())) {
                                input.j.b(TextFieldValue.a(textValue, editor.g, editor.f, 4));
                            }
                            input.h.e = true;
                            // result.j starts as true, and the command action receives the same
                            // result object it is read back from.
                            handled = result.element;
                        }
                    } else {
                        handled = false;
                    }
                }
                return Boolean.valueOf(handled);
        }
    }
}

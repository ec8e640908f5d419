/*
 * Function0 that runs one of several UI or view-model actions, chosen by kind, on the target and
 * payload given at construction. Most kinds return Unit, but kind 8 returns a Boolean saying
 * whether a keyed lazy-list item is on screen. The actions include merging scrape ids and
 * reporting the first one, starting scrape or review searches in the view-model scope, queueing a
 * song list with shuffle, launching a source task, and removing a view listener. All fields are
 * final, so each instance repeats the same action on the same objects every time it is invoked.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.SourcesViewModel;

import java.util.ArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;
import java.util.Map;
import android.view.View;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.lifecycle.ViewModelKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class TaskRunnable implements Function0 {

    @Override
    public final Object invoke() {

        Object obj;

        switch (this.kind) {
            // ScrapeResults is the tree's ScrapeSession (entries, extraIds = its pending ids), ScrapeEntry its
            // PreviewCandidate, ObservableValue kotlinx MutableStateFlow (updateState(null, v) is what setValue does),
            // IterableUtilsKt.sizeOrDefault CollectionsKt.collectionSizeOrDefault, Done kotlin.Unit.
            case 0: {
                ScrapeViewModel viewModel = (ScrapeViewModel) this.target;
                Function2 callback = (Function2) this.payload;
                // Only a ScrapeSession state supplies ids. Any other state leaves firstId null, so
                // the callback is skipped.
                Object value = viewModel.uiState.getValue();
                ScrapeSession results = value instanceof ScrapeSession ? (ScrapeSession) value : null;
                String firstId = null;

                if (results != null) {
                    Iterable entries = results.entries;
                    // collectionSizeOrDefault presizes the id list from the entries' size, falling
                    // back to 10 when entries is not a Collection.
                    ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    for (PreviewCandidate entry : (Iterable<PreviewCandidate>) entries) {
                        ids.add(entry.id);
                    }
                    // Distinct ids from the results, the extra ids and the pending ids
                    List merged = CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.plus(
                            CollectionsKt.plus(ids, results.extraIds),
                            (Iterable) viewModel.pendingIds.getValue())));
                    // toSet keeps first-seen order, so any entry ids come first. For example,
                    // entries [a,b], extra [b,c] and pending [d] give [a,b,c,d] and firstId a. An
                    // empty merge leaves the queue untouched and firstId null.
                    if (!merged.isEmpty()) {
                        ScrapeQueue queue = viewModel.queue;
                        queue.getClass();
                        ((MutableStateFlow) queue.pending).setValue(CollectionsKt.toList(merged));
                        firstId = (String) CollectionsKt.first(merged);
                    }
                }

                if (firstId != null) {
                    // The callback receives the first merged id and the current settings value,
                    // and runs only when a first id was found.
                    callback.invoke(firstId, viewModel.settings.current.getValue());
                }
                return Unit.INSTANCE;
            }
            // Kind 1 passes the payload's data field to the target function.
            case 1:
                ((Function1) this.target).invoke(((ActionPayload) this.payload).data);
                return Unit.INSTANCE;
            // ScrapeCandidate is the tree's MetadataCandidate (as in ComposeLambdaHost 8), Launcher.launch a67.y.
            case 2: {
                ScrapeViewModel viewModel = (ScrapeViewModel) this.target;
                MutableState data = (MutableState) this.payload;

                // The flag is cleared before the selection is checked, so it resets even when
                // nothing is launched.
                data.setValue(Boolean.valueOf(false));
                MetadataCandidate item = (MetadataCandidate) viewModel.selection.getValue();

                // With no selected candidate, no job is started.
                if (item != null) {
                    a67.y(
                            ViewModelKt.getViewModelScope(viewModel), null, null,
                            new ScrapeCandidateJob(viewModel, item, null, (byte) 0),
                            3);
                }

                return Unit.INSTANCE;
            }
            // Kind 3 cancels any review load on the target first, then runs the payload callback.
            case 3:
                ((ScrapeReviewViewModel) this.target).cancelLoad();
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            // ReviewQuery is the review's preview state (PreviewState, paramsState = mutablePreview; active: its sources are set),
            // refreshCount its generation, Track SongScanItem (currentTrack = mSong), ReviewInput SearchInput (inputState =
            // mutableInput), ReviewFilter SearchOptions (filterState = mutableOptions; provider = lyricsSource, mode = types),
            // SourceRequest SearchOptions, settings.resolve LyricsSearcher.collectCandidates, Launcher.launch a67.y.
            case 4: {
                ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) this.target;
                // While the preview is active, this action only cancels the running load. It
                // starts a search only when the preview is inactive.
                if (((PreviewState) ((State) this.payload).getValue()).active) {
                    viewModel.cancelLoad();
                } else {
                    MutableStateFlow state = viewModel.resultState;

                    // A search is not started from the no-query state, while searching, or while a
                    // ResultsState still reports searching. A track and a non-blank title are also
                    // required.
                    if (!Checks.areEqual(state.getValue(), NoQueryState.INSTANCE)
                            && !Checks.areEqual(state.getValue(), SearchingState.INSTANCE)) {
                        Object value = state.getValue();
                        ResultsState results = value instanceof ResultsState ? (ResultsState) value : null;

                        if (results == null || !results.searching) {
                            SongScanItem track = viewModel.mSong;
                            if (track != null) {
                                SearchInput input = (SearchInput) viewModel.mutableInput.getValue();
                                if (!StringsKt.isBlank(input.title)) {
                                    viewModel.cancelLoad();
                                    // The generation is incremented first, and its new value is
                                    // handed to the search job as its revision.
                                    int revision = ++viewModel.generation;
                                    SearchOptions filter = (SearchOptions) viewModel.mutableOptions.getValue();
                                    String trackId = track.id;
                                    String title = StringsKt.trim(input.title).toString();
                                    String artist = StringsKt.trim(input.artist).toString();
                                    // An artist or album that is blank after trimming becomes
                                    // null. For example, "  " gives null while " Abba " gives
                                    // "Abba". The title needs no such step because it was already
                                    // checked as non-blank.
                                    String artistOrNull = artist.length() == 0 ? null : artist;
                                    String album = StringsKt.trim(input.album).toString();
                                    String albumOrNull = album.length() == 0 ? null : album;
                                    Double duration = PlayerComposeUtils.toDurationSeconds(track);
                                    ScrapeSeed seed = new ScrapeSeed(
                                            duration,
                                            trackId,
                                            title,
                                            artistOrNull,
                                            albumOrNull);
                                    MutableStateFlow selector = viewModel.mutablePreview;
                                    // The new preview holds the seed, the current options, and
                                    // candidates collected for a SearchOptions that carries only
                                    // the options' source and types.
                                    PreviewState params = new PreviewState(
                                            seed,
                                            filter,
                                            viewModel.settings.collectCandidates(
                                                    new SearchOptions(
                                                            null,
                                                            filter.lyricsSource,
                                                            filter.types,
                                                            null,
                                                            9)),
                                            16);
                                    selector.getClass();
                                    // The preview state is published before the search job is
                                    // launched.
                                    selector.setValue(params);

                                    // The launched job is stored in loadJob on the view model.
                                    viewModel.loadJob = a67.y(ViewModelKt.getViewModelScope(viewModel), null, null,
                                            new ReviewSearchJob(viewModel, seed, filter,
                                                    revision, null, (byte) 4),
                                            3);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // case-5: moved verbatim to TaskRunnableLibraryCases.java (compose/work/ktor library internal; nothing in the tree creates this kind)
            // case-6: moved verbatim to TaskRunnableLibraryCases.java (compose/work/ktor library internal; nothing in the tree creates this kind)
            // case-7: moved verbatim to TaskRunnableLibraryCases.java (compose/work/ktor library internal; nothing in the tree creates this kind)
            case 8: {
                // Returns true only when a visible item whose key equals the payload overlaps the
                // viewport. Otherwise it returns false, including when no items are visible.
                LazyListState source = (LazyListState) this.target;
                Object pageKey = this.payload;
                LazyListLayoutInfo state = source.getLayoutInfo();
                List current = state.getVisibleItemsInfo();

                if (!current.isEmpty()) {
                    for (LazyListMeasuredItem item : (List<LazyListMeasuredItem>) current) {
                        if (item.getKey().equals(pageKey))  {
                            int itemScrollTop = item.getOffset();
                            // The item spans offset to offset + size. For example, offset -20 and
                            // size 50 with a viewport from 0 to 800 gives -20 < 800 and 30 > 0, so
                            // an item that is partly scrolled off still counts.
                            if (itemScrollTop < state.getViewportEndOffset() &&
                                    itemScrollTop + item.getSize() > state.getViewportStartOffset())  {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            case 9: {
                List songs = (List) this.target;
                PlaybackControl playbackController = (PlaybackControl) this.payload;

                // Nothing happens for an empty list or a null controller.
                if (!songs.isEmpty() && playbackController != null) {
                    Random.Default defaultKey = Random.Default;
                    String songKey = ((SongScanItem) CollectionsKt.first(songs)).id;
                    // The payload is cast to PlaybackController, so any other PlaybackControl
                    // object would fail here with ClassCastException.
                    PlaybackController controller = (PlaybackController) playbackController;
                    // The queue is set with the first song's id and the whole list before shuffle
                    // is turned on.
                    controller.setQueue(songKey, songs);
                    controller.setShuffle(true);
                }

                return Unit.INSTANCE;
            }
            case 10: {
                SourcesViewModel viewModel = (SourcesViewModel) this.target;
                LocalSource source = (LocalSource) this.payload;
                SourceCallback dialog = new SourceCallback((byte) 11);

                // The source task gets the chosen source, the view model and a kind-11
                // SourceCallback. selectedSource is cleared right after the launch call.
                Coroutines.launch(
                        ViewModelKt.getViewModelScope(viewModel), null, null,
                        new SourceTaskBlock(source, viewModel, dialog, null, (byte) 16),
                        3);

                viewModel.selectedSource.setValue(null);

                return Unit.INSTANCE;
            }
            // case-11: moved verbatim to TaskRunnableLibraryCases.java (compose/work/ktor library internal; nothing in the tree creates this kind)
            // case-12: moved verbatim to TaskRunnableLibraryCases.java (compose/work/ktor library internal; nothing in the tree creates this kind)
            // case-13: moved verbatim to TaskRunnableLibraryCases.java (compose/work/ktor library internal; nothing in the tree creates this kind)
            // case-14: moved verbatim to TaskRunnableLibraryCases.java (compose/work/ktor library internal; nothing in the tree creates this kind)
            default: {
                // Every kind not matched above treats target as a View and removes the payload
                // listener from it.
                View view = (View) this.target;
                PoolingContainerDetachListener listener = (PoolingContainerDetachListener) this.payload;
                view.removeOnAttachStateChangeListener(listener);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * target and payload are plain Objects that each kind casts as its case needs. A pair that
     * does not match the kind fails with ClassCastException only when invoke runs.
     */
    public TaskRunnable(Object data, Object loop, byte b) {
        this.kind = b;
        this.target = data;
        this.payload = loop;
    }

    public final byte kind;
    public final Object payload;
    public final Object target;

    // LinkHost-constructor: moved verbatim to TaskRunnableLibraryCases.java (compose/work/ktor library internal; nothing in the tree creates this kind)
}

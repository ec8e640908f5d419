/*
 * Drives the review screen for one scraped song: a search gathers metadata, cover and lyrics
 * candidates, buildResult turns the three load results into either a message or a ReviewSelection,
 * and the user then toggles fields, picks lyrics or types manual values. Every state change goes
 * through onResult, which publishes to mutableResult, remembers a ReviewSelection in selection and
 * snapshots it to the draft store through publishSnapshot. startSearch and cancelLoad restart work
 * by cancelling the stored Job and bumping a counter (revision, generation). resetInput bumps
 * candidateGeneration and returns the AI compare status to idle before any selection edit. The
 * constructor exposes each MutableStateFlow read-only through a StateFlow built with asStateFlow.
 */
package com.alvetra.player.feature.scrape;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AiCompareFailed;
import unnamed.AiCompareIdle;
import unnamed.AiComparing;
import unnamed.ChunkLoader;
import unnamed.ComposerSlots;
import unnamed.CoverCandidate;
import unnamed.CompareCoroutine;
import unnamed.CoverDraft;
import unnamed.DefaultReviewEnvironment;
import unnamed.EditLyricsCandidate;
import unnamed.ErrorLogger;
import unnamed.FailureDraft;
import unnamed.FileRepository;
import unnamed.LoadParams;
import unnamed.LoadResult;
import unnamed.ResultStatus;
import unnamed.Logger3;
import unnamed.LrcApiClient;
import unnamed.LrcApiSource;
import unnamed.SearchResults;
import unnamed.ScrapeSearch;
import unnamed.LyricsDraft;
import unnamed.LyricsSearcher;
import unnamed.TextDraft;
import unnamed.PlayerComposeUtils;
import unnamed.PlaylistHistoryService;
import unnamed.PreviewState;
import unnamed.ReviewApplied;
import unnamed.ReviewApplying;
import unnamed.ReviewEnvironment;
import unnamed.ReviewField;
import unnamed.ReviewLoadTask;
import unnamed.ReviewLoading;
import unnamed.ReviewMessage;
import unnamed.ReviewSearchTask;
import unnamed.ReviewSupport;
import unnamed.DraftStoreTask;
import unnamed.ReviewDraft;
import unnamed.ReviewState;
import unnamed.ScrapeActionCoroutine;
import unnamed.ScrapeDraftStore;
import unnamed.ScrapeRepository;
import unnamed.SearchInput;
import unnamed.SearchOptions;
import unnamed.ReviewSelection;
import unnamed.SongScanItem;
import unnamed.SongSource;
import unnamed.SourceFailure;
import unnamed.StateFactory;
import unnamed.MetadataCandidate;
import unnamed.a67;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.builders.SetBuilder;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScrapeReviewViewModel extends ViewModel {

    public final ErrorLogger mErrorLogger;
    public final MutableStateFlow mutableResult;
    /**
     * Read-only view of mutableResult for the screen; writes go through onResult so the selection
     * and the stored draft stay in step.
     */
    public final StateFlow result;
    public final MutableStateFlow mutableCandidates;
    public final StateFlow candidates;
    public final MutableStateFlow mutableInput;
    public final StateFlow input;
    public final MutableStateFlow mutableOptions;
    public final StateFlow options;
    public final MutableStateFlow mutablePreview;
    public final StateFlow preview;
    public final LrcApiClient apiClient;
    public final ScrapeRepository catalogRepository;
    public final FileRepository fileRepository;
    public final PlaylistHistoryService networkClient;
    public final SongSource sourceRegistry;
    public final LyricsSearcher settings;
    /**
     * Id that follows query in the constructor's comma-separated list, or null; buildResult
     * carries it into every ReviewSelection it builds.
     */
    public final String preferredSourceId;
    /**
     * Job of the running search; startSearch cancels it before launching the next one.
     */
    public Job matchJob;
    /**
     * Job of the AI compare; resetInput cancels it.
     */
    public Job candidateJob;
    /**
     * Job of the preview load; cancelLoad cancels it and sets it back to null.
     */
    public Job loadJob;
    /**
     * Last ReviewSelection passed to onResult. It stays set through loading and message states and
     * only ReviewApplied clears it; publishSnapshot reads it.
     */
    public ReviewSelection selection;
    /**
     * Cancellation flag of the current search, handed to its LoadParams; startSearch sets the old
     * one to true and installs a fresh false one.
     */
    public AtomicBoolean cancelFlag;
    /**
     * Incremented once per started search and passed to ReviewSearchTask, so each task carries a
     * distinct number.
     */
    public int revision;
    /**
     * Incremented by every cancelLoad.
     */
    public int generation;
    /**
     * Incremented by every resetInput.
     */
    public int candidateGeneration;
    /**
     * Stored as the query of every draft publishSnapshot writes; not assigned in this class.
     */
    public String candidateQuery;
    public String lastSearchKey;
    /**
     * Song under review; startSearch does nothing while it is null, and a ReviewApplied state uses
     * its id to key the store task.
     */
    public SongScanItem mSong;
    /**
     * When non-null, replaces the scan item key as the key of the stored draft.
     */
    public String titleOverride;
    public final ScrapeDraftStore draftStore;
    public final ReviewEnvironment environment;
    public final LrcApiSource lrcApiSource;
    /** The review state flow (mutableResult) under the name the save action reads. */
    public final MutableStateFlow resultState;
    /** The AI compare status flow (mutableCandidates) under the name the save action reads. */
    public final MutableStateFlow statusState;
    /** The diagnostics run (ScrapeDiagnostics; ComposeLambdaHost case 9 shows it). */
    public final MutableStateFlow diagnostics = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(unnamed.DiagnosticState.IDLE);
    public Job diagnosticsJob;
    /** SongMapperComposables.ScrapeSourceSection's three states: the diagnostics run, its search terms and its sources. */
    public final StateFlow paramsFlow = diagnostics;
    /**
     * Both flows are built by ScrapeDiagnostics from this view model during construction.
     */
    public final StateFlow inputFlow;
    public final StateFlow filterFlow;
    /** The song id the review was opened for (null when it was opened without one). */
    public final String query;

    /**
     * Builds the review state from the three load results (metadata, cover, lyrics). When all
     * three are empty it returns a ReviewMessage instead of a ReviewSelection. When at least one
     * has items it returns a selection, even if the other two are empty.
     */
    public final ReviewState buildResult(
            SongScanItem songScanItem,
            SearchResults lyricsController,
            SearchInput searchInput,
            SearchOptions searchOptions) {
        LoadResult songcomponent1 = lyricsController.texts;
        LoadResult songcomponent2 = lyricsController.covers;
        LoadResult songcomponent3 = lyricsController.lyrics;
        // Only the metadata side; the branch below also requires covers and lyrics to be empty.
        boolean candidatesEmpty = songcomponent1.songs.isEmpty();
        // Starts true and drops to false only when none of the three statuses is NETWORK, so one
        // network failure among them keeps it true.
        boolean networkFailed = true;
        if (candidatesEmpty && songcomponent2.songs.isEmpty() && songcomponent3.songs.isEmpty()) {
            if (songcomponent1.status != ResultStatus.NETWORK && songcomponent2.status != ResultStatus.NETWORK
                    && songcomponent3.status != ResultStatus.NETWORK)
                networkFailed = false;
            // Gathered before the branch but read only when networkFailed is true.
            ArrayList errorMessages = ScrapeSearch.errorMessages(lyricsController);
            String text;
            // With a network failure the collected error messages are joined one per line, or a
            // generic check-the-network text is used when there are none; otherwise the plain
            // no-match text is shown.
            if (networkFailed) {
                text = errorMessages.isEmpty()
                        ? "部分来源请求失败，请检查网络后重试"
                        : CollectionsKt.joinToString(errorMessages, "\n", "", "", -1, "...", null);
            } else {
                text = "暂无匹配";
            }
            return new ReviewMessage(text);
        } else {
            List songcomponent1Candidates = songcomponent1.songs;
            // The stored rank is clamped into the metadata list: rank 5 with 3 candidates gives
            // index 2, rank -1 gives 0. With no metadata the index stays 0 and trackMetadata below
            // is null.
            int cToBeSaved = songcomponent1.rank;
            int cToBeSaved2 = 0;
            if (!songcomponent1Candidates.isEmpty()) {
                cToBeSaved2 = RangesKt.coerceIn(cToBeSaved, 0, songcomponent1Candidates.size() - 1);
            }
            // Cover and lyrics start at their first index, 0, or null when their list is empty;
            // the ranks of those two results are not used for these indexes.
            IntRange qj = CollectionsKt.getIndices(songcomponent2.songs);
            Integer valueOf = qj.isEmpty() ? null : qj.getFirst();
            IntRange qj1 = CollectionsKt.getIndices(songcomponent3.songs);
            Integer valueOf2 = qj1.isEmpty() ? null : qj1.getFirst();
            MetadataCandidate trackMetadata = (MetadataCandidate) CollectionsKt.getOrNull(songcomponent1Candidates, cToBeSaved2);
            // Taken at the lyrics rank without clamping, so an out-of-range rank yields null and
            // no lyrics field.
            EditLyricsCandidate mmCurrentTrack =
                    (EditLyricsCandidate) CollectionsKt.getOrNull(songcomponent3.songs, songcomponent3.rank);

            // The preselected fields are the metadata fields collectMismatchedFields reports for
            // the song and search input, plus cover when any cover exists, plus lyrics under the
            // rule below.
            SetBuilder changedFieldsSetView = new SetBuilder();
            changedFieldsSetView.addAll(
                    (Collection) PlayerComposeUtils.collectMismatchedFields(songScanItem, trackMetadata, searchInput));
            if (!songcomponent2.songs.isEmpty()) changedFieldsSetView.add("cover");
            if (mmCurrentTrack != null) {
                String currentTrackMm = mmCurrentTrack.text;
                // Only offer lyrics that are non-blank and differ from the song's current lyrics
                if (currentTrackMm != null && !StringsKt.isBlank(currentTrackMm) && !currentTrackMm.equals(songScanItem.lyrics)) {
                    changedFieldsSetView.add("lyrics");
                }
            }

            // SetsKt.build finishes the builder into the set handed to the selection.
            SetBuilder fieldSources = (SetBuilder) SetsKt.build(changedFieldsSetView);
            // The input stored in the selection is trimmed, so " Song " becomes "Song"; the
            // caller's SearchInput is left unchanged.
            String title = StringsKt.trim(searchInput.title).toString();
            String artist = StringsKt.trim(searchInput.artist).toString();
            String album = StringsKt.trim(searchInput.album).toString();
            return new ReviewSelection(
                    songScanItem,
                    songcomponent1,
                    songcomponent2,
                    songcomponent3,
                    cToBeSaved2,
                    valueOf,
                    valueOf2,
                    fieldSources,
                    null,
                    null,
                    null,
                    new SearchInput(title, artist, album),
                    preferredSourceId,
                    null,
                    searchOptions,
                    false,
                    222976
            );
        }
    }

    /**
     * Invalidates candidate work. Work that captured the earlier candidateGeneration no longer
     * matches it after this increment. Any running candidate job is cancelled and candidates
     * return to idle. mutableCandidates holds the AI compare status (AiCompareState); the screen
     * binds this method as cancelAiMatching (ViewModelAction2 kind 25).
     */
    public final void resetInput() {
        candidateGeneration++;
        Job job = candidateJob;
        if (job != null) job.cancel(null);
        mutableCandidates.setValue(AiCompareIdle.INSTANCE);
    }

    /**
     * Turns the current selection into a ReviewDraft made of strings, numbers and lists and queues
     * it on the draft store. It does nothing when there is no selection or no store, as when the
     * view model was built without one.
     */
    public final void publishSnapshot() {
        ReviewSelection selectionState = selection;
        if (selectionState != null) {
            SongScanItem song = selectionState.song;
            ScrapeDraftStore store = draftStore;
            if (store != null) {
                SearchInput currentInput = (SearchInput) mutableInput.getValue();
                SearchOptions currentOptions = (SearchOptions) mutableOptions.getValue();
                String query = candidateQuery;
                LoadResult lyricscomponent = selectionState.lyrics;
                LoadResult covercomponent = selectionState.cover;

                // Throws NullPointerException if either flow holds null, before anything is
                // queued.
                currentInput.getClass();
                currentOptions.getClass();
                String songId = song.id;
                String scanItemKey = ReviewSupport.scanItemKey(song);
                LoadResult songcomponent1 = selectionState.metadata;
                Iterable songcomponent1Candidates = songcomponent1.songs;
                // Each metadata candidate becomes a TextDraft; enum sources are stored by name, so
                // the draft holds strings rather than enum values.
                ArrayList metadataDrafts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(songcomponent1Candidates, 10));
                for (MetadataCandidate next : (Iterable<MetadataCandidate>) songcomponent1Candidates) {
                    metadataDrafts.add(new TextDraft(
                            next.title, next.artist, next.album,
                            next.source.name(), next.durationSec, next.recordingId,
                            next.releaseId, next.candidateId, next.versionInfo));
                }

                Iterable covercomponentCandidates = covercomponent.songs;
                ArrayList coverCandidateList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(covercomponentCandidates, 10));
                for (CoverCandidate next : (Iterable<CoverCandidate>) covercomponentCandidates) {
                    coverCandidateList.add(new CoverDraft(next.url, next.source.name()));
                }

                Iterable lyricscomponentCandidates = lyricscomponent.songs;
                ArrayList lyricCandidateList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lyricscomponentCandidates, 10));
                for (EditLyricsCandidate next : (Iterable<EditLyricsCandidate>) lyricscomponentCandidates) {
                    lyricCandidateList.add(new LyricsDraft(next.text, next.format, next.source, next.translationText));
                }

                int selectedIndex = selectionState.selectedIndex;
                Integer coverIndex = selectionState.coverIndex;
                Integer lyricsIndex = selectionState.lyricsIndex;
                Set selectedFields = selectionState.selectedFields;
                String manualTitle = selectionState.manualTitle;
                String manualArtist = selectionState.manualArtist;
                String manualAlbum = selectionState.manualAlbum;
                Map fieldChoices = selectionState.fieldChoices;
                // Field choices are re-keyed by ReviewField name; the LinkedHashMap keeps the
                // iteration order of the original map.
                Map linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(fieldChoices.size()));
                for (Map.Entry entry : (Set<Map.Entry>) fieldChoices.entrySet()) {
                    linkedHashMap.put(((ReviewField) entry.getKey()).name(), entry.getValue());
                }

                SearchInput savedInput = selectionState.input;
                // The input and options the results were searched with are stored next to the
                // current flow values, so both are kept even after the user edits the input.
                List savedInputList = CollectionsKt.listOf(new String[]{savedInput.title, savedInput.artist, savedInput.album});
                SearchOptions savedOptions = selectionState.options;
                List savedOptionsList = CollectionsKt.listOf(new String[]{
                        savedOptions.source.name(), savedOptions.lyricsSource.name()});
                List currentInputList = CollectionsKt.listOf(new String[]{
                        currentInput.title, currentInput.artist, currentInput.album});
                List currentOptionsList = CollectionsKt.listOf(new String[]{
                        currentOptions.source.name(), currentOptions.lyricsSource.name()});
                // Each of these triples holds one entry per result in the fixed order metadata,
                // cover, lyrics.
                List notesList = CollectionsKt.listOf(new List[]{
                        songcomponent1.failedSourceIds, covercomponent.failedSourceIds, lyricscomponent.failedSourceIds});
                List statusList = CollectionsKt.listOf(new String[]{
                        songcomponent1.status.name(), covercomponent.status.name(), lyricscomponent.status.name()});
                List indexList = CollectionsKt.listOf(new Integer[]{
                        songcomponent1.rank, covercomponent.rank, lyricscomponent.rank});
                // Failures stay grouped: one inner list of FailureDraft per result, in the same
                // metadata, cover, lyrics order.
                Iterable failureGroups = CollectionsKt.listOf(new List[]{
                        songcomponent1.failures, covercomponent.failures, lyricscomponent.failures});
                ArrayList failureDrafts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(failureGroups, 10));
                Iterator groupIterator = failureGroups.iterator();
                while (groupIterator.hasNext()) {
                    Iterable group = (List) groupIterator.next();
                    ArrayList groupDrafts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
                    for (SourceFailure failure : (Iterable<SourceFailure>) group) {
                        groupDrafts.add(new FailureDraft(failure.source, failure.kind.name(), failure.httpStatus));
                    }
                    failureDrafts.add(groupDrafts);
                }

                // Built once with the default key; the stored snapshot uses the title override when set
                new ReviewDraft(1, songId, scanItemKey, query, metadataDrafts, coverCandidateList,
                        lyricCandidateList, selectedIndex, coverIndex, lyricsIndex, selectedFields, manualTitle,
                        manualArtist, manualAlbum, linkedHashMap, savedInputList, savedOptionsList, currentInputList,
                        currentOptionsList, notesList, statusList, indexList, failureDrafts);
                String override = titleOverride;
                // With titleOverride null the key is ReviewSupport.scanItemKey(song); with an
                // override set, the override string is the key instead.
                String snapshotKey = override == null ? ReviewSupport.scanItemKey(song) : override;
                ReviewDraft event = new ReviewDraft(1, songId, snapshotKey, query, metadataDrafts,
                        coverCandidateList, lyricCandidateList, selectedIndex, coverIndex, lyricsIndex,
                        selectedFields, manualTitle, manualArtist, manualAlbum, linkedHashMap, savedInputList,
                        savedOptionsList, currentInputList, currentOptionsList, notesList, statusList, indexList,
                        failureDrafts);
                // The draft is only enqueued on the store's task queue here, not written inline.
                store.taskQueue.enqueue(new DraftStoreTask(store, event, null, (byte) 15));
            }
        }
    }

    /**
     * Restarts the search for mSong with the current input and options. It is skipped while a
     * review is being applied, when mSong is null or when the title is blank, but cancelLoad runs
     * in every case.
     */
    public final void startSearch() {
        cancelLoad();
        if (!Intrinsics.areEqual(mutableResult.getValue(), ReviewApplying.INSTANCE)) {
            SongScanItem song = mSong;
            if (song != null) {
                SearchInput currentInput = (SearchInput) mutableInput.getValue();
                SearchOptions currentOptions = (SearchOptions) mutableOptions.getValue();
                // A whitespace-only title such as "  " counts as blank and starts nothing.
                if (!StringsKt.isBlank(currentInput.title)) {
                    // Stops the AI compare and sets it back to idle before the results it compared
                    // are replaced.
                    resetInput();
                    // Marks the old flag, which the previous search still holds in its LoadParams,
                    // before its job is cancelled.
                    cancelFlag.set(true);

                    Job previousJob = matchJob;
                    if (previousJob != null) previousJob.cancel(null);

                    // Pre-increment: the first search after construction gets revision 1.
                    int currentRevision = ++revision;
                    // A fresh flag for the new search; the old object keeps its true value for the
                    // old task.
                    AtomicBoolean flag = cancelFlag = new AtomicBoolean(false);
                    LoadParams params = new LoadParams(flag, (byte) 0);
                    // Published before the task is created, so the screen shows loading while
                    // selection still holds the previous ReviewSelection.
                    onResult(ReviewLoading.INSTANCE);
                    matchJob = a67.y(
                            ViewModelKt.getViewModelScope(this),
                            null, null,
                            new ReviewSearchTask(this, song, currentRevision, currentInput, currentOptions, params,
                                    null),
                            3);
                }
            }
        }
    }

    /**
     * Publishes a state. A ReviewSelection is also remembered and snapshotted. ReviewApplied clears
     * the selection and enqueues a store task keyed by the song id. Any other state, including
     * null, is only published.
     */
    public final void onResult(ReviewState eventHub) {
        // Published first, so collectors see the state even for types that return early below.
        mutableResult.setValue(eventHub);

        if (eventHub != null) {
            if (eventHub instanceof ReviewSelection) {
                selection = (ReviewSelection) eventHub;
                // Runs after selection is assigned because publishSnapshot reads that field, not
                // the argument.
                publishSnapshot();
            } else {
                // Loading and message states leave selection unchanged.
                if (!(eventHub instanceof ReviewApplied))
                    return;

                selection = null;

                SongScanItem text = mSong;
                if (text != null) {
                    String songId = text.id;
                    if (songId != null) {
                        ScrapeDraftStore store = draftStore;
                        if (store != null) {
                            // Queued with the song id alone rather than a full draft; skipped when
                            // mSong, its id or the store is null.
                            store.taskQueue.enqueue(new DraftStoreTask(store, songId, null, (byte) 14));
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the preview load and bumps generation; with no load running only the counter and the
     * preview change.
     */
    public final void cancelLoad() {
        generation++;
        Job job = loadJob;
        if (job != null) {
            job.cancel(null);
        }

        loadJob = null;

        MutableStateFlow previewFlow = mutablePreview;
        // The preview is rebuilt from its current value through copy$default rather than replaced
        // by a new PreviewState, so the fields the copy keeps survive the cancel.
        PreviewState cleared = PreviewState.copy$default((PreviewState) previewFlow.getValue(), null, 27);
        previewFlow.setValue(cleared);
    }

    /**
     * Only acts on a ReviewSelection. A tag can always be removed once selected, even if it is no
     * longer in the toggleable set. It can be added only when toggleable.
     */
    public final void toggleTag(String tagName) {
        // Throws NullPointerException for a null tag name.
        tagName.getClass();

        Object selectionStateX = mutableResult.getValue();
        ReviewSelection selectionStateY = (selectionStateX instanceof ReviewSelection)
                ? (ReviewSelection) selectionStateX
                : null;

        // With selected {title, cover}, toggling cover removes it even if cover is no longer
        // available; toggling album adds it only when collectAvailableFields lists album.
        if (selectionStateY != null
                && (selectionStateY.selectedFields.contains(tagName)
                || PlayerComposeUtils.collectAvailableFields(selectionStateY).contains(tagName))) {
            // The AI compare is stopped before the selection changes.
            resetInput();

            // toSet gave a read-only set (add/remove threw UnsupportedOperationException on the first toggle).
            Set set = CollectionsKt.toMutableSet((Iterable) selectionStateY.selectedFields);
            if (set.contains(tagName)) {
                set.remove(tagName);
            } else {
                set.add(tagName);
            }

            // Published through onResult, so selection and the stored draft follow the new set.
            onResult(ReviewSelection.copy(
                    selectionStateY,
                    null, null, null, 0, null, null,
                    set,
                    null, null, null, null,
                    false, 262015
            ));
        }
    }

    /**
     * Chooses the lyrics candidate at index. Like toggleTag it acts only on a ReviewSelection, stops
     * the AI compare first and publishes through onResult, so the draft snapshot follows.
     */
    public final void selectLyrics(int index) {
        Object value = mutableResult.getValue();
        ReviewSelection state = value instanceof ReviewSelection ? (ReviewSelection) value : null;
        if (state != null) {
            resetInput();
            // Only the new index is supplied; the copy takes every other value from state.
            onResult(ReviewSelection.copy(state, null, null, null, 0, null, index, null, null, null, null, null, false, 262079));
        }
    }

    /**
     * The manual edit's 应用编辑 (uf 3 of EditOverridesSection; the first commit's method is not in the tree).
     * The typed title / artist / album become the selection's manual values (they win over the candidates through
     * effectiveValue). A field is then selected for writing when its value is not blank and differs from the song's tag,
     * the rule PreviewCandidate.getChangedFields applies to edits; a blank value (an empty title) is not written: it
     * leaves the selection like collectAvailableFields, which does not offer a blank field. (ASSUMED selection rule.)
     */
    public final void applyManualEdits(String title, String artist, String album) {
        Object value = mutableResult.getValue();
        ReviewSelection state = value instanceof ReviewSelection ? (ReviewSelection) value : null;
        // Edits are refused while the selection is busy or when no selection is shown.
        if (state == null || state.busy) {
            return;
        }
        resetInput();
        Set fields = CollectionsKt.toMutableSet((Iterable) state.selectedFields);
        // Each row is field name, typed value, song's current tag.
        String[][] edits = {{"title", title, state.song.title}, {"artist", artist, state.song.artist}, {"album", album, state.song.album}};
        // Title "  " removes title; artist "A" against the song's "A" leaves artist as it was,
        // selected or not; album "New" against "Old" adds album.
        for (String[] edit : edits) {
            if (edit[1] == null || StringsKt.isBlank(edit[1])) {
                fields.remove(edit[0]);
            } else if (!edit[1].equals(edit[2])) {
                fields.add(edit[0]);
            }
        }
        // The typed values become the manual values as given, blank ones included; only the field
        // set filters them.
        onResult(ReviewSelection.copy(state, null, null, null, 0, null, null, fields, title, artist, album, null, false, 260223));
    }

    /**
     * Wires the collaborators, creates the flows, derives the id list and preferredSourceId, then
     * hands the initial load to ReviewLoadTask and picks the API client.
     */
    public ScrapeReviewViewModel(
            String query,
            String source,
            LyricsSearcher lyricsSearcher,
            SongSource songSource,
            PlaylistHistoryService playlistHistoryService,
            ScrapeRepository scrapeRepository,
            ErrorLogger errorLogger,
            FileRepository fileRepository,
            ScrapeDraftStore draftStore,
            ReviewEnvironment environment,
            LrcApiSource lrcApiSource) {
        super();
        // Only these six are null-checked; query, source, draftStore, environment and lrcApiSource
        // may be null.
        lyricsSearcher.getClass();
        songSource.getClass();
        playlistHistoryService.getClass();
        scrapeRepository.getClass();
        errorLogger.getClass();
        fileRepository.getClass();
        this.settings = lyricsSearcher;
        sourceRegistry = songSource;
        networkClient = playlistHistoryService;
        catalogRepository = scrapeRepository;
        mErrorLogger = errorLogger;
        this.fileRepository = fileRepository;
        this.draftStore = draftStore;
        this.environment = environment;
        this.lrcApiSource = lrcApiSource;
        this.query = query;
        mutableResult = StateFlowKt.MutableStateFlow(ReviewLoading.INSTANCE);
        result = FlowKt.asStateFlow(mutableResult);
        // resultState and statusState are the same flow objects as mutableResult and
        // mutableCandidates, so a write under either name is seen under both.
        resultState = mutableResult;
        mutableCandidates = StateFlowKt.MutableStateFlow(AiCompareIdle.INSTANCE);
        candidates = FlowKt.asStateFlow(mutableCandidates);
        statusState = mutableCandidates;
        mutableInput = StateFlowKt.MutableStateFlow(new SearchInput("", "", ""));
        input = FlowKt.asStateFlow(mutableInput);
        mutableOptions = StateFlowKt.MutableStateFlow(new SearchOptions());
        options = FlowKt.asStateFlow(mutableOptions);
        // The preview starts as an empty PreviewState.
        mutablePreview = StateFlowKt.MutableStateFlow(new PreviewState(null, null, null, 31));
        preview = FlowKt.asStateFlow(mutablePreview);
        // ScrapeDiagnostics receives this view model while it is still being constructed; the
        // flows above are set by now, apiClient and preferredSourceId are not.
        inputFlow = unnamed.ScrapeDiagnostics.queryFlow(this);
        filterFlow = unnamed.ScrapeDiagnostics.sourceFlow(this);

        cancelFlag = new AtomicBoolean(false);
        Iterable sourceIds;
        if (source != null) {
            // "a, ,b ,c" splits on commas, each part is trimmed and empty ones are dropped, giving
            // [a, b, c]; a null source gives an empty list.
            Iterable parts = StringsKt.split(source, new char[]{','}, false, 0);
            ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmed.add(StringsKt.trim(part).toString());
            }
            ArrayList nonEmpty = new ArrayList<>();
            for (Object part : trimmed) {
                if (((String) part).length() > 0) {
                    nonEmpty.add(part);
                }
            }
            sourceIds = nonEmpty;
        } else {
            sourceIds = null;
        }
        if (sourceIds == null) {
            sourceIds = EmptyList.INSTANCE;
        }

        // Source id that follows the current one in the comma-separated list
        String var16;
        // With ids [x, y, z] and query y the loop collects [y, z] and index 1 gives z; query z
        // collects [z] and gives null, as does a query not in the list. Only the first match
        // starts the collection.
        if (query != null) {
            ArrayList following = new ArrayList<>();
            boolean found = false;
            for (Object id : sourceIds) {
                if (found) {
                    following.add(id);
                    continue;
                }
                if (Intrinsics.areEqual((String) id, query)) {
                    following.add(id);
                    found = true;
                }
            }
            var16 = (String) CollectionsKt.getOrNull(following, 1);
        } else {
            var16 = null;
        }
        preferredSourceId = var16;
        // ReviewLoadTask is created before apiClient is assigned below.
        a67.y(ViewModelKt.getViewModelScope(this), null, null, new ReviewLoadTask(query, this, null), 3);

        // Uses the client of the injected LrcApiSource when there is one, otherwise a new
        // LrcApiClient on a fixed base address.
        apiClient = lrcApiSource != null ? lrcApiSource.client : new LrcApiClient("https://api.lrc.cx", (byte) 3);
    }

    /**
     * Default-argument entry: mask bit 256 makes draftStore null, 512 substitutes
     * DefaultReviewEnvironment.DEFAULT and 1024 makes lrcApiSource null; the other arguments pass
     * through.
     */
    public ScrapeReviewViewModel(
            String query,
            String sources,
            LyricsSearcher lyricsSearcher,
            SongSource songSource,
            PlaylistHistoryService playlistHistoryService,
            ScrapeRepository scrapeRepository,
            ErrorLogger errorLogger,
            FileRepository fileRepository,
            ScrapeDraftStore draftStore,
            ReviewEnvironment environment,
            LrcApiSource lrcApiSource,
            int mask, DefaultConstructorMarker marker) {
        this(
                query,
                sources,
                lyricsSearcher,
                songSource,
                playlistHistoryService,
                scrapeRepository,
                errorLogger,
                fileRepository,
                (mask & 256) != 0 ? null : draftStore,
                (mask & 512) != 0 ? DefaultReviewEnvironment.DEFAULT : environment,
                (mask & 1024) != 0 ? null : lrcApiSource);
    }
}

/*
 * Keeps the online search screen's state in uiState, seeded with one SearchItem per configured
 * source key in sourceKeys order. It exposes that state alongside flows built in the constructor:
 * history suggestions, hints and results built with flatMapLatest over queryFlow, and the
 * audio-quality setting shared eagerly. updateQuery, submitQuery, search, updateScope and refresh
 * rewrite uiState and cancel or replace the debounce, search and suggestion jobs, all of which run
 * in viewModelScope. mergeSourceResults folds per-source success or error results back into the
 * source entries. playTrack and playResults queue nothing while the trimmed typed text differs
 * from the last searched query.
 */
package com.alvetra.player.feature.sources;

import unnamed.Coroutines;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.AppHelpersKt;
import unnamed.AudioQuality;
import unnamed.CatchingFlow;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineTask2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import unnamed.ErrorState;
import unnamed.SearchHistoryFallback;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ItemStore;
import kotlinx.coroutines.Job;
import unnamed.ListItem;
import unnamed.CollectionUtil;
import unnamed.AlbumSource;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.MapsKt;
import unnamed.MediaScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.PlaybackControl;
import unnamed.PlaybackController;
import unnamed.ResultGrouping;
import unnamed.ResultsCombiner;
import unnamed.ScopeFlow;
import unnamed.ArtistSource;
import unnamed.SearchFlowMapper;
import unnamed.SearchHints;
import unnamed.SearchHistoryDeleter;
import unnamed.SearchHistoryRepository;
import unnamed.SearchHistorySaver;
import unnamed.SourceFetch;
import unnamed.SearchItem;
import unnamed.SearchRepository;
import unnamed.SearchResult;
import unnamed.SearchResultsState;
import unnamed.SearchState;
import unnamed.SearchSuggestionsContinuation;
import unnamed.SongRepository;
import unnamed.SongRepository;
import kotlinx.coroutines.flow.SharingStarted;
import unnamed.SingleValueFlow;
import unnamed.SongFetcher;
import unnamed.SongScanItem;
import unnamed.SongSource;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.SuccessState;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * Runs an online search across several sources. uiState keeps one SearchItem per source key.
 * searchGeneration grows on every search and on every real query change.
 */
public final class OnlineSearchViewModel extends ViewModel {
    /**
     * Job from the latest requestSuggestions launch. Each new launch, updateQuery on changed text,
     * and clearHistory cancel it first.
     */
    public Job suggestJob;
    public String resultKey;
    /**
     * Query most recently passed to requestSuggestions with refresh false; a refresh request for
     * the same text is skipped. It is set to null when the text changes and when history is
     * cleared.
     */
    public String lastSearchedQuery;
    /**
     * Incremented only by clearHistory, and passed by search as the previous id alongside the new
     * request id.
     */
    public long previousRequestId;
    /**
     * At most one search job is kept. search cancels the old one before launching, updateQuery
     * cancels it on changed text, and refresh joins it.
     */
    public Job searchJob;
    /**
     * Pending job launched by updateQuery for changed non-empty text; submitQuery, updateScope,
     * refresh and later edits cancel it.
     */
    public Job debounceJob;
    /**
     * search uses the incremented value as its job's request id; for example, a generation of 4
     * makes the next search pass 5.
     */
    public long searchGeneration;
    public final SearchRepository sourceConfig;
    public final PlaybackControl navigator;
    public final SongFetcher providerRegistry;
    public final SongRepository settingsSource;
    public final SongSource searchHistoryStore;
    public final ArtistSource searchCache;
    public final AlbumSource logger;
    public final String sourceId;
    public final SearchHistoryRepository filterOptions;
    public final MutableStateFlow<SearchState> uiState;
    public final StateFlow uiStateFlow;
    public final StateFlow suggestions;
    /**
     * Within this class it is set only by search and by updateQuery when the text becomes empty.
     * Hints and results are built from it, not from uiState's typed query.
     */
    public final MutableStateFlow queryFlow;
    /**
     * Counter bumped by every search and fed into the results combine.
     */
    public final MutableStateFlow queryVersion;
    public final StateFlow hintsFlow;
    public final StateFlow resultsFlow;
    public final StateFlow settingFlow;
    public final MutableStateFlow pendingSuggestionSelection;

    public OnlineSearchViewModel(SearchRepository sourceConfig, PlaybackControl navigator, SongFetcher providerRegistry,
                                 SongRepository settingsSource, SongSource searchHistoryStore, ArtistSource searchCache,
                                 AlbumSource logger, String sourceId, SearchHistoryRepository filterOptions) {
        super();
        // Every dependency except filterOptions is checked for null. A null filterOptions disables
        // history: suggestions fall back to an empty list, and requestSuggestions launches
        // nothing.
        sourceConfig.getClass();
        navigator.getClass();
        providerRegistry.getClass();
        settingsSource.getClass();
        searchHistoryStore.getClass();
        searchCache.getClass();
        logger.getClass();
        sourceId.getClass();
        this.sourceConfig = sourceConfig;
        this.navigator = navigator;
        this.providerRegistry = providerRegistry;
        this.settingsSource = settingsSource;
        this.searchHistoryStore = searchHistoryStore;
        this.searchCache = searchCache;
        this.logger = logger;
        this.sourceId = sourceId;
        this.filterOptions = filterOptions;
        // Builds the initial per-source entries. MapsKt.getValue throws NoSuchElementException
        // when a key has no entry in sourceLabels, so every source key needs a label.
        ArrayList keys = sourceConfig.sourceKeys;
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        int size = keys.size();
        int index = 0;
        while (index < size) {
            Object element = keys.get(index);
            index++;
            String key = (String) element;
            // 252: only key and label are given, the other fields keep their defaults
            items.add(new SearchItem(key, 252, (String) MapsKt.getValue(this.sourceConfig.sourceLabels, key)));
        }
        // Initial state on MediaScope.ALL with empty query text and the seeded entries;
        // uiStateFlow below is its read-only view.
        uiState = StateFlowKt.MutableStateFlow(new SearchState(MediaScope.ALL, "", false, false, "", items, null, true));
        uiStateFlow = FlowKt.asStateFlow(uiState);
        SearchHistoryRepository history = this.filterOptions;
        EmptyList emptyList = EmptyList.INSTANCE;
        Object historySource;
        // With no repository, or one whose history flow is null, suggestions come from a flow of
        // one empty list.
        if (history == null || (historySource = history.getHistoryFlow()) == null) {
            historySource = new SingleValueFlow(emptyList, (byte) 3);
        }
        SearchHistoryFallback fallback = new SearchHistoryFallback(3, null, (byte) 1);
        // The history flow is wrapped with a fallback before sharing. WhileSubscribed(0,
        // Long.MAX_VALUE) stops the upstream as soon as the last collector leaves but keeps the
        // last value; the empty list is the initial value.
        CatchingFlow safeHistory = new CatchingFlow(historySource, fallback, (byte) 2);
        suggestions = FlowKt.stateIn(safeHistory, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), emptyList);
        queryFlow = StateFlowKt.MutableStateFlow("");
        this.queryVersion = StateFlowKt.MutableStateFlow(0L);
        // flatMapLatest cancels the previous query's inner flow whenever queryFlow emits a new
        // value.
        Flow hints = FlowKt.flatMapLatest(queryFlow, new SearchFlowMapper(null, this, (byte) 0));
        hintsFlow = FlowKt.stateIn(hints, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), new SearchHints());
        // Results are recomputed when the query, the distinct values of a flow derived from
        // uiStateFlow, or queryVersion change. MutableStateFlow drops an equal value, so searching
        // the same query again would not re-emit queryFlow. The queryVersion bump in search is
        // what makes combine emit and restarts the inner flow.
        Flow results = FlowKt.flatMapLatest(
                FlowKt.combine(queryFlow, FlowKt.distinctUntilChanged(new ScopeFlow(uiStateFlow, (byte) 0)),
                        this.queryVersion, new ResultsCombiner(4, null)),
                new SearchFlowMapper(null, this, (byte) 1));
        // Until the first result arrives, the flow holds an empty SearchResultsState.
        resultsFlow = FlowKt.stateIn(results, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE),
                new SearchResultsState(null, null, 0, 15));
        Flow qualityKeys = ((SongRepository) this.settingsSource).getAudioQuality();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        AudioQuality.Companion.getClass();
        String defaultKey = AudioQuality.DEFAULT.key;
        // Shared eagerly so that settingFlow.getValue in playTrack reads the stored quality key;
        // before the first emission it holds AudioQuality.DEFAULT's key.
        settingFlow = FlowKt.stateIn(qualityKeys, scope, SharingStarted.Companion.getEagerly(), defaultKey);
        pendingSuggestionSelection = StateFlowKt.MutableStateFlow(emptyList);
    }

    /**
     * Merges per-source results into the UI state. With {@code append} set, items whose id is
     * already listed for that source are skipped and the rest are added after the existing ones.
     */
    public final void mergeSourceResults(int page, List results, boolean append) {
        MutableStateFlow uiState = this.uiState;
        // All results are folded into this local snapshot and published with a single setValue at
        // the end, so collectors see one update per batch.
        Object value = uiState.getValue();
        for (SearchResult result : (List<SearchResult>) results) {
            SearchState state = (SearchState) value;
            Iterator iterator = state.sourceSearches.iterator();
            Object candidate;
            // Linear search for the entry whose key equals result.sourceKey(); candidate ends as
            // null when no entry matches.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SearchItem) candidate).key, result.sourceKey()));
            SearchItem existing = (SearchItem) candidate;
            if (result != null) {
                SearchItem updated;
                if (result instanceof SuccessState) {
                    List mergedItems;
                    if (append) {
                        Iterable existingItems;
                        Set existingIds;
                        // Ids of the items already shown for this source. With no entry, or no
                        // items, this becomes the empty set.
                        if (existing != null && (existingItems = existing.items) != null) {
                            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(existingItems, 10));
                            for (ListItem item : (Iterable<ListItem>) existingItems) {
                                ids.add(item.songId);
                            }
                            existingIds = CollectionsKt.toSet(ids);
                        } else {
                            existingIds = null;
                        }
                        if (existingIds == null) {
                            existingIds = EmptySet.INSTANCE;
                        }
                        List previousItems;
                        if (existing != null) {
                            previousItems = existing.items;
                        } else {
                            previousItems = null;
                        }
                        if (previousItems == null) {
                            previousItems = EmptyList.INSTANCE;
                        }
                        Iterable incoming = ((SuccessState) result).page.items;
                        ArrayList fresh = new ArrayList<>();
                        // Example: existing ids {a, b} and incoming [b, c, d] leave fresh as [c,
                        // d], which are tagged with page and appended to give [a, b, c, d]. Only
                        // ids already listed are dropped, so duplicates within one incoming page
                        // stay.
                        for (Object element : incoming) {
                            if (!existingIds.contains(((ListItem) element).songId)) {
                                fresh.add(element);
                            }
                        }
                        ArrayList tagged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fresh, 10));
                        int size = fresh.size();
                        int index = 0;
                        while (index < size) {
                            Object element = fresh.get(index);
                            index++;
                            // Each added item is a copy carrying the page number passed in.
                            tagged.add(ListItem.copy((ListItem) element, null, null, page, 767));
                        }
                        mergedItems = CollectionsKt.plus(previousItems, tagged);
                    } else {
                        // Without append, the incoming page replaces the entry's items entirely,
                        // and each copy carries page.
                        Iterable incoming = ((SuccessState) result).page.items;
                        mergedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(incoming, 10));
                        for (ListItem item : (Iterable<ListItem>) incoming) {
                            mergedItems.add(ListItem.copy(item, null, null, page, 767));
                        }
                    }
                    // A result for a key missing from sourceSearches gets a fresh entry labelled
                    // with the key itself. The replacement loop below only swaps entries whose key
                    // already exists, so that entry is not added to the list.
                    if (existing == null) {
                        String key = ((SuccessState) result).page.sourceKey;
                        existing = new SearchItem(key, 252, key);
                    }
                    // The updated entry takes the merged items, the page's hasMore flag and page.
                    updated = SearchItem.copy(existing, mergedItems, false, null, ((SuccessState) result).page.hasMore, page, 3);
                } else {
                    // Results other than SuccessState and ErrorState throw
                    // NoWhenBranchMatchedException.
                    if (!(result instanceof ErrorState)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    if (existing == null) {
                        ErrorState error = (ErrorState) result;
                        existing = new SearchItem(error.sourceKey, 252, error.sourceName);
                    }
                    // On error, the entry keeps its key and label and carries the error message.
                    updated = SearchItem.copy(existing, null, false, ((ErrorState) result).message, false, 0, 199);
                }
                Iterable sources = state.sourceSearches;
                ArrayList replaced = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
                // Replaces matching entries in place, keeping the order of sourceSearches.
                for (SearchItem item : (Iterable<SearchItem>) sources) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(item.key, updated.key)) {
                        item = updated;
                    }
                    replaced.add(item);
                }
                value = SearchState.copy(state, null, null, false, false, null, replaced, null, false, 479);
                continue;
            }
            throw new kotlin.NoWhenBranchMatchedException();
        }
        uiState.setValue(value);
    }

    /**
     * Queues one track per result group, using {@code track} for the group that contains it
     * and the first item of every other group, then starts playback at that group.
     */
    public final void playTrack(ListItem track) {
        track.getClass();
        MutableStateFlow uiState = this.uiState;
        // Queues nothing unless the trimmed typed text equals lastQuery, so text that was edited
        // but not yet searched never plays the earlier results.
        if (kotlin.jvm.internal.Intrinsics.areEqual(StringsKt.trim(((SearchState) uiState.getValue()).query).toString(),
                ((SearchState) uiState.getValue()).lastQuery)) {
            List sources = ((SearchState) uiState.getValue()).sourceSearches;
            // Groups are rebuilt from the current entries with the same query and expanded flag.
            // groupIndex ends at the first group containing track, or at -1, in which case nothing
            // is queued.
            List groups = ResultGrouping.group(((SearchState) uiState.getValue()).lastQuery, sources,
                    ((SearchState) uiState.getValue()).isExpanded);
            Iterator iterator = groups.iterator();
            int index = 0;
            int groupIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    groupIndex = -1;
                    break;
                }
                if (((List) iterator.next()).contains(track)) {
                    break;
                }
                groupIndex++;
            }
            if (groupIndex < 0) {
                return;
            }
            // With refresh false, this also records lastQuery as lastSearchedQuery when a history
            // repository exists.
            requestSuggestions(((SearchState) uiState.getValue()).lastQuery, false);
            String qualityKey = (String) settingFlow.getValue();
            AudioQuality.Companion.getClass();
            // fromKey may return null, and then a null quality key is passed to toSongItem.
            AudioQuality quality = AudioQuality.fromKey(qualityKey);
            String key = quality != null ? quality.key : null;
            // Example: groups [[a, b], [c], [d, e]] with track c give groupIndex 1 and songs built
            // from a, c and d; the queue starts at the song made from c.
            ArrayList songs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
            for (Object element : groups) {
                int next = index + 1;
                // Guards against index overflow: index counts up from 0, so it is negative only
                // after wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionUtil.throwIndexOverflow();
                    throw null;
                }
                List group = (List) element;
                songs.add((index == groupIndex ? track : (ListItem) CollectionsKt.first(group)).toSongItem(this.sourceId, key));
                index = next;
            }
            ItemStore.refreshOnlineItems(songs);
            // songs holds one entry per group, so the groupIndex found above is a valid position.
            String id = ((SongScanItem) songs.get(groupIndex)).id;
            ((PlaybackController) this.navigator).setQueue(id, songs);
            return;
        }
    }

    public final void playResults(String query, List items) {
        query.getClass();
        MutableStateFlow uiState = this.uiState;
        // Same guard as playTrack. Here the caller's query string is passed to setQueue as its
        // first argument along with the given items, where playTrack passes a song id.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(StringsKt.trim(((SearchState) uiState.getValue()).query).toString(),
                ((SearchState) uiState.getValue()).lastQuery)) {
            return;
        }
        requestSuggestions(((SearchState) uiState.getValue()).lastQuery, false);
        ((PlaybackController) this.navigator).setQueue(query, items);
    }

    public final void requestSuggestions(String query, boolean refresh) {
        // Skipped only for a refresh with the same text as lastSearchedQuery. Otherwise any
        // running suggest job is cancelled, even when no new one starts because the query is blank
        // or there is no history repository. Example: after requestSuggestions("abc", false),
        // requestSuggestions("abc", true) does nothing.
        if (!refresh || !kotlin.jvm.internal.Intrinsics.areEqual(this.lastSearchedQuery, query)) {
            Job suggest = this.suggestJob;
            if (suggest != null) {
                suggest.cancel(null);
            }
            if (!StringsKt.isBlank(query) && filterOptions != null) {
                // Only non-refresh calls update lastSearchedQuery, so later refreshes of that text
                // are skipped.
                if (!refresh) {
                    this.lastSearchedQuery = query;
                }
                this.suggestJob = Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new SearchHistorySaver(refresh, query, this, null), 3);
            }
        }
    }

    public final void submitQuery() {
        // Cancels the pending debounce job so that only this explicit submit proceeds.
        Job debounce = this.debounceJob;
        if (debounce != null) {
            debounce.cancel(null);
        }
        this.debounceJob = null;
        MutableStateFlow uiState = this.uiState;
        String query = StringsKt.trim(((SearchState) uiState.getValue()).query).toString();
        requestSuggestions(query, false);
        // Submitting the same trimmed text while a search for it is active does not search again;
        // history is still recorded above.
        if (((SearchState) uiState.getValue()).isSearchActive && ((SearchState) uiState.getValue()).lastQuery.equals(query)) {
            return;
        }
        search(query, false);
    }

    public final void search(String query, boolean refresh) {
        // Only the empty string is rejected, and callers in this class pass trimmed text, so
        // whitespace-only input arrives here as empty. The state gets a prompt notice and nothing
        // is launched.
        if (query.length() == 0) {
            MutableStateFlow uiState = this.uiState;
            SearchState updated = SearchState.copy((SearchState) uiState.getValue(), null, null, false, false, null, null,
                    "请输入搜索关键词", false, 383);
            uiState.getClass();
            uiState.setValue(updated);
            return;
        }
        MutableStateFlow queryFlow = this.queryFlow;
        queryFlow.getClass();
        queryFlow.setValue(query);
        // requestId is the new generation, so 4 becomes 5; previousRequestId is read alongside it
        // so the job receives both.
        long requestId = searchGeneration += 1L;
        long previous = this.previousRequestId;
        // The old search job is cancelled before the replacement is launched below.
        Job search = this.searchJob;
        if (search != null) {
            search.cancel(null);
        }
        this.searchJob = null;
        MutableStateFlow version = this.queryVersion;
        version.setValue(((Number) version.getValue()).longValue() + 1L);
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineTask2(this, null, (byte) 5), 3);
        // The new job is stored so that submitQuery, updateQuery and refresh can cancel or join
        // it. The CoroutineTask2 job launched just before is not stored.
        this.searchJob = Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                new SearchSuggestionsContinuation(this, query, refresh, requestId, previous, null), 3);
    }

    public final void updateScope(MediaScope scope) {
        MutableStateFlow uiState = this.uiState;
        // Selecting the current scope again changes nothing.
        if (((SearchState) uiState.getValue()).tab != scope) {
            SearchState updated = SearchState.copy((SearchState) uiState.getValue(), scope, null, false, false, null, null, null, false, 510);
            uiState.getClass();
            uiState.setValue(updated);
            // After switching, a search starts only for non-blank text that differs from
            // lastQuery; text already searched is not searched again here.
            if (!StringsKt.isBlank(((SearchState) uiState.getValue()).query)
                    && !kotlin.jvm.internal.Intrinsics.areEqual(StringsKt.trim(((SearchState) uiState.getValue()).query).toString(),
                    ((SearchState) uiState.getValue()).lastQuery)) {
                Job debounce = this.debounceJob;
                if (debounce != null) {
                    debounce.cancel(null);
                }
                this.debounceJob = null;
                search(StringsKt.trim(((SearchState) uiState.getValue()).query).toString(), false);
            }
        }
    }

    public final void toggleExpanded() {
        // The flipped isExpanded is what playTrack passes to ResultGrouping.group, so toggling it
        // changes how a tapped track maps to a queue position.
        MutableStateFlow uiState = this.uiState;
        SearchState updated = SearchState.copy((SearchState) uiState.getValue(), null, null, false, false, null, null, null,
                !((SearchState) uiState.getValue()).isExpanded, 255);
        uiState.getClass();
        uiState.setValue(updated);
    }

    /** Drops the notice banner (the search screen's banner click, ViewModelClick tag 3). */
    public final void dismissNotice() {
        MutableStateFlow uiState = this.uiState;
        SearchState updated = SearchState.copy((SearchState) uiState.getValue(), null, null, false, false, null, null, null, false, 319);
        uiState.setValue(updated);
    }

    /** The sort sheet's choice (SortOptionClick): true = relevance with the original singer first, false = each platform's order. */
    public final void setPreferOriginal(boolean preferOriginal) {
        MutableStateFlow uiState = this.uiState;
        uiState.setValue(((SearchState) uiState.getValue()).withPreferOriginal(preferOriginal));
    }

    public final void updateQuery(String text) {
        text.getClass();
        MutableStateFlow uiState = this.uiState;
        // Trimmed text before the edit, compared below with the trimmed new text.
        String previous = StringsKt.trim(((SearchState) uiState.getValue()).query).toString();
        SearchState typed = SearchState.copy((SearchState) uiState.getValue(), null, text, false, false, null, null, null, false, 509);
        uiState.getClass();
        uiState.setValue(typed);
        String trimmed = StringsKt.trim(text).toString();
        // Edits that only change surrounding whitespace, such as "abc" to "abc ", store the raw
        // text and stop here, so running jobs and shown results are kept.
        if (kotlin.jvm.internal.Intrinsics.areEqual(trimmed, previous)) {
            return;
        }
        lastSearchedQuery = null;
        Job suggest = this.suggestJob;
        if (suggest != null) {
            suggest.cancel(null);
        }
        Job debounce = this.debounceJob;
        if (debounce != null) {
            debounce.cancel(null);
        }
        this.debounceJob = null;
        // Bumped without a search, so searchGeneration no longer equals the request id of any
        // search launched before.
        searchGeneration += 1L;
        Job search = this.searchJob;
        if (search != null) {
            search.cancel(null);
        }
        this.searchJob = null;
        SearchState current = (SearchState) uiState.getValue();
        Iterable sources = ((SearchState) uiState.getValue()).sourceSearches;
        ArrayList cleared = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
        for (SearchItem item : (Iterable<SearchItem>) sources) {
            // Every source keeps its entry, but its results are cleared.
            cleared.add(SearchItem.copy(item, null, false, null, false, 0, 231));
        }
        SearchState reset = SearchState.copy(current, null, null, false, false, null, cleared, null, false, 347);
        uiState.getClass();
        uiState.setValue(reset);
        // Empty text returns to the idle state: queryFlow becomes "" and each entry is rebuilt
        // from key and label only, as in the constructor. No debounce job is started.
        if (trimmed.length() == 0) {
            resultKey = null;
            lastSearchedQuery = null;
            MutableStateFlow queryFlow = this.queryFlow;
            queryFlow.getClass();
            queryFlow.setValue("");
            SearchState latest = (SearchState) uiState.getValue();
            Iterable latestSources = ((SearchState) uiState.getValue()).sourceSearches;
            ArrayList emptied = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(latestSources, 10));
            for (SearchItem item : (Iterable<SearchItem>) latestSources) {
                emptied.add(new SearchItem(item.key, 252, item.label));
            }
            SearchState idle = SearchState.copy(latest, null, null, false, false, "", emptied, null, false, 455);
            uiState.getClass();
            uiState.setValue(idle);
            return;
        }
        // Changed non-empty text gets a new debounce job holding the trimmed text.
        this.debounceJob = Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                new SearchHistoryDeleter(this, trimmed, null, (byte) 1), 3);
    }

    /** Searches a recent-search entry: the text becomes the query and is searched at once (the screen's history pick). */
    public final void searchHistory(String query) {
        // Order matters: updateQuery stores the text in uiState first, because submitQuery reads
        // the query back from there.
        query.getClass();
        updateQuery(query);
        submitQuery();
    }

    /**
     * Clears the recent searches. Earlier request ids stop matching and the pending history save is cancelled first,
     * as the screen's clear action does (ViewModelAction2 case 20).
     */
    public final void clearHistory() {
        // The bump changes the previous id that the next search passes to its job.
        previousRequestId += 1L;
        Job suggest = this.suggestJob;
        if (suggest != null) {
            suggest.cancel(null);
        }
        resultKey = null;
        lastSearchedQuery = null;
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new SourceFetch(this, null, (byte) 23), 3);
    }

    /**
     * Pull to refresh: searches the trimmed query again (refresh mode, the shown rows stay until new ones arrive) and
     * waits for that search. A blank query does nothing (ViewModelActionFunction case 3).
     */
    public final Object refresh(kotlin.coroutines.Continuation continuation) {
        // Reads and trims the current text; blank text returns Unit without searching.
        String trimmed = StringsKt.trim(((SearchState) uiState.getValue()).query).toString();
        if (!StringsKt.isBlank(trimmed)) {
            Job debounce = this.debounceJob;
            if (debounce != null) {
                debounce.cancel(null);
            }
            this.debounceJob = null;
            search(trimmed, true);
            Job search = this.searchJob;
            if (search != null) {
                // join either finishes at once or returns the suspension marker. The marker is
                // passed up so the caller suspends until the search job completes; otherwise Unit
                // is returned.
                Object joined = search.join(continuation);
                if (joined == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return joined;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Constructor for default arguments. Bit 0x80 of defaultsMask replaces sourceId with "online",
     * and bit 0x100 replaces filterOptions with null; for example, a mask of 0x180 yields "online"
     * and no history repository.
     */
    public OnlineSearchViewModel(SearchRepository sourceConfig, PlaybackControl navigator, SongFetcher providerRegistry,
                                 SongRepository settingsSource, SongSource searchHistoryStore, ArtistSource searchCache,
                                 AlbumSource logger, String sourceId, SearchHistoryRepository filterOptions, int defaultsMask,
                                 DefaultConstructorMarker marker) {
        this(sourceConfig, navigator, providerRegistry, settingsSource, searchHistoryStore, searchCache, logger,
                (defaultsMask & 0x80) != 0 ? "online" : sourceId, (defaultsMask & 0x100) != 0 ? null : filterOptions);
    }
}

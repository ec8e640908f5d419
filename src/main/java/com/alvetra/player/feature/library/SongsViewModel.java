/*
 * Provides the song list filtered by a search query. The UI writes to query, and each term from
 * LibraryFlows.searchTerms starts a load through transformLatest, which cancels any load still
 * running for an older term. distinctUntilChanged then drops a result equal to the last one.
 * LibraryStateFlow holds the latest list in the view model scope, starting from the empty list.
 */
package com.alvetra.player.feature.library;

import kotlinx.coroutines.CoroutineScope;
import com.alvetra.player.core.data.dao.SongDao;

import unnamed.LibraryFlows;
import unnamed.ViewModelFlowLoader;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.LibraryStateFlow;
import unnamed.SongSource;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SongsViewModel extends ViewModel {
    public final SongSource source;
    public final SongDao songDao;
    public final MutableStateFlow query;
    public final LibraryStateFlow pipeline;
    public final StateFlow state;

    public SongsViewModel(SongSource source, SongDao songDao) {
        this.source = source;
        this.songDao = songDao;
        // Starting with the empty string means the first load, before any user input, runs the
        // empty-query case.
        this.query = StateFlowKt.MutableStateFlow("");
        // Each query value is taken once it has stood for 300 ms, trimmed, and searched in Room by
        // ViewModelFlowLoader mode 3 (on Dispatchers.Default); an empty query lists every present song.
        Flow songs = FlowKt.distinctUntilChanged(FlowKt.flowOn(FlowKt.transformLatest(LibraryFlows.searchTerms(this.query),
                new ViewModelFlowLoader(null, this, (byte) 3)), Dispatchers.getDefault()));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        EmptyList initial = EmptyList.INSTANCE;
        pipeline = new LibraryStateFlow(songs, scope, initial);
        state = pipeline.state;
    }
}

package com.alvetra.player.feature.library;

import kotlinx.coroutines.CoroutineScope;
import com.alvetra.player.core.data.dao.SongDao;

import unnamed.MappedFlow;
import unnamed.Pipeline;
import unnamed.QueryFlow;
import unnamed.SongSource;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.TaskErrorFormatter;
import unnamed.ViewModelFlowLoader;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import unnamed.nr;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.rf3;
import kotlinx.coroutines.flow.Flow;

public final class SongsViewModel extends ViewModel {
    public final SongSource source;
    public final SongDao songDao;
    public final MutableStateFlow query;
    public final Pipeline pipeline;
    public final StateFlow state;

    public SongsViewModel(SongSource source, SongDao songDao) {
        this.source = source;
        this.songDao = songDao;
        // query starts as an empty string rather than null, unlike the id in the detail view
        // models.
        this.query = rf3.m("");
        TaskErrorFormatter formatter = new TaskErrorFormatter((byte) 28);
        QueryFlow queryFlow = new QueryFlow(formatter, this.query, null);
        // Each query value passes through QueryFlow, then MappedFlow, then the loader. The result
        // is wrapped with o71.a before the pipeline receives it.
        Flow songs = nr.l(rf3.G(FlowKt.flatMapLatest(nr.l(new MappedFlow(queryFlow, (byte) 2)), new ViewModelFlowLoader(null, this, (byte) 3)), Dispatchers.getDefault()));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        EmptyList initial = EmptyList.INSTANCE;
        pipeline = new Pipeline(songs, scope, initial);
        state = pipeline.state;
        rf3.m(0);
    }
}

package com.alvetra.player.feature.library;

import kotlinx.coroutines.CoroutineScope;
import com.alvetra.player.core.data.dao.AlbumDao;

import unnamed.AlbumSource;
import unnamed.AlbumSourceImpl;
import unnamed.FlowBuilder;
import unnamed.MergeSpec;
import unnamed.Pipeline;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import kotlinx.coroutines.flow.Flow;
import unnamed.zu1;

public final class AlbumCardsViewModel extends ViewModel {
    public final Pipeline pipeline;
    public final StateFlow state;

    public AlbumCardsViewModel(AlbumSource source, AlbumDao albumDao) {
        // The cast assumes the source is an AlbumSourceImpl. Any other AlbumSource implementation
        // makes this constructor throw ClassCastException.
        Flow albums = ((AlbumSourceImpl) source).delegate.observeAll();
        FlowBuilder cards = new FlowBuilder(albums, (byte) 27);
        Flow covers = albumDao.observeAlbumCovers();
        MergeSpec merge = new MergeSpec(3, null, (byte) 0);
        zu1 combined = new zu1(cards, covers, merge, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        EmptyList initial = EmptyList.INSTANCE;
        pipeline = new Pipeline(combined, scope, initial);
        // state is the pipeline's own state object, so reading either field gives the same value.
        this.state = pipeline.state;
    }
}

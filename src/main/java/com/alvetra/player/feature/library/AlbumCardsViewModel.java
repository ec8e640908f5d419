/*
 * Builds the album card list as a LibraryStateFlow. Albums observed through the source's delegate
 * are joined with the album DAO's cover stream by LibraryFlows.albumCards. The result is held in
 * the view model scope, starts as the empty list and is exposed as state.
 */
package com.alvetra.player.feature.library;

import kotlinx.coroutines.CoroutineScope;
import com.alvetra.player.core.data.dao.AlbumDao;

import unnamed.AlbumSource;
import unnamed.AlbumSourceImpl;
import unnamed.LibraryFlows;
import unnamed.LibraryStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class AlbumCardsViewModel extends ViewModel {
    public final LibraryStateFlow pipeline;
    public final StateFlow state;

    public AlbumCardsViewModel(AlbumSource source, AlbumDao albumDao) {
        // Casting to AlbumSourceImpl means any other AlbumSource implementation fails here with
        // ClassCastException.
        Flow albums = LibraryFlows.albums(((AlbumSourceImpl) source).delegate.observeAll());
        Flow covers = albumDao.observeAlbumCovers();
        // Each album paired with its cover uri (null when it has none).
        Flow combined = LibraryFlows.albumCards(albums, covers);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        EmptyList initial = EmptyList.INSTANCE;
        pipeline = new LibraryStateFlow(combined, scope, initial);
        // state is the pipeline's own StateFlow, so collectors read whatever LibraryStateFlow
        // currently holds.
        this.state = pipeline.state;
    }
}

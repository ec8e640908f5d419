/*
 * Exposes two separate state flows for the album list: every album observed through the source's
 * delegate, and the album DAO's covers passed through MappedFlow with mode 0. Both are shared in
 * the view model scope with WhileSubscribed, so upstream collection starts with the first
 * subscriber and stops some time after the last one leaves.
 */
package com.alvetra.player.feature.library;

import kotlinx.coroutines.CoroutineScope;
import com.alvetra.player.core.data.dao.AlbumDao;

import unnamed.AlbumSource;
import unnamed.AlbumSourceImpl;
import unnamed.LibraryFlows;
import unnamed.MappedFlow;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

public final class AlbumsViewModel extends ViewModel {
    /** Every album of the library. */
    public final StateFlow albums;
    /** Album id to cover uri. */
    public final StateFlow covers;

    public AlbumsViewModel(AlbumSource source, AlbumDao albumDao) {
        // Casting to AlbumSourceImpl means any other AlbumSource implementation fails here with
        // ClassCastException.
        Flow albums = LibraryFlows.albums(((AlbumSourceImpl) source).delegate.observeAll());
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps upstream running 5 s after the last
        // subscriber leaves, and the unbounded replay expiration keeps the last list instead of
        // resetting to the initial value.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        // The albums start as the empty list and the covers as the empty map until Room emits.
        this.albums = FlowKt.stateIn(albums, scope, started, EmptyList.INSTANCE);
        Flow covers = new MappedFlow(albumDao.observeAlbumCovers(), (byte) 0);
        CoroutineScope coverScope = ViewModelKt.getViewModelScope(this);
        SharingStarted coverStarted = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        this.covers = FlowKt.stateIn(covers, coverScope, coverStarted, MapsKt.emptyMap());
    }
}

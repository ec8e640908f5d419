/*
 * Exposes two separate state flows for the artist list: every artist observed through the source's
 * delegate, and the artist DAO's covers passed through MappedFlow with mode 1. Both are shared in
 * the view model scope with WhileSubscribed, so upstream collection starts with the first
 * subscriber and stops some time after the last one leaves.
 */
package com.alvetra.player.feature.library;

import kotlinx.coroutines.CoroutineScope;
import com.alvetra.player.core.data.dao.ArtistDao;

import unnamed.ArtistSource;
import unnamed.ArtistSourceImpl;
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

public final class ArtistsViewModel extends ViewModel {
    /** Every artist of the library. */
    public final StateFlow artists;
    /** Artist id to cover uri. */
    public final StateFlow covers;

    public ArtistsViewModel(ArtistSource source, ArtistDao artistDao) {
        // Casting to ArtistSourceImpl means any other ArtistSource implementation fails here with
        // ClassCastException.
        Flow artists = LibraryFlows.artists(((ArtistSourceImpl) source).delegate.observeAll());
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps upstream running 5 s after the last
        // subscriber leaves, and the unbounded replay expiration keeps the last list instead of
        // resetting to the initial value.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        // The artists start as the empty list and the covers as the empty map until Room emits.
        this.artists = FlowKt.stateIn(artists, scope, started, EmptyList.INSTANCE);
        Flow covers = new MappedFlow(artistDao.observeArtistCovers(), (byte) 1);
        CoroutineScope coverScope = ViewModelKt.getViewModelScope(this);
        SharingStarted coverStarted = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        this.covers = FlowKt.stateIn(covers, coverScope, coverStarted, MapsKt.emptyMap());
    }
}

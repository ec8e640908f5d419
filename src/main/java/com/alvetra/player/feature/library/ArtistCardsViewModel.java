/*
 * Builds the artist card list as a LibraryStateFlow. Artists observed through the source's
 * delegate are joined with the artist DAO's cover stream by LibraryFlows.artistCards. The result
 * is held in the view model scope, starts as the empty list and is exposed as state.
 */
package com.alvetra.player.feature.library;

import kotlinx.coroutines.CoroutineScope;
import com.alvetra.player.core.data.dao.ArtistDao;

import unnamed.ArtistSource;
import unnamed.ArtistSourceImpl;
import unnamed.LibraryFlows;
import unnamed.LibraryStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class ArtistCardsViewModel extends ViewModel {
    public final LibraryStateFlow pipeline;
    public final StateFlow state;

    public ArtistCardsViewModel(ArtistSource source, ArtistDao artistDao) {
        // Casting to ArtistSourceImpl means any other ArtistSource implementation fails here with
        // ClassCastException.
        Flow artists = LibraryFlows.artists(((ArtistSourceImpl) source).delegate.observeAll());
        Flow covers = artistDao.observeArtistCovers();
        // Each artist paired with its cover uri (null when it has none).
        Flow combined = LibraryFlows.artistCards(artists, covers);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        EmptyList initial = EmptyList.INSTANCE;
        pipeline = new LibraryStateFlow(combined, scope, initial);
        // state is the pipeline's own StateFlow, so collectors read whatever LibraryStateFlow
        // currently holds.
        this.state = pipeline.state;
    }
}

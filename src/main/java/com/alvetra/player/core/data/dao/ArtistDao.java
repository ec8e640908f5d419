package com.alvetra.player.core.data.dao;

import com.alvetra.player.core.data.db.ArtistEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for artists. Continuation methods are suspend functions, and Flow methods return
 * observable streams.
 */
public interface ArtistDao {
    Object insertAll(List<ArtistEntity> artists, Continuation continuation);

    Object deleteAll(Continuation continuation);

    Flow observeAll();

    Object getById(String id, Continuation continuation);

    Flow observeArtistCovers();

    Flow observeArtistWithSongs(String artistId);

    Object getArtistWithSongs(String artistId, Continuation continuation);
}

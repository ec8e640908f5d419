package com.alvetra.player.core.data.dao;

import com.alvetra.player.core.data.db.AlbumEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for albums. Continuation methods are suspend functions, and Flow methods return
 * observable streams.
 */
public interface AlbumDao {
    Object insertAll(List<AlbumEntity> albums, Continuation continuation);

    Object deleteAll(Continuation continuation);

    Flow observeAll();

    Object getById(String id, Continuation continuation);

    Flow observeAlbumCovers();

    Flow observeAlbumWithSongs(String albumId);

    Object getAlbumWithSongs(String albumId, Continuation continuation);
}

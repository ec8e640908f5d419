package com.alvetra.player.core.data.dao

import com.alvetra.player.core.data.db.AlbumEntity
import kotlinx.coroutines.flow.Flow
import unnamed.AlbumCoverProjection
import unnamed.AlbumWithSongs

/**
 * Room DAO for albums. Suspend functions run on Room's query context, and Flow functions return
 * observable streams. AlbumDaoImpl supplies the implementation.
 */
interface AlbumDao {
    suspend fun insertAll(albums: List<AlbumEntity>)

    suspend fun deleteAll()

    fun observeAll(): Flow<List<AlbumEntity>>

    suspend fun getById(id: String): AlbumEntity?

    fun observeAlbumCovers(): Flow<List<AlbumCoverProjection>>

    fun observeAlbumWithSongs(albumId: String): Flow<AlbumWithSongs?>

    suspend fun getAlbumWithSongs(albumId: String): AlbumWithSongs?
}

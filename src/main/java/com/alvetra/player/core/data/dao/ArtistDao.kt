package com.alvetra.player.core.data.dao

import com.alvetra.player.core.data.db.ArtistEntity
import kotlinx.coroutines.flow.Flow
import unnamed.MapEntryPairB
import unnamed.ArtistWithSongs

/**
 * Room DAO for artists. Suspend functions run on Room's query context, and Flow functions return
 * observable streams. ArtistDaoImpl supplies the implementation.
 */
interface ArtistDao {
    suspend fun insertAll(artists: List<ArtistEntity>)

    suspend fun deleteAll()

    fun observeAll(): Flow<List<ArtistEntity>>

    suspend fun getById(id: String): ArtistEntity?

    fun observeArtistCovers(): Flow<List<MapEntryPairB>>

    fun observeArtistWithSongs(artistId: String): Flow<ArtistWithSongs?>

    suspend fun getArtistWithSongs(artistId: String): ArtistWithSongs?
}

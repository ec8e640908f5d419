package com.alvetra.player.core.data.dao

import com.alvetra.player.core.data.db.SongAlbumCrossRef
import com.alvetra.player.core.data.db.SongArtistCrossRef
import com.alvetra.player.core.data.db.SongEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for songs and the song/album and song/artist cross refs. Suspend functions run on
 * Room's query context, and Flow functions re-emit whenever the tables they read change.
 * SongStore supplies the implementation.
 */
interface SongDao {
    /** Present songs (missing = 0), ordered by title without regard to case. */
    fun observeAll(): Flow<List<SongEntity>>

    /** The song with this id, missing or not; null when there is no such row. */
    fun observeById(id: String): Flow<SongEntity?>

    /** The songs whose id is in ids, in table order; ids with no row are left out. */
    fun observeByIds(ids: List<String>): Flow<List<SongEntity>>

    /** Present songs whose title, artist or album title contains query; an empty query matches all. */
    fun observeSearch(query: String): Flow<List<SongEntity>>

    /** Present songs (missing = 0), in table order. */
    suspend fun getAll(): List<SongEntity>

    suspend fun getById(id: String): SongEntity?

    suspend fun getByIds(ids: List<String>): List<SongEntity>

    /** Every song of the source, missing ones included. */
    suspend fun getBySource(sourceId: String): List<SongEntity>

    suspend fun deleteBySource(sourceId: String)

    /** Flags the source's song at path as missing; a null path flags every song of the source. */
    suspend fun markFileMissing(sourceId: String, path: String?)

    /** Inserts the songs, replacing rows with the same id. */
    suspend fun insertAll(songs: List<SongEntity>)

    suspend fun upsert(song: SongEntity)

    /**
     * In one transaction: flags every song of the source as missing, then writes songs (replacing
     * rows with the same id), so songs the scan did not find stay flagged.
     */
    suspend fun reconcileScan(sourceId: String, songs: List<SongEntity>)

    suspend fun clearSongAlbumRefs()

    suspend fun clearSongArtistRefs()

    suspend fun insertSongAlbumRefs(refs: List<SongAlbumCrossRef>)

    suspend fun insertSongArtistRefs(refs: List<SongArtistCrossRef>)
}

package com.alvetra.player.core.data.db

/**
 * Immutable song row of the `songs` table (primary key id). A changed song is always a new
 * instance, usually built through copy.
 *
 * durationMs and durationSec are stored side by side, and nothing here derives one from the
 * other: a caller storing 215000 ms must also pass 215 sec itself. isMissing is stored in the
 * `missing` column as 0/1.
 */
data class SongEntity(
    val id: String,
    val sourceId: String,
    val sourceType: String,
    val path: String,
    val title: String,
    val artist: String?,
    val albumTitle: String?,
    val durationMs: Long,
    val durationSec: Long,
    val coverUri: String?,
    val lyrics: String?,
    val lyricsFormat: String?,
    val lyricsSource: String?,
    val metaTitle: String?,
    val metaArtist: String?,
    val metaAlbum: String?,
    val metaCover: String?,
    val tagsVersion: Int,
    val isMissing: Boolean,
    val audioQuality: String?,
)

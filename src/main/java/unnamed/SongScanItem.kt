package unnamed

import com.alvetra.player.core.data.db.SongEntity

/** The song model the scanners build and the library lists show (Kotlin code also names it Song). */
typealias Song = SongScanItem

/**
 * One song of the library: a row of the songs table as the app uses it. Built by the scanners
 * (named arguments, the rest left at their defaults) and read from Room with [fromEntity].
 *
 * Properties are plain fields for the Java callers. durationMs and durationSec are kept side by
 * side, as in [SongEntity]; lyricsFormat / lyricsSource hold the stored string values.
 */
data class SongScanItem @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val sourceId: String,
    @JvmField val path: String,
    @JvmField val title: String,
    @JvmField val artist: String? = null,
    @JvmField val album: String? = null,
    @JvmField val durationMs: Long = 0L,
    @JvmField val durationSec: Long = 0L,
    @JvmField val coverUri: String? = null,
    @JvmField val lyrics: String? = null,
    @JvmField val lyricsFormat: String? = null,
    @JvmField val lyricsSource: String? = null,
    @JvmField val metaTitle: String? = null,
    @JvmField val metaArtist: String? = null,
    @JvmField val metaAlbum: String? = null,
    @JvmField val metaCover: String? = null,
    @JvmField val sourceType: SourceType = SourceType.LOCAL,
    @JvmField val tagsVersion: Int = 0,
    @JvmField val audioQuality: String? = null,
    /** The album artist when known (SongInfoEnricher.enrichSongs fills it from the online info; not stored). */
    @JvmField val albumArtist: String? = null,
) {
    /** The song's link: its path (an online song's muslx link). */
    @JvmField val link: String = path

    /** Extra JSON of the song (ItemRowLambda kind 1 hands it to the row's SongItem); the library keeps none. */
    @JvmField val extras: String? = null

    /** The track number (ItemRowLambda kind 2 shows the editor's draft only below 1); the library keeps none (0). */
    @JvmField val trackNumber: Int = 0

    /** The scraped match whose title, artist and album the row prefers (ItemRowLambda kind 2); the library keeps none. */
    @JvmField val match: LibraryLyricMatch? = null

    /** The row to store: the file is present (missing = 0) and sourceType is stored by name. */
    fun toSongEntity(): SongEntity = SongEntity(
        id = id,
        sourceId = sourceId,
        sourceType = sourceType.name,
        path = path,
        title = title,
        artist = artist,
        albumTitle = album,
        durationMs = durationMs,
        durationSec = durationSec,
        coverUri = coverUri,
        lyrics = lyrics,
        lyricsFormat = lyricsFormat,
        lyricsSource = lyricsSource,
        metaTitle = metaTitle,
        metaArtist = metaArtist,
        metaAlbum = metaAlbum,
        metaCover = metaCover,
        tagsVersion = tagsVersion,
        isMissing = false,
        audioQuality = audioQuality,
    )

    companion object {
        /** The model of a stored row; an unknown sourceType name reads as LOCAL. */
        @JvmStatic
        fun fromEntity(entity: SongEntity): SongScanItem = SongScanItem(
            id = entity.id,
            sourceId = entity.sourceId,
            path = entity.path,
            title = entity.title,
            artist = entity.artist,
            album = entity.albumTitle,
            durationMs = entity.durationMs,
            durationSec = entity.durationSec,
            coverUri = entity.coverUri,
            lyrics = entity.lyrics,
            lyricsFormat = entity.lyricsFormat,
            lyricsSource = entity.lyricsSource,
            metaTitle = entity.metaTitle,
            metaArtist = entity.metaArtist,
            metaAlbum = entity.metaAlbum,
            metaCover = entity.metaCover,
            sourceType = SourceType.entries.firstOrNull { it.name == entity.sourceType } ?: SourceType.LOCAL,
            tagsVersion = entity.tagsVersion,
            audioQuality = entity.audioQuality,
        )

        /** The models of stored rows, in the same order. */
        @JvmStatic
        fun fromEntities(entities: List<SongEntity>): List<SongScanItem> = entities.map(::fromEntity)
    }
}

/** The model of this row (same as [SongScanItem.fromEntity]). */
fun SongEntity.toSongModel(): SongScanItem = SongScanItem.fromEntity(this)

/** Static helpers over [SongScanItem] for the Java callers. */
object SongScanItems {
    /** Whether a and b are the same song: equal ids (as the download queue matches songs). */
    @JvmStatic
    fun isSame(a: SongScanItem?, b: SongScanItem?): Boolean = a?.id == b?.id
}

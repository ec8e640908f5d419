package unnamed

import kotlinx.serialization.Serializable

/**
 * A finished download kept on the device, stored as JSON under downloaded_songs_v1 (DownloadStorage).
 * The downloads screen lists them as songs ([toSong]).
 */
@Serializable
data class DownloadedSong(
    @JvmField val id: String,
    @JvmField val song: @Serializable(with = DownloadTrackSerializer::class) DownloadTrack,
    @JvmField val quality: String? = null,
    /** Absolute path of the audio file. */
    @JvmField val path: String,
    @JvmField val downloadedAt: Long = 0L,
) {
    /** The library song for this file: the track's tags, the file's path (played as a local file) and the quality it was fetched in. */
    fun toSong(): SongScanItem = SongScanItem(
        id = id,
        sourceId = song.sourceId,
        path = path,
        title = song.title,
        artist = song.artist,
        album = song.album,
        durationMs = song.durationMs,
        durationSec = song.durationMs / 1000L,
        coverUri = song.coverUri,
        lyrics = song.lyrics,
        sourceType = SourceType.LOCAL,
        audioQuality = quality,
    )
}

package unnamed

import kotlinx.serialization.Serializable

/**
 * An online song: source key ("wy", "tx", ...) and id there, tags, cover, extra JSON (catalog data),
 * duration in ms, a resolved play url and lyric when known.
 */
@Serializable
data class SongItem(
    val id: String,
    val source: String,
    val title: String,
    val artist: String,
    val album: String? = null,
    val albumId: String? = null,
    val coverUrl: String? = null,
    val extras: String = "{}",
    val duration: Long = 0L,
    val url: String? = null,
    val lyric: String? = null,
) {
    /** The queue entry for this song in the given region, asking for the given quality key. */
    fun toMediaItem(region: String, quality: String?): HomeQueueItem =
        HomeQueueItem("$source:$id", region, quality, title, artist, album, coverUrl, url)
}

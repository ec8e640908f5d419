package unnamed

import kotlinx.serialization.Serializable

/**
 * An online song: source key ("wy", "tx", ...) and id there, tags, cover, extra JSON (catalog data),
 * duration in ms, a resolved play url and lyric when known.
 */
@Serializable
data class SongItem(
    @JvmField val id: String,
    @JvmField val source: String,
    @JvmField val title: String,
    @JvmField val artist: String,
    @JvmField val album: String? = null,
    @JvmField val albumId: String? = null,
    @JvmField val coverUrl: String? = null,
    @JvmField val extras: String = "{}",
    @JvmField val duration: Long = 0L,
    @JvmField val url: String? = null,
    @JvmField val lyric: String? = null,
) {
    /** The queue entry for this song in the given region, asking for the given quality key. */
    fun toMediaItem(region: String, quality: String?): HomeQueueItem =
        HomeQueueItem("$source:$id", region, quality, title, artist, album, coverUrl, url, extras)

    /** The cover url (the song rows read it as cover). */
    @kotlinx.serialization.Transient
    @JvmField
    val cover: String? = coverUrl

    /** The cover url, the artist and the album under the names ScreenContent3's song row reads them. */
    @kotlinx.serialization.Transient
    @JvmField
    val artwork: String? = coverUrl

    @kotlinx.serialization.Transient
    @JvmField
    val subtitle: String = artist

    @kotlinx.serialization.Transient
    @JvmField
    val detail: String? = album

    /** This song as the player's SongInfo (the song rows read its name and cover). */
    @kotlinx.serialization.Transient
    @JvmField
    val song: SongInfo = SongInfo(id, title, artist, coverUrl)

    /**
     * A song row's model (ItemRowLambda kind 1, a library song among the online results): id, title, artist, the row's
     * info line (kept as the album), cover and extra JSON; no source.
     */
    constructor(id: String, title: String, artist: String?, info: String, cover: String?, extras: String?) :
        this(id, "", title, artist ?: "", info, null, cover, extras ?: "{}")

    companion object {
        /** The queue / favourites song of an online song: id "source:id", its url, else its muslx link. */
        @JvmStatic
        fun toLine(song: SongItem): SongScanItem = SongScanItem(
            id = "${song.source}:${song.id}",
            sourceId = song.source,
            path = song.url?.takeIf { it.isNotBlank() } ?: muslxLink(song.source, song.extras, song.source, null, false),
            title = song.title,
            artist = song.artist,
            album = song.album,
            durationMs = song.duration,
            coverUri = song.coverUrl,
            sourceType = SourceType.ONLINE,
        )
    }
}

@file:JvmName("ListItemSongs")

package unnamed

/**
 * A parsed catalog song (SongMapper.parseWySong / parseTxSong: platform, songId, ...) as the SongItem the online
 * pages keep and play (ArtistSongPage.songs, the queue): same source, id, tags, cover, duration and catalog JSON.
 */
fun ListItem.asSongItem(): SongItem = SongItem(
    songId,
    platform,
    name,
    artist.orEmpty(),
    album,
    null,
    coverUrl,
    musicInfoJson ?: "{}",
    durationMs ?: 0L,
)

/** The search result row of an online song (SearchRepository): same key, id, tags, cover, duration and catalog JSON, page 1. */
fun SongItem.asListItem(): ListItem = ListItem(
    source,
    id,
    title,
    artist,
    album,
    duration.takeIf { it > 0L },
    coverUrl,
    extras,
    1,
    false,
)

/**
 * The queue song of a search row (OnlineSearchViewModel.playTrack): an ONLINE song whose path is the row's muslx link
 * (platform, its LX music info, where it came from = [sourceId], the quality key), so the player resolves it through
 * the scripts like any other online song. Id "platform:songId" (ASSUMED: no other builder of online ids exists).
 */
fun ListItem.toQueueSong(sourceId: String, quality: String?): SongScanItem = SongScanItem(
    id = "$platform:$songId",
    sourceId = sourceId,
    path = muslxLink(platform, musicInfoJson ?: "{}", sourceId, quality, false),
    title = name,
    artist = artist,
    album = album,
    durationMs = durationMs ?: 0L,
    durationSec = (durationMs ?: 0L) / 1000L,
    coverUri = coverUrl,
    sourceType = SourceType.ONLINE,
    audioQuality = quality,
)

/**
 * Builds `muslx://<platform>/<payload as URL-safe Base64 without padding>?src=..[&q=..][&qx=1]`, the form
 * MusicUtils.parseMuslxLink reads back (src and q percent-encoded).
 */
fun muslxLink(platform: String, payload: String, source: String, quality: String?, exact: Boolean): String {
    val encoded = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray(Charsets.UTF_8))
    val query = StringBuilder("src=").append(java.net.URLEncoder.encode(source, "UTF-8"))
    if (quality != null) query.append("&q=").append(java.net.URLEncoder.encode(quality, "UTF-8"))
    if (exact) query.append("&qx=1")
    return "muslx://$platform/$encoded?$query"
}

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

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

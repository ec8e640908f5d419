package unnamed

import java.io.File

/**
 * The library song of a local [file] from its read [tags] (SourceImportJob kind 0), made the way LocalSongScanner
 * makes one: the tag title or else the file name without its extension, the tag artist and album, the duration,
 * the embedded lyrics (source EMBEDDED) and the encoding as the quality; tagsVersion 1 when tags were read.
 * READING: nothing in the tree creates kind 0 and the call hands on only the file and its tags, so the song is keyed
 * like LocalSongScanner's songs of the "local" source (TrackIds of "local" and the file's path); the cover is not
 * saved (that needs a Context).
 */
fun toScannedSong(file: File, tags: FileTags?): SongScanItem {
    val path = file.absolutePath.replace('\\', '/')
    val lyrics = tags?.lyrics
    val durationMs = tags?.duration ?: 0L
    return SongScanItem(
        id = TrackIds.create("local", path),
        sourceId = "local",
        path = path,
        title = tags?.title?.takeIf { it.isNotBlank() } ?: file.name.substringBeforeLast('.'),
        artist = tags?.artist,
        album = tags?.album,
        durationMs = durationMs,
        durationSec = durationMs / 1000L,
        lyrics = lyrics,
        lyricsSource = if (lyrics != null && !lyrics.isBlank()) LyricsOrigin.EMBEDDED.key else null,
        sourceType = SourceType.LOCAL,
        tagsVersion = if (tags != null) 1 else 0,
        audioQuality = tags?.encoding,
    )
}

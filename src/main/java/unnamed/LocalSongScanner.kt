/*
 * Scans a local folder into Song objects, or runs a batch of search queries, depending on which
 * constructor built it. Mode 0 reads the indexed audio tracks under the source path and walks the
 * folder for files missing from that index. It indexes any such files with a time limit, reads the
 * index again, and builds one Song per track by merging embedded tags with the stored metadata.
 * During the scan it publishes progress through the indexer's state. Mode 1 starts one async
 * QueryBlock per item in the caller's scope and returns their results in item order.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The mode byte picks the branch in invoke, and fields that a mode does not use are set to null.
 */
class LocalSongScanner : suspend (CoroutineScope) -> List<Any?> {
    private val mode: Byte
    private val source: LocalSource?
    private val dependency: Any
    private val flag: Boolean
    private val items: ArrayList<QueryItem>?
    private val sourceId: String?

    constructor(items: ArrayList<QueryItem>, client: SearchClient, sourceId: String, flag: Boolean) {
        mode = 1
        this.items = items
        dependency = client
        this.sourceId = sourceId
        this.flag = flag
        source = null
    }

    constructor(source: LocalSource, indexer: MediaStoreAudioSource, flag: Boolean) {
        mode = 0
        this.source = source
        dependency = indexer
        this.flag = flag
        items = null
        sourceId = null
    }

    override suspend fun invoke(scope: CoroutineScope): List<Any?> {
        when (mode.toInt()) {
            0 -> {
                val indexer = dependency as MediaStoreAudioSource
                val progress = indexer._state
                val mediaSource = source as LocalSource
                val sourceName = mediaSource.id ?: "local"
                // Whitespace and trailing slashes are trimmed, so " /music/ " becomes "/music"
                // with the prefix "/music/"; a null path leaves both null, and the query runs with
                // a null prefix.
                val rootPath = mediaSource.path?.trim()?.trimEnd('/')
                val prefix = if (rootPath != null) rootPath + "/" else null
                // Progress is reset before any work, so observers never see counts left over from
                // an earlier scan.
                progress.value = ScanProgress()
                var tracks = indexer.queryAudioTracks(prefix)
                // The paths of already indexed tracks are handed to the folder filter below.
                val knownPaths = HashSet<String>()
                for (track in tracks) {
                    knownPaths.add(track.data)
                }
                val context = scope.coroutineContext
                // When there is no path, or it is not a directory, newFiles is empty and the
                // indexing step is skipped.
                val rootDir = if (rootPath != null) File(rootPath).takeIf { it.isDirectory } else null
                @Suppress("UNCHECKED_CAST")
                val newFiles = rootDir?.walk()
                    ?.filter(SuspendLambdaCallback(context, knownPaths, 7.toByte()) as (File) -> Boolean)
                    ?.map(ScanFileMapper(0.toByte()))
                    ?.toList()
                    ?: emptyList()
                // If indexing does not finish within 60000 ms, or the block yields null, error
                // throws IllegalStateException; the scan then returns nothing and progress is
                // never marked finished.
                if (newFiles.isNotEmpty()) {
                    // Files on disk that are not indexed yet are indexed first, then the index is read again.
                    withTimeoutOrNull(60000L, IndexFilesBlock(newFiles, indexer, null, 8.toByte()))
                        ?: error("\u5a92\u4f53\u7d22\u5f15\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                    // The index is queried again so that newly indexed files appear as tracks.
                    tracks = indexer.queryAudioTracks(prefix)
                }
                val songs = ArrayList<Song>(tracks.size)
                var index = 0
                for (track in tracks) {
                    // Progress is published on every 50th track and on the last one, so 120 tracks
                    // give updates at 50, 100 and 120.
                    index++
                    if (index % 50 == 0 || index == tracks.size) {
                        progress.value = ScanProgress(index, tracks.size, currentPath = track.displayName)
                    }
                    // Tags are read only when flag is set and the file exists with a non-zero
                    // length. Any Exception from the read falls back to empty tags, so one
                    // unreadable file does not stop the scan.
                    val tags = if (flag) {
                        val file = File(track.data)
                        if (file.exists() && file.length() > 0L) {
                            try {
                                val data = CoverArtWriter.readMetadata(file)
                                EmbeddedTags(data.title, data.artist, data.album, data.lyrics, data.artwork, data.encoding)
                            } catch (e: Exception) {
                                EmbeddedTags.EMPTY
                            }
                        } else {
                            EmbeddedTags.EMPTY
                        }
                    } else {
                        EmbeddedTags.EMPTY
                    }
                    // When the tags are valid, the tag artist and album replace the store's
                    // values, even if they are null.
                    val valid = tags.valid
                    val time = track.durationMs
                    val fileName = track.displayName
                    val id = TrackIds.create(sourceName, track.data)
                    val uri = track.uri.toString()
                    // A tag title wins. Otherwise a valid tag set uses the file name stem ("a.mp3"
                    // gives "a"), and an invalid one tries the store title and then the stem.
                    val title = tags.title
                        ?: if (valid) fileName.substringBeforeLast('.') else track.titleFromStore ?: fileName.substringBeforeLast('.')
                    val artist = if (valid) tags.artist else track.artist
                    val album = if (valid) tags.album else track.album
                    val artwork = tags.artwork
                    // The artwork is saved under the same id as the song, derived from the source
                    // name and the track's data path.
                    val artworkPath = if (artwork != null) ArtworkCache.save(indexer.context, TrackIds.create(sourceName, track.data), artwork) else null
                    val lyrics = tags.lyrics
                    // Null or blank lyrics get no origin.
                    val lyricsSource = if (lyrics != null && !lyrics.isBlank()) LyricsOrigin.EMBEDDED else null
                    // A missing duration becomes 0, and seconds are floored (2500 ms gives 2).
                    // tagsVersion is 1 only for valid tags.
                    songs.add(
                        Song(
                            id = id,
                            sourceId = sourceName,
                            path = uri,
                            title = title,
                            artist = artist,
                            album = album,
                            durationMs = time ?: 0L,
                            durationSec = (time ?: 0L) / 1000L,
                            coverUri = artworkPath,
                            lyrics = lyrics,
                            lyricsSource = lyricsSource?.key,
                            sourceType = SourceType.LOCAL,
                            tagsVersion = if (tags.valid) 1 else 0,
                            audioQuality = tags.extra
                        )
                    )
                }
                // The final update reports every track as done and sets finished.
                progress.value = ScanProgress(tracks.size, tracks.size, finished = true)
                return songs
            }

            else -> {
                val client = dependency as SearchClient
                val requests = items as ArrayList<QueryItem>
                // All queries are started before any is awaited, so they run concurrently within
                // the scope.
                val pending = requests.map { item ->
                    scope.async(block = QueryBlock(client, item, sourceId as String, flag, null))
                }
                // Awaiting in list order keeps each result at its item's index; the first failed
                // query rethrows here.
                return pending.map { it.await() }
            }
        }
    }
}

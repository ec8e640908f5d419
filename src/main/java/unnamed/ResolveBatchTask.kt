package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

/**
 * SongInfoEnricher.enrichSongs' lookup (run under its 30 s limit): every song is looked up at the same time, at most
 * [permits] at once, each by TimeoutCanceller (4 s per song, a failed lookup is skipped); the finds go into [resolved]
 * by song id, [progress] counts the songs looked up and [found] the songs found. True once all have been looked up.
 */
class ResolveBatchTask(
    completion: Continuation<*>?,
    private val progress: Ref.IntRef,
    private val enricher: SongInfoEnricher,
    private val found: Ref.IntRef,
    private val permits: Semaphore,
    private val resolved: LinkedHashMap<String, ResolvedSongInfo>,
    private val items: ArrayList<SongScanItem>,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val lock = Mutex()
        coroutineScope {
            for (item in items) {
                launch { TimeoutCanceller(permits, progress, enricher, item, lock, resolved, found).invoke(this) }
            }
        }
        return true
    }
}

/**
 * One song's lookup (TimeoutCanceller runs it under 4 s): the song's link (MusicUtils.parseMuslxLink of its path) names
 * the platform and the song's ids; a "wy" song with an id is read by id (the platform's song detail, SongDetailsLoader),
 * another one is searched on its platform by its title and artist (a placeholder title 待补全歌曲 does not count) and
 * the row with the same song id is taken. A find is stored under the song's id.
 */
class SongFetchCoroutine(
    private val progress: Ref.IntRef,
    private val enricher: SongInfoEnricher,
    private val song: SongScanItem,
    private val lock: Mutex,
    private val resolved: LinkedHashMap<String, ResolvedSongInfo>,
    private val found: Ref.IntRef,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val link = MusicUtils.parseMuslxLink(song.path)
        val row = if (link == null) null else lookUp(link)
        lock.lock()
        try {
            progress.element++
            if (row != null) {
                resolved[song.id] = ResolvedSongInfo(row.platform, row.musicInfoJson ?: "{}", row.name, row.artist, row.album,
                    null, row.durationMs)
                found.element++
            }
        } finally {
            lock.unlock()
        }
    }

    private suspend fun lookUp(link: ResolveRequest): ListItem? {
        val id = SongKeyUtils.idKey(link)?.substringAfter('=')
        if (link.platform == "wy" && id != null) {
            val detail = SongDetailsLoader(enricher.timeProvider, listOf(id)).loadSongs()[id] ?: return null
            return SongMapper.parseWySong(detail)
        }
        val title = song.title.takeUnless { it.isBlank() || it == "待补全歌曲" } ?: return null
        val keyword = listOfNotNull(title, song.artist?.takeIf { it.isNotBlank() }).joinToString(" ")
        @Suppress("UNCHECKED_CAST")
        val rows = enricher.repository.search(link.platform, keyword, 1, 10).items as List<ListItem>
        return rows.firstOrNull { SongKeyUtils.isSameSong(link, ResolveRequest(it.platform, it.musicInfoJson ?: "{}", link.source, null, false)) }
    }
}

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The LyricsService the Koin modules declare (PlaybackService.loadLyrics asks it for ONLINE songs only).
 * A song that carries stored lyrics gets those (parsed by its lyricsFormat, as LocalLyricsLoader does for local songs).
 * Otherwise the first commit's lookups run into one LyricsHolder: LyricsRetryLoop asks the LX scripts' `lyric` action
 * through [provider] (LyricFetcher: it reads only the song name and singer of the request's payload, so the request is
 * built from the song's title and artist on its platform), TtmlLyricsTask the AMLL TTML database (word-timed lines with
 * their translation); each shows its lyrics only while none are shown. The first lyrics shown are the answer; none
 * from either: null (the player shows the empty state).
 * The TTML lookup asks the AMLL repository [amll] (none: no TTML lyrics) for the request's title and artist; its match
 * score (percent, 60 to 100) counts as HIGH confidence from 90, MEDIUM from 75, the rest LOW.
 */
class OnlineLyricsService(private val provider: LyricProvider?, private val amll: LyricsRepository? = null) : LyricsService {
    override val durationState = MutableStateFlow(0L)

    override suspend fun fetchTtmlLyrics(request: LyricsRequest): LyricsResult? {
        val repository = amll ?: return null
        val title = request.title ?: return null
        val outcome = repository.findLyrics(SearchRequest(title + "|" + (request.artist ?: ""), title, request.artist))
        if (outcome !is MatchFound) return null
        val confidence = when {
            outcome.score >= 90 -> ConfidenceLevel.HIGH
            outcome.score >= 75 -> ConfidenceLevel.MEDIUM
            else -> ConfidenceLevel.LOW
        }
        return OkLyricsResult(outcome.lyrics, outcome.lyricsId, outcome.score, confidence, 0)
    }

    override suspend fun lyricsFor(song: SongScanItem): LyricsDocument? {
        val stored = song.lyrics
        if (!stored.isNullOrBlank()) {
            return LocalLyricsLoader.parse(stored, song.lyricsFormat)?.takeUnless { it.lines.isEmpty() }
        }
        val holder = LyricsHolder()
        val mutex = Mutex()
        coroutineScope {
            val lookups = ArrayList<Job>()
            if (provider != null) {
                val payload = buildJsonObject {
                    put("name", song.title)
                    put("singer", song.artist ?: "")
                }.toString()
                // The script platform is the one of the song's muslx link (its path); sourceId is the library source
                // ("online"), a key no script serves.
                val platform = MusicUtils.parseMuslxLink(song.path)?.platform ?: song.sourceId
                val request = ScriptRequest(provider, ResolveRequest(platform, payload, song.lyricsSource ?: "", null, false))
                lookups += launch {
                    LyricsRetryLoop(holder, Semaphore(1), song.title, this@OnlineLyricsService, request, ScriptSession(), mutex,
                        Ref.ObjectRef(), Ref.ObjectRef(), song.durationMs).invoke(this)
                }
            }
            lookups += launch {
                TtmlLyricsTask(this@OnlineLyricsService, Mutex(), song.title, LyricsRequest("", song.title, song.artist, LyricsFormat.TTML,
                    null, null, null), mutex, Ref.ObjectRef(), Ref.ObjectRef(), holder, song.durationMs).run()
            }
            // Later lookups show nothing once lyrics are shown: the first shown end the load.
            select {
                async { holder.state.first { it.result != null } }.onAwait {}
                async { lookups.joinAll() }.onAwait {}
            }
            coroutineContext.cancelChildren()
        }
        return holder.state.value.result?.lyrics
    }
}

package unnamed

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import com.alvetra.player.core.media.playback.PlaybackService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Online lyrics lookup (a Koin service): lyricsFor (the playback service, for online songs), and the lookups of the
 * lyrics tasks (TtmlLyricsTask, TrackMatchContinuation); implemented by OnlineLyricsService.
 */
interface LyricsService {
    suspend fun lyricsFor(song: SongScanItem): LyricsDocument?

    /** The clock lookups stamp their entries with (ms). */
    val clock: LyricsClock
        get() = LyricsClock { System.currentTimeMillis() }

    /** The TTML lyrics file of the request's song (OkLyricsResult), or null when there is none. */
    suspend fun fetchTtmlLyrics(request: LyricsRequest): LyricsResult?

    /**
     * A TTML lookup's [candidate] (TtmlLyricsTask), as applyEntry does for script lookups: parsed, and shown in
     * [lyricsParser] (the holder) under the mutex [lyricsResult] when nothing is shown yet or [forceApply] is set. The
     * source refs, the duration and the request are what the lookups pass along; this body does not read them.
     */
    suspend fun applyLyricsCandidate(
        lyricsResult: Mutex,
        timeoutSource: Ref.ObjectRef<Any?>,
        fallbackSource: Ref.ObjectRef<Any?>,
        lyricsParser: LyricsHolder,
        durationMs: Long,
        request: LyricsRequest,
        candidate: LyricsEntry,
        forceApply: Boolean,
    ) {
        showEntry(lyricsResult, lyricsParser, candidate, forceApply)
    }

    /** What provider-hit entries are stamped with (their savedAt); 0 until the service sets it. */
    val durationState: StateFlow<Long>

    /**
     * Parses a provider hit's [candidate] and, under [mutex], shows it in [playerState] when nothing is shown yet or
     * [forceApply] is set; answers the parsed lyrics (null when they do not parse or have no lines). The source refs,
     * the track id and the settings are what the lookups pass along; this body does not read them.
     */
    suspend fun searchLyrics(
        mutex: Mutex,
        primarySource: Ref.ObjectRef<Any?>,
        fallbackSource: Ref.ObjectRef<Any?>,
        playerState: PlayerState,
        trackId: Long,
        settings: LyricsSettings,
        candidate: LyricsEntry,
        forceApply: Boolean,
    ): LyricsDocument? {
        return showEntry(mutex, playerState, candidate, forceApply)
    }

    companion object {
        /** Whether the holder's lyrics are being refreshed on request (LyricsRetryLoop then retries even when precise lyrics are shown). */
        @JvmStatic
        fun isRefreshForced(holder: LyricsHolder): Boolean = holder.refreshForced

        /** Whether the holder's lyrics source was picked by hand (LyricsRetryLoop then retries even when precise lyrics are shown). */
        @JvmStatic
        fun isManualSource(holder: LyricsHolder): Boolean = holder.manualSource

        /**
         * A script lookup's [entry] for [holder], as searchLyrics does for provider hits: parsed, and shown under [mutex]
         * when nothing is shown yet or [forceApply] is set. The service, the refs, the timeout and the session are what
         * the lookup passes along; this body does not read them.
         */
        @JvmStatic
        suspend fun applyEntry(
            service: LyricsService,
            mutex: Mutex,
            onLoaded: Ref.ObjectRef<Any?>,
            onFailed: Ref.ObjectRef<Any?>,
            holder: LyricsHolder,
            timeoutMillis: Long,
            session: ScriptSession,
            entry: LyricsEntry,
            forceApply: Boolean,
        ): LyricsDocument? = showEntry(mutex, holder, entry, forceApply)

        private suspend fun showEntry(mutex: Mutex, holder: LyricsHolder, entry: LyricsEntry, forceApply: Boolean): LyricsDocument? {
            val document = LyricsParser().parse(entry) ?: return null
            if (document.lines.isEmpty()) return null
            mutex.withLock {
                if (forceApply || holder.state.value.result?.lyrics == null) {
                    holder.state.value = LyricsLoad(LoadedLyrics(document))
                }
            }
            return document
        }
    }
}

/** A clock in ms (LyricsService.clock). */
fun interface LyricsClock {
    fun now(): Long
}

/**
 * The lyrics the player shows now, shared with the readers outside the player screen (desktop
 * lyrics, notification lyrics). A Koin service; shared is the one instance.
 */
class LyricsStore {
    @JvmField
    val state = MutableStateFlow<LyricsSnapshot?>(null)

    companion object {
        @JvmField
        val shared = LyricsStore()
    }
}

/** The lyrics the playback service publishes: full text, song title and artist, and the current line. */
data class PublishedLyrics(
    val text: String?,
    val title: String?,
    val artist: String?,
    val currentLine: String?,
)

/**
 * Publishes the service's lyrics for desktop and notification lyrics: the latest value is in
 * [state]; the current line also rides in the session extras under "lyric_line".
 */
object LyricsPublisher {
    @JvmField
    val state = MutableStateFlow<PublishedLyrics?>(null)

    @JvmStatic
    fun publish(session: MediaSession?, text: String?, title: String?, artist: String?, currentLine: String?) {
        val published = if (text == null && title == null && artist == null && currentLine == null) {
            null
        } else {
            PublishedLyrics(text, title, artist, currentLine)
        }
        if (state.value == published) return
        state.value = published
        if (session != null) {
            val extras = android.os.Bundle(session.sessionExtras)
            extras.putString("lyric_line", currentLine)
            session.setSessionExtras(extras)
        }
    }
}

/** Tag 0: asks the online lyrics service for the song's lyrics. */
class RemoteLyricsRequest(val service: LyricsService, completion: Continuation<*>?, val tag: Int) {
    suspend fun load(song: SongScanItem): LyricsDocument? = service.lyricsFor(song)
}

/** Tag 0: the lyrics the store holds for the song (what the player screen loaded), if any. */
class StoredLyricsRequest(val store: LyricsStore, completion: Continuation<*>?, val tag: Int) {
    fun load(song: SongScanItem): LyricsDocument? {
        val snapshot = store.state.value ?: return null
        return if (snapshot.trackId == song.id) snapshot.lyrics else null
    }
}

/** Where online songs' lyrics come from: the store first, then the online service. */
class LyricsSources(val remote: RemoteLyricsRequest, val stored: StoredLyricsRequest) {
    suspend fun load(song: SongScanItem): LyricsDocument? {
        val stored = stored.load(song)
        if (stored != null && stored.lines.isNotEmpty()) return stored
        return remote.load(song)
    }
}

/** Tag 2: parses the song's stored lyrics into lines (null when it has none or they do not parse). */
class LyricsParseTask(
    val song: SongScanItem?,
    completion: Continuation<*>?,
    val tag: Int,
) : suspend (CoroutineScope) -> List<LyricLine>? {
    override suspend fun invoke(scope: CoroutineScope): List<LyricLine>? {
        val current = song ?: return null
        val text = current.lyrics ?: return null
        return runCatching { LocalLyricsLoader.parse(text, current.lyricsFormat) }.getOrNull()?.lines
    }
}

/**
 * Tag 6: loads an online song's lyrics and, if the song is still the current one, applies them
 * to the service and refreshes the lyric line.
 */
class OnlineLyricsTask(
    val sources: LyricsSources,
    val song: SongScanItem,
    val service: PlaybackService,
    val isCurrent: () -> Boolean,
    val player: ExoPlayer,
    val songId: String,
    completion: Continuation<*>?,
    val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lyrics = runCatching { sources.load(song) }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        if (!isCurrent() || player.currentMediaItem?.mediaId != songId) return
        if (lyrics == null || lyrics.lines.isEmpty()) {
            service.lyricLines = null
            service.lyricText = null
            return
        }
        service.applyLyrics(lyrics)
        service.updateLyricMetadata(player)
    }
}

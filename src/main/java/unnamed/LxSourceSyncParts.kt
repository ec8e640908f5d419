package unnamed

import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import com.alvetra.player.core.data.dao.SourceDao
import com.alvetra.player.core.data.db.SourceEntity
import com.alvetra.player.core.media.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The pieces LxSourceSyncCoroutine calls: variant 0 (LX script import) and variant 1 (notification lyrics).
// Its suspend calls pass the continuation explicitly (`x.load(id, text, this)`); the extensions below take that form
// and run the tree's suspend member with it, as HelperJob does.

/** The script store (ScriptSource) under the name LxSourceSyncCoroutine casts it to. */
typealias ScriptStoreImpl = ScriptSource

/** The source repository (SourceRepository2) under the name LxSourceSyncCoroutine casts it to. */
typealias SourceRepositoryImpl = SourceRepository2

/** The app logger under the name LxSourceSyncCoroutine casts the service's logger to. */
typealias LoggerImpl = AppLogger

/** The repository's DAO (`repository.dao`). */
val SourceRepository2.dao: SourceDao
    get() = sourceDao

/** Stores an imported script (text [content], from [url]) under [id] and switches it on or off; blocks until written. */
fun ScriptSource.save(id: String?, url: String?, content: String?, enabled: Boolean) {
    runBlocking { save(id!!, content ?: "", "", enabled, url) }
}

/**
 * The script manager takes script [id] (imported from [url], its text just saved in the store) from the store, with an
 * explicit continuation: the manager re-reads the store's enabled scripts, so [id] runs with its stored text.
 */
@Suppress("UNCHECKED_CAST")
fun LxScriptCatalog.load(id: String?, url: String?, continuation: Continuation<*>): Any? =
    (suspend { reload() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** SourceDao.upsert with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun SourceDao.upsert(entity: SourceEntity, continuation: Continuation<*>): Any? =
    (suspend { upsert(entity) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/**
 * The check after a script import (`model.updateChecker.check(scriptId, continuation)`): syncs the source rows and the
 * script list with the store, as SourceSyncTask does for every enabled script.
 */
@Suppress("UNCHECKED_CAST")
fun SourceSyncTask.check(scriptId: String?, continuation: Continuation<*>): Any? =
    (suspend { syncSources() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/**
 * LxSourceSyncCoroutine is compiled as a suspend lambda of one CoroutineScope receiver (arity 2): launched with it,
 * the launch calls its create(scope, completion) and then resumes the copy (invokeSuspend).
 */
@Suppress("UNCHECKED_CAST")
fun LxSourceSyncCoroutine.asLaunchBlock(): suspend CoroutineScope.() -> Unit = this as suspend CoroutineScope.() -> Unit

/** The wall clock LxSourceSyncCoroutine stamps a new source row with (`Clocks.DEFAULT.wallClock().now()`, epoch ms). */
class Clocks {
    fun interface WallClock {
        fun now(): Long
    }

    private val wall = WallClock { System.currentTimeMillis() }

    fun wallClock(): WallClock = wall

    companion object {
        @JvmField
        val DEFAULT = Clocks()
    }
}

/**
 * Whether the lyrics loop runs its rounds: while the player holds a track (the service's lyrics feed the notification
 * and the desktop lyrics); PlaybackServiceTask (tag 8) keeps [active] up to date.
 */
class NotificationLyricsState : Serializable {
    @Volatile
    @JvmField
    var active: Boolean = false
}

/**
 * The isCurrent check a lyrics refresh is handed: the load is still wanted while the notification lyrics are on.
 * Mode 0 = refresh after a track change, mode 1 = retry while the track has no lyric lines.
 */
class LyricsStateProbe(@JvmField val state: NotificationLyricsState, @JvmField val mode: Int) : () -> Boolean {
    override fun invoke(): Boolean = state.active
}

/** Publishes lyrics (text, title, artist, current line) into [flow]; all null clears it. */
object LyricsBroadcast {
    @JvmStatic
    fun update(flow: MutableStateFlow<PublishedLyrics?>, text: String?, title: String?, artist: String?, currentLine: String?) {
        flow.value = if (text == null && title == null && artist == null && currentLine == null) {
            null
        } else {
            PublishedLyrics(text, title, artist, currentLine)
        }
    }
}

/**
 * Tag 8: keeps the lyrics loop's state in step with the player (active while it holds a current track; checked twice
 * a second) while the scope lives.
 */
class PlaybackServiceTask(
    @JvmField val service: PlaybackService,
    @JvmField val state: NotificationLyricsState,
    @JvmField val player: ExoPlayer,
    completion: Continuation<*>?,
    @JvmField val tag: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { watch() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun watch() {
        while (coroutineContext.isActive) {
            state.active = player.currentMediaItem != null
            delay(500L)
        }
    }
}

// PlaybackService's lyric state under the names the notification lyrics loop uses.

var PlaybackService.lyricsJob: Job?
    get() = onlineLyricsJob
    set(value) {
        onlineLyricsJob = value
    }

var PlaybackService.lyricsTrackId: String?
    get() = lastOnlineLyricsSongId
    set(value) {
        lastOnlineLyricsSongId = value
    }

var PlaybackService.loadedLyrics: LyricsDocument?
    get() = lyrics
    set(value) {
        lyrics = value
    }

var PlaybackService.lyricTimes: String?
    get() = lyricText
    set(value) {
        lyricText = value
    }

var PlaybackService.lyricsReady: Boolean
    get() = lyricMetadataApplied
    set(value) {
        lyricMetadataApplied = value
    }

var PlaybackService.lastLyricLine: MediaMetadata?
    get() = lastLyricMetadata
    set(value) {
        lastLyricMetadata = value
    }

/** The published lyrics (LyricsPublisher's state). */
val PlaybackService.lyricsFlow: MutableStateFlow<PublishedLyrics?>
    get() = LyricsPublisher.state

/** Puts the current lyric line into the notification while notification lyrics are on. */
fun PlaybackService.updateLyricsNotification(player: ExoPlayer) {
    if (notificationLyrics) updateLyricMetadata(player)
}

/**
 * The load after a track change, with an explicit continuation: the player's current track's original title and artist
 * (the notification's subtitle while a lyric line is its title) and its lyrics; the load counts while that track stays
 * current.
 */
@Suppress("UNCHECKED_CAST")
fun PlaybackService.loadLyrics(player: ExoPlayer, continuation: Continuation<*>): Any? {
    val mediaId = player.currentMediaItem?.mediaId
    return (suspend {
        originalTitle = null
        originalArtist = null
        if (mediaId != null) loadOriginalMetadata(player)
        loadLyrics(player) { player.currentMediaItem?.mediaId == mediaId }
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** loadLyrics with [probe] as its isCurrent check, with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun PlaybackService.refreshLyrics(player: ExoPlayer, probe: LyricsStateProbe, continuation: Continuation<*>): Any? =
    (suspend { loadLyrics(player, probe) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

package unnamed

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.alvetra.player.core.media.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoin
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

// Pieces of PlaybackService (com.alvetra.player.core.media.playback): the merged lambda and task
// classes its onCreate/onDestroy/loadLyrics name, each branch doing what its call site needs.

/**
 * Merged Function0 of the service (the alias tool had renamed it to a support-library interface).
 * 0: the current stream source (item uri, url); 1: the current media id; 2: the service component
 * (no reader in the tree); 3: the AudioEffectsController from Koin.
 */
class ServiceCallback(val service: PlaybackService, val tag: Int) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        0 -> service.currentStreamSource
        1 -> service.mediaSession?.player?.currentMediaItem?.mediaId
        3 -> service.getKoin().get<AudioEffectsController>()
        else -> null
    }
}

/** Lazy Koin lookups of the service, tags 6 and 9; nothing in the tree reads what they give. */
class KoinDependencyLookup(val service: PlaybackService, val tag: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

/** Reads of the player for the monitor. 0: playback state; 1: playWhenReady; 2: position (ms). */
class PlayerProbe(val player: Player, val tag: Int) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        0 -> player.playbackState
        1 -> player.playWhenReady
        else -> player.currentPosition
    }
}

/**
 * Merged Function1 of the service. 0: the stream settings hook (hands the settings on as they
 * are); 1: a stall of the monitor (argument: the reason) starts a recovery of the current stream;
 * 2: the end of a buffering period (argument: its length in ms) is logged as an event; 3: new play
 * modes are logged as an event.
 */
class ServiceAction(val service: PlaybackService, val tag: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (tag) {
            0 -> return arg
            1 -> {
                val player = service.mediaSession?.player ?: return false
                val source = service.currentStreamSource ?: return false
                val songId = player.currentMediaItem?.mediaId ?: return false
                if (source.first != player.currentMediaItem?.localConfiguration?.uri?.toString()) return false
                return service.tryRecoverStream(
                    player,
                    songId,
                    player.currentMediaItemIndex,
                    player.currentPosition,
                    source,
                    arg as String,
                )
            }
            2 -> PlaybackService.trackCurrentSongEvent(service, "buffering", mapOf("duration_ms" to arg.toString()))
            else -> {
                val modes = arg as PlaybackModes
                PlaybackService.trackCurrentSongEvent(
                    service,
                    "play_mode",
                    mapOf("repeat" to modes.repeat.name, "shuffle" to modes.shuffleEnabled.toString()),
                )
            }
        }
        return Unit
    }
}

/** Tag 2: loads the stream settings into the holder. */
fun ServiceTask(
    repository: StreamSettingsRepository,
    holder: StreamSettingsHolder,
    completion: Continuation<*>?,
    tag: Int,
): suspend CoroutineScope.() -> Unit = {
    holder.value = repository.load()
}

/** Tag 1: stores new play modes in the playback preferences. */
fun ServiceTask(service: PlaybackService, completion: Continuation<*>?, tag: Int): suspend (PlaybackModes) -> Unit = { modes ->
    service.playbackPreferences.save(modes)
}

/** Tag 4: the library song with this id, or null. */
fun ServiceTask(
    service: PlaybackService,
    songId: String,
    completion: Continuation<*>?,
    tag: Int,
): suspend CoroutineScope.() -> Song? = {
    service.songDao.getById(songId)?.toSongModel()
}

/** Tag 6: saves the queue whenever the player's items or current item change (at most once a second). */
fun ServiceTask(
    player: ExoPlayer,
    service: PlaybackService,
    completion: Continuation<*>?,
    tag: Int,
): suspend CoroutineScope.() -> Unit = {
    val changes = callbackFlow {
        val listener = object : Player.Listener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                trySend(SystemClock.elapsedRealtime())
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                trySend(SystemClock.elapsedRealtime())
            }
        }
        player.addListener(listener)
        awaitClose { player.removeListener(listener) }
    }
    changes.collectLatest {
        delay(1000L)
        service.lastQueueSaveAt = SystemClock.elapsedRealtime()
        service.saveQueue(player)
    }
}

/** The saved play modes (a Koin service): SharedPreferences "playback". */
class PlaybackPreferences(val context: Context) {
    fun save(modes: PlaybackModes) {
        context.getSharedPreferences("playback", Context.MODE_PRIVATE).edit()
            .putString("repeat", modes.repeat.name)
            .putBoolean("shuffle", modes.shuffleEnabled)
            .apply()
    }

    fun load(): PlaybackModes? {
        val prefs = context.getSharedPreferences("playback", Context.MODE_PRIVATE)
        val repeat = prefs.getString("repeat", null) ?: return null
        val setting = RepeatSetting.entries.firstOrNull { it.name == repeat } ?: return null
        return PlaybackModes(setting, prefs.getBoolean("shuffle", false))
    }
}

/** Tag 7: hands every play-mode change to the sync task, then to the change callback. */
class PlaybackModeSignalLoop(
    val signal: PlaybackModeSignal,
    val syncTask: suspend (PlaybackModes) -> Unit,
    val onModesChanged: (Any?) -> Any?,
    completion: Continuation<*>?,
    val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (modes in signal.channel) {
            syncTask(modes)
            onModesChanged(modes)
        }
    }
}

/**
 * Tag 6: sets the new player up: the saved play modes, the saved queue (prepared, not started, at
 * the saved position when its current song is still there), then audio focus handling.
 */
class PlayerSetupTask(
    val service: PlaybackService,
    val player: ExoPlayer,
    val audioAttributes: androidx.media3.common.AudioAttributes,
    completion: Continuation<*>?,
    val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val modes = service.playbackPreferences.load()
        if (modes != null) {
            player.repeatMode = when (modes.repeat) {
                RepeatSetting.NONE -> Player.REPEAT_MODE_OFF
                RepeatSetting.ONE -> Player.REPEAT_MODE_ONE
                RepeatSetting.ALL -> Player.REPEAT_MODE_ALL
            }
            player.shuffleModeEnabled = modes.shuffleEnabled
        }
        // The first commit's restore step (TaskRunnable2 kind 1): a queue a controller set while the snapshot loaded
        // wins; otherwise the online candidates are remembered and the queue is prepared at the saved position.
        service.restoreQueue(player) { result ->
            TaskRunnable2(result.player, result.candidates, result.songs, result.startIndex, result.snapshot, ArrayList(result.mediaItems)).invoke()
        }
        player.setAudioAttributes(audioAttributes, true)
    }
}

/**
 * The service's lyrics loop (onCreate launches it in serviceScope): the first commit's LxSourceSyncCoroutine variant 1
 * (polls the current track, reloads its lyrics on a change and shows the current line in the notification), launched
 * as the suspend lambda it is compiled to be.
 */
@Suppress("UNCHECKED_CAST")
fun PlayerEventsTask(player: ExoPlayer, service: PlaybackService, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    LxSourceSyncCoroutine(player, service, completion as RawContinuation?).asLaunchBlock()

/**
 * Watches for stalled streams: when the player has been buffering for more than 25 s while
 * playback is wanted, onStall gets the reason (and starts a recovery); the length of every
 * buffering period goes to onBufferingEnded.
 */
class PlaybackMonitor(
    val service: PlaybackService,
    val streamSource: () -> Any?,
    val mediaId: () -> Any?,
    val playbackState: () -> Any?,
    val playWhenReady: () -> Any?,
    val position: () -> Any?,
    val onStall: (Any?) -> Any?,
    val onBufferingEnded: (Any?) -> Any?,
) {
    var bufferingSince = 0L
    var stopped = false

    fun tick(now: Long) {
        if (stopped) return
        val buffering = playbackState() == Player.STATE_BUFFERING && playWhenReady() == true
        if (!buffering) {
            if (bufferingSince != 0L) {
                onBufferingEnded(now - bufferingSince)
                bufferingSince = 0L
            }
            return
        }
        if (bufferingSince == 0L) {
            bufferingSince = now
            return
        }
        if (now - bufferingSince > 25000L && streamSource() != null) {
            bufferingSince = 0L
            onStall("\u6301\u7eed\u7f13\u51b2\u8d85\u8fc725\u79d2")
        }
    }

    /** A new item starts a new buffering period. */
    fun reset() {
        bufferingSince = 0L
    }

    fun stop() {
        stopped = true
    }
}

/**
 * Runs the monitor once a second. graceTicks: ticks at the start in which no stall is judged (the
 * restored queue is still loading); lastMediaId: the item of the last tick.
 */
class PlaybackMonitorTask(
    val service: PlaybackService,
    val monitor: PlaybackMonitor,
    val player: ExoPlayer,
    val graceTicks: Ref.IntRef,
    val lastMediaId: Ref.ObjectRef<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (coroutineContext.isActive && !monitor.stopped) {
            delay(1000L)
            val mediaId = player.currentMediaItem?.mediaId
            if (mediaId != lastMediaId.element) {
                lastMediaId.element = mediaId
                monitor.reset()
            }
            if (graceTicks.element > 0) {
                graceTicks.element--
                continue
            }
            monitor.tick(SystemClock.elapsedRealtime())
        }
    }
}

/** Tag 3: publishes the player's play modes once the service is set up. */
class ServiceStateTask(val service: PlaybackService, completion: Continuation<*>?, val tag: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.syncPlaybackModes()
    }
}

/**
 * Tag 11: moves the notification's lyric line along with playback (four times a second, on the
 * main handler) while notification lyrics are on; when they are turned off the original title
 * and artist come back. The switch (通知栏歌词, SongRepository.ninthToggleKey in the settings store) is followed in
 * the service's scope into PlaybackService.notificationLyrics.
 */
class MainHandlerPlayerTask(
    val service: PlaybackService,
    val handler: Handler,
    val player: ExoPlayer,
    completion: Continuation<*>?,
    val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            service.getKoin().get<SettingsStore>().store.data.collect { service.notificationLyrics = it[SongRepository.ninthToggleKey] ?: false }
        }
        try {
            while (coroutineContext.isActive) {
                delay(250L)
                if (!service.notificationLyrics) {
                    if (service.lyricMetadataApplied) handler.post { service.restoreOriginalMetadata(player) }
                } else if (player.isPlaying && !service.lyricLines.isNullOrEmpty()) {
                    handler.post { service.updateLyricMetadata(player) }
                }
                // The desktop lyrics window follows the same ticks (shown only while its switch is on).
                handler.post { DesktopLyricsOverlay.update(service, player) }
            }
        } finally {
            handler.post { DesktopLyricsOverlay.hide() }
        }
    }
}

/**
 * Tag 3: the service's background job. READING: it runs the first commit's playbackServiceTicker (nothing else calls
 * it): every 20 s (the first after 20 s) the service's periodicTask saves the queue with the current position while
 * playing.
 */
class ServiceBackgroundTask(val service: PlaybackService, completion: Continuation<*>?, val tag: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.backgroundJob = coroutineContext[Job]
        service.playbackServiceTicker()
    }
}

/**
 * The service's second player listener: the time the player plays goes to the statistics. The first
 * commit's PlaybackEventHandler handles the player's other events.
 */
class PlaybackPlayerListener(val service: PlaybackService) : Player.Listener {
    /** When the player last started to play (elapsedRealtime), -1 while it does not play. */
    private var playingSince = -1L

    /** The time the player plays is added to the statistics of the day it stops or its song changes. */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val now = SystemClock.elapsedRealtime()
        if (isPlaying) {
            playingSince = now
            return
        }
        if (playingSince < 0L) return
        val listened = now - playingSince
        playingSince = -1L
        service.serviceScope.launch { service.getKoin().get<PlaybackHistoryRepository>().addListenTime(listened) }
    }

    /** A song that follows while the player plays (no isPlaying change) ends the time of the one before. */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        if (playingSince >= 0L) {
            onIsPlayingChanged(false)
            onIsPlayingChanged(true)
        }
    }
}

/** Logs player errors as analytics events. */
class PlaybackAnalyticsListener : AnalyticsListener {
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        val window = Timeline.Window()
        val songId = if (eventTime.timeline.isEmpty) null else eventTime.timeline.getWindow(eventTime.windowIndex, window).mediaItem.mediaId
        PlaybackService.trackEvent("playback_error", mapOf("code" to error.errorCodeName), songId)
    }
}

/** Ids of requests in flight (kept by the service; nothing reads it yet). */
class RequestTracker {
    val active: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

/** A bounded buffer of recent states (kept by the service; nothing reads it yet). */
class StateBuffer(val capacity: Int) {
    val items = ArrayDeque<Any?>(capacity)

    fun add(item: Any?) {
        if (items.size == capacity) items.removeFirst()
        items.addLast(item)
    }
}

/**
 * The online songs the queue holds (the database has no rows for them): prepare remembers the
 * online songs of a queue; the service reads them back by id.
 */
object OnlineSongCache {
    val songs = ConcurrentHashMap<String, SongScanItem>()

    @JvmStatic
    fun prepare(queue: List<SongScanItem>) {
        for (song in queue) {
            if (song.sourceType == SourceType.ONLINE) songs[song.id] = song
        }
    }

    @JvmStatic
    fun getCached(id: String): SongScanItem? = songs[id]

    suspend fun load(id: String): SongScanItem? = songs[id]

    suspend fun loadAll(ids: List<String>): Map<String, SongScanItem> {
        val found = LinkedHashMap<String, SongScanItem>()
        for (id in ids) {
            songs[id]?.let { found[id] = it }
        }
        return found
    }
}

/*
 * Runs the app's ExoPlayer inside a media3 MediaSessionService. onCreate builds the read chain
 * (OkHttp through a media cache, an optional streaming-cache layer and a resolving layer on the
 * outside), then creates the player and session, attaches the listeners and notification provider,
 * and starts the service's coroutines on serviceScope. onDestroy saves the queue before it
 * releases those pieces. Lyrics move from loadLyrics or applyLyrics into lyricLines and lyricText,
 * and updateLyricMetadata writes the line at the playback position into the current item's title;
 * restoreOriginalMetadata puts back the title and artist that loadOriginalMetadata captured.
 * saveQueue and restoreQueue persist the queue as a QueueSnapshot, and tryRecoverStream restarts a
 * failing HTTP stream in place, at most once per song in a two-minute window.
 */
package com.alvetra.player.core.media.playback

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.alvetra.player.R
import com.alvetra.player.core.data.dao.SongDao
import com.alvetra.player.core.data.db.SongEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier
import unnamed.Analytics
import unnamed.FavoriteSongsRepository
import unnamed.AppLogger
import unnamed.EventBuilder
import unnamed.NotificationHelper
import unnamed.RetryMark
import unnamed.SourceResolver
import unnamed.AudioEffectsController
import unnamed.CachingDataSourceFactory
import unnamed.CurrentMediaIdTask
import unnamed.DefaultStreamingCache
import unnamed.ElapsedClock
import unnamed.FixedNotificationId
import unnamed.NowPlayingStore
import unnamed.ForegroundNotificationProvider
import unnamed.KoinDependencyLookup
import unnamed.LibraryBrowser
import unnamed.LogLevel
import unnamed.SyllableAlignment
import unnamed.LyricLine
import unnamed.LyricsDocument
import unnamed.LyricsParseTask
import unnamed.LyricsPublisher
import unnamed.LyricsService
import unnamed.LyricsSources
import unnamed.LyricsStore
import unnamed.MainHandlerPlayerTask
import unnamed.MediaIdTracker
import unnamed.MediaLibraryRepository
import unnamed.OnlineLyricsTask
import unnamed.OnlineSongCache
import unnamed.OnlineSongSnapshot
import unnamed.PlaybackAnalyticsListener
import unnamed.PlaybackModeSignal
import unnamed.PlaybackModeSignalLoop
import unnamed.PlaybackModes
import unnamed.PlaybackMonitor
import unnamed.PlaybackMonitorTask
import unnamed.PlaybackNotificationProvider
import unnamed.PlaybackEventHandler
import unnamed.PlaybackPlayerListener
import unnamed.PlaybackPreferences
import unnamed.PlaybackSessionCallback
import unnamed.PlayerProbe
import unnamed.PlayerEventsTask
import unnamed.PlayerSetupTask
import unnamed.QueueItem
import unnamed.QueueRestoreCallback
import unnamed.QueueRestoreResult
import unnamed.QueueSaveTask
import unnamed.QueueSnapshot
import unnamed.QueueSnapshotStore
import unnamed.RecoveryLimiter
import unnamed.RemoteLyricsRequest
import unnamed.RepeatSetting
import unnamed.RequestTracker
import unnamed.ServiceAction
import unnamed.ServiceBackgroundTask
import unnamed.ServiceCallback
import unnamed.ServiceContextHook
import unnamed.ResolveCallback
import unnamed.ServiceHook
import unnamed.ServiceStateTask
import unnamed.ServiceTask
import unnamed.SessionBindTask
import unnamed.SessionCommandHandler
import unnamed.Song
import unnamed.SongEntityLookup
import unnamed.SongRecordSource
import unnamed.SongSource
import unnamed.SourceType
import unnamed.toSongModel
import unnamed.StateBuffer
import unnamed.StoredLyricsRequest
import unnamed.StreamLoadErrorPolicy
import unnamed.StreamSettings
import unnamed.StreamSettingsHolder
import unnamed.StreamSettingsProvider
import unnamed.StreamSettingsRepository
import unnamed.StreamSettingsResolver
import unnamed.StreamingCache
import unnamed.UserMessages
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

class PlaybackService : MediaSessionService() {

    var backgroundJob: Job? = null
    /**
     * Set in onCreate and kept so onDestroy can stop it and drop the reference.
     */
    var playbackMonitor: PlaybackMonitor? = null
    /**
     * The item's real title, captured by loadOriginalMetadata. updateLyricMetadata uses it for the
     * subtitle, and restoreOriginalMetadata does nothing while it is null.
     */
    var originalTitle: CharSequence? = null
    var originalArtist: CharSequence? = null
    /**
     * True while the current item's title holds a lyric line written by updateLyricMetadata.
     * loadOriginalMetadata skips its capture while this is set, and restoreOriginalMetadata clears
     * it.
     */
    @JvmField
    var lyricMetadataApplied: Boolean = false
    /**
     * Null when there is no current item or no parsed lyrics. A null or empty list makes
     * updateLyricMetadata restore the original metadata.
     */
    var lyricLines: List<LyricLine>? = null
    /**
     * Newline-joined text of the lines whose start is not negative, passed on to LyricsPublisher.
     */
    var lyricText: String? = null
    var onlineLyricsJob: Job? = null
    /**
     * loadLyrics compares this with the current id so it starts only one online lyrics fetch per
     * song.
     */
    var lastOnlineLyricsSongId: String? = null
    var lyrics: LyricsDocument? = null
    @JvmField
    var lastLyricMetadata: MediaMetadata? = null
    /**
     * The elapsedRealtime value of the last lyric metadata write, used for the 1000 ms throttle.
     */
    var lastLyricMetadataUpdateAt: Long = 0L
    var lastMediaId: String? = null
    /** 通知栏歌词 as MainHandlerPlayerTask follows it from the settings store. */
    @Volatile
    var notificationLyrics: Boolean = false

    @JvmField
    @Volatile
    var currentStreamSource: Pair<*, *>? = null

    /**
     * Set in onCreate, and null when Koin has no StreamingCache. While it is null, the caching
     * layer is left out of the chain and tryRecoverStream skips eviction.
     */
    @Volatile
    var streamingCache: StreamingCache? = null

    /**
     * Null until onCreate has started the mode loop; syncPlaybackModes returns early until then.
     */
    var playbackModeSignal: PlaybackModeSignal? = null
    var lastQueueSaveAt: Long = 0L
    var lastPositionSaveAt: Long = 0L
    /**
     * Null before onCreate and after onDestroy. Most methods here return early in that case.
     */
    var mediaSession: MediaSession? = null

    /**
     * The qualified "streamingOkHttp" client that every HTTP read in the data-source chain goes
     * through.
     */
    val streamingHttpClient: OkHttpClient by inject(StringQualifier("streamingOkHttp"))
    val mediaCache: Cache by inject()
    val songDao: SongDao by inject()
    val nowPlayingStoreLazy: Lazy<NowPlayingStore> = lazy { NowPlayingStore(songDao) }
    // The favourites store, looked up when first read (FavoriteToggle mode 1).
    val lazyPlayerOwner: Lazy<Any?> = inject<FavoriteSongsRepository>()
    val queueSnapshotStore: QueueSnapshotStore by inject()
    val songRecordSource: SongRecordSource by inject()
    val playbackDependency: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinDependencyLookup(this, 6))
    val serviceComponent: Lazy<Any?> = lazy(ServiceCallback(this, 2))
    val playbackPreferences: PlaybackPreferences by inject()
    val logger: AppLogger by inject()
    val sessionDependency: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinDependencyLookup(this, 9))
    val libraryBrowser: LibraryBrowser by inject()
    val mediaLibraryRepository: MediaLibraryRepository by inject()
    /**
     * Resolved in onCreate and cast to AudioEffectsController both there and in onDestroy.
     */
    val audioEffectsLazy: Lazy<Any?> = lazy(ServiceCallback(this, 3))
    /** The task playbackServiceTicker runs every 20 s: saves the queue with the current position while playing. */
    val periodicTask: Lazy<Runnable> = lazy {
        Runnable {
            // Runs on serviceScope, which uses the main dispatcher, and returns quietly when there
            // is no session.
            serviceScope.launch {
                val player = mediaSession?.player ?: return@launch
                // A paused player is skipped, so the stored position stays at the last playing
                // save.
                if (player.isPlaying) {
                    lastPositionSaveAt = SystemClock.elapsedRealtime()
                    saveQueue(player)
                }
            }
        }
    }
    /**
     * tryRecoverStream reads its clock and its per-song lastAttempts map.
     */
    val recoveryLimiter = RecoveryLimiter(ElapsedClock(11))
    val pendingIds = LinkedHashSet<Any>()
    val requestTracker = RequestTracker()
    val stateBuffer = StateBuffer(7)
    /**
     * activeTasks below is this same map instance, so an entry written under either name shows
     * under both.
     */
    @JvmField
    val resolvedSources = ConcurrentHashMap<Any, Any>()

    /** The direct URLs resolved for online URIs (resolvedSources, as ResolveCallback keeps them: uri -> url, at most 64). */
    @JvmField
    val activeTasks: ConcurrentHashMap<Any, Any> = resolvedSources

    /** The last (uri, direct url) pair ResolveCallback stored. */
    @JvmField
    @Volatile
    var cachedUrlPair: Pair<*, *>? = null
    /**
     * The SupervisorJob lets one failing child coroutine fail without cancelling its siblings.
     * onDestroy cancels the whole scope.
     */
    @JvmField
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val playerListener = PlaybackPlayerListener(this)
    val eventHandler = PlaybackEventHandler(this)

    /** Bumped on each timeline change (PlaybackEventHandler); the early-end recovery compares it. */
    @JvmField
    var pausedPositionMs: Long = 0L

    /** Bumped on each play-intent change and non-automatic discontinuity (PlaybackEventHandler). */
    @JvmField
    var startTimeMs: Long = 0L

    @JvmField
    val resourceRetryMark = RetryMark()

    @JvmField
    val retryLimiter = EventBuilder(3.toByte())

    /**
     * Must be set before the resolving factory is built in onCreate, because that code reads it
     * with !!.
     */
    @JvmField
    var sourceResolver: SourceResolver? = null

    @JvmField
    var currentSongId: String? = null

    @JvmField
    var currentSong: Job? = null

    val notificationHelper = NotificationHelper()

    companion object {
        /** Flags the service's callbacks read (none set). */
        const val DEFAULT_FLAGS: Int = 0

        @JvmStatic
        fun trackEvent(event: String, params: Map<String, String>, songId: String?) {
            // The label comes from Analytics.stringFormatter. A fixed placeholder label is used
            // when the id is null, when no formatter is set, or when the formatter throws. A
            // formatter that returns null gives a null label.
            val songLabel: String? = if (songId != null) {
                try {
                    val mapper = Analytics.stringFormatter
                    if (mapper != null) {
                        mapper.invoke(songId) as String?
                    } else {
                        "\u672a\u77e5"
                    }
                } catch (e: Throwable) {
                    "\u672a\u77e5"
                }
            } else {
                "\u672a\u77e5"
            }
            // The right-hand map wins on duplicate keys, so a caller's "song" or "session" entry
            // is overwritten. For example, {"reason" to "x"} becomes reason, song and session.
            val fullParams = params + mapOf("song" to songLabel, "session" to "\u672a\u77e5")
            // Does nothing when logStore is null. Any Throwable from it is swallowed, so logging
            // failures cannot reach the caller.
            try {
                Analytics.logStore?.invoke(event, fullParams)
            } catch (e: Throwable) {
            }
        }

        // Tags the event with the session player's current media id. With no session, the id is
        // null and trackEvent uses its placeholder label.
        @JvmStatic
        fun trackCurrentSongEvent(service: PlaybackService, event: String, params: Map<String, String>) {
            val session = service.mediaSession
            val songId = if (session != null) {
                (session.player as ExoPlayer).currentMediaItem?.mediaId
            } else {
                null
            }
            trackEvent(event, params, songId)
        }
    }

    fun updateLyricMetadata(player: ExoPlayer) {
        val session = mediaSession ?: return
        val lines = lyricLines
        var currentLine: String? = null
        if (lines != null && lines.isNotEmpty()) {
            // A null index, or a blank line after trimming, leaves currentLine null.
            val index = LyricsDocument(lines, null, 14).findLineIndexAt(player.currentPosition, SyllableAlignment.LineStart)
            if (index != null) {
                currentLine = lines.getOrNull(index)?.text?.trim()
                if (currentLine.isNullOrEmpty()) {
                    currentLine = null
                }
            }
        }
        // With lyrics loaded, the title becomes the current line and the artist becomes "title -
        // artist" from the saved originals. Blank parts are dropped: title "Song" and artist " "
        // give just "Song".
        if (lines != null && lines.isNotEmpty()) {
            val title = originalTitle?.toString() ?: ""
            val artist = originalArtist?.toString() ?: ""
            val subtitle = listOf(title, artist)
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .joinToString(" - ")
            if (currentLine != null) {
                val metadata = player.mediaMetadata.buildUpon()
                    .setTitle(currentLine)
                    .setArtist(subtitle)
                    .build()
                val now = SystemClock.elapsedRealtime()
                val current = player.mediaMetadata
                val changed = current.title != metadata.title || current.artist != metadata.artist
                // Throttle re-applying the same line when something else replaced the metadata.
                if (metadata != lastLyricMetadata || changed && now - lastLyricMetadataUpdateAt >= 1000L) {
                    // With no current item this returns before publishing, unlike the throttled
                    // path, which still publishes.
                    val item = player.currentMediaItem ?: return
                    val index = player.currentMediaItemIndex
                    // Swaps only the metadata of the current item in place, keeping its playback
                    // position.
                    player.replaceMediaItem(index, item.buildUpon().setMediaMetadata(metadata).build())
                    lastLyricMetadata = metadata
                    lyricMetadataApplied = true
                    lastLyricMetadataUpdateAt = now
                }
            }
            // Published on every call that has lyrics, even when the metadata write was throttled
            // or there was no current line.
            LyricsPublisher.publish(
                session,
                lyricText,
                originalTitle?.toString(),
                originalArtist?.toString(),
                currentLine,
            )
            return
        }
        // No lyrics: put back the original title and artist, but only if a lyric line had been
        // written.
        if (lyricMetadataApplied) {
            restoreOriginalMetadata(player)
        }
    }

    /**
     * Every controller gets the same session; null before onCreate or after onDestroy.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    /**
     * Lines with a negative start stay in lyricLines but are left out of lyricText. Starts of -1,
     * 0 and 5000 give two text lines.
     */
    fun applyLyrics(lyrics: LyricsDocument) {
        this.lyrics = lyrics
        val lines = lyrics.lines
        lyricLines = lines
        lyricText = lines.filter { it.start >= 0L }.joinToString("\n") { it.text.toString() }
    }

    override fun onCreate() {
        super.onCreate()
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()
        val httpDataSourceFactory = OkHttpDataSource.Factory(streamingHttpClient)
        // A missing binding becomes null instead of failing onCreate, and only the streaming-cache
        // layer below is then skipped.
        val cache = runCatching {
            GlobalContext.get().get<StreamingCache>()
        }.getOrNull()
        streamingCache = cache
        // FLAG_IGNORE_CACHE_ON_ERROR makes reads fall through to the OkHttp source after a cache
        // error.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(mediaCache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        // DefaultDataSource handles file and content URIs itself and sends http(s) reads to the
        // cache factory.
        val defaultDataSourceFactory = DefaultDataSource.Factory(this, cacheDataSourceFactory)
        var dataSourceFactory: DataSource.Factory = defaultDataSourceFactory
        if (cache != null) {
            val settingsHolder = StreamSettingsHolder()
            // Reads see StreamSettings.DEFAULT until the IO task launched next, which receives the
            // repository and this holder, gets to it.
            settingsHolder.value = StreamSettings.DEFAULT
            val settingsRepository = getKoin().get<StreamSettingsRepository>()
            serviceScope.launch(Dispatchers.IO, block = ServiceTask(settingsRepository, settingsHolder, null, 2))
            val settingsProvider = StreamSettingsProvider(settingsHolder, ServiceAction(this, 0))
            dataSourceFactory = CachingDataSourceFactory(
                defaultDataSourceFactory,
                cache,
                ServiceHook(this, 0),
                StreamSettingsResolver(settingsProvider, null, 17),
                ServiceContextHook(this, 3),
                ServiceHook(this, 1),
            )
        }
        // Online links (muslx://) resolve to their direct URL through the LX scripts before they are read; other URLs pass
        // through (the first commit has ResolvingDataSource and its parts, not where the player takes them).
        sourceResolver = getKoin().get<unnamed.SourceResolver>()
        val resolveFailed = ResolveCallback(this, 0)
        val resolved = ResolveCallback(this, 1)
        // The resolving factory wraps whichever chain was built above, so it is the outermost
        // layer the media source factory reads through.
        dataSourceFactory = unnamed.ResolvingDataSourceFactory(dataSourceFactory, sourceResolver!!,
            { url, error -> resolveFailed.invoke(url, error) }, { key, url -> resolved.invoke(key, url) },
            unnamed.MultiTaskFunction(this, 3.toByte()))
        // Allows approximate seeking in constant-bitrate files that carry no seek index.
        val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory)
        mediaSourceFactory.setLoadErrorHandlingPolicy(StreamLoadErrorPolicy(2))
        val renderersFactory = DefaultRenderersFactory(this)
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Asynchronous codec queueing is turned off on this device.
        if (Build.VERSION.SDK_INT >= 37 &&
            manufacturer.equals("OnePlus", ignoreCase = true) &&
            model.equals("PJZ110", ignoreCase = true)
        ) {
            // Applied only on SDK 37 or later for one specific manufacturer and model pair.
            renderersFactory.forceDisableMediaCodecAsynchronousQueueing()
        }
        // Passing false means the player is not given audio-focus handling at build time. It
        // pauses when audio becomes noisy and holds wake and Wi-Fi locks while playing.
        val player = ExoPlayer.Builder(this, renderersFactory)
            .setAudioAttributes(audioAttributes, false)
            .setHandleAudioBecomingNoisy(true)
            .setMediaSourceFactory(mediaSourceFactory)
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .build()
        player.volume = 1.0f
        serviceScope.launch(block = PlayerSetupTask(this, player, audioAttributes, null, 6))

        val audioEffects = audioEffectsLazy.value as AudioEffectsController
        // Released before the new player is attached, so any earlier session state is dropped
        // first.
        audioEffects.release()
        audioEffects.player = player
        player.addListener(audioEffects.listener)
        val effectEngine = audioEffects.engine
        effectEngine.setAudioSessionId(player.audioSessionId)
        // Level 0 stays 0 after coercion into 0..12. The effect is re-applied when the requested
        // level differs, the applied level is missing or different, or an error is recorded. For
        // example, requested 0 with applied null triggers apply().
        val level = 0.coerceIn(0, 12)
        val effectState = effectEngine.state.value
        val appliedLevel = effectState.appliedDb
        if (level != effectState.requestedDb || appliedLevel == null || appliedLevel != level || effectState.error != null) {
            effectEngine.mutableState.value = unnamed.VolumeBoostStatus.copy(effectState, 0, level, null, null, 1)
            effectEngine.apply()
        }

        val sessionCallback = PlaybackSessionCallback(
            this,
            serviceScope,
            getKoin().getOrNull<SessionCommandHandler>(),
            libraryBrowser,
            mediaLibraryRepository,
        )
        val sessionBuilder = MediaSession.Builder(this, player)
        sessionBuilder.setCallback(sessionCallback)
        // If the package has no launch intent, the session simply has no session activity.
        val sessionActivity = runCatching {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: return@runCatching null
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            PendingIntent.getActivity(
                this,
                0,
                launchIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }.getOrNull()
        if (sessionActivity != null) {
            sessionBuilder.setSessionActivity(sessionActivity)
        }
        val session = sessionBuilder.build()
        mediaSession = session
        // Starts at the current id, which is null on an empty player. MediaIdTracker keeps it
        // updated for CurrentMediaIdTask on the callback's scope.
        val currentMediaId = MutableStateFlow(session.player.currentMediaItem?.mediaId)
        session.player.addListener(MediaIdTracker(currentMediaId, 0))
        sessionCallback.scope.launch(block = CurrentMediaIdTask(currentMediaId, sessionCallback, null))
        sessionCallback.scope.launch(block = SessionBindTask(sessionCallback, session, null, 14))

        val notificationProvider = PlaybackNotificationProvider(
            this,
            FixedNotificationId(1),
            R.string.default_notification_channel_name,
        )
        notificationProvider.setSmallIcon(android.R.drawable.ic_media_play)
        setMediaNotificationProvider(ForegroundNotificationProvider(notificationProvider, this, 2))

        val scope = serviceScope
        val modeSyncTask = ServiceTask(this, null, 1)
        val onModesChanged = ServiceAction(this, 3)
        val modeSignal = PlaybackModeSignal()
        // CONFLATED keeps only the newest PlaybackModes, so a burst of repeat or shuffle changes
        // reaches the loop as its latest state, and trySend does not suspend.
        modeSignal.channel = Channel(Channel.CONFLATED)
        scope.launch(block = PlaybackModeSignalLoop(modeSignal, modeSyncTask, onModesChanged, null, 7))
        // Stored only after the loop is launched, so syncPlaybackModes sends nothing before that.
        playbackModeSignal = modeSignal

        player.addListener(eventHandler)
        player.addListener(playerListener)
        player.addAnalyticsListener(PlaybackAnalyticsListener())
        serviceScope.launch(block = PlayerEventsTask(player, this, null))
        val monitorCounter = Ref.IntRef()
        monitorCounter.element = 22
        val monitorState = Ref.ObjectRef<Any?>()
        val monitor = PlaybackMonitor(
            this,
            ServiceCallback(this, 0),
            ServiceCallback(this, 1),
            PlayerProbe(player, 0),
            PlayerProbe(player, 1),
            PlayerProbe(player, 2),
            ServiceAction(this, 1),
            ServiceAction(this, 2),
        )
        playbackMonitor = monitor
        serviceScope.launch(block = PlaybackMonitorTask(this, monitor, player, monitorCounter, monitorState, null))
        serviceScope.launch(block = ServiceStateTask(this, null, 3))
        serviceScope.launch(block = ServiceTask(player, this, null, 6))
        val mainHandler = Handler(Looper.getMainLooper())
        serviceScope.launch(block = MainHandlerPlayerTask(this, mainHandler, player, null, 11))
        serviceScope.launch(block = ServiceBackgroundTask(this, null, 3))
    }

    override fun onDestroy() {
        // The queue is saved with runBlocking on the main thread, so it finishes before the scope
        // is cancelled and the player released. onDestroy waits for it.
        val session = mediaSession
        if (session != null) {
            val player = session.player
            runBlocking(EmptyCoroutineContext, QueueSaveTask(this, player, null, 0))
        }
        playbackMonitor?.stop()
        playbackMonitor = null
        (audioEffectsLazy.value as AudioEffectsController).release()
        // Cancelled before the player is released, so coroutines on this scope have stopped before
        // the release below.
        serviceScope.cancel()
        val releasedSession = mediaSession
        if (releasedSession != null) {
            releasedSession.player.release()
            releasedSession.release()
        }
        mediaSession = null
        super.onDestroy()
    }

    /**
     * A paused or empty player, or no session at all, stops the service when its task is swiped
     * away.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        val player = mediaSession?.player
        if (player != null) {
            // Keep running while something is queued and set to play.
            if (player.playWhenReady && player.mediaItemCount != 0) {
                return
            }
        }
        stopSelf()
    }

    /**
     * isCurrent and the media-id comparison drop results that come back after the user moved to
     * another item.
     */
    suspend fun loadLyrics(player: ExoPlayer, isCurrent: () -> Boolean) {
        val songId = player.currentMediaItem?.mediaId
        // With no current item, the lyrics are cleared and nothing is loaded.
        if (songId == null) {
            lyricLines = null
            lyricText = null
            return
        }
        // The library lookup runs on IO. If it finds nothing, the online song cache is tried.
        var song = withContext(Dispatchers.IO, ServiceTask(this, songId, null, 4)) as Song?
        if (song == null) {
            song = OnlineSongCache.load(songId)
        }
        if (!isCurrent()) {
            return
        }
        if (player.currentMediaItem?.mediaId != songId) {
            return
        }
        // Online songs get their lyrics through OnlineLyricsTask. The id is recorded before the
        // job starts, so a second call for the same song returns above without launching another.
        if (song?.sourceType == SourceType.ONLINE) {
            if (lastOnlineLyricsSongId == songId) {
                return
            }
            lastOnlineLyricsSongId = songId
            val lyricsService = getKoin().get<LyricsService>()
            val lyricsStore = getKoin().get<LyricsStore>()
            val sources = LyricsSources(
                RemoteLyricsRequest(lyricsService, null, 0),
                StoredLyricsRequest(lyricsStore, null, 0),
            )
            onlineLyricsJob = serviceScope.launch(
                block = OnlineLyricsTask(sources, song, this, isCurrent, player, songId, null, 6),
            )
            return
        }
        // Local or unknown songs, including a null song, use their stored lyrics text. The lines
        // are parsed on the Default dispatcher.
        lyricText = song?.lyrics
        @Suppress("UNCHECKED_CAST")
        lyricLines = withContext(Dispatchers.Default, LyricsParseTask(song, null, 2)) as List<LyricLine>?
    }

    /**
     * The extra bookkeeping of a library song that is not online when it starts playing (PlaybackMetadataUpdater calls it
     * on the IO dispatcher): the play is recorded in the diagnostic log with the song's source type.
     */
    fun onLocalSongPlayed(song: SongEntity) {
        // Only source_type is passed; trackEvent adds the song label from the id.
        trackEvent("local_song_played", mapOf("source_type" to song.sourceType), song.id)
    }

    fun syncPlaybackModes() {
        val session = mediaSession ?: return
        val player = session.player
        val signal = playbackModeSignal ?: return
        val repeatMode = player.repeatMode
        val shuffleEnabled = player.shuffleModeEnabled
        // 0 and 1 are Player.REPEAT_MODE_OFF and REPEAT_MODE_ONE; any other value, normally
        // REPEAT_MODE_ALL, maps to ALL.
        val repeatSetting = when (repeatMode) {
            0 -> RepeatSetting.NONE
            1 -> RepeatSetting.ONE
            else -> RepeatSetting.ALL
        }
        // The value is sent on the conflated channel; if the channel is closed, trySend fails
        // quietly and the modes are dropped.
        signal.channel.trySend(PlaybackModes(repeatSetting, shuffleEnabled))
    }

    /**
     * Restarts the same item at positionMs only for an http(s) source that should be playing and
     * is not suppressed. It returns true only when a restart was issued.
     */
    fun tryRecoverStream(
        player: Player,
        songId: String,
        index: Int,
        positionMs: Long,
        source: Pair<*, *>,
        reason: String,
    ): Boolean {
        if ((source.second as String).startsWith("http", ignoreCase = true) &&
            player.playWhenReady &&
            player.playbackSuppressionReason == 0
        ) {
            val limiter = recoveryLimiter
            val now = limiter.clock()
            val attempts = limiter.lastAttempts
            val lastAttempt = attempts[songId]
            // At most one recovery per song every two minutes.
            if (lastAttempt == null || now - lastAttempt >= 120000L) {
                // Caps the map at 64 entries by removing its first key. This happens even when
                // songId is already present.
                if (attempts.size >= 64) {
                    attempts.remove(attempts.keys.first())
                }
                attempts[songId] = now
                limiter.lastBlocked = null
                // The two fixed reason strings map to "buffer_stall" and "read_failure"; every
                // other reason is reported as "early_eof".
                val reasonKey = if (reason == "\u6301\u7eed\u7f13\u51b2\u8d85\u8fc725\u79d2") {
                    "buffer_stall"
                } else if (reason == "\u8bfb\u53d6\u4e2d\u65ad") {
                    "read_failure"
                } else {
                    "early_eof"
                }
                trackEvent(
                    "recovery_decision",
                    mapOf("reason" to reasonKey, "position_ms" to positionMs.toString()),
                    songId,
                )
                val cache = streamingCache
                // The URL is evicted so the restart does not reread what the streaming cache held
                // for it.
                if (cache != null) {
                    (cache as DefaultStreamingCache).evict(source.second as String)
                }
                AppLogger.log(
                    logger,
                    LogLevel.Warn,
                    "Playback",
                    "\u540c\u66f2\u6062\u590d\uff1a\u539f\u56e0=" + reason + "\uff0c\u6b4c\u66f2ID=" + songId +
                        "\uff0c\u4f4d\u7f6e=" + positionMs + "ms",
                )
                UserMessages.show("\u97f3\u9891\u52a0\u8f7d\u4e2d\u65ad\uff0c\u6b63\u5728\u5c1d\u8bd5\u540c\u7248\u97f3\u6e90")
                // The order matters. stop() returns to idle, the seek sets the start item and
                // position, and prepare() reopens the source from there.
                player.stop()
                player.seekTo(index, positionMs)
                player.prepare()
                player.playWhenReady = true
                return true
            }
        }
        return false
    }

    /**
     * Rebuilds media items from the saved snapshot and hands them to the callback; it returns
     * without calling the callback when nothing can be rebuilt.
     */
    suspend fun restoreQueue(player: Player, callback: QueueRestoreCallback) {
        val snapshot = queueSnapshotStore.load()
        if (snapshot == null || snapshot.items.isEmpty()) {
            return
        }
        val records = songRecordSource.loadAll()
        val queuedIds = snapshot.items.map { it.songId }.toSet()
        val snapshotSongs = snapshot.onlineSongs.mapNotNull { it.toSong() }
        val recordSongs = records.mapNotNull { it.toSong() }
        // Snapshot songs come before record songs, so distinctBy keeps the snapshot copy when both
        // hold the same id.
        val candidates = (snapshotSongs + recordSongs)
            .filter { queuedIds.contains(it.id) }
            .distinctBy { it.id }
        val candidatesById = candidates.associateBy { it.id }
        val songs = ArrayList<Song>()
        // A library entity wins over both candidate lists, and items found nowhere are dropped.
        // For saved items [a, b, c] with b missing, songs is [a, c].
        for (item in snapshot.items) {
            val entity = songDao.getById(item.songId)
            val song = if (entity != null) {
                entity.toSongModel()
            } else {
                candidatesById[item.songId]
            }
            if (song != null) {
                songs.add(song)
            }
        }
        if (songs.isEmpty()) {
            return
        }
        // The index is looked up in the filtered list. In the example above, a saved current song
        // c gives startIndex 1; an id that is not found gives 0.
        val currentIndex = songs.indexOfFirst { it.id == snapshot.currentSongId }
        val startIndex = if (currentIndex >= 0) currentIndex else 0
        val mediaItems = songs.map { song ->
            val mediaId = song.id
            val uri = Uri.parse(song.path)
            val sourceType = song.sourceType
            val extras = Bundle()
            // The source type's enum name travels in the request extras under this key.
            extras.putString("muses.playback.sourceType", sourceType.name)
            val requestMetadata = MediaItem.RequestMetadata.Builder()
                .setExtras(extras)
                .build()
            val metadata = MediaMetadata.Builder()
                .setTitle(song.title)
                .setArtist(song.artist)
                .build()
            MediaItem.Builder()
                .setMediaId(mediaId)
                .setUri(uri)
                .setMediaMetadata(metadata)
                .setRequestMetadata(requestMetadata)
                .build()
        }
        callback.onRestored(QueueRestoreResult(player, candidates, songs, startIndex, snapshot, mediaItems))
    }

    /**
     * Does nothing without a captured title or a current item. Otherwise it writes back the
     * originals, where a null artist clears the artist, then drops the lyric state and publishes
     * an empty lyrics update.
     */
    fun restoreOriginalMetadata(player: ExoPlayer) {
        val title = originalTitle ?: return
        val artist = originalArtist
        val metadata = player.mediaMetadata.buildUpon()
            .setTitle(title)
            .setArtist(artist)
            .build()
        val item = player.currentMediaItem ?: return
        val index = player.currentMediaItemIndex
        player.replaceMediaItem(index, item.buildUpon().setMediaMetadata(metadata).build())
        lyricMetadataApplied = false
        lastLyricMetadata = null
        lyricLines = null
        lyricText = null
        LyricsPublisher.publish(mediaSession, null, null, null, null)
    }

    suspend fun saveQueue(player: Player) {
        val count = player.mediaItemCount
        // Only ids are stored for each item; full data is kept only for online songs below.
        val items = (0 until count).map { index ->
            QueueItem(Objects.requireNonNull(player.getMediaItemAt(index).mediaId))
        }
        val cachedSongs = OnlineSongCache.loadAll(items.map { it.songId })
        val onlineSongs = ArrayList<OnlineSongSnapshot>()
        for (cachedSong in cachedSongs.values) {
            var song = cachedSong
            // A fresher cached copy replaces the loaded one when there is one.
            val fresh = OnlineSongCache.getCached(song.id)
            if (fresh != null) {
                song = fresh
            }
            // toHttpUrlOrNull accepts only http and https URLs, so online songs with any other
            // path are not snapshotted.
            val onlineSong = if (song.sourceType == SourceType.ONLINE && song.path.toHttpUrlOrNull() != null) {
                // Falls back to seconds when the millisecond duration is not positive: durationMs
                // 0 and durationSec 215 give 215 000.
                val durationMs = if (song.durationMs > 0L) song.durationMs else song.durationSec * 1000L
                OnlineSongSnapshot(
                    song.id,
                    song.sourceId,
                    song.path,
                    song.title,
                    song.artist,
                    song.album,
                    song.coverUri,
                    durationMs,
                )
            } else {
                null
            }
            if (onlineSong != null) {
                onlineSongs.add(onlineSong)
            }
        }
        val currentIndex = player.currentMediaItemIndex
        val position = player.currentPosition
        val snapshot = QueueSnapshot(
            items,
            items,
            null,
            currentIndex,
            if (position < 0L) 0L else position,
            player.currentMediaItem?.mediaId,
            onlineSongs,
        )
        queueSnapshotStore.save(snapshot)
    }

    suspend fun loadOriginalMetadata(player: ExoPlayer) {
        // While a lyric line occupies the title, the item's metadata is not the original, so
        // nothing is captured.
        if (lyricMetadataApplied) {
            return
        }
        val item = player.currentMediaItem ?: return
        // The library lookup is given 500 ms; on timeout the entity is null and the fallbacks
        // below apply.
        val entity = withTimeoutOrNull(500L, SongEntityLookup(this, item, null, 1)) as SongEntity?
        if (player.currentMediaItem?.mediaId != item.mediaId) {
            return
        }
        val song = OnlineSongCache.load(item.mediaId)
        // Each field comes from the first source that has it: the library entity, then the online
        // cache, then the item's own metadata.
        originalTitle = entity?.title ?: if (song != null) song.title else item.mediaMetadata.title
        originalArtist = entity?.artist ?: song?.artist ?: item.mediaMetadata.artist
    }
}

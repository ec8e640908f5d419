package com.alvetra.player.feature.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvetra.player.core.data.dao.SongDao
import com.alvetra.player.core.data.db.SongEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import androidx.media3.common.Player
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LinkResolver
import unnamed.SourceResolver
import unnamed.Analytics
import unnamed.DefaultPlayerPreferences
import unnamed.FetchFailure
import unnamed.FetchSuccess
import unnamed.PlayerLibrary
import unnamed.LocalLyricsLoader
import unnamed.LocalSongSource
import unnamed.LrcProvider
import unnamed.LyricLineUi
import unnamed.LyricsDocument
import unnamed.LyricsSnapshot
import unnamed.LyricsStore
import unnamed.LyricsSource
import unnamed.PlaybackController
import unnamed.NowPlayingInfo
import com.alvetra.player.core.media.playback.PlaybackService
import unnamed.PlaybackModes
import unnamed.PlayMode
import unnamed.PlayerPreferences
import unnamed.RemoteSongSource
import unnamed.RemoteTrack
import unnamed.RepeatSetting
import unnamed.SongInfo
import unnamed.SongResolver
import unnamed.CurrentSongSource
import unnamed.TrackInfoFetcher
import unnamed.TrackInfoRequest
import unnamed.WordTiming
import unnamed.StreamSourceBus
import unnamed.SourceType
import unnamed.toSongInfo
import unnamed.currentSource
import unnamed.applyCover
import unnamed.likeState
import java.util.LinkedHashSet

/**
 * host is the PlaybackController (as the Java callers treat it); its state flows are raw Java
 * types, so each is read through a cast to its element type.
 */
class PlayerViewModel(
    @JvmField val host: PlaybackController,
    @JvmField val songDao: SongDao,
    @JvmField val preferences: PlayerPreferences = DefaultPlayerPreferences,
    @JvmField val onFetchLrc: LrcProvider? = null,
    @JvmField val lyricsFetcher: TrackInfoFetcher? = null,
    @JvmField val onResolveSong: SongResolver? = null,
    @JvmField val fetcher: LinkResolver? = null,
    @JvmField val config: SourceResolver? = null
) : ViewModel() {

    // region ---- 转发 ----
    @JvmField val positionFlow = host.positionState as StateFlow<Long>
    @JvmField val currentSongFlow = host.currentSongIdFlow as StateFlow<String?>
    @JvmField val durationFlow = host.durationFlow as StateFlow<Long>
    // Added for the player screen (PlayerUiKt): the controller's repeat mode (0/1/2) and shuffle switch.
    @JvmField val repeatModeFlow = host.repeatModeState as StateFlow<Int>
    @JvmField val shuffleFlow = host.shuffleState as StateFlow<Boolean>
    // The controller's buffered position, read again on every position update.
    @JvmField val bufferedPositionFlow = positionFlow
        .map { host.mediaController?.bufferedPosition ?: 0L }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)
    // endregion ---- 转发 ----

    // region ---- 派生：时间 ----
    @JvmField val durationMs = MutableStateFlow(0L)
    /**
     * Position is clamped only once a duration is known. With duration 200000, position 205000
     * becomes 200000. With duration 0 the raw position passes through unchanged.
     */
    @JvmField val progressFlow = combine(
        host.positionState as StateFlow<Long>,
        durationMs
    ) { position, duration ->
        if (duration > 0L) position.coerceIn(0L, duration) else position
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, 0L)
    // endregion ---- 派生：时间 ----

    // region ---- 播放状态 ----
    @JvmField val playbackStateFlow = (host.playbackStateFlow as StateFlow<Int>)
        .map { it }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 2)

    // Loading (buffering) as a flag: MainScreen's mini player and sheet read it.
    @JvmField val playbackState = playbackStateFlow
        .map { it == Player.STATE_BUFFERING }
        .stateIn(viewModelScope, SharingStarted.Eagerly, playbackStateFlow.value == Player.STATE_BUFFERING)

    @JvmField val isPlayingFlow = (host.isPlayingFlow as StateFlow<Boolean>)
        .map { it }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    @JvmField val queueFlow = (host.queueIdsFlow as StateFlow<List<String>>)
        .flatMapLatest { ids -> songDao.observeByIds(ids) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        currentSongFlow
            .flatMapLatest { songId -> songDao.observeById(songId.orEmpty()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /**
     * This emits null when the current song is not in the library, otherwise the song paired with
     * its favorite flag.
     */
    @JvmField val currentSongInfoFlow = combine(
        currentSongFlow,
        PlayerLibrary.songs,
        PlayerLibrary.favoriteIds
    ) { songId, songs, favoriteIds ->
        songs.firstOrNull { it.id == songId }?.let { song -> song to (songId in favoriteIds) }
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    // endregion ---- 播放状态 ----

    // region ---- 拖拽 ----
    @JvmField val seekPositionMs = MutableStateFlow(0L)
    @JvmField val seekPositionFlow = seekPositionMs.asStateFlow()
    @JvmField val seeking = MutableStateFlow(false)
    // endregion ---- 拖拽 ----

    // region ---- 封面 ----
    @JvmField val coverUrl = MutableStateFlow<String?>(null)
    @JvmField val coverUrlFlow = coverUrl.asStateFlow()
    // endregion ---- 封面 ----

    // region ---- 歌词数据 ----
    @JvmField val songInfoState = MutableStateFlow<SongInfo?>(null)
    @JvmField val songInfoFlow = songInfoState.asStateFlow()
    @JvmField val linesState = MutableStateFlow<List<LyricLineUi>>(emptyList())
    @JvmField val linesFlow = linesState.asStateFlow()
    @JvmField val detail = MutableStateFlow<LyricsDocument?>(null)
    @JvmField val detailFlow = detail.asStateFlow()
    @JvmField val headerState = MutableStateFlow<String?>(null)
    @JvmField val headerFlow = headerState.asStateFlow()
    @JvmField val activeIndex = MutableStateFlow(0)
    @JvmField val isLoadingState = MutableStateFlow(false)
    @JvmField val isLoadingFlow = isLoadingState.asStateFlow()
    @JvmField val subtitleState = MutableStateFlow<String?>(null)
    @JvmField val subtitleFlow = subtitleState.asStateFlow()
    @JvmField val hasDetailsState = MutableStateFlow(false)
    @JvmField val hasDetailsFlow = hasDetailsState.asStateFlow()
    // Added for the player screen: true after loading the current song's lyrics threw (a reload clears it).
    @JvmField val lyricsFailedState = MutableStateFlow(false)
    @JvmField val lyricsFailedFlow = lyricsFailedState.asStateFlow()
    // Added for the player screen (PlayerUiKt reads them): the current lyrics as plain text, one line per lyric line
    // (null while there are none: the lyrics pane then shows its empty state).
    @JvmField val lyrics = detail
        .map { document -> document?.lines?.takeIf { it.isNotEmpty() }?.joinToString("\n") { it.text } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    // A request from outside the screen to show the queue sheet (the screen clears it when the sheet closes).
    @JvmField val queueVisible = MutableStateFlow(false)
    // The end time (epoch ms) of a sleep timer, null = none (no timer is set anywhere in the tree yet).
    @JvmField val sleepTimer = MutableStateFlow<Long?>(null)
    // Where the current song really plays from: the stream url the service opened for it, else a local song's file.
    @JvmField val actualPlaybackSource = combine(currentSongFlow, StreamSourceBus.current, currentSongInfoFlow) { songId, stream, info ->
        val song = info?.first
        when {
            stream != null && song != null && stream.first == song.path -> stream.second?.toString()
            song != null && song.sourceType == SourceType.LOCAL -> song.path
            else -> null
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    // Added: the controller reports the position only on player events (seek, item change, state change); while playing
    // it is read from the media controller 4 times a second, so that the progress and the current lyric line follow playback.
    init {
        viewModelScope.launch {
            isPlayingFlow.collectLatest { playing ->
                while (playing) {
                    host.mediaController?.let { host.positionState.value = it.currentPosition }
                    delay(250L)
                }
            }
        }
    }
    // endregion ---- 歌词数据 ----

    // region ---- 收藏 ----
    @JvmField val isFavoriteFlow = host.likeState
        .map { it.isLiked }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    // endregion ---- 收藏 ----

    // region ---- 翻译 ----
    @JvmField val isExpandedState = MutableStateFlow(true)
    @JvmField val isExpandedFlow = isExpandedState.asStateFlow()
    // endregion ---- 翻译 ----

    // region ---- 进度 ----
    @JvmField val progressState = MutableStateFlow(0L)
    @JvmField val progressStateFlow = progressState.asStateFlow()
    // endregion ---- 进度 ----

    // region ---- 私有字段 ----
    var lines: List<LyricLineUi> = emptyList()
    @JvmField var lastLineEndMs = Long.MAX_VALUE

    // Entries have the form "songId|coverUrl".
    @JvmField val recordedKeys = LinkedHashSet<String>()
    // endregion ---- 私有字段 ----

    init {
        // collectLatest cancels loading for the previous source when a new one arrives.
        viewModelScope.launch {
            host.currentSource.collectLatest { onSourceChanged(it) }
        }
        // The player's duration, once known (an online song has none in the library).
        viewModelScope.launch {
            durationFlow.collect { if (it > 0L) durationMs.value = it }
        }
        viewModelScope.launch {
            (host.nowPlayingFlow as StateFlow<NowPlayingInfo?>).collect { state ->
                val url = state?.artworkUri
                // mediaId is null while the controller has no current item: such a state names no song
                val songId = state?.mediaId
                if (state != null && url != null && songId != null) {
                    onCoverCandidate(songId, url)
                }
            }
        }
        if (onFetchLrc != null) {
            viewModelScope.launch {
                onFetchLrc.sources.collectLatest { source ->
                    try {
                        loadLyrics(source)?.let { applyLyrics(it, null, null) }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        lyricsFailedState.value = true
                    }
                }
            }
        }
    }

    // region ---- 转换 ----
    fun applyLyrics(lyrics: LyricsDocument?, header: String?, subtitle: String?) {
        subtitleState.value = subtitle
        headerState.value = header
        detail.value = lyrics
        val info = songInfoState.value
        LyricsStore.shared.state.value = LyricsSnapshot(info?.id, info?.title ?: "", info?.artist, lyrics)

        val built: List<LyricLineUi> = if (lyrics != null) {
            lyrics.lines.map { line ->
                val duration = line.duration
                val start = line.start
                val words = line.words.map { WordTiming(it.start.toInt(), it.end.toInt(), it.text) }
                // Lines without word timings are shown as a single word spanning the whole line.
                val timings = if (words.isEmpty()) {
                    // A line with no duration gets 3000 ms. For example, start 12000 gives a word
                    // from 12000 to 15000. Long.toInt wraps for times beyond Int.MAX_VALUE ms.
                    listOf(WordTiming(start.toInt(), ((duration ?: 3000L) + start).toInt(), line.text))
                } else {
                    words
                }
                LyricLineUi(
                    timings,
                    start.toInt(),
                    (start + (duration ?: 3000L)).toInt(),
                    line.translation ?: "",
                    line.romanization ?: "",
                    line.chunks.isNotEmpty(),
                    false
                )
            }
        } else {
            emptyList()
        }
        lines = built
        // This is the latest end among all lines, for example 42000 for lines ending at 15000 and
        // 42000. With no lines it is Long.MAX_VALUE, so the seek clamp never applies.
        lastLineEndMs = built.maxOfOrNull { it.endMs.toLong() } ?: Long.MAX_VALUE
        // Computed from the full lines, not the collapsed display, so details still count as
        // available while collapsed.
        hasDetailsState.value = built.any { it.subtitle.isNotEmpty() || it.translation.isNotEmpty() }
        rebuildLyrics()
    }

    fun rebuildLyrics() {
        val expanded = isExpandedState.value
        // Only the display copy is blanked, and lines keeps the full data so that expanding
        // restores it.
        val display = if (expanded) lines else lines.map {
            it.copy(subtitle = "", translation = "")
        }
        linesState.value = display
    }

    fun toggleExpanded() {
        isExpandedState.value = !isExpandedState.value
        rebuildLyrics()
    }
    // endregion ---- 转换 ----

    // region ---- 加载 ----
    suspend fun fetchArtwork(track: RemoteTrack): String? {
        val fetcher = lyricsFetcher ?: return null
        val trackId = track.id
        val request = TrackInfoRequest(trackId, track.title, track.artist, track.album)
        // Takes the URL part of each "trackId|url" entry for this track. The "|" in the prefix
        // keeps track "t1" from matching "t10|a.jpg".
        val excluded = recordedKeys
            .filter { it.startsWith("$trackId|") }
            .map { it.substringAfter("$trackId|") }
            .toSet()
        return when (val result = fetcher.fetch(request, excluded)) {
            is FetchSuccess -> result.value
            is FetchFailure -> null
        }
    }

    suspend fun loadLyrics(source: LyricsSource?): LyricsDocument? {
        if (source == null) return null
        val lyrics = withContext(Dispatchers.IO) { source.load() }
        // Lyrics with no lines are treated the same as no lyrics.
        return if (lyrics != null && lyrics.lines.isNotEmpty()) lyrics else null
    }

    suspend fun onSourceChanged(source: CurrentSongSource?) {
        val controller = host
        val songId = source?.toSongInfo()?.id
        // A null source has a null id, so the null branch below only runs when the current song id
        // is also null. Sources for any other song are dropped.
        if (songId != controller.currentSongIdFlow.value) return
        lyricsFailedState.value = false

        val previous = songInfoState.value
        // The cover is cleared only on a song change, so a repeated source for the same song keeps
        // its cover.
        if (previous?.id != songId) {
            coverUrl.value = null
        }
        songInfoState.value = source?.toSongInfo()
        val info = songInfoState.value
        LyricsStore.shared.state.value = LyricsSnapshot(info?.id, info?.title ?: "", info?.artist)

        // The fallback is used only when the controller's cover belongs to this song and is not
        // blank.
        val fallbackCover = (controller.nowPlayingFlow.value as NowPlayingInfo?)
            ?.takeIf { it.mediaId == songId }
            ?.artworkUri
            ?.takeUnless { it.isBlank() }

        try {
            when (source) {
                null -> {
                    durationMs.value = 0L
                    coverUrl.value = null
                    applyLyrics(null, null, null)
                }
                is LocalSongSource -> loadLocalSong(source.song, fallbackCover)
                is RemoteSongSource -> {
                    val track = source.track
                    // An online song's lyrics come later, through onFetchLrc, and only when it has some: the previous
                    // song's lyrics are cleared on a song change.
                    if (previous?.id != songId) applyLyrics(null, null, null)
                    coroutineScope {
                        if (fallbackCover != null) {
                            coverUrl.value = fallbackCover
                        }
                        fetchArtwork(track)?.let { onCoverCandidate(track.id, it) }
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Lyrics are cleared only if the failed song is still current, so a newer song's
            // lyrics are left alone.
            if (songId == controller.currentSongIdFlow.value) {
                applyLyrics(null, null, null)
                lyricsFailedState.value = true
            }
        }
    }

    suspend fun loadLocalSong(song: SongEntity, fallbackCover: String?) {
        // The duration prefers milliseconds, then seconds. For example, durationSeconds 215 gives
        // 215000. A result of 0 leaves progress unclamped.
        val duration = if (song.durationMs > 0L) {
            song.durationMs
        } else if (song.durationSec > 0L) {
            1000L * song.durationSec
        } else {
            0L
        }
        durationMs.value = duration

        val artworkUri = song.coverUri
        // Cover priority is artworkUri, then embedded artwork (which clears the URL), then the
        // fallback. If none applies, the cover is left unchanged.
        if (!artworkUri.isNullOrEmpty()) {
            coverUrl.value = song.coverUri
        } else if (song.metaCover != null) {
            coverUrl.value = null
        } else if (fallbackCover != null && !fallbackCover.isBlank()) {
            coverUrl.value = fallbackCover
        }

        val lyrics = withContext(Dispatchers.IO) { LocalLyricsLoader.load(song) }
        // Rechecked after the IO load, since the current song may have changed while lyrics were
        // loading.
        if (song.id == host.currentSongIdFlow.value) {
            applyLyrics(lyrics, null, null)
        }
    }
    // endregion ---- 加载 ----

    // region ---- 命令 ----
    fun onCoverCandidate(songId: String, url: String) {
        val controller = host
        // Candidates for a non-current song, blank URLs and keys already in recordedKeys are
        // ignored.
        if (controller.currentSongIdFlow.value == songId && !url.isBlank()) {
            val key = "$songId|$url"
            if (!recordedKeys.contains(key)) {
                coverUrl.value = url
                // This runs in the controller's scope, so applying the cover is not tied to this
                // ViewModel's lifetime.
                controller.coroutineScope.launch(Dispatchers.Main.immediate) {
                    controller.applyCover(songId, url)
                }
            }
        }
    }

    fun onSeekFinished(positionMs: Long) {
        seeking.value = false
        seekTo(positionMs)
        seekPositionMs.value = positionMs
        val end = lastLineEndMs
        // Progress is capped at the last lyric end. With lastLineEndMs 42000, seeking to 50000
        // stores 42000, while the player still seeks to 50000.
        progressState.value = if (positionMs > end) end else positionMs
    }

    fun seekTo(positionMs: Long) {
        val controller = host
        // The analytics event is logged even without a player, in which case mediaId is null and
        // the seek does nothing.
        val mediaId = controller.mediaController?.currentMediaItem?.mediaId
        Analytics.log(
            "control_intent",
            Analytics.trackParams(mediaId) + mapOf("origin" to "user", "reason" to "seek")
        )
        controller.mediaController?.seekTo(positionMs)
    }

    /** The player screen's mode button (PlayMode from PlayModeControls): shuffle, or a repeat mode without shuffle. */
    fun selectPlaybackMode(mode: PlayMode) {
        applyPlaybackSettings(
            when (mode) {
                PlayMode.SEQUENTIAL -> PlaybackModes(RepeatSetting.NONE, false)
                PlayMode.LOOP -> PlaybackModes(RepeatSetting.ALL, false)
                PlayMode.SINGLE -> PlaybackModes(RepeatSetting.ONE, false)
                PlayMode.SHUFFLE -> PlaybackModes(RepeatSetting.ALL, true)
            }
        )
    }

    /** Loads the lyrics of [songId] again while it is still the current song (ViewModelAction2 21, SuspendTask 10). */
    suspend fun reloadLyrics(songId: String) {
        val source = host.currentSource.first()
        if (source?.toSongInfo()?.id == songId) onSourceChanged(source)
    }

    fun applyPlaybackSettings(settings: PlaybackModes) {
        val controller = host
        controller.setShuffle(settings.shuffleEnabled)
        val repeatMode = settings.repeat
        val player = controller.mediaController
        // Shuffle is always forwarded, but repeat mode is applied only when a player exists.
        if (player != null) {
            player.setRepeatMode(
                when (repeatMode) {
                    RepeatSetting.NONE -> 0
                    RepeatSetting.ONE -> 1
                    RepeatSetting.ALL -> 2
                }
            )
        }
    }
    // endregion ---- 命令 ----
}

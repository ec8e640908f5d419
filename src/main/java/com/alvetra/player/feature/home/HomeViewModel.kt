package com.alvetra.player.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.LinkedHashMap
import kotlin.coroutines.cancellation.CancellationException
import unnamed.AiConfig
import unnamed.AudioQuality
import unnamed.ChartSectionState
import unnamed.ContentState
import unnamed.CredentialRepository
import unnamed.DownloadItem
import unnamed.MappedFlow
import unnamed.DownloadStorage
import unnamed.DailyRecommendations
import unnamed.EntryDto
import unnamed.CachedFeaturedPlaylists
import unnamed.FeaturedPlaylistCache
import unnamed.HomeDataSource
import unnamed.HomeStateDto
import unnamed.HomeUiState
import unnamed.ListItem
import unnamed.asListItem
import unnamed.ListUiState
import unnamed.Navigator
import unnamed.OnlineChart
import unnamed.OnlinePlaylist
import unnamed.OriginDto
import unnamed.PageFetcher
import kotlinx.coroutines.sync.Semaphore
import unnamed.PagingState
import unnamed.Pipeline
import unnamed.PlaylistDto
import unnamed.PlaylistEntry
import unnamed.PlaylistRecommender
import unnamed.PlaylistStatus
import unnamed.QueryState
import unnamed.RecommendState
import unnamed.RecommendTask
import unnamed.SongFetcher
import unnamed.SongItem
import unnamed.SongKey
import unnamed.SongLoader
import unnamed.HomeSongMatcher
import unnamed.SongRepository
import unnamed.TaskProvider

class HomeViewModel(
    private val dataSource: HomeDataSource,
    private val eventTracker: PageFetcher,
    private val settings: SongLoader,
    private val preferences: SongRepository,
    private val recommendService: CredentialRepository,
    songFetcher: SongFetcher,
    private val playerController: Navigator,
    private val router: QueryState,
    private val imageLoader: Pipeline,
    private val profileRepository: PlaylistRecommender,
    private val filterHelper: FeaturedPlaylistCache,
    private val songMatcher: HomeSongMatcher,
    private val region: String = "online",
    private val seedList: DownloadStorage? = null,
    /** The AI daily list's rounds (LoadSongsCoroutine's part, see recommendMore). */
    private val dailyList: DailyRecommendations? = null,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        HomeUiState(PagingState(), ContentState(), RecommendState(false, false, null, null), null),
    )
    /** Mutable for the chart block's platform switch (StatefulLambda 14 writes the section it selects). */
    val uiState: MutableStateFlow<HomeUiState> = _uiState
    val playlistFlow = preferences.historyEntries.map { it.toList() }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList(),
    )
    /**
     * The recommendation playlist's songs as list items: the home screen's first block (its lazy-list key is
     * "recommendations"; Streams.HomeScreenContent shows the first three).
     */
    val recentSongs: StateFlow<List<ListItem>> = _uiState.map { state ->
        state.recommend.playlist?.entries.orEmpty().map { it.song.asListItem() }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        emptyList(),
    )
    private val _chartCovers = MutableStateFlow<Map<String, String>>(emptyMap())
    /** Cover urls of the home chart block by "id:platform" (ensureChartCover; StreamsScreens.SongListContent reads it). */
    val chartCovers = _chartCovers.asStateFlow()
    internal val _exposureState = MutableStateFlow<Map<String, String>>(emptyMap())
    val exposureState = _exposureState.asStateFlow()
    internal val lastExposureTimes = LinkedHashMap<String, Long>()
    private var resultsState: ListUiState = ListUiState()
    val pagingBuffer = Semaphore(2)
    private var fetchJob: Job? = null
    /** The charts of each platform of the last chart load (StatefulLambda 14 shows a platform's charts from here). */
    val pendingSongs = LinkedHashMap<String, List<*>>()
    val resultCache = LinkedHashMap<String, String>()
    private val mutex = Mutex()
    var limitReached = false
    var endReached = false
    /**
     * Eager so that playItem can read a current value synchronously.
     */
    val qualityKey = preferences.audioQuality.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        AudioQuality.DEFAULT.key,
    )

    private val _featuredPlaylists = MutableStateFlow(PlaylistStatus(emptyList<OnlinePlaylist>(), true, null))

    init {
        viewModelScope.launch { eventTracker.load() }
        viewModelScope.launch { dataSource.load() }
        viewModelScope.launch {
            val configured = loadAiConfig().isComplete()
            _uiState.update { it.copy(recommend = it.recommend.copy(configured = configured)) }
        }
        // The home chart block loads with the screen (ChartSectionState; the block's retry reloads it).
        retryCharts()
        loadFeaturedPlaylists()
    }

    /**
     * The recommended playlists of the home list's "featured" item (FeaturedSectionContent tag 2, under 推荐歌单; a tap
     * opens PlaylistDetail through the item's itemAction, and each shown one is recorded with recordExposure, whose
     * reasons come from PlaylistRecommender for the playlists it handed out), as StreamsScreens.PlaylistStatusSection
     * shows them: the playlists, whether they load, the last failure. Nothing loaded them.
     */
    val featuredPlaylists: StateFlow<PlaylistStatus> = _featuredPlaylists.asStateFlow()

    /**
     * Loads the recommended playlists (PlaylistRecommender.fetchRecommendPlaylists) unless the cached ones are fresh
     * (CachedFeaturedPlaylists.isFresh); a failure keeps what is shown and gives its message.
     */
    fun loadFeaturedPlaylists() {
        viewModelScope.launch {
            val shown = _featuredPlaylists.value.playlists
            _featuredPlaylists.value = PlaylistStatus(shown, true, null)
            val cached = filterHelper.read()
            if (cached != null && CachedFeaturedPlaylists.isFresh(cached)) {
                _featuredPlaylists.value = PlaylistStatus(cached.items, false, null)
                return@launch
            }
            try {
                val playlists = profileRepository.fetchRecommendPlaylists()!!
                _featuredPlaylists.value = PlaylistStatus(playlists, false, null)
                filterHelper.write(playlists)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _featuredPlaylists.value = PlaylistStatus(shown, false, e.message ?: e.toString())
            }
        }
    }


    suspend fun updateSongs(): Boolean {
        // Downloads are read before taking the lock so a slow flow does not hold the mutex.
        // SwitchingTransform 28: the completed ones.
        @Suppress("UNCHECKED_CAST")
        val downloaded = (seedList?.downloadQueueFlow?.let { MappedFlow(it, 28.toByte()) }?.first() as List<DownloadItem>?)
            .orEmpty()
        return mutex.withLock {
            // 合并已完成下载的歌曲
            val merged = downloaded.fold(resultsState) { acc, download ->
                if (acc.list.any { it.selected && it.name == download.song.title && it.artist == download.song.artist }) {
                    acc
                } else {
                    acc.withSelection(download.song.title, download.song.artist, true)
                }
            }
            // True only when merging left fewer playlist entries than before. It is false when
            // nothing changed.
            val changed = merged.playlist.entries.size < resultsState.playlist.entries.size
            if (merged == resultsState) return@withLock changed
            applySelection(merged)
            changed
        }
    }

    suspend fun resolveSongs() {
        val entries = mutex.withLock { resultsState.playlist.entries }
        // Only "wy" songs without a playable url need matching
        if (entries.none { it.song.source == "wy" && it.song.url.isNullOrBlank() }) return
        // Matching runs outside the mutex so a slow match never blocks other state updates.
        // Cancellation is rethrown so the coroutine still stops, while any other failure leaves
        // the state unchanged.
        val matched = try {
            songMatcher.matchSongs(entries.map { it.song })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        // With duplicate title and artist pairs, associateBy keeps the last match.
        val mapped = matched.associateBy {
            SongKey(it.title, it.artist)
        }
        // State is re-read under the lock because it may have changed during matching. Matches are
        // applied to the current entries, not to the earlier snapshot.
        mutex.withLock {
            val current = resultsState
            val updated = ListUiState(
                current.playlist.copy(
                    entries = current.playlist.entries.map {
                        val song = mapped[SongKey(it.song.title, it.song.artist)]
                        if (song != null) PlaylistEntry(it.origin, song) else it
                    },
                ),
                current.list,
            )
            if (updated == resultsState) return
            applySelection(updated)
        }
    }


    fun recordExposure(task: RecommendTask) {
        val key = "${task.source}:${task.id}"
        val now = System.currentTimeMillis()
        if (_exposureState.value.containsKey(key)) return
        val last = lastExposureTimes[key]
        // Same key within 5 minutes (300,000 ms) is skipped. A negative gap from a clock moved
        // back falls outside the range and is recorded again.
        if (last != null && now - last in 0..300_000) return
        lastExposureTimes[key] = now
        // Caps the map at 256 keys by dropping the first inserted. Re-putting an existing key
        // keeps its original insertion position.
        if (lastExposureTimes.size > 256) lastExposureTimes.remove(lastExposureTimes.keys.first())

        viewModelScope.launch {
            val reason = profileRepository.recommendReason(task, loadAiConfig())
            _exposureState.update { it + (key to reason) }
        }
    }

    suspend fun loadAiConfig(): AiConfig {
        val baseUrl = runCatching { preferences.aiBaseUrl.first() }.getOrDefault("")
        val model = runCatching { preferences.aiModel.first() }.getOrDefault("")
        val apiKey = runCatching { recommendService.load("ai-recommend") }.getOrNull() ?: ""
        return AiConfig(baseUrl, model, apiKey)
    }

    fun refresh(force: Boolean) {
        val current = _uiState.value
        // Prevents overlapping refreshes. The first load shows loading, and later loads show
        // refreshing over the existing list.
        if (current.content.loading || current.content.refreshing) return
        _uiState.value = current.copy(
            content = current.content.copy(
                loading = current.content.list.isEmpty(),
                refreshing = current.content.list.isNotEmpty(),
            ),
        )
        viewModelScope.launch {
            try {
                updateSongs()
            } finally {
                // The refresh is over (also when it failed): the flags set above are cleared, else the guard above
                // would refuse every later refresh and the home screen's refresh indicator would never stop (ASSUMED:
                // the first commit sets them and never clears them).
                _uiState.update { it.copy(content = it.content.copy(loading = false, refreshing = false)) }
            }
        }
    }

    fun fetchNextPage(force: Boolean) {
        // Only one fetch runs at a time.
        if (fetchJob?.isActive == true) return
        // Once the limit is hit, no more pages are fetched after 20 entries.
        if (limitReached && resultsState.playlist.entries.size >= 20) return
        // After an error, only a forced call retries.
        if (!force && _uiState.value.recommend.error != null) return
        fetchJob = viewModelScope.launch { loadMore(false) }
    }

    fun loadMore(force: Boolean) {
        if (_uiState.value.paging.loading) return
        _uiState.value = _uiState.value.copy(paging = _uiState.value.paging.copy(loading = true))
        viewModelScope.launch {
            try {
                recommendMore()
                resolveSongs()
            } finally {
                // As in refresh: the page load is over, so the next one may run (ASSUMED, never cleared in the first commit).
                _uiState.update { it.copy(paging = it.paging.copy(loading = false)) }
            }
        }
    }

    /**
     * The piece that asks the AI recommender for the day's list (LoadSongsCoroutine's rounds, in
     * DailyRecommendations) was missing here: the list is topped up to 20 songs with the saved AI settings; a failure
     * (empty library, AI error, nothing new) becomes the recommendation block's error, which only a forced fetch retries.
     */
    private suspend fun recommendMore() {
        val loader = dailyList ?: return
        val current = mutex.withLock { resultsState }
        _uiState.update { it.copy(recommend = it.recommend.copy(loading = true, error = null)) }
        val error = try {
            val config = loadAiConfig()
            // The block's "configured" flag follows the saved settings (it was read once at start).
            _uiState.update { it.copy(recommend = it.recommend.copy(configured = config.isComplete())) }
            loader.topUp(current, config) { entries ->
                mutex.withLock {
                    if (entries != resultsState.playlist.entries) {
                        applySelection(ListUiState(resultsState.playlist.copy(entries = entries), resultsState.list))
                    }
                }
            }
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
        _uiState.update { it.copy(recommend = it.recommend.copy(loading = false, error = error)) }
    }

    fun playItem(index: Int, list: ArrayList<SongItem>, shuffle: Boolean) {
        // An out-of-range index plays nothing.
        val item = list.getOrNull(index) ?: return
        val quality = AudioQuality.fromKey(qualityKey.value)
        val mediaItems = ArrayList(list.map { it.toMediaItem(region, quality?.key) })
        playerController.enqueue(item.toMediaItem(region, quality?.key).id, mediaItems)
        playerController.setShuffle(shuffle)
    }

    /**
     * Callers hold the mutex. The state is saved first, so if saving throws, neither resultsState
     * nor the UI changes.
     */
    suspend fun applySelection(state: ListUiState) {
        val request = buildRequestJson(state)
        preferences.saveHomeState(request)
        resultsState = state
        val current = _uiState.value
        _uiState.value = current.copy(
            recommend = current.recommend.copy(playlist = state.playlist),
        )
    }

    /**
     * Loads the home chart block (HomeUiState.chartSection) from the chart store (imageLoader = ChartStore): its
     * platforms in store order, the selected one kept when it is still there (else the first), that platform's charts.
     * The first load shows loadingCharts, a reload over shown charts refreshingCharts; no platform at all = the
     * section's own unavailable message. Also the section's retry (ChartRetryAction tag 1).
     */
    fun retryCharts() {
        val section = _uiState.value.chartSection
        if (section.loadingCharts || section.refreshingCharts) return
        _uiState.update {
            it.copy(chartSection = ChartSectionState(section.platforms, section.platformNames, section.selectedPlatform,
                section.charts, section.charts.isEmpty(), section.charts.isNotEmpty(), null))
        }
        viewModelScope.launch {
            val groups = try {
                imageLoader.loadCharts()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyMap()
            }
            val platforms = groups.keys.toList()
            val selected = section.selectedPlatform?.takeIf { it in groups } ?: platforms.firstOrNull()
            val charts = selected?.let { groups[it]?.tasks }.orEmpty()
            for ((platform, group) in groups) pendingSongs[platform] = group.tasks
            val names = linkedMapOf("wy" to "网易云音乐", "tx" to "QQ音乐").filterKeys { it in groups }
            val error = if (groups.isEmpty()) "网易云榜单暂时不可用，请稍后重试" else null
            _uiState.update {
                it.copy(chartSection = ChartSectionState(platforms, names, selected, charts, false, false, error))
            }
        }
    }

    /** A chart's cover for the chart block: the url the chart list gave, recorded under "id:platform". */
    fun ensureChartCover(chart: OnlineChart) {
        val url = chart.coverUrl ?: return
        val key = "${chart.id}:${chart.platform}"
        if (_chartCovers.value[key] == url) return
        _chartCovers.update { it + (key to url) }
    }

    /**
     * READING: ResultCacheLambda (the exposure-reason coroutine) waits up to 5 s on this for the text it puts
     * under its key in the exposure state; the view model has no such member. Written from that line: the
     * request's value when it is a text, else null (then the state stays as it is).
     */
    fun resolveValue(request: TaskProvider): String? = request.invoke() as? String

    /** Drops the one-off message once it has been shown. */
    fun clearMessage() {
        _uiState.update { it.copy(message = null) }
    }

    /** Retry button of the recommendation block: a forced fetch, which is allowed after an error. */
    fun retryRecommend() {
        fetchNextPage(true)
    }

    fun playAll() {
        val songs = _uiState.value.recommend.playlist?.entries.orEmpty().map { it.song }
        if (songs.isEmpty()) return
        // Starts at a random song with shuffle on.
        playItem(
            songs.indices.random(),
            ArrayList(songs),
            true,
        )
    }

    companion object {
        private fun buildRequestJson(state: ListUiState): String {
            val playlist = state.playlist
            val dto = PlaylistDto(
                playlist.entries.map { entry ->
                    val origin = entry.origin
                    val song = entry.song
                    EntryDto(
                        OriginDto(origin.type, origin.id, origin.name),
                        song.title,
                        song.artist,
                        song.album,
                        song.albumId,
                        song.coverUrl,
                        song.duration,
                        song.url,
                        song.lyric,
                    )
                },
                playlist.position,
                playlist.origins.map { OriginDto(it.type, it.id, it.name) },
            )
            val encoded = Json.encodeToString(dto)
            // The playlist DTO is encoded to a JSON string and then nested inside HomeStateDto, so
            // whatever reads the saved state must decode twice.
            return Json.encodeToString(HomeStateDto(encoded, state.list))
        }
    }
}

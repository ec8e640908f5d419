/*
 * Loads the song list for one chart into the view model's uiState. It shows any cached copy first,
 * then fetches from the platform's provider when that cache is stale, incomplete, forced to
 * refresh, or holds wy songs without catalogQuality. A fresh result is saved back to the cache.
 * Before each state change the loader compares requestVersion with model.version, so a newer load
 * makes this one drop its result.
 */
package unnamed

import com.alvetra.player.feature.home.ChartDetailViewModel
import java.util.concurrent.CancellationException

internal class ChartDetailLoader(
    private val model: ChartDetailViewModel,
    private val requestVersion: Long,
    private val forceRefresh: Boolean,
) {
    suspend fun load() {
        val pipeline = model.pipeline
        val chartId = model.chartId
        val platform = model.platform
        val uiState = model.uiState
        // If reading the cache throws, the loader treats it as having no cache.
        val cachedSongs = runCatching {
            pipeline.readChartCache(platform, chartId)
        }.getOrNull()
        // This is the source key the chart's task entry currently points to, which is compared
        // against the cache's freshness. A failed lookup becomes null.
        val expectedSourceKey = runCatching {
            pipeline.loadCharts()[platform]
                ?.tasks
                ?.firstOrNull { task -> task.id == chartId }
                ?.sourceKey
        }.getOrNull()
        // A newer request has begun, so this one leaves uiState untouched.
        if (requestVersion != model.version) return
        if (cachedSongs != null) {
            // When the cache is not valid, canLoadMore is set to true, which marks that a reload
            // will follow.
            val cacheValid = !forceRefresh &&
                !cachedSongs.hasMore &&
                Pipeline.isCacheFresh(pipeline, cachedSongs.updatedAt, expectedSourceKey)
            @Suppress("UNCHECKED_CAST")
            uiState.value = ChartUiState(
                songs = (cachedSongs.songs as List<ListItem>).map { it.asSongItem() },
                loading = false,
                canLoadMore = !cacheValid,
                message = null,
            )
            // 缓存仍有效时，只有 wy 歌曲缺少 catalogQuality 才需要重新拉取。
            if (!forceRefresh &&
                !cachedSongs.hasMore &&
                Pipeline.isCacheFresh(pipeline, cachedSongs.updatedAt, expectedSourceKey) &&
                (cachedSongs.songs as List<ListItem>).none { song -> song.platform == "wy" && !song.musicInfoJson.orEmpty().contains("\"catalogQuality\"") }
            ) return
        }

        // 无缓存、缓存失效或强制刷新时请求远端。
        uiState.value = uiState.value.copy(
            loading = uiState.value.songs.isEmpty(),
            canLoadMore = uiState.value.songs.isNotEmpty(),
            message = null,
        )
        // An unsupported platform throws ApiException here, and runCatching captures it like any
        // fetch failure.
        val loadResult = runCatching {
            val provider = model.providers.entries
                .firstOrNull { it.name == platform }
                ?: throw ApiException("不支持的榜单平台：$platform", null)
            provider.fetchAll(chartId)
        }
        val songs = loadResult.getOrNull()
        if (songs != null) {
            if (requestVersion != model.version) return
            val updatedAt = System.currentTimeMillis()
            // A failure to save the cache is ignored, so the fetched songs are still shown.
            // Cancellation is the exception and is rethrown.
            runCatching {
                pipeline.saveChartCache(
                    platform,
                    chartId,
                    CachedChartSongs(
                        1,
                        updatedAt,
                        songs,
                        false,
                    ),
                )
            }.onFailure { if (it is CancellationException) throw it }
            if (requestVersion != model.version) return
            uiState.value = ChartUiState(
                songs = songs.map { it.asSongItem() },
                loading = false,
                canLoadMore = false,
                message = null,
            )
            return
        }

        val failure = loadResult.exceptionOrNull() ?: return
        // runCatching also catches coroutine cancellation, so it is rethrown here and not shown to
        // the user as an error.
        if (failure is CancellationException) throw failure
        if (requestVersion == model.version) {
            val message = failure.message ?: "排行榜歌曲加载失败，请稍后重试"
            uiState.value = uiState.value.copy(
                loading = false,
                canLoadMore = false,
                message = if (uiState.value.songs.isEmpty()) message else null,
            )
            if (uiState.value.songs.isNotEmpty()) Notifier.show(message)
        }
    }

}

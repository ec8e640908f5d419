/*
 * Loads one page of an artist's songs into the view model's UI state, using the song cache when it
 * is recent and the repository otherwise. After each suspend point, requestId is compared with
 * viewModel.latestRequestId, so a superseded load stops and writes no further state. Page 1
 * replaces the list, and later pages append to it before deduplication.
 */
package unnamed

import com.alvetra.player.feature.home.OnlineArtistViewModel
import java.util.concurrent.CancellationException

class ArtistSongsLoader(
    private val artistKey: OnlineArtistRef,
    private val page: Int,
    private val viewModel: OnlineArtistViewModel,
    private val requestId: Long,
    private val forceRefresh: Boolean
) {
    suspend fun load() {
        try {
            val cacheKey = "${artistKey.platform}:${artistKey.id}:$page"
            // A failed cache read, other than cancellation, counts as a miss, so the load goes on
            // to the network.
            val cached: CachedArtistPage? = try {
                viewModel.songCache.readPage(cacheKey)
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Exception) {
                null
            }
            // A newer request has started; drop this result.
            if (requestId != viewModel.latestRequestId) return

            // The cached first page is shown at once, and only into an empty list; the cached flag
            // lets a later failure report that stale songs are on screen.
            if (page == 1 && cached != null && viewModel.uiState.value.songs.isEmpty()) {
                viewModel.mutableUiState.value = viewModel.uiState.value.copy(
                    songs = cached.value.songs,
                    cached = true
                )
            }

            // A cached page younger than 30 minutes is reused unless a refresh is forced.
            val fresh = !forceRefresh && cached != null && (System.currentTimeMillis() - cached.timestamp) in 0L..1_800_000L
            // Example: a page cached 600000 ms ago is reused, while a future timestamp gives a
            // negative age and forces a fetch.
            val payload = if (fresh) {
                cached.value
            } else {
                viewModel.repository.fetchArtistSongs(artistKey, page, forceRefresh)
            }
            if (requestId != viewModel.latestRequestId) return

            @Suppress("UNCHECKED_CAST")
            val base: List<SongItem> = if (page == 1) emptyList() else viewModel.uiState.value.songs as List<SongItem>
            @Suppress("UNCHECKED_CAST")
            val merged = base + (payload.songs as List<SongItem>)

            // Keep the first item for each (source, id) pair
            val seen = HashSet<Pair<String, String>>()
            val dedupedNew = ArrayList<SongItem>()
            for (item in merged) {
                if (seen.add(Pair(item.source, item.id))) {
                    dedupedNew.add(item)
                }
            }

            val state = viewModel.uiState.value
            // On later pages, hasMore needs at least one new song to survive deduplication, so a
            // page made only of duplicates stops paging.
            viewModel.mutableUiState.value = state.copy(
                songs = dedupedNew,
                loading = false,
                hasMore = payload.hasMore && payload.songs.isNotEmpty() && (page == 1 || dedupedNew.size > base.size),
                nextPage = page + 1,
                error = null,
                cached = false
            )
            // The state is already published, so a failed cache write is ignored.
            try {
                viewModel.songCache.write(cacheKey, payload)
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Exception) {
            }
        } catch (e: CancellationException) {
            throw e
        } catch (error: Exception) {
            // Only the latest request reports an error, and the message depends on whether cached
            // songs are showing.
            if (requestId == viewModel.latestRequestId) {
                val state = viewModel.uiState.value
                viewModel.mutableUiState.value = state.copy(
                    loading = false,
                    error = if (state.cached) "当前显示缓存，刷新失败，可重试" else "歌曲加载失败，请重试"
                )
            }
        }
    }
}

/*
 * Runs one load pass for the home screen's recommendations on the shared view model. The first
 * call restores the saved selection, every call re-ranks the library and republishes, and if fewer
 * than 20 songs are selected and the user's config is enabled, the recommender is asked for the
 * shortfall in up to three rounds. Reads and writes of selection happen under selectionMutex,
 * while the recommender call runs outside it.
 */
package unnamed

import com.alvetra.player.feature.home.HomeViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

/**
 * Restores the saved selection once, re-ranks the library and then tops the
 * recommendations up to 20 songs in at most three rounds.
 */
internal class LoadSongsCoroutine(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() = with(viewModel) {
        val mutex = viewModel.selectionMutex
        val uiState = viewModel._uiState

        // limitOnce is set inside the lock, so the saved selection is decoded only on the first
        // pass; later passes keep the in-memory selection.
        if (!limitOnce) {
            mutex.withLock {
                selection = Selection.decode(preferences.savedSelection().first())
                limitOnce = true
                uiState.value = uiState.value.copy(
                    content = uiState.value.content.copy(
                        isLoading = true,
                        paging = selection.paging,
                    ),
                )
            }
        }

        refreshRankings()
        val rankings = eventTracker.rankFavorites()
        mutex.withLock {
            // An empty batch (index 0, empty lists) reapplies the current selection with fresh
            // rankings and adds no recommendations.
            applySelectionLocked(
                selection.copyWith(RecommendationBatch(0, emptyList(), emptyList()), rankings),
            )
        }
        publishSelection()

        // With 20 or more items the page is full, so no config is fetched and isLoading is not
        // changed here.
        if (selection.paging.items.size >= 20) {
            return@with
        }

        val userConfig = fetchRecommendReason()
        if (!userConfig.isEnabled) {
            uiState.value = uiState.value.copy(
                content = uiState.value.content.copy(isLoading = false),
            )
            return@with
        }

        uiState.value = uiState.value.copy(
            content = uiState.value.content.copy(isLoading = true),
        )

        if (rankings.count == 0) {
            throw ApiException("\u66f2\u5e93\u8fd8\u6ca1\u6709\u6b4c\u66f2\uff1a\u5148\u626b\u63cf\u672c\u5730/WebDAV \u97f3\u6e90\u540e\u518d\u8bd5", null)
        }

        val maxRounds = 3
        repeat(maxRounds) {
            // Example: with 14 items, missingCount is 6; each later round recounts after the
            // previous apply, so it asks only for what is still short.
            val missingCount = 20 - selection.paging.items.size
            if (missingCount <= 0) {
                return@with
            }

            // Candidates are the freshly ranked library without the songs already selected.
            val candidates = selectionMutex.withLock {
                selection.excludeCurrent(eventTracker.rankFavorites())
            }

            // Called outside the lock, so rankings are read again afterwards for the apply.
            val aiRecommendations = recommender.recommendSongs(candidates, userConfig, missingCount)

            val latestRankings = eventTracker.rankFavorites()
            selectionMutex.withLock {
                applySelectionLocked(selection.copyWith(aiRecommendations, latestRankings))
            }
        }

        if (selection.paging.items.size < 20 && !isActive) {
            throw ApiException("\u65b0\u6b4c\u66f2\u6682\u65f6\u4e0d\u8db3\uff0c\u5df2\u4fdd\u7559\u73b0\u6709\u63a8\u8350\uff0c\u53ef\u91cd\u8bd5\u8865\u9f50", null)
        }
    }
}

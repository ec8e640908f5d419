package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.alvetra.player.feature.home.OnlineArtistViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * StreamsScreens.ArtistScreen's LaunchedEffect on (candidates, artist), tag 1: with no artist chosen yet and more than
 * one candidate, the artist picker opens.
 */
class ArtistLoadLambda(
    private val uiState: MutableState<*>,
    private val pickerState: MutableState<Any?>,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = uiState.value as OnlineArtistState
        if (state.artist == null && state.candidates.size > 1) {
            pickerState.value = true
        }
    }
}

/**
 * StreamsScreens.ArtistScreen's LaunchedEffect on the shown artist's id, tag 3: another artist starts at the top of
 * the list with the song search closed and empty.
 */
class ArtistSubtitleLambda(
    private val listState: LazyListState,
    private val queryState: MutableState<Any?>,
    private val searchState: MutableState<Any?>,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        queryState.value = ""
        searchState.value = false
        listState.scrollToItem(0, 0)
    }
}

/**
 * StreamsScreens.ArtistScreen's LaunchedEffect on the song count, page, loading, more-pages flag and query, tag 15:
 * while no query filters the list, the next page loads once the last list item comes into view.
 */
class ArtistStateLambda(
    private val uiState: MutableState<*>,
    private val queryState: MutableState<*>,
    private val listState: LazyListState,
    private val viewModel: OnlineArtistViewModel,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            // A layout older than the loaded songs (fewer items than songs) says nothing about the new list's end.
            val loaded = (uiState.value as OnlineArtistState).songs.size
            info.totalItemsCount > loaded && last >= info.totalItemsCount - 1
        }.collect { atEnd ->
            val state = uiState.value as OnlineArtistState
            if (atEnd && state.hasMore && !state.loading && (queryState.value as String).isBlank()) {
                viewModel.loadMore()
            }
        }
    }
}

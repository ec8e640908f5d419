package unnamed

import com.alvetra.player.feature.home.HomeViewModel

// The tap on a home recommendation row (SearchResultRenderer 0): plays the recommendation list from the row's index.
class HomeItemAction(private val viewModel: HomeViewModel, private val index: Int, private val tag: Byte) : () -> Unit {
    override fun invoke() {
        val songs = viewModel.uiState.value.recommend.playlist?.entries.orEmpty().map { it.song }
        viewModel.playItem(index, ArrayList(songs), false)
    }
}

package unnamed

/**
 * An action of the home screen handed to HomeViewModel.onAction as one callback (DispatchingContinuation
 * kind 22): each one is a public action HomeViewModel already has.
 */
sealed interface HomeAction {
    data class Refresh(val force: Boolean) : HomeAction
    data class LoadMore(val force: Boolean) : HomeAction
    data class PlayItem(val index: Int, val list: ArrayList<SongItem>, val shuffle: Boolean) : HomeAction
    data object PlayAll : HomeAction
    data object ClearMessage : HomeAction
    data object RetryRecommend : HomeAction
}

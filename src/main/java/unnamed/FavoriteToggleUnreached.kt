// KEPT OUT (record, not in the build): FavoriteToggle's else branch (mode 1: the playback service's favourite of the
// current item), moved verbatim by the lead's rule: nothing in the tree creates FavoriteToggle with a mode other than 0,
// and the branch needs what the tree lacks (PlaybackService.lazyPlayerOwner, FavoriteRepository, PlaybackItem).
package unnamed

import com.alvetra.player.core.media.playback.PlaybackService

private class FavoriteToggleUnreached(private val owner: Any?, private val item: Any?, private val favorite: Boolean) {
    fun invoke(mode: Int) {
        when (mode) {
            else -> {
                val service = owner as PlaybackService
                val repository = service.lazyPlayerOwner.value as FavoriteRepository
                val entry = (item as PlaybackItem).current()
                // current() may give null, so a null id can reach the repository.
                repository.setFavorite(entry?.id, favorite)
            }
        }
    }
}

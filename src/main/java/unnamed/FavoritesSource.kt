package unnamed

import kotlinx.coroutines.flow.Flow

/** The liked songs, as downloadLikedSongs reads them. */
interface FavoritesSource {
    val likedSongs: Flow<LikedSongs>

    /** One snapshot of the liked songs. */
    interface LikedSongs {
        /** The liked songs that are not in the library yet. */
        fun missingSongs(): List<Any?>
    }
}

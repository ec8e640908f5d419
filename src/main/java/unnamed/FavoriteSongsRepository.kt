package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted

class FavoriteSongsRepository(val store: PreferenceStore, songSource: SongSource) {
    val favoriteSongsKey = PreferenceKey<String>("favorite_songs_v1")

    val serializer = LazyKt.create(TaskErrorFormatter(23))

    /**
     * songSource must be a LocalSongSource; any other SongSource fails the cast when this object
     * is built.
     */
    val favoriteSongs = CoroutineOps.runOn(CombinedFlow(ExtractorSelector.wrap(StoredFavoritesFlow(store.data, this, 0)), songSource.observeSongs(), FavoriteSongsCombiner(this, null, 0), 0), Dispatchers.IO)

    val favoriteSongsState = CollectionUtil.launchInScope(CollectionUtil.wrapWithScope(CoroutineOps.plus(Jobs.create(), Dispatchers.IO)), favoriteSongs, SharingStarted.standard, FavoriteChecker())

    suspend fun setFavorite(song: SongScanItem, favorite: Boolean): Boolean {
        store.edit(RetryBlock(this, song, favorite, null))
        // Always returns true once edit returns.
        return true
    }
}

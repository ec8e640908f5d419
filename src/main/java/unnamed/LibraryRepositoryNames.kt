package unnamed

import com.alvetra.player.core.data.dao.AlbumDao
import com.alvetra.player.core.data.dao.ArtistDao
import com.alvetra.player.feature.library.AlbumDetailViewModel
import com.alvetra.player.feature.library.ArtistDetailViewModel

// ViewModelFlowLoader's names for the detail view models' sources (the first commit names the same objects twice):
// a view model's repository is its source, the Room-backed source is the repository impl, and its dao the delegate.
typealias AlbumRepositoryImpl = AlbumSourceImpl
typealias ArtistRepositoryImpl = ArtistSourceImpl

val AlbumDetailViewModel.repository: AlbumSource get() = source
val ArtistDetailViewModel.repository: ArtistSource get() = source

val AlbumSourceImpl.dao: AlbumDao get() = delegate
val ArtistSourceImpl.dao: ArtistDao get() = delegate

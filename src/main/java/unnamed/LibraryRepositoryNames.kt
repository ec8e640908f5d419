package unnamed

import com.alvetra.player.core.data.dao.AlbumDao
import com.alvetra.player.core.data.dao.ArtistDao
import com.alvetra.player.feature.library.AlbumDetailViewModel
import com.alvetra.player.feature.library.ArtistDetailViewModel
import com.alvetra.player.feature.library.SongsViewModel

// ViewModelFlowLoader's names for the detail view models' sources (the first commit names the same objects twice):
// a view model's repository is its source, the Room-backed source is the repository impl, and its dao the delegate.
typealias AlbumRepositoryImpl = AlbumSourceImpl
typealias ArtistRepositoryImpl = ArtistSourceImpl

val SongsViewModel.repository: SongSource get() = source
val AlbumDetailViewModel.repository: AlbumSource get() = source
val ArtistDetailViewModel.repository: ArtistSource get() = source

val AlbumSourceImpl.dao: AlbumDao get() = delegate
val ArtistSourceImpl.dao: ArtistDao get() = delegate

// The song search's mapping of the found SongEntity rows to songs (TransformFlow mode 0 = FlowMapper 10, toSongModel).
typealias SongMappingFlow = TransformFlow

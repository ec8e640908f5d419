package unnamed

import androidx.room.Room
import com.alvetra.player.core.data.dao.AlbumDao
import com.alvetra.player.core.data.dao.ArtistDao
import com.alvetra.player.core.data.dao.SongDao
import com.alvetra.player.core.data.dao.SourceDao
import com.alvetra.player.core.data.db.MusesDatabase
import com.alvetra.player.feature.library.AlbumCardsViewModel
import com.alvetra.player.feature.library.AlbumDetailViewModel
import com.alvetra.player.feature.library.AlbumsViewModel
import com.alvetra.player.feature.library.ArtistCardsViewModel
import com.alvetra.player.feature.library.ArtistDetailViewModel
import com.alvetra.player.feature.library.ArtistsViewModel
import com.alvetra.player.feature.library.SongsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin definitions of the local library: the Room database (MusesDatabase_Impl, found by Room through the
 * "_Impl" name), its DAOs, the repositories above them, the local scanner and the library view models.
 * No module of the first commit declares these (AppModules' three modules start from the online services);
 * the application adds this one to its module list.
 */
object LibraryModule {
    /** The database file name (not named anywhere in the first commit: a free choice). */
    const val DATABASE_NAME = "muses.db"

    @JvmField
    val module: Module = module {
        single<MusesDatabase> {
            Room.databaseBuilder(androidContext(), MusesDatabase::class.java, DATABASE_NAME).build()
        }
        single<SongDao> { get<MusesDatabase>().songDao }
        single<AlbumDao> { get<MusesDatabase>().albumDao }
        single<ArtistDao> { get<MusesDatabase>().artistDao }
        single<SourceDao> { get<MusesDatabase>().sourceDao }

        single<SongSource> { SongLibraryRepository(get(), get(), get()) }
        single<AlbumSource> { AlbumSourceImpl(get()) }
        single<ArtistSource> { ArtistSourceImpl(get()) }
        single { SourceRepository2(get()) } bind SourceDataProvider::class

        single { MediaStoreAudioSource(androidContext()) }
        single<MusicClient> {
            val dav = WebDavClient()
            val credentials = get<CredentialRepository>()
            SourceMusicClient(LocalMusicClient(get()), WebDavMusicClient(WebDavScanner(dav, credentials, get<AppLogger>(), AudioFileScanner(dav, credentials, get<SongSource>()))))
        }
        single { MusicScanner(get(), get(), get()) }

        viewModel { SongsViewModel(get(), get()) }
        viewModel { AlbumsViewModel(get(), get()) }
        viewModel { AlbumCardsViewModel(get(), get()) }
        viewModel { AlbumDetailViewModel(get()) }
        viewModel { ArtistsViewModel(get(), get()) }
        viewModel { ArtistCardsViewModel(get(), get()) }
        viewModel { ArtistDetailViewModel(get()) }
        viewModel { LocalLibraryViewModel(get(), androidContext()) }
        viewModel { PlaylistsViewModel(get(), get()) }
        viewModel { DownloadsViewModel(get()) }
    }
}

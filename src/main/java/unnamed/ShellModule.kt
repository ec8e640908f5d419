package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.alvetra.player.feature.player.PlayerViewModel
import com.alvetra.player.feature.scrape.ScrapeQueueAccessViewModel
import com.alvetra.player.feature.sources.LxScriptsViewModel
import com.alvetra.player.feature.sources.OnlineSearchViewModel
import com.alvetra.player.feature.sources.SourcesViewModel
import com.alvetra.player.feature.sources.WebDavBrowseViewModel
import com.alvetra.player.feature.sources.WebDavFormViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin definitions the code resolves but that no module of the first commit declares (AppModules' three modules
 * hold only the online, home and storage fragments). ViewModelFactory2 is the tree's definition-lambda class whose
 * module body was not in the tree: each of its kinds is registered here under the type it builds.
 */
object ShellModule {
    /** The preferences file name: not named anywhere in the first commit (a free choice). */
    const val PREFERENCES_NAME = "settings.preferences_pb"

    /** Qualifier PlaybackService injects its streaming client with. */
    const val STREAMING_CLIENT = "streamingOkHttp"

    @JvmField
    val module: Module = module {
        // The app's preferences (DownloadStorage, FavoriteSongsRepository, UserPlaylistRepository,
        // PlaybackHistoryRepository and the other stores take a DataStore<Preferences>).
        single<DataStore<Preferences>> {
            // The first commit's createDataStore: DataStoreFactory 0 (the file in initDataStoreDir's directory).
            // READING: that directory is the app's files directory.
            AnimatorRunner.dataDir = androidContext().filesDir.path
            @Suppress("UNCHECKED_CAST")
            PreferenceDataStoreFactory.createWithPath(produceFile = DataStoreFactory(0, PREFERENCES_NAME) as () -> okio.Path)
        }
        // The scope WebDavBrowseViewModel / WebDavFormViewModel resolve (ViewModelFactory2 kinds 0 and 3).
        single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
        // The WebDAV client WebDavBrowseViewModel / WebDavFormViewModel take (ViewModelFactory2 kinds 0 and 3 resolve it;
        // their first-commit constructors name it).
        single { WebDavClient(get(), Dispatchers.IO, get()) }

        viewModel { params -> ViewModelFactory2(0.toByte()).invoke(this, params) as WebDavBrowseViewModel }
        viewModel { params -> ViewModelFactory2(1.toByte()).invoke(this, params) as LxScriptsViewModel }
        viewModel { params -> ViewModelFactory2(2.toByte()).invoke(this, params) as OnlineSearchViewModel }
        viewModel { params -> ViewModelFactory2(3.toByte()).invoke(this, params) as WebDavFormViewModel }
        viewModel { params -> ViewModelFactory2(4.toByte()).invoke(this, params) as SourcesViewModel }
        single { params -> ViewModelFactory2(12.toByte()).invoke(this, params) as ScrapeConfig }
        // ASSUMED: kind 14 (no proxy, path interceptor 0) is the streaming client; kind 15 the plain one.
        single(named(STREAMING_CLIENT)) { params -> ViewModelFactory2(14.toByte()).invoke(this, params) as OkHttpClient }
        single { params -> ViewModelFactory2(15.toByte()).invoke(this, params) as OkHttpClient }

        // The playback controller (MainViewModel's source, PlayerViewModel's host; bound as PlaybackControl for
        // ViewModelFactory2 kinds 2 and 4) and its dependencies. AppScope has no member anybody calls: a plain
        // instance stands for it.
        single { QueueRepository() }
        single<MediaCache> { WebDavMediaCache(androidContext()) }
        single<AppScope> { object : AppScope {} }
        single { PlaybackController(androidContext(), get(), get(), get(), get()) } bind PlaybackControl::class
        single { SongCacheStore(get()) }

        // Stores ViewModelFactory2 kinds 2 and 4 resolve, and the WebDAV path matcher (kinds 4, 11, 14, 15).
        single { RecentPlaysStore(get()) }
        single { SearchHistoryRepository(get()) }
        single { PathMatcher(get(), get()) }

        // Shell: the scrape queue shared by the scrape screens and the player sheet, and the view models
        // MainScreen resolves.
        single { ScrapeQueue() }
        viewModel { ScrapeQueueAccessViewModel(get()) }
        // The player's cover lookup for an online song: the first commit's PlayerViewModel holds the LinkResolver
        // (ClearQueueAction reads viewModel.fetcher.cache); this tree's PlayerViewModel takes it as its TrackInfoFetcher.
        // An online song's lyrics reach the player through onFetchLrc (OnlineLrcProvider; nothing bound it).
        viewModel { PlayerViewModel(get(), get(), onFetchLrc = OnlineLrcProvider(get(), get()),
            lyricsFetcher = get<LinkResolver>().asTrackInfoFetcher(), fetcher = get(), config = get()) }

        // Services NavigationKt's LaunchScreen / MainScreen inject and the settings store the main screen and the
        // settings screens read (ShellServices.kt).
        single { SettingsStore(get()) }
        single { LaunchService() }
        single { SyncService() }
        // The downloads screen's view model (ListUtils.downloadQueueScreen resolves it with KoinLookups.resolve).
        viewModel { ListState(get(), get()) }
        // The storage rows of the downloads screen (ListUtils.downloadQueueScreen resolves it with KoinLookups.resolve).
        viewModel { StorageViewModel(get(), androidContext()) }

        // Settings and credential stores (HomeViewModel, OnlineSearchViewModel, the AI settings page), the AI client,
        // the WebDAV sync service (the sync settings page; its DAO/script/recent-plays stores are declared in
        // LibraryModule / ScriptModule / above) and the home module's chart store and chart sources (DefinitionLambda
        // kinds 11 and 12).
        single { SongRepositoryImpl(get()) } bind SongRepository::class
        single { CredentialStore(get(), object : CredentialEnvironment {}) } bind CredentialRepository::class
        single { AiChatClient() }
        single { WebDavSyncService(get(), get(), get(), get(), File(androidContext().filesDir, "webdav_sync")) }
        single<Pipeline> { ChartStore(get(), get()) }
        single { ChartProviders(listOf(WyChartSource(get()), TxChartSource(get()))) }
    }
}

package unnamed

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import com.alvetra.player.feature.scrape.ScrapeViewModel
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin definitions of the scrape screens. No module of the first commit declares them (ShellModule's
 * ViewModelFactory2 kind 11 builds another class R8 also left as "ScrapeViewModel": a 4-arg one taking
 * ScrapeRequest, PathMatcher, ScrapeConfig, ScrapeStore). The source lists are the providers the tree holds.
 */
object ScrapeModule {
    @JvmField
    val module: Module = module {
        single { HttpDownloader(NetworkConfig()) }

        // Song text search (batch match and review) and cover search (LinkResolver).
        single {
            val http = get<HttpDownloader>()
            // ASSUMED: the tree holds these three text providers; covers: the GD API and the Migu cover search, lyrics: the GD API (GdScrapeSources.kt).
            LyricsSearcher(
                listOf<SearchProvider>(SongSearchProvider(http), MiguSearchSource(http), KugouSearchSource(http)),
                arrayListOf<CoverProvider>(GdCoverProvider(get()), MiguCoverProvider(MiguMusicSearcher(get()))),
                // And LrcAPI at the address of its setting (LrcApiSource).
                arrayListOf<IdentifiedFactory>(GdLyricsSource(get()), LrcApiLyricsSource(http, get<LrcApiSource>().client))
            )
        }
        // The cover lookup chain (also the player's, ShellModule): Migu first (as before), then the GD API and
        // MusicBrainz / Cover Art Archive through ProviderSearchFlow (kinds 0 and 1), which the first commit has only
        // for this list. ASSUMED order.
        single {
            LinkResolver(arrayListOf<CoverSearch>(MiguMusicSearcher(get()), ProviderSearchFlow(get<MusicRepository>(), 0),
                ProviderSearchFlow(CoverArtFetcher(get()), 1)))
        }
        single { ScrapeService(get()) }
        single { ScrapeRepository(get(), get()) }

        // Tag write-back: local files (OnlineLyricsSource mode 0 on the context) and WebDAV songs (its mode 1
        // hands those to WebDavSongWriter), journal and history in the preferences.
        single { RollbackJournal(get()) }
        single { HistoryRepository(get()) }
        single<ReviewCheckable> {
            val context = androidContext()
            val webDav = WebDavSongWriter(
                get(), get(), WebDavClient(get(), kotlinx.coroutines.Dispatchers.IO, get()), CoverArtWriter.INSTANCE,
                File(context.cacheDir, "scrape_webdav"))
            OnlineLyricsSource(OnlineLyricsSource(context, null, 0.toByte()), webDav, 1.toByte())
        }
        single {
            val context = androidContext()
            PlaylistHistoryService(
                get(), get(), get(), AudioDownloader(get()), get(), { System.currentTimeMillis() },
                MediaLibrary(context), CoverSnapshotStore(File(context.filesDir, "scrape_covers")))
        }

        // Review screen helpers.
        single { LrcApiSource(get()) }
        single { ScrapeDraftStore(get(), get()) }

        viewModel { ScrapeViewModel(get(), get(), get(), get(), get()) }
        // Parameters: the song id and the source filter the review screen opens with.
        viewModel { params ->
            ScrapeReviewViewModel(
                params.get<String>(0), params.get<String>(1), get(), get(), get(), get(), ErrorLogger(), FileRepository(),
                get(), DefaultReviewEnvironment.DEFAULT, get())
        }
    }
}

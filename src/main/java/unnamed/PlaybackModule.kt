package unnamed

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions PlaybackService and the notification commands resolve (list from the playback notes); no module
 * of the first commit declares them.
 */
object PlaybackModule {
    /** Media cache directory and size: not named anywhere in the first commit (free choices). */
    const val MEDIA_CACHE_DIR = "media_cache"
    const val MEDIA_CACHE_BYTES = 512L * 1024 * 1024

    @JvmField
    val module: Module = module {
        single<Cache> {
            val context = androidContext()
            SimpleCache(
                File(context.cacheDir, MEDIA_CACHE_DIR),
                LeastRecentlyUsedCacheEvictor(MEDIA_CACHE_BYTES),
                StandaloneDatabaseProvider(context),
            )
        }
        single { QueueSnapshotStore(androidContext()) }
        single<SongRecordSource> { DownloadedSongRecords(get()) }
        single { AppLogger() }
        single { LibraryBrowser(get()) }
        single { MediaLibraryRepository() }
        single { PlaybackPreferences(androidContext()) }
        single { AudioEffectsController() }
        single { LyricsStore.shared }
        single<LyricProvider> { LyricFetcher(get()) }
        single<LyricsService> {
            val downloader = TextDownloader()
            OnlineLyricsService(getOrNull(), LyricsRepository(downloader, SafeLazyLoader { downloader.download(AMLL_INDEX_URL, emptyMap(), 30_000L) }))
        }
        single<SessionCommandHandler> {
            NotificationActionHandler(androidContext(), get(), get(), get())
        }
    }
}

package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the online pages that no module of the first commit declares: the home view model's
 * collaborators (DefinitionLambda kind 11 resolves them by type; Pipeline, ChartProviders, SongCacheStore,
 * SongRepository and CredentialRepository are in ShellModule, HttpClient2 / ArtistSongsRepository /
 * PlaylistRecommender / NeteaseSearch in the online module (TaskDispatcher)), the GD-style API behind the home
 * matcher, and the cross-platform search SongMatcher2 reads (SingleLambda 17).
 */
object OnlineModule {
    @JvmField
    val module: Module = module {
        // The GD-style api.php client (MusicRepository) and its HTTP client. ASSUMED: the gate is always open (nothing
        // in the tree switches the GD source off).
        single { NetworkConfig() }
        single { HttpDownloader(get()) }
        single { MusicRepository(get(), GateSource { true }) }
        single<HomeSongMatcher> { GdSongMatcher(get()) }
        // The home view model's AI daily list (SongRecommender profile, SongRecommender2 over the AI chat and
        // the GD catalogue match); no play-count store exists in the tree (SongRankingData answers none).
        single { DailyRecommendations(SongRecommender(get(), SongRankingData { RankingSnapshot.EMPTY }, get()),
            SongRecommender2(get(), SongCandidateSource(get()))) }

        // The home queue goes to the playback controller.
        single<Navigator> { PlaybackNavigator(get()) }

        // HomeViewModel starts both loaders and holds the other two without calling anything on them; no
        // implementation exists in the tree (ASSUMED: nothing to load).
        single<HomeDataSource> { object : HomeDataSource { override suspend fun load() {} } }
        single<PageFetcher> { object : PageFetcher { override suspend fun load() {} } }
        single<SongLoader> { object : SongLoader {} }
        single<QueryState> { object : QueryState {} }
        single { FeaturedPlaylistCache(get()) }

        // SongMatcher2's platforms: the same search sources as SearchRepository (SingleLambda 15).
        single { SongRepository2(listOf<MusicSource>(get<NeteaseSearch>())) }
    }
}

/**
 * HomeViewModel's Navigator over the playback controller: the home queue items become ONLINE queue songs (id
 * "source:id" as SongItem.toMediaItem builds it; path = the resolved url, else the song's muslx link with its
 * music info) and the queue starts at [startId].
 */
class PlaybackNavigator(private val controller: PlaybackController) : Navigator {
    override fun enqueue(startId: String, items: List<HomeQueueItem>) {
        controller.setQueue(startId, items.map { it.toQueueSong() })
    }

    override fun setShuffle(enabled: Boolean) {
        controller.setShuffle(enabled)
    }

    private fun HomeQueueItem.toQueueSong(): SongScanItem {
        val platform = id.substringBefore(':')
        return SongScanItem(
            id = id,
            sourceId = region,
            path = url?.takeIf { it.isNotBlank() } ?: muslxLink(platform, musicInfo, region, quality, false),
            title = title,
            artist = artist,
            album = album,
            coverUri = coverUrl,
            sourceType = SourceType.ONLINE,
            audioQuality = quality,
        )
    }
}

/**
 * The matcher HomeViewModel gets (OnlineModule): each song that has no play url yet is looked up with
 * MusicRepository.findMatchingTracks (same title, same artist set, album match first) and answered as the best hit's
 * "wy" song (the GD search keeps only netease hits, so its id is a wy id), keeping the entry's title and artist (the
 * view model puts a result in place of the entry with the same title and artist) and filling album / cover it lacks.
 * Songs without a hit, or with a url already, are left out. One failing lookup fails the whole match (the view model
 * then keeps its state).
 */
class GdSongMatcher(private val repository: MusicRepository) : HomeSongMatcher {
    override suspend fun matchSongs(songs: List<SongItem>): List<SongItem> =
        songs.filter { it.url.isNullOrBlank() }.mapNotNull { song ->
            val hit = repository.findMatchingTracks(song.title, song.artist, song.album).firstOrNull()
                ?: return@mapNotNull null
            song.copy(
                id = hit.id,
                source = "wy",
                album = song.album ?: hit.album,
                coverUrl = song.coverUrl ?: hit.picId?.let { repository.fetchPicUrl(hit) },
            )
        }
}

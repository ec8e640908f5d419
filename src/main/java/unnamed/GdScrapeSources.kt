package unnamed

/*
 * Cover and lyrics providers of the scrape search (LyricsSearcher's covers / lyricsSources lists, which ScrapeModule
 * left empty: the tree holds no CoverProvider / IdentifiedFactory of the first commit). Both ask the GD-style music API
 * the tree already has (MusicRepository, OnlineModule): the song is looked up by title and artists (findMatchingTracks:
 * exact title, same artist set, album match first), then its picture URL / its lyrics are fetched. Source id GD
 * ("gdstudio"), the key LyricsSearcher's cover / lyrics filters give that API.
 */

/** Cover of the best-matching track of the GD API (null when no track matches or it has no picture). */
class GdCoverProvider(private val repository: MusicRepository) : CoverProvider {
    override val id: SourceId
        get() = SourceId.GD

    override suspend fun fetchCover(query: OnlineCoverQuery): String? {
        val title = query.title ?: return null
        val track = repository.findMatchingTracks(title, query.artist, query.album).firstOrNull() ?: return null
        return repository.fetchPicUrl(track)
    }
}

/** Lyrics (LRC, with its translation) of the best-matching track of the GD API; null when none matches. */
class GdLyricsSource(private val repository: MusicRepository) : IdentifiedFactory {
    override fun getId(): String = "gdstudio"

    override suspend fun fetchLyrics(param1: TextRequest): Any? {
        val track = repository.findMatchingTracks(param1.title, param1.artist, param1.album).firstOrNull() ?: return null
        return repository.fetchLyrics(track)
    }
}

/** The Migu cover search the batch match already uses (MiguMusicSearcher, LinkResolver) as a review cover provider. */
class MiguCoverProvider(private val searcher: MiguMusicSearcher) : CoverProvider {
    override val id: SourceId
        get() = SourceId.MG

    override suspend fun fetchCover(query: OnlineCoverQuery): String? = searcher.search(query)
}

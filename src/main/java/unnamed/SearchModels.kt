package unnamed

import com.alvetra.player.core.data.db.AlbumEntity
import com.alvetra.player.core.data.db.ArtistEntity
import kotlin.coroutines.Continuation

/**
 * The local-library hits shown while typing an online search (OnlineSearchViewModel.hintsFlow): songs whose title,
 * artist or album contains the query (as SongDao.observeSearch matches), artists whose name and albums whose title
 * contain it, case-insensitively. Empty for a blank query.
 */
data class SearchHints(
    @JvmField val query: String = "",
    @JvmField val songs: List<SongScanItem> = emptyList(),
    @JvmField val artists: List<ArtistEntity> = emptyList(),
    @JvmField val albums: List<AlbumEntity> = emptyList(),
)

/**
 * The local songs that answer a search in scope ALL (OnlineSearchViewModel.resultsFlow): [songs] match [query] like
 * [SearchHints.songs]; [total] is their count. Nothing (null) outside scope ALL or for a blank query.
 */
data class SearchResultsState(
    @JvmField val songs: List<SongScanItem>? = null,
    @JvmField val query: String? = null,
    @JvmField val total: Int = 0,
) {
    /** The Java caller's defaults form: each set bit of [defaults] (1, 2, 4) keeps that field's default. */
    constructor(songs: List<SongScanItem>?, query: String?, total: Int, defaults: Int) : this(
        if (defaults and 1 != 0) null else songs,
        if (defaults and 2 != 0) null else query,
        if (defaults and 4 != 0) 0 else total,
    )

    companion object {
        /** The songs of [all] matching [text] (trimmed; case-insensitive on title, artist and album). */
        @JvmStatic
        fun matchSongs(all: List<SongScanItem>, text: String): List<SongScanItem> {
            val q = text.trim()
            if (q.isEmpty()) return all
            return all.filter {
                it.title.contains(q, true) || it.artist.orEmpty().contains(q, true) || it.album.orEmpty().contains(q, true)
            }
        }
    }
}

/** combine() step of the hints flow: the three library lists filtered by [text] into one [SearchHints]. */
class SearchResultCombiner(
    private val text: String,
    completion: Continuation<*>?,
) : suspend (List<SongScanItem>, List<ArtistEntity>, List<AlbumEntity>) -> SearchHints {
    override suspend fun invoke(songs: List<SongScanItem>, artists: List<ArtistEntity>, albums: List<AlbumEntity>): SearchHints {
        val q = text.trim()
        return SearchHints(
            text,
            SearchResultsState.matchSongs(songs, q),
            artists.filter { it.name.contains(q, true) },
            albums.filter { it.title.contains(q, true) },
        )
    }
}

package unnamed

import com.alvetra.player.core.data.dao.SongDao
import com.alvetra.player.core.data.db.AlbumEntity
import com.alvetra.player.core.data.db.ArtistEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The flows the library view models (songs, albums, artists) build their state from. */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
object LibraryFlows {
    /**
     * The songs matching the query: a new query is taken once it has not changed for 300 ms, and
     * is trimmed; a blank query lists every present song.
     */
    @JvmStatic
    fun songSearch(query: Flow<String>, songDao: SongDao): Flow<List<SongScanItem>> =
        query.debounce(300L)
            .map { it.trim() }
            .distinctUntilChanged()
            .flatMapLatest { term -> songDao.observeSearch(term).map(SongScanItem::fromEntities) }
            .flowOn(Dispatchers.Default)
            .distinctUntilChanged()

    /** The albums as the lists show them. */
    @JvmStatic
    fun albums(albums: Flow<List<AlbumEntity>>): Flow<List<Album>> =
        albums.map { list -> list.map { Album(it.id, it.title, it.artist, it.year, it.songCount) } }

    /** The artists as the lists show them. */
    @JvmStatic
    fun artists(artists: Flow<List<ArtistEntity>>): Flow<List<ArtistSummary>> =
        artists.map { list -> list.map { ArtistSummary(it.songCount, it.albumCount, it.id, it.name) } }

    /** Album id to cover uri (one cover per album, from one of its songs). */
    @JvmStatic
    fun albumCovers(covers: Flow<List<AlbumCoverProjection>>): Flow<Map<String, String>> =
        covers.map { list -> list.associate { it.albumId to it.coverUri } }

    /** Artist id to cover uri (one cover per artist, from one of their songs). */
    @JvmStatic
    fun artistCovers(covers: Flow<List<ArtistCoverProjection>>): Flow<Map<String, String>> =
        covers.map { list -> list.associate { it.artistId to it.coverUri } }

    /** Each album with its cover uri (null when none of its songs has a cover), as SongItemRenderer's rows take it. */
    @JvmStatic
    fun albumCards(
        albums: Flow<List<Album>>,
        covers: Flow<List<AlbumCoverProjection>>,
    ): Flow<List<AlbumItem>> =
        combine(albums, albumCovers(covers)) { list, coverById -> list.map { AlbumItem(it, coverById[it.id]) } }

    /** Each artist with their cover uri (null when none of their songs has a cover), as SongItemRenderer's rows take it. */
    @JvmStatic
    fun artistCards(
        artists: Flow<List<ArtistSummary>>,
        covers: Flow<List<ArtistCoverProjection>>,
    ): Flow<List<ArtistItem>> =
        combine(artists, artistCovers(covers)) { list, coverById -> list.map { ArtistItem(it, coverById[it.id]) } }

    /** The selected album with its songs; null while no album is selected or it does not exist. */
    @JvmStatic
    fun albumDetail(albumId: Flow<String?>, source: AlbumSource): Flow<AlbumWithSongs?> =
        albumId.flatMapLatest { id -> if (id == null) flowOf(null) else source.observeAlbum(id) }
            .distinctUntilChanged()

    /** The selected artist with their songs; null while no artist is selected or it does not exist. */
    @JvmStatic
    fun artistDetail(artistId: Flow<String?>, source: ArtistSource): Flow<ArtistWithSongs?> =
        artistId.flatMapLatest { id -> if (id == null) flowOf(null) else source.observeArtist(id) }
            .distinctUntilChanged()
}

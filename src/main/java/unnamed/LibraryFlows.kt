package unnamed

import com.alvetra.player.core.data.db.AlbumEntity
import com.alvetra.player.core.data.db.ArtistEntity
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The flows the library view models (songs, albums, artists) build their state from. */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
object LibraryFlows {
    /** The song search's terms: a new query is taken once it has not changed for the first commit's timeout (TaskErrorFormatter 28: 300 ms), and is trimmed. */
    @JvmStatic
    fun searchTerms(query: Flow<String>): Flow<String> =
        @Suppress("UNCHECKED_CAST")
        query.debounce(TaskErrorFormatter(28.toByte()) as (String) -> Long)
            .map { it.trim() }
            .distinctUntilChanged()

    /** The albums as the lists show them (FlowMapper 7). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun albums(albums: Flow<List<AlbumEntity>>): Flow<List<Album>> =
        flow<Any?> { albums.collect(FlowMapper(this, 7)) } as Flow<List<Album>>

    /** The artists as the lists show them (FlowMapper 8). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun artists(artists: Flow<List<ArtistEntity>>): Flow<List<ArtistSummary>> =
        flow<Any?> { artists.collect(FlowMapper(this, 8)) } as Flow<List<ArtistSummary>>

    /** Each album with its cover uri (null when none of its songs has a cover), as SongItemRenderer's rows take it. */
    @JvmStatic
    fun albumCards(
        albums: Flow<List<Album>>,
        covers: Flow<List<AlbumCoverProjection>>,
    ): Flow<List<AlbumItem>> =
        @Suppress("UNCHECKED_CAST")
        combine(albums, MappedFlow(covers, 0.toByte()) as Flow<Map<String, String>>) { list, coverById -> list.map { AlbumItem(it, coverById[it.id]) } }

    /** Each artist with their cover uri (null when none of their songs has a cover), as SongItemRenderer's rows take it. */
    @JvmStatic
    fun artistCards(
        artists: Flow<List<ArtistSummary>>,
        covers: Flow<List<MapEntryPairB>>,
    ): Flow<List<ArtistItem>> =
        @Suppress("UNCHECKED_CAST")
        combine(artists, MappedFlow(covers, 1.toByte()) as Flow<Map<String, String>>) { list, coverById -> list.map { ArtistItem(it, coverById[it.id]) } }
}

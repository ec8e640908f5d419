package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvetra.player.core.data.db.AlbumEntity
import com.alvetra.player.core.data.db.ArtistEntity
import com.alvetra.player.feature.sources.OnlineSearchViewModel
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors

/**
 * The rows of the online search result list (SearchAndSyncContent mode 0's LazyColumn): one status line per source
 * (searching / count / error); in scope ALL the songs grouped across sources (ResultGrouping; with preferOriginal the
 * groups whose title is the query and that more platforms carry come first), each group drawn by the first commit's
 * ItemRowLambda kind 0 (its first result, its library copy, the playlists line; 更多音源 · N 个 puts the result into
 * [sheetVisibleState]); under the group so chosen its other results (ContentLambda 2: the source's name) and its library
 * copies (ContentLambda 3); then the library's own matches (ListItemContent 4 rows; a tap plays them from that song);
 * in scope ALBUMS / ARTISTS the library's albums / artists for the query (hintsFlow) and the sources' rows. READING: [pendingState] holds the library's matches (resultsFlow), which
 * are also the songs a result's library copy is looked for in, [expandedState] the user playlists. A result row calls
 * [onSelect] with its ListItem, an album / artist row with its entity; [onSearch] searches a text again.
 */
class SearchResultItems(
    private val queryState: State<*>,
    private val filterState: State<*>,
    private val palette: Colors,
    private val onSearch: (String) -> Unit,
    private val onSelect: (Any) -> Unit,
    private val pendingState: State<*>,
    private val viewModel: OnlineSearchViewModel,
    private val expandedState: State<*>,
    private val sheetVisibleState: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        val state = filterState.value as SearchState
        val sources = state.sourceSearches.map { it as SearchItem }
        val query = TextNormalizer.normalize(state.lastQuery)
        val groups = ResultGrouping.group(state.lastQuery, state.sourceSearches, state.isExpanded).filter { it.isNotEmpty() }
        val ordered = if (state.preferOriginal) {
            groups.sortedWith(compareBy<List<ListItem>>({ if (TextNormalizer.normalize(it[0].name) == query) 0 else 1 }, { -it.size }))
        } else {
            groups
        }
        val local = pendingState.value as? SearchResultsState
        val songs = local?.songs.orEmpty()
        val library = ArrayList(songs)
        val playlists = expandedState as MutableState<*>
        item(key = "sources") {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                for (source in sources) {
                    val status = when {
                        source.isLoading -> "搜索中…"
                        source.error != null -> source.error
                        else -> "${source.items.size} 条结果"
                    }
                    Text("${source.label}：$status", fontSize = 12.sp,
                        color = if (source.error != null) palette.error else palette.onSurfaceVariantSummary)
                }
            }
        }
        when (state.tab) {
            MediaScope.ALL -> {
                val row = ItemRowLambda(ordered, library, songs, viewModel, palette, playlists, sheetVisibleState)
                val chosen = sheetVisibleState.value
                for ((index, group) in ordered.withIndex()) {
                    item(key = "group:$index:${group[0].platform}:${group[0].songId}") { row.invoke(this, index, currentComposer, 0) }
                    if (chosen == group[0]) {
                        val others = group.drop(1)
                        val versions = ContentLambda(others, viewModel.sourceConfig.sources, library, playlists.value, onSelect, 2.toByte())
                        items(others.size) { versions.invoke(this, it, currentComposer, 0) }
                        val copies = MusicUtils.filterDuplicateTracks(group, library)
                        val copyRows = ContentLambda(copies, emptyList<Any>(), viewModel, library, playlists)
                        items(copies.size) { copyRows.invoke(this, it, currentComposer, 0) }
                    }
                }
                item(key = "local") {
                    Column {
                        if (songs.isNotEmpty()) {
                            Text("本地（${local?.total ?: songs.size}）", Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                fontSize = 14.sp, color = palette.onSurfaceVariantSummary)
                        }
                        if (ordered.isEmpty() && songs.isEmpty() && sources.none { it.isLoading }) {
                            Text("没有找到结果", Modifier.padding(16.dp), color = palette.onSurfaceVariantSummary)
                        }
                    }
                }
                val localRows = ListItemContent(library, playlists.value as List<*>,
                    { song: Any?, list: Any? -> viewModel.playResults((song as SongScanItem).id, list as List<*>) }, library)
                items(songs.size) { localRows.invoke(this, it, currentComposer, 0) }
            }
            else -> {
                item(key = "entities") {
                    val hints = viewModel.hintsFlow.collectAsState().value as? SearchHints
                    val entities: List<Any> = if (state.tab == MediaScope.ALBUMS) hints?.albums.orEmpty() else hints?.artists.orEmpty()
                    Column {
                        for (entity in entities) {
                            when (entity) {
                                is AlbumEntity -> SearchParts.SearchRow(entity.title, entity.artist ?: "", "本地 · ${entity.songCount} 首", palette) { onSelect(entity) }
                                is ArtistEntity -> SearchParts.SearchRow(entity.name, "", "本地", palette) { onSelect(entity) }
                            }
                        }
                        for (source in sources) {
                            for (row in source.items) {
                                val item = row as ListItem
                                SearchParts.SearchRow(item.name, listOfNotNull(item.artist, item.album).joinToString(" · "), source.label, palette) {
                                    onSelect(item)
                                }
                            }
                        }
                        if (entities.isEmpty() && sources.all { it.items.isEmpty() } && sources.none { it.isLoading }) {
                            Text("没有找到结果", Modifier.clickable { onSearch(state.lastQuery) }.padding(16.dp),
                                color = palette.onSurfaceVariantSummary)
                        }
                    }
                }
            }
        }
    }
}

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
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
 * (searching / count / error); in scope ALL the songs grouped across sources (ResultGrouping: one row per song, the
 * other platforms' versions under it while the state is expanded; with preferOriginal the groups whose title is the
 * query and that more platforms carry come first), then the library's own matches (resultsFlow); in scope ALBUMS /
 * ARTISTS the library's albums / artists for the query (hintsFlow) and the sources' rows. A song row calls [onSelect]
 * with its ListItem / SongScanItem, an album / artist row with its entity; [onSearch] searches a text again.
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
        val labels = sources.associate { it.key to it.label }
        val query = TextNormalizer.normalize(state.lastQuery)
        val groups = ResultGrouping.group(state.lastQuery, state.sourceSearches, state.isExpanded).filter { it.isNotEmpty() }
        val ordered = if (state.preferOriginal) {
            groups.sortedWith(compareBy<List<ListItem>>({ if (TextNormalizer.normalize(it[0].name) == query) 0 else 1 }, { -it.size }))
        } else {
            groups
        }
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
                if (ordered.any { it.size > 1 }) {
                    item(key = "expand") {
                        Text(if (state.isExpanded) "收起其他平台版本" else "展开其他平台版本",
                            Modifier.clickable { viewModel.toggleExpanded() }.padding(horizontal = 16.dp, vertical = 6.dp),
                            fontSize = 13.sp, color = palette.primary)
                    }
                }
                for ((index, group) in ordered.withIndex()) {
                    item(key = "group:$index:${group[0].platform}:${group[0].songId}") {
                        Column {
                            val first = group[0]
                            SearchParts.SearchRow(first.name, listOfNotNull(first.artist, first.album).joinToString(" · "),
                                group.joinToString(" / ") { labels[it.platform] ?: it.platform }, palette) { onSelect(first) }
                            if (state.isExpanded) {
                                for (other in group.drop(1)) {
                                    SearchParts.SearchRow("　" + other.name, listOfNotNull(other.artist, other.album).joinToString(" · "),
                                        labels[other.platform] ?: other.platform, palette) { onSelect(other) }
                                }
                            }
                        }
                    }
                }
                item(key = "local") {
                    val local = viewModel.resultsFlow.collectAsState().value as? SearchResultsState
                    val songs = local?.songs.orEmpty()
                    Column {
                        if (songs.isNotEmpty()) {
                            Text("本地（${local?.total ?: songs.size}）", Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                fontSize = 14.sp, color = palette.onSurfaceVariantSummary)
                        }
                        for (song in songs) {
                            SearchParts.SearchRow(song.title ?: song.path, listOfNotNull(song.artist, song.album).joinToString(" · "), "本地",
                                palette) { onSelect(song) }
                        }
                        if (ordered.isEmpty() && songs.isEmpty() && sources.none { it.isLoading }) {
                            Text("没有找到结果", Modifier.padding(16.dp), color = palette.onSurfaceVariantSummary)
                        }
                    }
                }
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

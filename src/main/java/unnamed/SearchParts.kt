package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvetra.player.core.data.db.AlbumEntity
import com.alvetra.player.core.data.db.ArtistEntity
import com.alvetra.player.feature.sources.OnlineSearchViewModel
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors

/** One option of an option sheet (SearchScreenContent's sort sheet): its label, a marker flag and its action. */
class SheetOption(@JvmField val label: String, @JvmField val highlighted: Boolean, @JvmField val onClick: () -> Unit)

/**
 * The parts of the online search page (job 19) that SearchScreenContent calls and the tree did not have: the input bar
 * and its query field, the scope tab labels, the sort option sheet and the results list (SearchResultsContent).
 */
object SearchParts {
    /**
     * The search bar: [content] (SearchBarContent, the query field) in a rounded box on [color] (0 = the theme's
     * secondary container). [onExpandedChange] is the bar's expand callback (StaticCallback 14: ignored, the bar is inline).
     */
    @JvmStatic
    @Composable
    fun inputBar(content: Function2<Composer, Int, Any?>, onExpandedChange: (Boolean) -> Unit, modifier: Modifier, color: Long) {
        val background = if (color == 0L) LocalColors.current.secondaryContainer else Color(color.toULong())
        Box(modifier.clip(RoundedCornerShape(16.dp)).background(background)) {
            content(currentComposer, 0)
        }
    }

    /** The query field of the bar: typing = updateQuery, the keyboard's search action = submitQuery. */
    @JvmStatic
    @Composable
    fun QueryField(viewModel: OnlineSearchViewModel, filterState: MutableState<*>) {
        val state = filterState.value as SearchState
        TextField(
            value = state.query,
            onValueChange = { viewModel.updateQuery(it) },
            modifier = Modifier.fillMaxWidth(),
            label = "搜索歌曲、歌手、专辑",
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.submitQuery() }),
        )
    }

    /** A scope tab label (歌曲 / 专辑 / 歌手): the primary colour while [selected]; a tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun renderTitleLabel(label: String, selected: Boolean, onClick: () -> Unit) {
        val colors = LocalColors.current
        Text(label, Modifier.clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 6.dp),
            fontSize = 15.sp, color = if (selected) colors.primary else colors.onSurfaceVariantSummary)
    }

    /**
     * An option sheet: [title], then one row per option (a tap runs its action), then 取消 ([onDismiss]). Shown while
     * [show]. [summary] is an optional line under the title; [dismissOnSelect] also closes the sheet after an option.
     */
    @JvmStatic
    @Composable
    fun showOptions(show: Boolean, onDismiss: () -> Unit, title: String, options: List<SheetOption>, summary: String? = null,
        dismissOnSelect: Boolean = false) {
        if (!show) return
        val colors = LocalColors.current
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clip(RoundedCornerShape(16.dp))
            .background(colors.surfaceContainer).padding(vertical = 8.dp)) {
            Text(title, Modifier.padding(horizontal = 16.dp, vertical = 6.dp), fontSize = 17.sp)
            if (summary != null) Text(summary, Modifier.padding(horizontal = 16.dp), fontSize = 13.sp, color = colors.onSurfaceVariantSummary)
            for (option in options) {
                Text(option.label,
                    Modifier.fillMaxWidth().clickable {
                        option.onClick()
                        if (dismissOnSelect) onDismiss()
                    }.padding(horizontal = 16.dp, vertical = 12.dp),
                    color = if (option.highlighted) colors.primary else colors.onSurface)
            }
            Text("取消", Modifier.fillMaxWidth().clickable(onClick = onDismiss).padding(horizontal = 16.dp, vertical = 12.dp),
                color = colors.onSurfaceVariantSummary)
        }
    }

    /**
     * The results of the last search (SearchScreenContent's third state, inside the pull-to-refresh box): one status
     * line per source (searching / count / error); in scope ALL the songs grouped across sources (ResultGrouping: one row
     * per song, the other platforms' versions under it while the state is expanded; with preferOriginal the groups whose
     * title is the query and that more platforms carry come first, ASSUMED reading of "原唱优先"), then the library's
     * own matches (resultsFlow); in scope ALBUMS / ARTISTS the library's albums / artists for the query (hintsFlow) and
     * the sources' rows. A song row calls [onSelect] with its ListItem / SongScanItem, an album / artist row with its
     * entity; [onSearch] searches a text again.
     */
    @JvmStatic
    @Composable
    fun Results(resultsState: LazyListState, onSearch: (String) -> Unit, onSelect: (Any) -> Unit, viewModel: OnlineSearchViewModel,
        filterState: MutableState<*>, palette: Colors) {
        val state = filterState.value as SearchState
        val local = viewModel.resultsFlow.collectAsState().value as? SearchResultsState
        val hints = viewModel.hintsFlow.collectAsState().value as? SearchHints
        val sources = state.sourceSearches.map { it as SearchItem }
        val labels = sources.associate { it.key to it.label }
        val query = TextNormalizer.normalize(state.lastQuery)
        val groups = ResultGrouping.group(state.lastQuery, state.sourceSearches, state.isExpanded).filter { it.isNotEmpty() }
        val ordered = if (state.preferOriginal) {
            groups.sortedWith(compareBy<List<ListItem>>({ if (TextNormalizer.normalize(it[0].name) == query) 0 else 1 }, { -it.size }))
        } else {
            groups
        }
        LazyColumn(Modifier.fillMaxSize(), state = resultsState) {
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
                                SearchRow(first.name, listOfNotNull(first.artist, first.album).joinToString(" · "),
                                    group.joinToString(" / ") { labels[it.platform] ?: it.platform }, palette) { onSelect(first) }
                                if (state.isExpanded) {
                                    for (other in group.drop(1)) {
                                        SearchRow("　" + other.name, listOfNotNull(other.artist, other.album).joinToString(" · "),
                                            labels[other.platform] ?: other.platform, palette) { onSelect(other) }
                                    }
                                }
                            }
                        }
                    }
                    val songs = local?.songs.orEmpty()
                    if (songs.isNotEmpty()) {
                        item(key = "local") {
                            Text("本地（${local?.total ?: songs.size}）", Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                fontSize = 14.sp, color = palette.onSurfaceVariantSummary)
                        }
                        for ((index, song) in songs.withIndex()) {
                            item(key = "local:$index:${song.id}") {
                                SearchRow(song.title ?: song.path, listOfNotNull(song.artist, song.album).joinToString(" · "), "本地",
                                    palette) { onSelect(song) }
                            }
                        }
                    }
                    if (ordered.isEmpty() && songs.isEmpty() && sources.none { it.isLoading }) {
                        item(key = "empty") { Text("没有找到结果", Modifier.padding(16.dp), color = palette.onSurfaceVariantSummary) }
                    }
                }
                else -> {
                    val entities: List<Any> = if (state.tab == MediaScope.ALBUMS) hints?.albums.orEmpty() else hints?.artists.orEmpty()
                    for ((index, entity) in entities.withIndex()) {
                        item(key = "entity:$index") {
                            when (entity) {
                                is AlbumEntity -> SearchRow(entity.title, entity.artist ?: "", "本地 · ${entity.songCount} 首", palette) { onSelect(entity) }
                                is ArtistEntity -> SearchRow(entity.name, "", "本地", palette) { onSelect(entity) }
                            }
                        }
                    }
                    for (source in sources) {
                        for ((index, row) in source.items.withIndex()) {
                            val item = row as ListItem
                            item(key = "row:${source.key}:$index") {
                                SearchRow(item.name, listOfNotNull(item.artist, item.album).joinToString(" · "), source.label, palette) {
                                    onSelect(item)
                                }
                            }
                        }
                    }
                    if (entities.isEmpty() && sources.all { it.items.isEmpty() } && sources.none { it.isLoading }) {
                        item(key = "empty") {
                            Text("没有找到结果", Modifier.clickable { onSearch(state.lastQuery) }.padding(16.dp),
                                color = palette.onSurfaceVariantSummary)
                        }
                    }
                }
            }
        }
    }

    /** One result row: title, detail line and where it comes from; a tap calls [onClick]. */
    @Composable
    private fun SearchRow(title: String, detail: String, origin: String, palette: Colors, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 16.sp, maxLines = 1)
                if (detail.isNotBlank()) Text(detail, fontSize = 12.sp, maxLines = 1, color = palette.onSurfaceVariantSummary)
            }
            Text(origin, Modifier.padding(start = 8.dp), fontSize = 12.sp, color = palette.onSurfaceVariantSummary)
        }
    }
}

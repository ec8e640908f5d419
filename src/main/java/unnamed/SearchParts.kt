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
import androidx.compose.runtime.remember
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
 * The parts of the online search page that SearchScreenContent calls and the tree did not have: the input bar
 * and its query field, the scope tab labels, the sort option sheet and the result row (SearchResultItems).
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

    /**
     * The query field of the bar: typing = the first commit's reference viewModel::updateQuery (ViewModelActionFunction
     * 2), the keyboard's search action = submitQuery.
     */
    @JvmStatic
    @Composable
    fun QueryField(viewModel: OnlineSearchViewModel, filterState: MutableState<*>) {
        val state = filterState.value as SearchState
        @Suppress("UNCHECKED_CAST")
        val onQueryChange = remember(viewModel) {
            ViewModelActionFunction(1, viewModel, OnlineSearchViewModel::class.java, "updateQuery",
                "updateQuery(Ljava/lang/String;)V", 0, 2.toByte()) as (String) -> Unit
        }
        TextField(
            value = state.query,
            onValueChange = onQueryChange,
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
     * Back closes the sheet ([onDismiss]), not the page under it.
     */
    @JvmStatic
    @Composable
    fun showOptions(show: Boolean, onDismiss: () -> Unit, title: String, options: List<SheetOption>, summary: String? = null,
        dismissOnSelect: Boolean = false) {
        if (!show) return
        androidx.activity.compose.BackHandler(onBack = onDismiss)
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

    /** One result row: title, detail line and where it comes from; a tap calls [onClick]. */
    @Composable
    fun SearchRow(title: String, detail: String, origin: String, palette: Colors, onClick: () -> Unit) {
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

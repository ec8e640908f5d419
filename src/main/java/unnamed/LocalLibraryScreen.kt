/*
 * Composes the local library browser page over LocalLibraryViewModel and registers it with the
 * navigation host. The page collects the category, the opened group and the entries as state.
 * Tapping the header switches category, the arrow line calls up, and each row calls open, which
 * does nothing for song rows. The route registrar maps the LocalLibrary key class to a NavEntry
 * that shows this page for the given back stack.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** The browser page: back, the category header (tag 19's row), the opened group or folder, then its rows. */
@Composable
fun LocalLibraryScreen(backStack: SnapshotStateList<Any>) {
    val viewModel = koinViewModel<LocalLibraryViewModel>()
    val category by viewModel.category.collectAsState()
    val opened by viewModel.opened.collectAsState()
    val entries by viewModel.entries.collectAsState()
    val colors = LocalColors.current
    val styles = LocalTextStyles.current
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Text("返回", Modifier.clickable { NavigationKt.popBackStack(backStack) }.padding(12.dp), color = colors.primary)
        // The category header: the first commit's LambdaDispatcher 19 (the label, then the book icon 切换曲库分类).
        val categoryState = remember { mutableIntStateOf(category) }
        // The header lambda reads a snapshot int state rather than the flow, so the remembered
        // state is refreshed from the collected category on each recomposition before it is drawn.
        categoryState.intValue = category
        // The Box supplies the click because LambdaDispatcher only draws. A tap anywhere on it
        // advances the category through switchCategory, which also clears opened.
        Box(Modifier.clickable { viewModel.switchCategory() }) {
            LambdaDispatcher(colors, categoryState, 19.toByte()).invoke(currentComposer, 0)
        }
        val open = opened
        if (open != null) {
            // In the folder category, opened holds a full path, so only its last segment is shown;
            // /storage/Music/Jazz shows as ‹ Jazz. Album and artist names are shown whole.
            Text("‹ " + (if (category == CategoryLabels.FOLDERS) open.substringAfterLast('/') else open),
                Modifier.fillMaxWidth().clickable { viewModel.up() }.padding(horizontal = 12.dp, vertical = 8.dp),
                style = styles.body1)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(entries) { entry ->
                Column(Modifier.fillMaxWidth().clickable { viewModel.open(entry) }.padding(horizontal = 12.dp, vertical = 8.dp)) {
                    Text(entry.label, style = styles.body1)
                    // Song rows show the artist, skipped when null; group rows show their song
                    // count.
                    val detail = if (entry.song != null) entry.song.artist else "${entry.count} 首"
                    if (detail != null) Text(detail, color = colors.onSurfaceVariantSummary, style = styles.footnote1)
                }
            }
        }
    }
}

/** Registers the browser for its route with the navigation host. */
object LocalLibraryRoutes : RouteRegistrar {
    override fun register(builder: NavEntryBuilder, backStack: SnapshotStateList<Any>) {
        builder.register(LocalLibrary::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> LocalLibraryScreen(backStack) }
        }
    }
}

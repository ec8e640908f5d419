@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvetra.player.feature.library.AlbumDetailViewModel
import com.alvetra.player.feature.library.ArtistDetailViewModel
import org.koin.compose.koinInject
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * Merged restart lambdas of LibraryDetailScreens (`RestartLambda(state, onClick, layoutInfo, model, navigator,
 * onAction, i, tag)` as its endRestartGroup scopes): tag 8 = AlbumDetailScreen, 7 = ArtistDetailScreen, run again
 * with the same arguments (the resolved model included) and the caller's flags marked as forced; tag 0 (scope, changed)
 * = AppHelpersKt.DirectionalIcon run again in the same RowScope.
 */
class RestartLambda(
    private val state: String,
    private val onClick: Function0<*>,
    private val layoutInfo: Modifier?,
    private val model: Any?,
    private val navigator: Navigator?,
    private val onAction: Function1<*, *>?,
    private val changed: Int,
    private val tag: Byte,
) : (Composer, Int) -> Unit {
    constructor(scope: RowScope, changed: Int, tag: Byte) : this("", {}, null, scope, null, null, changed, tag)

    override fun invoke(composer: Composer, force: Int) {
        when (tag.toInt()) {
            0 -> AppHelpersKt.DirectionalIcon(model as RowScope, composer, updateChangedFlags(changed or 1))
            8 -> LibraryDetailScreens.AlbumDetailScreen(state, onClick, layoutInfo, model as AlbumDetailViewModel?, navigator,
                onAction, composer, updateChangedFlags(changed or 1))
            7 -> LibraryDetailScreens.ArtistDetailScreen(state, onClick, layoutInfo, model as ArtistDetailViewModel?, navigator,
                onAction, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("RestartLambda tag $tag")
        }
    }
}

/**
 * The song list page the album and artist detail screens end in (LibraryDetailScreens: `songListScreen(navigator,
 * onAction, modifier, -, -, songs, title, onBack, -, onRefresh, composer, changed, defaults)`; the first commit's body is
 * not in the tree). Here: 返回 (onBack) and the title, then the library's song list body, SongsLibraryContent mode 1
 * (pull-to-refresh running onRefresh, one row per SongScanItem: a tap plays the list from that song through
 * PlaybackControl, a long press opens the song's action sheet, whose 加入刮削队列 goes to the ScrapeQueue).
 * ASSUMED: the roles of the three unnamed slots (the callers pass false / null / false); navigator and onAction
 * (null from the routes) are not used: the rows play through PlaybackControl as the songs tab's rows do.
 */
object SongListScreens {
    @JvmStatic
    fun songListScreen(
        navigator: Navigator?,
        onAction: Function1<*, *>?,
        modifier: Modifier?,
        flag3: Boolean,
        slot4: Any?,
        songs: List<*>?,
        title: String,
        onBack: Function0<*>,
        flag8: Boolean,
        onRefresh: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val block: @Composable () -> Unit = { SongListPage(modifier, songs ?: emptyList<Any?>(), title, onBack, onRefresh) }
        ((block as Any) as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun SongListPage(modifier: Modifier?, songs: List<*>, title: String, onBack: Function0<*>, onRefresh: Function1<*, *>) {
        val playback = koinInject<PlaybackControl>()
        val scrapeQueue = koinInject<ScrapeQueue>()
        val colors = LocalColors.current
        val listState = rememberLazyListState()
        val songCount = remember { mutableStateOf<Any?>(songs) }
        songCount.value = songs
        val selected = remember { mutableStateOf<Any?>(null) }
        val onAddToScrapeQueue: (Any?) -> Any? = remember(scrapeQueue) { { id -> scrapeQueue.enqueue(listOf(id)); Unit } }
        Column((modifier ?: Modifier).fillMaxSize().statusBarsPadding()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("返回", Modifier.clickable { onBack.invoke() }.padding(end = 16.dp), color = colors.primary)
                Text(title, fontSize = 22.sp)
            }
            SongsLibraryContent(onRefresh as Function1<Any?, Any?>, onAddToScrapeQueue, songs, playback, listState, "",
                colors, songCount, selected).invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.YearMonth
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** p76.a: the shown month's days with plays, one row a day (its date, then its plays and listening time), in day order. */
object p76 {
    @JvmStatic
    @Composable
    fun a(month: YearMonth, days: Map<*, *>) {
        val colors = LocalColors.current
        days.entries.sortedBy { it.key as Int }.forEach { (day, stat) ->
            stat as DailyPlayStat
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(month.atDay(day as Int).toString(), Modifier.weight(1f), fontSize = 15.sp)
                Text("${stat.playCount} 次 · ${StatsViews.formatDuration(stat.listenMs)}", fontSize = 13.sp,
                    color = colors.onSurfaceVariantSummary)
            }
        }
    }
}

/** y97: the statistics page without records: g shows the text c. */
object y97 {
    @JvmField
    val c: String = "还没有听歌记录"

    @JvmStatic
    @Composable
    fun g(modifier: Modifier?, text: String) {
        Text(text, (modifier ?: Modifier).padding(16.dp), color = LocalColors.current.onSurfaceVariantSummary)
    }

    /**
     * The pull-to-refresh box of ComposeLambda2's scripts list and WebDavSettingsContent mode 0's home list: [content]
     * (no receiver: HomeScreenLambda kind 0 is a Function2) in a material3 PullToRefreshBox whose indicator shows while
     * [isRefreshing]; a pull calls [onRefresh].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun e(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, content: Any) {
        // Java callers pass the remembered ComposableLambdaImpl itself (a Function2 as well).
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier) {
            body()
        }
    }
}

/** ListContentLambda 3: the "高频歌曲" card: each of the songs played most, its title with its play count. */
class ListContentLambda(private val tag: Byte, private val songs: List<*>) : (ColumnScope, Composer, Int) -> Unit {
    private val body: androidx.compose.runtime.internal.ComposableLambda by lazy {
        val block: @Composable ColumnScope.() -> Unit = { Rows() }
        (block as Any) as androidx.compose.runtime.internal.ComposableLambda
    }

    @Composable
    private fun Rows() {
        songs.forEachIndexed { index, item ->
            val song = item as RemoteSongInfo
            StatsViews.statRow(song.title, "${song.playCount} 次", index < songs.size - 1)
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        body.invoke(scope, composer, changed)
    }
}

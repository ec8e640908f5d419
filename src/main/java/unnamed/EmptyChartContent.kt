package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors

/** The chart list's item when the chart has no songs (DispatchLambda 1, tag 0): the empty-chart text in the summary colour (ASSUMED: the text and look of the project's ChartDetailScreen). */
class EmptyChartContent(private val colors: Colors, private val tag: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            when (tag.toInt()) {
                0 -> Text("榜单暂无歌曲", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontSize = 13.sp,
                    color = colors.onSurfaceVariantSummary)
                else -> throw IllegalStateException("EmptyChartContent tag $tag")
            }
        }
        @Suppress("UNCHECKED_CAST")
        ((block as Any) as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

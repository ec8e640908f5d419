package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors

/**
 * Merged FlowRow content lambda (`new gm5(a, b, c, d, e, f, tag)`, handed to the FlowRow as its
 * content: receiver scope, composer, changed). Written: tag 3 = the recent-search chips of
 * MusicUtils.SearchHistorySection (a = history entries, b = expanded, c = managing, d = colors,
 * e = onSelect, f = onRemove): the first 8 entries (all while expanded or managing); a tap selects
 * the entry, or removes it in managing mode (the chip then shows a ×). Chip look ASSUMED.
 * Tags 0 and 2 (ScrapeUtilsKt's ScrapeReviewContent / GroupedByDate, now in ScrapeUtilsKtUnreachedCases: no live
 * creator) are not written: the first commit's bodies are not in the tree.
 */
@Suppress("UNCHECKED_CAST")
class gm5(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val f: Any?,
    private val tag: Byte,
) : (Any?, Composer, Int) -> Unit {

    @Composable
    private fun HistoryChips() {
        val history = (a as List<Any?>)
        val expanded = (b as State<Boolean>).value
        val managing = (c as State<Boolean>).value
        val colors = d as Colors
        val onSelect = e as (Any?) -> Any?
        val onRemove = f as (Any?) -> Any?
        val shown = if (expanded || managing) history else history.take(8)
        for (entry in shown) {
            val text = entry.toString()
            Text(
                if (managing) "$text  ×" else text,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.surfaceContainer)
                    .clickable { if (managing) onRemove(entry) else onSelect(entry) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = colors.onSurface,
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }

    private val body: (Composer, Int) -> Unit by lazy {
        val block: @Composable () -> Unit = { HistoryChips() }
        (block as Any) as (Composer, Int) -> Unit
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (tag.toInt()) {
            3 -> body.invoke(composer, changed)
            else -> throw IllegalStateException("gm5 tag $tag is not written")
        }
    }
}

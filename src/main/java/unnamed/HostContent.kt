package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import top.yukonga.miuix.kmp.basic.SmallTitle

/** The header item over the scrape page's list of songs still waiting for a match (DispatchLambda 17, tag 0): their count (ASSUMED: the text of the project's pending-list header, ScrapeComposableParts). */
class HostContent(private val tag: Byte, private val items: List<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            when (tag.toInt()) {
                0 -> SmallTitle("未匹配或请求失败 " + items.size + " 首")
                else -> throw IllegalStateException("HostContent tag $tag")
            }
        }
        @Suppress("UNCHECKED_CAST")
        ((block as Any) as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

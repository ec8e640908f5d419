package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import top.yukonga.miuix.kmp.basic.SmallTitle

/** The header item over the scrape page's queue (DispatchLambda 17, tag 0: ResultListSection's list): its count (GUESS: the words of the first commit's 待刮削歌曲). */
class HostContent(private val tag: Byte, private val items: List<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            when (tag.toInt()) {
                0 -> SmallTitle("待刮削 " + items.size + " 首")
                else -> throw IllegalStateException("HostContent tag $tag")
            }
        }
        @Suppress("UNCHECKED_CAST")
        ((block as Any) as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

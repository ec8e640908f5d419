/*
 * Draws the header above the review's cover candidates: a count heading and, when needed, a grey
 * note saying why candidates are missing. invoke wraps a composable block that chooses content by
 * tag. Only tag 1 is handled, and it reads session.cover.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * The header item over the review's cover candidates (DispatchLambda 16, tag 1): "封面（N）" and, when there is none or
 * a source failed, why (ASSUMED: the look of the project's review section titles, ReviewParts.SectionTitle).
 */
class LocalHeaderContent(
    private val session: ReviewSelection,
    private val colors: Colors,
    private val tag: Byte,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            when (tag.toInt()) {
                1 -> Header(session.cover)
                else -> throw IllegalStateException("LocalHeaderContent tag $tag")
            }
        }
        // A composable lambda compiles to a function of (Composer, Int), so this cast lets a plain
        // invoke run it inside the caller's composition.
        @Suppress("UNCHECKED_CAST")
        ((block as Any) as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Header(result: LoadResult) {
        val styles = LocalTextStyles.current
        Column(Modifier.fillMaxWidth().padding(top = 12.dp)) {
            Text("封面（${result.songs.size}）", style = styles.headline1)
            // Failed sources come first: when there are failures, the note lists their provider
            // names joined by 、 even if candidates exist. The network message appears only when
            // the list is empty.
            val note = when {
                result.failedSourceIds.isNotEmpty() -> "未能获取：" + result.failedSourceIds.joinToString("、") { providerName(it) }
                result.songs.isEmpty() && result.status == ResultStatus.NETWORK -> "请求失败，请检查网络后重试"
                result.songs.isEmpty() -> "暂无候选"
                else -> null
            }
            if (note != null) Text(note, color = colors.onSurfaceSecondary, style = styles.footnote1)
        }
    }
}

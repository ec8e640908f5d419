package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * The page top bar of ScrapeHistoryComposables 6 (本地与云端音乐) and 14 (a playlist page's title, back and 歌单更多操作):
 * the same call shape (title, modifier, label, onBack, leading, actions, trailing, enabled; default mask) as
 * MediaHelpers.renderLabeledBlock, which draws it.
 */
object ColorFilterHelper {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TitledSheet(
        title: String, modifier: Modifier?, label: String?, onBack: Function0<Any?>?, leading: Function2<Any?, Any?, Any?>?,
        actions: Any?, trailing: Function2<Any?, Any?, Any?>?, enabled: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = renderLabeledBlock(title, modifier, label, onBack, leading,
        actions as Function3<Any?, Any?, Any?, Any?>?, trailing, enabled, composer, changed, defaults)
}

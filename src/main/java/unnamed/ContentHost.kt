package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * A box's hosted content (SwitchingComposable 0 draws [content] and keys its dispose effect PairAction 13 on the
 * [key] state object).
 */
class ContentHost(
    @JvmField val content: MutableState<@Composable () -> Unit>,
    @JvmField val key: MutableState<Any?>,
)

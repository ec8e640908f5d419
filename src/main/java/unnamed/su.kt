package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.Card

/**
 * HELPER: b = Miuix Card(modifier, content) (stand-in in stubs/) with the card's own corner radius, margin and
 * colour; the callers' defaults mask has bit 0 for modifier (bits 1-3 are the card parameters they never pass).
 * content returns Any? so that Java can pass a ComposableLambdaImpl (a Function3 returning Object) to it.
 */
object su {
    @JvmStatic
    @Composable
    fun b(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Any?) {
        Card(modifier = modifier) { content() }
    }
}

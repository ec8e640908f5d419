package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * c: a tappable item of a row ([scope]): its [body] (a RowScope composable, e.g. an icon) and, when [showText], its
 * [text]; a tap runs [onClick] (ComposableWrapper variant 0 restarts it).
 */
object TappableRowItem {
    @JvmStatic
    @Composable
    fun c(text: String, showText: Boolean, scope: RowScope, modifier: Modifier, body: Any, onClick: () -> Unit) {
        Row(
            modifier.clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ComposableCalls.content3(body, this, currentComposer, 0)
            if (showText) Text(text, color = LocalColors.current.onSurface)
        }
    }
}

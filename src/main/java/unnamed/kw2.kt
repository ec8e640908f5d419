package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** HELPER: a = the current item's line above ComposeBlockLambda case 13's result card. */
object kw2 {
    @JvmStatic
    @Composable
    fun a(item: aw3) {
        Text(item.toString(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = LocalTextStyles.current.title4)
    }
}

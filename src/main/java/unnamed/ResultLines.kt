package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** ContentLambda kind 14 (the body of ComposeBlockLambda case 13's card): one line per result, in the palette's text colour. */
object ResultLines {
    @JvmStatic
    @Composable
    fun show(results: List<*>, palette: Colors) {
        for (result in results) {
            Text(result.toString(), Modifier.padding(vertical = 4.dp), color = palette.onSurface, style = LocalTextStyles.current.body2)
        }
    }
}

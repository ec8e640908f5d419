package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.TextButton

/** HELPER: f = Miuix TextButton(text, onClick, modifier, enabled) (stand-in in stubs/) with its neutral colours. */
object cz2 {
    @JvmStatic
    @Composable
    fun f(text: String, onClick: () -> Unit, modifier: Modifier? = Modifier, enabled: Boolean = true) {
        TextButton(text = text, onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled)
    }
}

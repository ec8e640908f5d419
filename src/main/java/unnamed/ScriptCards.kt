package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.Card

/**
 * An LX script's card in the scripts list (sv2.c, ContentLambda case 1): a card whose body is ComposeLambdaHost case 6
 * (the script's [label] — 优先使用 / 备用 N —, name, version, description, sources, error, and its switch and more button).
 */
object ScriptCards {
    @JvmStatic
    @Composable
    fun card(script: LxScriptItem, label: String, onToggle: (Boolean) -> Unit, onMore: () -> Unit) {
        val body = remember(script, label, onToggle, onMore) { ComposeLambdaHost(script, onToggle, onMore, label, 6.toByte()) }
        Card(Modifier.fillMaxWidth()) {
            ComposableCalls.content3(body, this, currentComposer, 0)
        }
    }
}

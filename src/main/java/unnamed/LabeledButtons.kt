package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text

/** The labelled button of StateFactory.button (ComposeLambda2's playlist sheet). */
object LabeledButtons {
    /** A Miuix button showing [icon] (when given) before [text]; [onClick] runs on tap while [enabled]. */
    @JvmStatic
    @Composable
    fun labeled(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, icon: ImageVector?) {
        Button(onClick = onClick, modifier = modifier, enabled = enabled) {
            if (icon != null) Icon(icon, null, Modifier.size(18.dp).padding(end = 4.dp))
            Text(text)
        }
    }
}

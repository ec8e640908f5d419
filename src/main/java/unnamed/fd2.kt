package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import top.yukonga.miuix.kmp.basic.Icon

/** HELPER: a = Miuix Icon(imageVector, contentDescription, modifier, tint) (stand-in in stubs/), tint a packed Color. */
object fd2 {
    @JvmStatic
    @Composable
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = 16L) {
        Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
    }
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.InfiniteProgressIndicator

/**
 * HELPER: a = Miuix InfiniteProgressIndicator(modifier, ..., size, strokeWidth) (stand-in in stubs/); the callers
 * size it through the modifier and leave the other arguments at their defaults (mask bits 1-3; argument 1 is a
 * reference the callers never pass and has no effect here).
 */
object vy2 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier? = Modifier, unused1: Any? = null, size: Float = 20f, strokeWidth: Float = 2f) {
        InfiniteProgressIndicator(modifier = modifier ?: Modifier, size = size.dp, strokeWidth = strokeWidth.dp)
    }
}

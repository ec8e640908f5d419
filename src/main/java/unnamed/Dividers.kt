/*
 * Provides one parameterless composable that callers place between rows, so every divider has the
 * same height and colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** A thin full-width divider line in the theme's outline colour. */
object Dividers {
    /**
     * JvmStatic lets Java callers reach it as a static method.
     */
    @JvmStatic
    @Composable
    fun line() {
        Box(Modifier.fillMaxWidth().height(0.5.dp).background(MiuixTheme.colorScheme.outline))
    }
}

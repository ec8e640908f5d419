package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * HELPER: set = Updater.set(value, setter) on the composer (inlined Layout() node update);
 * refreshKeyHash/syncKeyHash/afterCompositeKeyHash = the newer compose-ui ApplyOnDeactivatedNodeAssertion step,
 * absent in compose-ui 1.9.
 */
object Updaters {
    @JvmStatic
    fun set(setter: kotlin.Function2<*, *, Unit>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, setter as kotlin.Function2<Any?, Any?, Unit>)
    }

    @JvmStatic fun refreshKeyHash(composer: Composer) {}
    @JvmStatic fun syncKeyHash(composer: Composer) {}
    @JvmStatic fun afterCompositeKeyHash(composer: Composer) {}

    /** A secondary-coloured hint text (the recommendation block's empty state). */
    @JvmStatic
    @Composable
    fun Hint(message: String, modifier: Modifier? = null, padding: Float = 0f) {
        Text(message, (modifier ?: Modifier).padding(padding.dp), color = LocalColors.current.onSurfaceSecondary, style = LocalTextStyles.current.body2)
    }
}

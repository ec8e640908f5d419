package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * HELPER: the node-update steps of the inlined Layout()/ReusableComposeNode code.
 * I = Updater.set(value, setter) on the composer; G = the step the newer compose-ui runs between the key hash and
 * the modifier (Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)), which compose-ui 1.9 does not have.
 */
object py2 {
    @JvmStatic
    fun I(setter: kotlin.Function2<*, *, Unit>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, setter as kotlin.Function2<Any?, Any?, Unit>)
    }

    @JvmStatic
    fun G(composer: Composer) {
    }

    /** An empty list's placeholder: [text] in the secondary colour, centred, [topPadding] dp below the list's top. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun a(text: String? = null, modifier: androidx.compose.ui.Modifier? = null, topPadding: Float = 0f) {
        androidx.compose.foundation.layout.Box(
            (modifier ?: androidx.compose.ui.Modifier).fillMaxWidth().padding(top = (topPadding + 24f).dp, bottom = 24.dp),
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            if (text != null) {
                top.yukonga.miuix.kmp.basic.Text(
                    text,
                    color = top.yukonga.miuix.kmp.theme.LocalColors.current.onSurfaceSecondary,
                    fontSize = 14.sp,
                )
            }
        }
    }

    /** Rect(offset, size) over packed Offset and Size values (TextLayoutComposable's ruby pieces). */
    @JvmStatic
    fun d(offset: Long, size: Long): androidx.compose.ui.geometry.Rect =
        androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset(offset), androidx.compose.ui.geometry.Size(size))
}

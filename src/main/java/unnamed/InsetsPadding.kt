package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** HELPER: PaddingValues.calculateBottomPadding() as a float (Java cannot call the Dp-mangled member). */
object InsetsPadding {
    @JvmStatic
    fun bottom(padding: PaddingValues): Float = padding.calculateBottomPadding().value
}

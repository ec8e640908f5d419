package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/** HELPER: QUALITY = DrawScope.DefaultFilterQuality (its int value). */
object RenderDefaults {
    @JvmField
    val QUALITY: Int = DrawScope.DefaultFilterQuality.value
}

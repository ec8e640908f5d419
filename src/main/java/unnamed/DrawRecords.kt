package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.IntSize

/** HELPER: DrawScope's member GraphicsLayer.record (JVM name record-JVtK1S4, IntSize is a value class) for Java, the size packed. */
object DrawRecords {
    @JvmStatic
    fun record(scope: DrawScope, layer: GraphicsLayer, size: Long, block: (DrawScope) -> Unit) {
        with(scope) { layer.record(IntSize((size shr 32).toInt(), size.toInt())) { block(this) } }
    }
}

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Bodies of sv2.h and sv2.animateTo (no file holds them): plain forms over their parameters. */
object StyledBox {
    /** sv2.h (StyledRenderer): a box of [size] dp in [shape], its content padded by [padding]. */
    @JvmStatic
    @Composable
    fun box(holder: i06, modifier: Modifier, size: Float, shape: Shape, padding: PaddingValues) {
        Box(modifier.size(size.dp).clip(shape).padding(padding))
    }

    /**
     * sv2.animateTo (ScrollAnimationStep): animates [state] to the position of item [index] when each item is [value]
     * long, plus [offset].
     */
    @JvmStatic
    suspend fun animateTo(state: Animatable<Float, AnimationVector1D>, index: Int, value: Float, offset: Float): Any =
        state.animateTo(index * value + offset)
}

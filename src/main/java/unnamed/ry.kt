package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * HELPER: a = the composition local of the bottom space the screens leave below their content (a Dp; read as
 * `consume(ry.a)` then the Dp value). Default 128 dp: DefaultValueFactory kind 18 (a boxed Dp of 128 that nothing else
 * in the tree asks for) is taken to be this local's default factory.
 */
object ry {
    @JvmField
    val a: ProvidableCompositionLocal<Dp> = compositionLocalOf { 128.dp }
}

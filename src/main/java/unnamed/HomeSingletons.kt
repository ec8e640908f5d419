package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The home list's fixed items, the first commit's composable singletons: the chart spinner (ComposeScreenLambda 10, a
 * centred progress ring), the empty chart block (11, 空空如也~) and the space that ends the list (15, 8 dp).
 */
object HomeSingletons {
    @JvmField
    val chartLoading: ComposableLambda = composableLambdaInstance(-1217541826, false, ComposeScreenLambda(10.toByte()))

    @JvmField
    val chartEmpty: ComposableLambda = composableLambdaInstance(-1109349953, false, ComposeScreenLambda(11.toByte()))

    @JvmField
    val bottomSpace: ComposableLambda = composableLambdaInstance(1860116540, false, ComposeScreenLambda(15.toByte()))
}

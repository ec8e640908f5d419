package unnamed

import androidx.compose.runtime.Composable

/**
 * The items a column's builder lambda adds (SwitchingComposable 4 clears [items], lets its lambda fill them, then
 * calls [render]). READING: no line shows an item, so an item is a composable piece, drawn in order.
 */
class ItemListBuilder {
    @JvmField
    val items: ArrayList<@Composable () -> Unit> = ArrayList()

    @Composable
    fun render(config: RenderConfig) {
        for (item in items) item()
    }
}

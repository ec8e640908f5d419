package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click actions over three captured values, one per tag: 10 cancels (runs the dismiss callback [first]); 26 runs
 * the suspend task [second] in the scope [first] and hands its result to [third].
 */
class TripleAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val tag: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (tag.toInt()) {
            10 -> (first as () -> Unit).invoke()
            26 -> (first as CoroutineScope).launch {
                val result = (second as suspend () -> Any?).invoke()
                (third as (Any?) -> Unit).invoke(result)
            }
            else -> throw IllegalStateException("TripleAction tag $tag")
        }
    }
}

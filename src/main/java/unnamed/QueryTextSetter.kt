package unnamed

import androidx.compose.runtime.MutableState

/** QueryTextSetter 11: a text field's onValueChange: the typed text goes into the state (ComposeLambdaHost 7's song search query). */
class QueryTextSetter(private val state: MutableState<*>, private val tag: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?) {
        (state as MutableState<Any?>).value = text
    }
}

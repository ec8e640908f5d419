package unnamed

import androidx.compose.runtime.MutableState

/** ValueChangeLambda 13: a text field's onValueChange: the typed text goes into the state (the LrcAPI address form). */
class ValueChangeLambda(private val state: MutableState<*>, private val tag: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?) {
        (state as MutableState<Any?>).value = text
    }
}

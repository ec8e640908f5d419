/*
 * Writes a value from a flow into Compose state: the two-argument constructor stores whether the
 * text is non-empty, and the three-argument one stores the string itself and also sets the
 * separate hasText flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class EmptyStateUpdater private constructor(
    private val mode: Byte,
    private val source: Flow<*>,
    private val hasText: MutableState<Boolean>?,
    private val target: MutableState<Any?>,
) {

    constructor(source: Flow<*>, target: MutableState<Any?>) : this(0, source, null, target)

    constructor(source: Flow<*>, hasText: MutableState<Boolean>, text: MutableState<Any?>) : this(1, source, hasText, text)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                val value = firstValue(source) as CharSequence
                target.value = value.length > 0
            }
            else -> {
                val value = firstValue(source) as String
                // hasText is non-null here because only the three-argument constructor selects
                // mode 1.
                hasText!!.value = value.length > 0
                target.value = value
            }
        }
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope

class EmptyStateUpdater private constructor(
    private val mode: Byte,
    private val source: TextSource,
    private val hasText: StateHolder?,
    private val target: StateHolder,
) {

    constructor(source: TextSource, target: StateHolder) : this(0, source, null, target)

    /**
     * Only this constructor selects mode 1, so hasText is non-null whenever the else branch runs.
     */
    constructor(source: TextSource, hasText: StateHolder, text: StateHolder) : this(1, source, hasText, text)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                val value = firstValue(source) as CharSequence
                // An empty value gives false, and any non-empty value gives true.
                target.value = value.length > 0
            }
            else -> {
                val value = firstValue(source) as String
                hasText!!.value = value.length > 0
                target.value = value
            }
        }
    }
}

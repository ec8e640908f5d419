/*
 * Wraps one of two suspend actions for a LatestTransformer as a coroutine-scope block. The public
 * constructor used picks the kind: the three-argument form transforms a single captured value, and
 * the two-argument form collects owner.source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProviderInvokeContinuation private constructor(
    private val owner: LatestTransformer,
    private val request: Action,
    private val value: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: LatestTransformer, request: Action, value: Any?) : this(owner, request, value, 0)

    constructor(owner: LatestTransformer, request: Action) : this(owner, request, null, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Applies the transform to the single captured value.
            0.toByte() -> owner.transform(request, value)
            // Collects the source, handing each value to a ProviderCallback.
            else -> {
                // A new LatestJobRef is created on every invocation and shared with the callback.
                val latest = LatestJobRef()
                owner.source.collect(ProviderCallback(latest, scope, owner, request, 0))
            }
        }
    }
}

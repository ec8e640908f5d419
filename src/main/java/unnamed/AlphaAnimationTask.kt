package unnamed

import kotlinx.coroutines.CoroutineScope

/** Animates [owner]'s alpha to [target] (tag 2, the only one its caller uses). */
class AlphaAnimationTask(private val owner: ShuffleState, private val target: Float, private val tag: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.alpha.animateTo(target)
    }
}

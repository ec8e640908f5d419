package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

/**
 * HELPER: animation specs: P = tween(durationMillis, easing) with the Kotlin default mask (bit 2 delay, bit 4
 * easing take their defaults 0 and FastOutSlowInEasing), A = keyframes(init), w = infiniteRepeatable(animation,
 * repeatMode, initialStartOffset) with the default mask (bit 4: initialStartOffset = StartOffset(0)).
 */
object hl4 {
    /** The add-script page's top bar, 添加脚本 (UiActionHandler 12 restarts it; see PageTopBar). */
    @JvmStatic
    fun renderDelay(onBack: Function0<Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
        PageTopBar.render("添加脚本", 1404726012, onBack, composer, changed, 12.toByte())
    }

    @JvmStatic
    fun P(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Any?> =
        tween(durationMillis, 0, if (mask and 4 != 0) FastOutSlowInEasing else easing!!)

    @JvmStatic
    fun A(init: KeyframesSpec.KeyframesSpecConfig<Any?>.() -> Unit): KeyframesSpec<Any?> = keyframes(init)

    @JvmStatic
    fun w(
        animation: DurationBasedAnimationSpec<Any?>,
        repeatMode: RepeatMode,
        initialStartOffset: Long,
        mask: Int,
    ): InfiniteRepeatableSpec<Any?> =
        infiniteRepeatable(
            animation,
            repeatMode,
            if (mask and 4 != 0) {
                StartOffset(0)
            } else {
                // the packed StartOffset value is offsetMillis times the type's sign (Delay -1, FastForward 1)
                StartOffset(
                    abs(initialStartOffset).toInt(),
                    if (initialStartOffset < 0) StartOffsetType.Delay else StartOffsetType.FastForward,
                )
            },
        )

    /** Awaits [pending] (ViewModelActionFunction 9-11, over LrcApiSource.pending). */
    @JvmStatic
    suspend fun n(pending: Deferred<*>): Any? = pending.await()

    /** currentValueOf(node, local): the value of a CompositionLocal where the modifier node is attached. */
    @JvmStatic
    fun j(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local)

    /** delay(timeMillis) in its compiled form: returns COROUTINE_SUSPENDED and resumes [continuation] after the delay. */
    @JvmStatic
    fun k(timeMillis: Long, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

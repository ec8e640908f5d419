package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The effects of ScrapeUtilsKt.MatchToggle over its held press and its interaction source.

/** ma 6: MatchToggle's launched effect (keyed on its false flag and the source): a held press is cancelled and dropped. */
class ma(
    private val state: MutableState<*>,
    private val target: MutableInteractionSource,
    continuation: Continuation<*>?,
    private val tag: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend (CoroutineScope) -> Unit = {
            val press = state.value as PressInteraction.Press?
            if (press != null) {
                target.emit(PressInteraction.Cancel(press))
                (state as MutableState<Any?>).value = null
            }
        }
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
    }
}

/** i52 0: MatchToggle's disposable effect: on leaving, a held press is cancelled on the source and dropped. */
class i52(
    private val state: MutableState<*>,
    private val target: MutableInteractionSource,
    private val tag: Byte,
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        val press = state.value as PressInteraction.Press?
        if (press != null) {
            target.tryEmit(PressInteraction.Cancel(press))
        }
        (state as MutableState<Any?>).value = null
    }
}

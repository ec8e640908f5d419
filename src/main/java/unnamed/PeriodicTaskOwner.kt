package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import kotlinx.coroutines.Job

/**
 * The modifier node whose long-press jobs PeriodicTaskRunner runs: after the long-press timeout it
 * calls the long-click action [T] (with a haptic when [U] is set), marks the press as long ([b0] or
 * [i0]) and cancels and drops that press's job ([Z] or [g0]) and its state ([Y] or [f0]).
 */
abstract class PeriodicTaskOwner : Modifier.Node(), CompositionLocalConsumerModifierNode {
    /** The long-click action. */
    @JvmField
    var T: Function0<Unit>? = null

    /** Whether a long click performs a haptic. */
    @JvmField
    var U: Boolean = false

    /** The first press's state. */
    @JvmField
    var Y: Any? = null

    /** The first press's job. */
    @JvmField
    var Z: Job? = null

    /** Set once the first press became a long press. */
    @JvmField
    var b0: Boolean = false

    /** The second press's state. */
    @JvmField
    var f0: Any? = null

    /** The second press's job. */
    @JvmField
    var g0: Job? = null

    /** Set once the second press became a long press. */
    @JvmField
    var i0: Boolean = false
}

/** performHapticFeedback(HapticFeedbackType(type)) in its compiled form (0 = LongPress). */
fun HapticFeedback.a(type: Int) {
    performHapticFeedback(HapticFeedbackType(type))
}

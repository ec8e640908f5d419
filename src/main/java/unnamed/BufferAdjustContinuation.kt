/*
 * When forced, resets the animatable to 0, waits a short lead-in, then animates it to the progress
 * value read after that wait, over the time left once the lead-in and a restore budget are taken
 * from the duration.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun bufferAdjustContinuation(
    force: Boolean,
    player: Animatable<Float, AnimationVector1D>,
    durationMs: Long,
    displayedProgressState: MutableState<Int>,
) {
    if (!force) return
    player.snapTo(0f)
    val progress = displayedProgressState.value
    // Zero progress leaves the animatable at 0 with no delay.
    if (progress == 0) return

    val duration = durationMs
    val safeDuration = if (duration < 1L) 1L else duration
    // For durationMs 2000 this gives maxLeadIn 250, leadIn 250, restoreBudget 250 and a 1500 ms
    // animation; for 8000 it gives 500, 800 and 6700.
    val maxLeadIn = safeDuration / 8L
    val leadIn = minOf(500L, maxLeadIn)
    val restoreBudget = minOf(800L, maxLeadIn)

    val delayBetween = leadIn
    delay(timeMillis = delayBetween)
    // Read again after the delay so a progress change made during the wait becomes the target.
    val fromRatio = displayedProgressState.value.toFloat()
    // The upper clamp keeps the Int conversion from overflowing on very long durations.
    val targetMs = (safeDuration - delayBetween - restoreBudget)
        .coerceIn(1L, 2147483647L)
        .toInt()
    player.animateTo(fromRatio, rangeSource(targetMs, 2, FastOutSlowInEasing))
}

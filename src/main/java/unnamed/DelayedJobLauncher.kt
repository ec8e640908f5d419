/*
 * Waits a delay taken from items at index, then starts track playback for key in scope and records
 * the resulting job in jobs under key. The delay is stretched or shrunk by the coroutine context's
 * MotionDurationScale.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedJobLauncher(
    private val items: List<Number>,
    private val index: Int,
    private val jobs: MutableMap<Int, Job>,
    private val key: Int,
    private val scope: CoroutineScope,
    private val tracks: List<Animatable<Float, AnimationVector1D>>,
    private val speed: Float,
    private val listener: SpringSpec<Float>
) {
    suspend fun run() {
        val scaleSource = currentCoroutineContext()[MotionDurationScale] as MotionDurationScale?
        val scale = scaleSource?.scaleFactor ?: 1.0f
        // With no MotionDurationScale in the context the factor is 1; for example, items[index] of
        // 300 with a factor of 0.5 gives a 150 ms wait.
        val delayMillis = (items[index].toFloat() * scale).toLong()
        delay(delayMillis)
        val job = scope.launch {
            runTrackPlayback(tracks, key, speed, listener)
        }
        // The job is stored only after the delay and launch, and it replaces any earlier job kept
        // under the same key.
        jobs[key] = job
    }
}

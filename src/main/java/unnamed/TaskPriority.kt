package unnamed

import kotlin.time.Duration

/** The delays TaskScheduler.addTask takes (ActionDispatchLambda tag 8 queues at [DEFAULT]). */
object TaskPriority {
    val DEFAULT: Duration = Duration.ZERO
}

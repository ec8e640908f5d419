package unnamed

/** Frame callbacks for withFrameNanos; tag 2 (PeriodicCollector) passes the frame time and duration scale to the target. */
class PeriodicEmitter(
    private val target: PeriodicTarget,
    private val scale: Float,
    private val tag: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        when (tag) {
            2 -> target.onFrame(frameTimeNanos, scale)
        }
    }
}

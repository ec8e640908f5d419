package unnamed

/** Ticked once a frame by PeriodicCollector case 1 (through PeriodicEmitter) while its scope is active. */
fun interface PeriodicTarget {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

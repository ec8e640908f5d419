package unnamed

/** PayloadFilter's strict check: whether the read body's length strays from the expected length. */
object JumpDetector {
    /** True when an expected length is known and the candidate differs from it by more than a tenth of it. */
    @JvmStatic
    fun isSignificantJump(candidate: Long, expectedLength: Long?): Boolean {
        if (expectedLength == null || expectedLength <= 0L) return false
        return Math.abs(candidate - expectedLength) > expectedLength / 10
    }
}

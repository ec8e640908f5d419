package unnamed

/** PayloadFilter's strict check: the first commit's isSignificantJump (AudioUtilsKt) over the read body's value and the expected length. */
object JumpDetector {
    @JvmStatic
    fun isSignificantJump(candidate: Long, expectedLength: Long?): Boolean = unnamed.isSignificantJump(candidate, expectedLength)
}

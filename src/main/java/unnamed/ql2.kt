package unnamed

/**
 * Owner a FlowCollectorTask runs against: mode 0 runs c.h(), every other mode runs d().
 * Only these two members are used.
 */
abstract class ql2 {
    abstract val c: Step

    abstract suspend fun d()

    /** The piece held in c; h() is what mode 0 runs. */
    fun interface Step {
        suspend fun h()
    }
}

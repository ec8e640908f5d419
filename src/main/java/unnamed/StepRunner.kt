package unnamed

/**
 * The suspend function whose frame RunStepContinuation keeps (count, step, offset, index, limit, the source and the
 * handle). No file of the first commit holds its body or a call to it; written from the resumption call only: it
 * takes the handle it owns and releases it when it is done.
 */
object StepRunner {
    @JvmStatic
    suspend fun run(owner: ResourceHandle?): Any? {
        owner?.release()
        return kotlin.Unit
    }
}

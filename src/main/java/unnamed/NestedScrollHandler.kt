package unnamed

// The owner of the suspend step that SuspendContinuation5 resumes.
interface NestedScrollHandler {
    suspend fun handleFling(consumed: Long, available: Long): Any?
}

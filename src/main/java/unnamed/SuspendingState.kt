package unnamed

// The owner of the suspend step that SuspendingStateContinuation resumes.
interface SuspendingState {
    suspend fun await(flag: Boolean): Any?
}

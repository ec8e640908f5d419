package unnamed

// The owner of the suspend step that StateContinuation resumes.
interface StateOwner {
    suspend fun process(state: PendingState?): Any?
}

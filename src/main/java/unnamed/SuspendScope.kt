package unnamed

// The owner of the suspend step that SuspendContinuation6 resumes.
interface SuspendScope {
    suspend fun continueWith(): Any?
}

package unnamed

// The owner of the suspend step that SuspendContinuation4 resumes.
interface SuspendingWorker {
    suspend fun perform(arg: Any?): Any?
}

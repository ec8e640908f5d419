package unnamed

// The owner of the suspend step that SuspendingInvoker resumes.
interface SuspendingTask {
    suspend fun execute(): Any?
}

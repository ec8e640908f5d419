package unnamed

// The owner of the suspend step that SuspendingRunner resumes (the frame keeps the step's Mutex across a suspension).
interface SerialTaskRunner {
    suspend fun execute(): Any?
}

package unnamed

// The owner of the suspend step that SuspendWrapperContinuation resumes.
interface SuspendFunction {
    suspend fun process(arg: Any?): Any?
}

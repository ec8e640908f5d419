package unnamed

// The owner of the suspend steps that SessionProcessContinuation and SnapshotProcessContinuation resume.
interface Processor {
    suspend fun process(): Any?

    suspend fun process(arg: Any?): Any?
}

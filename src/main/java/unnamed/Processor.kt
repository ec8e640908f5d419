package unnamed

// The owner of the suspend steps that SessionProcessContinuation, SnapshotProcessContinuation and PersistSuspendState resume.
interface Processor {
    suspend fun process(): Any?

    suspend fun process(arg: Any?): Any?

    suspend fun persist(first: Any?, second: Any?): Any?
}

package unnamed

// The owner of the suspend step that DelayedSuspendCall runs for an index and SourceFetchContinuation resumes.
interface SuspendSource {
    suspend fun fetch(index: Int)
}

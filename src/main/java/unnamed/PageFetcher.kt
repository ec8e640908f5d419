package unnamed

/** Second home loader started with the view model. The implementation is bound in Koin. */
interface PageFetcher {
    suspend fun load()
}

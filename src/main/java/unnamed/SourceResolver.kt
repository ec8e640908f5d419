package unnamed

/**
 * Resolves a song request to a playable URL. SourceRepository is the implementation Koin binds
 * (SingleLambda kind 19); PlaybackEventHandler, ClearQueueAction and InstrumentedDataSource hold it
 * under this type.
 */
interface SourceResolver {
    suspend fun resolve(request: ResolveRequest): OnlinePlayableUrl
}

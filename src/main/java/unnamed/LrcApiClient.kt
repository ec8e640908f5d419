package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

/** A client of the LrcAPI lyrics service at baseUrl (the saved setting when it comes from LrcApiSource). */
class LrcApiClient(@JvmField val baseUrl: Flow<String>) {
    constructor(baseUrl: String, tag: Byte) : this(flowOf(baseUrl))

    /** The base address in effect now. */
    suspend fun currentBaseUrl(): String = baseUrl.first()

    /** The same, as LyricsFetcher reads it on every call (request.baseUrl.resolve()). */
    suspend fun resolve(): String = currentBaseUrl()
}

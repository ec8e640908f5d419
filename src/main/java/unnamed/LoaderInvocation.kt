/*
 * Sends one search to the loader by request type: a CoverRequest goes to searchCover and anything
 * else is cast to TextRequest for searchLyrics, each only when its RequestType is enabled,
 * otherwise emptyResult.
 */
package unnamed

class LoaderInvocation(
    private val enabledTypes: Set<RequestType>,
    private val input: LyricsLoader,
    private val request: Any,
    private val limit: Int,
    private val options: List<SearchOption>,
    private val onProgress: LoadResult?
) {
    suspend operator fun invoke(): Any? {
        return if (request is CoverRequest) {
            if (RequestType.COVER in enabledTypes) input.searchCover(request, limit, options, onProgress) else input.emptyResult()
        } else {
            if (RequestType.TEXT in enabledTypes) input.searchLyrics(request as TextRequest, limit, options, onProgress) else input.emptyResult()
        }
    }
}

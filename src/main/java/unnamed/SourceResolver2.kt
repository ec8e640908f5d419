/*
 * Fetches with the given fetcher and wraps the outcome together with the raw result: a success
 * value converted against request.id, or a failure value converted the same way, with a null
 * failure value staying null.
 */
package unnamed

object SourceResolver2 {

    suspend fun resolveSource(fetcher: SourceFetcher, request: SourceRequest): Any? {
        val result = fetcher.fetch(request)
        return when (result) {
            is SuccessResult -> {
                SuccessSource(ResultConversions.convert(result.value, request.id), result)
            }

            is FailureResult -> {
                val failure = result.value
                val converted = failure?.let { ResultConversions.convert(it, request.id) }
                FailureSource(converted, result)
            }
        }
    }
}

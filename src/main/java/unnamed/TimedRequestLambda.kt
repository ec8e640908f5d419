/*
 * Loads a script from the request's runtime URL with its session headers and a timeout of 15000.
 */
package unnamed

internal class TimedRequestLambda(
    private val client: ScriptLoader,
    private val request: SongFetcher,
) {
    suspend operator fun invoke(): Any? =
        client.loadScript(
            timeout = 15_000L,
            url = request.runtime,
            headers = request.session,
        )
}

/*
 * Searches a platform for "title artist" with at most 20 results. It returns an empty list after 6
 * seconds or on an ordinary exception, while other cancellations propagate.
 */
package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

private suspend fun searchWithTimeout(
    service: SearchService,
    platform: String,
    title: String,
    artist: String,
): List<CachedResult1> {
    return try {
        withTimeout(6000L) {
            service.repository.search(platform, "$title $artist", limit = 20).items
        } ?: emptyList()
    } catch (error: TimeoutCancellationException) {
        // This catch must precede the CancellationException one, because a timeout is a subtype of
        // it and would otherwise be rethrown.
        emptyList()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        emptyList()
    }
}

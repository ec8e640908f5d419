package unnamed

import io.ktor.http.Url
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * The request guard of the online fetches (HttpDownloader.fetchText, LyricsCache) and its scope (awaitResult):
 * moved here from the R8 grab-bag AppUtils.kt (its companion's fetchLyrics and awaitResult; only the missing
 * names fixed), whose Compose parts keep that file out of the build.
 */
object RequestErrors {
    // Runs the request and records the first failure in the surrounding error holder.
    @JvmStatic
    suspend fun fetchLyrics(url: String, block: suspend () -> Any?): Any? {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A 404 is rethrown without being recorded in two cases: the context carries
            // notFoundPassthrough, or the request is lrclib.net's /api/get. A not-found answer
            // in those cases never becomes the reported error.
            if (e is HttpStatusException && e.statusCode == 404) {
                if (coroutineContext[NotFoundPassthrough.Key] != null) {
                    throw e
                }
                val parsed = Url(url)
                // Host and encoded path must match exactly. The query plays no part in this
                // check.
                if (parsed.host == "lrclib.net" && parsed.encodedPath == "/api/get") {
                    throw e
                }
            }
            // If the context has no FirstErrorElement, the failure is only rethrown.
            val errorHolder = coroutineContext[FirstErrorElement.Key]
            if (errorHolder != null) {
                // Several coroutines sharing one holder can fail at the same time. The lock
                // stops a later error from replacing the first one recorded.
                synchronized(errorHolder) {
                    if (errorHolder.error == null) {
                        errorHolder.error = e
                    }
                }
            }
            // Recording never swallows the failure; the caller still receives it.
            throw e
        }
    }

    @JvmStatic
    suspend fun awaitResult(block: suspend () -> Any?): Any? {
        // Each call gets a new holder, and withContext replaces any outer element with the
        // same key. Errors recorded inside therefore stay separate from an enclosing
        // awaitResult.
        val errorHolder = FirstErrorElement(FirstErrorElement.Key)
        val result = withContext(errorHolder) { block() }
        // A recorded error is thrown only when the block returned normally with null or an
        // empty collection, meaning it caught its failures itself. A non-empty result is
        // returned even if failures were recorded. A null result with nothing recorded is
        // returned as null.
        if (result == null || result is Collection<*> && result.isEmpty()) {
            val error = errorHolder.error
            if (error != null) {
                throw error
            }
        }
        return result
    }
}

/**
 * Context element under which a 404 is passed on without being recorded as the first error
 * (fetchLyrics). Nothing in the tree installs it yet.
 */
object NotFoundPassthrough : AbstractCoroutineContextElement(NotFoundPassthrough.Key) {
    object Key : CoroutineContext.Key<NotFoundPassthrough>
}

/**
 * Context element that keeps the first failure of the requests run under it: awaitResult installs one
 * (under [Key]), fetchLyrics records into it, awaitResult reads [error] afterwards.
 */
class FirstErrorElement(key: CoroutineContext.Key<FirstErrorElement>) : AbstractCoroutineContextElement(key) {
    @Volatile
    var error: Throwable? = null

    companion object Key : CoroutineContext.Key<FirstErrorElement>
}

/*
 * Starts several concurrent fetches for one request in the given scope and returns without waiting
 * for any of them. The provider whose key equals the request's preferred provider key gets its own
 * launch. Each remaining provider is launched with its position in a sorted order.
 * fetchFromSources is always launched, and a target fetch runs only when both target and
 * request.preferred are present. All launches share the same fetch state, seen-id set, sink and
 * completion refs. fetchWithTimeout bounds one provider stage and records the provider key when
 * that stage succeeds with a find.
 */
package unnamed

import java.util.concurrent.CancellationException
import unnamed.RawRef as Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class SourceFetchJob(
    private val source: ProviderHub,
    private val target: FetchTarget?,
    private val request: FetchRequest,
    private val seenIds: MutableSet<String>,
    private val query: String,
    private val callback: FetchCallback,
    private val repository: ResourceHandle,
    private val sink: Ref.ObjectRef,
    private val completion: Ref.ObjectRef,
    private val timeoutMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fetchState = source.fetchState

        // The provider preferred by the request, matched by its key
        val mainProvider = source.providers.firstOrNull { it.id.key == request.preferred?.providerKey }
        val concurrent = completion
        // The filter compares by identity, so the main provider is not fetched twice. Sorting
        // gives every other provider a fixed index (yyIndex) for fetchFromProvider.
        val explicitYyProviders = source.providers
            .filter { it !== mainProvider }
            .sortedWith(FileModifiedComparator(6))

        // When no provider matches, there is no main launch and every provider goes through the
        // indexed launches below.
        if (mainProvider != null) {
            scope.launch {
                fetchFromMainProvider(
                    fetchState,
                    mainProvider,
                    source,
                    seenIds,
                    request,
                    query,
                    callback,
                    repository,
                    sink,
                    concurrent,
                    timeoutMillis
                )
            }
        }

        explicitYyProviders.forEachIndexed { yyIndex, provider ->
            scope.launch {
                fetchFromProvider(
                    mainProvider,
                    yyIndex,
                    source,
                    fetchState,
                    callback,
                    provider,
                    seenIds,
                    request,
                    query,
                    repository,
                    sink,
                    concurrent,
                    timeoutMillis
                )
            }
        }

        // This launch does not depend on any provider match.
        scope.launch {
            fetchFromSources(
                source,
                fetchState,
                query,
                request,
                repository,
                sink,
                concurrent,
                callback,
                timeoutMillis
            )
        }

        // A local copy lets the null check carry into the launched block.
        val target = this.target
        if (target != null && request.preferred != null) {
            scope.launch {
                fetchForTarget(callback, fetchState, query, source, target, request, repository, sink, concurrent, timeoutMillis)
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun fetchWithTimeout(
            repository: ProviderHub,
            seenIds: MutableSet<String>,
            request: FetchRequest,
            query: String,
            callback: FetchCallback,
            handle: ResourceHandle,
            sink: Ref.ObjectRef,
            completion: Ref.ObjectRef,
            timeoutMillis: Long,
            provider: SearchProvider,
        ) {
            try {
                val found = Ref.BooleanRef()
                // WY and TX get minOf(12000, 9000) = 9000 ms; every other provider gets 3000 ms.
                // This limit is separate from timeoutMillis, which is passed into the stage.
                val stageTimeout = if (provider.id in listOf(ProviderId.WY, ProviderId.TX)) {
                    minOf(12000L, 9000L)
                } else {
                    3000L
                }
                // withTimeoutOrNull yields null on expiry instead of throwing, so a slow provider
                // simply ends here.
                val completed = withTimeoutOrNull(stageTimeout) {
                    runProviderStage(
                        timeoutMillis,
                        provider,
                        handle,
                        request,
                        callback,
                        repository,
                        found,
                        sink,
                        completion,
                        query
                    )
                }
                // The key is added only when the stage returned true in time and set found. A
                // timeout or a false result leaves seenIds unchanged.
                if (completed == true && found.element) {
                    seenIds.add(provider.id.key)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
            }
        }
    }
}

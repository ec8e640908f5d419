package unnamed

import java.util.Collections
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.RawRef as Ref

// The pieces SourceFetchJob calls, written from their names, parameters and the lines that call them.

/** A text provider's id as SourceFetchJob names it (WY, TX, key). */
typealias ProviderId = SourceId

/** The text providers a fetch asks, and the keys of those whose stage has run (fetchState). */
class ProviderHub(val providers: List<SearchProvider>) {
    val fetchState: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    companion object {
        /** READING (PeriodicRefreshTask: it refreshes only when one of the two is on): the callback's primary source is on. */
        @JvmStatic
        fun hasPrimarySource(callback: FetchCallback): Boolean = callback.hasPrimarySource()

        /** READING (as hasPrimarySource): the callback's secondary source is on. */
        @JvmStatic
        fun hasSecondarySource(callback: FetchCallback): Boolean = callback.hasSecondarySource()
    }
}

/** One song at one provider: the provider's key and the song's id there. */
class FetchTarget(val providerKey: String, val id: String?)

/** What a fetch asks for: the entry it prefers (its provider is asked first). */
class FetchRequest(val preferred: FetchTarget?)

/** Receives a fetch's results, and gives the candidates of its own sources. */
interface FetchCallback {
    fun onResults(key: String, candidates: List<MetadataCandidate>)

    suspend fun fetchSources(query: String): List<MetadataCandidate>

    /** READING (PeriodicRefreshTask, through ProviderHub.hasPrimarySource): whether the primary source is on. */
    fun hasPrimarySource(): Boolean

    /** READING (as hasPrimarySource): whether the secondary source is on. */
    fun hasSecondarySource(): Boolean
}

/** Tag 6 (the only one used): text providers in SourceId order (WY and TX first). */
class FileModifiedComparator(private val tag: Int) : Comparator<SearchProvider> {
    override fun compare(a: SearchProvider, b: SearchProvider): Int = a.id.ordinal.compareTo(b.id.ordinal)
}

/** Adds candidates to the fetch's sink (a List<MetadataCandidate> in sink.element) and hands them to the callback. */
private fun publish(key: String, candidates: List<MetadataCandidate>, sink: Ref.ObjectRef, callback: FetchCallback) {
    synchronized(sink) {
        @Suppress("UNCHECKED_CAST")
        sink.element = ((sink.element as List<MetadataCandidate>?) ?: emptyList()) + candidates
    }
    callback.onResults(key, candidates)
}

/** The preferred entry's provider, asked like every other provider. */
suspend fun fetchFromMainProvider(
    fetchState: MutableSet<String>,
    provider: SearchProvider,
    hub: ProviderHub,
    seenIds: MutableSet<String>,
    request: FetchRequest,
    query: String,
    callback: FetchCallback,
    handle: ResourceHandle,
    sink: Ref.ObjectRef,
    completion: Ref.ObjectRef,
    timeoutMillis: Long,
) {
    SourceFetchJob.fetchWithTimeout(hub, seenIds, request, query, callback, handle, sink, completion, timeoutMillis, provider)
}

/** One of the other providers (index: its place in FileModifiedComparator order). */
suspend fun fetchFromProvider(
    mainProvider: SearchProvider?,
    index: Int,
    hub: ProviderHub,
    fetchState: MutableSet<String>,
    callback: FetchCallback,
    provider: SearchProvider,
    seenIds: MutableSet<String>,
    request: FetchRequest,
    query: String,
    handle: ResourceHandle,
    sink: Ref.ObjectRef,
    completion: Ref.ObjectRef,
    timeoutMillis: Long,
) {
    SourceFetchJob.fetchWithTimeout(hub, seenIds, request, query, callback, handle, sink, completion, timeoutMillis, provider)
}

/** The callback's own sources, within timeoutMillis. */
suspend fun fetchFromSources(
    hub: ProviderHub,
    fetchState: MutableSet<String>,
    query: String,
    request: FetchRequest,
    handle: ResourceHandle,
    sink: Ref.ObjectRef,
    completion: Ref.ObjectRef,
    callback: FetchCallback,
    timeoutMillis: Long,
) {
    val candidates = withTimeoutOrNull(timeoutMillis) { callback.fetchSources(query) } ?: return
    if (candidates.isNotEmpty()) {
        publish("sources", candidates, sink, callback)
    }
    fetchState.add("sources")
}

/** The target's provider, asked for the target's song (its id) within timeoutMillis. */
suspend fun fetchForTarget(
    callback: FetchCallback,
    fetchState: MutableSet<String>,
    query: String,
    hub: ProviderHub,
    target: FetchTarget,
    request: FetchRequest,
    handle: ResourceHandle,
    sink: Ref.ObjectRef,
    completion: Ref.ObjectRef,
    timeoutMillis: Long,
) {
    val provider = hub.providers.firstOrNull { it.id.key == target.providerKey } ?: return
    val candidates = withTimeoutOrNull(timeoutMillis) {
        provider.search(TextRequest(title = query, sourceId = target.id))
    } ?: return
    if (candidates.isNotEmpty()) {
        publish(target.providerKey, candidates, sink, callback)
    }
    fetchState.add(target.providerKey)
}

/** One provider's search for the query: true once it answered within timeoutMillis; found is set when it found something. */
suspend fun runProviderStage(
    timeoutMillis: Long,
    provider: SearchProvider,
    handle: ResourceHandle,
    request: FetchRequest,
    callback: FetchCallback,
    hub: ProviderHub,
    found: Ref.BooleanRef,
    sink: Ref.ObjectRef,
    completion: Ref.ObjectRef,
    query: String,
): Boolean {
    val candidates = withTimeoutOrNull(timeoutMillis) { provider.search(TextRequest(title = query)) } ?: return false
    if (candidates.isNotEmpty()) {
        found.element = true
        publish(provider.id.key, candidates, sink, callback)
    }
    hub.fetchState.add(provider.id.key)
    return true
}

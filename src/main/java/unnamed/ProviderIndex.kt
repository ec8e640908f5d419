package unnamed

/**
 * SuspendTask2 kind 17: the local copy of an online song. Its candidates go through TaskErrorFormatter 19, the
 * saved-download filter (it casts each item to DownloadItem and keeps those not sent to WebDAV), so the entries kind 17
 * reads (ProviderEntry in the first commit: id, name, spec.pattern) are saved downloads: ProviderEntry = DownloadItem,
 * spec.pattern = its song's reference (the song's path, a muslx link for an online song), name = localPath (the
 * downloaded file kept on the device). The lines are joined to them by these renames.
 */

/** What kind 17 captures: the index of saved downloads and the test a found file must pass. */
class TypeConverters(@JvmField val index: ProviderIndex, @JvmField val filter: NameFilter)

/** Saved downloads by the keys of their songs' requests (RequestMatcher.keysOf); the holder keeps what it is given. */
class ProviderIndex(@JvmField val byKey: Map<String, List<DownloadItem>>)

/** The test kind 17 puts each found file through; the first file it accepts is the answer. */
class NameFilter(private val accept: (String?) -> Boolean) {
    fun test(name: String?): Boolean = accept(name)
}

/** Reads a saved download's song reference back into a request: MusicUtils.parseMuslxLink (null when it is no link). */
object RequestParser {
    @JvmStatic
    fun parse(pattern: String?): ResolveRequest? = if (pattern == null) null else MusicUtils.parseMuslxLink(pattern)
}

/**
 * The keys a request is indexed under and whether a saved download's request answers it. ASSUMED (no line says which
 * parts count): the key is the request's platform (the script source key), and a saved request matches when its
 * platform and music info are the request's.
 */
object RequestMatcher {
    @JvmStatic
    fun keysOf(request: ResolveRequest): Iterable<String> = listOf(request.platform)

    @JvmStatic
    fun matches(request: ResolveRequest, pattern: ResolveRequest): Boolean =
        request.platform == pattern.platform && request.payload == pattern.payload
}

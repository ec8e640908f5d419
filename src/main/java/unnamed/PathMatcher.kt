package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import okhttp3.Credentials
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** URI 路径匹配器；内部缓存路径前缀列表。 */
class PathMatcher(
    val client: SourceDataProvider,
    val source: CredentialRepository
) {

    @Volatile
    var loaded = false
    @Volatile
    var entries: List<PathEntry> = emptyList()

    /**
     * 查找前缀最长的匹配条目，并用其用户名与凭据生成结果
     * @param uri 待匹配的 URI
     * @return 未匹配到返回 null
     */
    fun findBestMatch(uri: String): String? {
        // Entries load once, lazily, on the first call, and runBlocking blocks the calling thread.
        // Concurrent first calls may each load, and the last assignment wins.
        if (!loaded) runBlocking { loadEntries() }
        val normalized = normalizeUrl(uri)

        // The root must match exactly or be followed by "/", so "/a" matches "/a/b" but not "/ab".
        val matches = entries.filter { normalized == it.rootPath || normalized.startsWith(it.rootPath + "/") }

        var best: PathEntry? = matches.firstOrNull()

        if (best != null) {
            var length = best.rootPath.length

            for (candidate in matches.drop(1)) {
                val candidateLength = candidate.rootPath.length
                // The strict comparison keeps the earliest entry among roots of equal length.
                if (length < candidateLength) {
                    best = candidate
                    length = candidateLength
                }
            }
        }

        if (best == null) return null
        return Credentials.basic(best.username ?: "", best.credential)
    }

    suspend fun loadEntries() {
        val list = client.observeSources().first()
            .filter { it.type == SourceType.WEBDAV && !it.path.isNullOrBlank() }
        val result = mutableListOf<PathEntry>()
        for (item in list) {
            // 读取凭据失败时跳过该音源。
            val credential: String? = runCatching { source.load(item.id) }.getOrNull()

            val entry = if (credential == null) null
            // Slip mended: the root is compared with request URLs, which OkHttp percent-encodes; a folder with a space
            // or a non-ASCII name must be encoded the same way or its songs never get the credentials.
            else PathEntry(normalizeUrl(encodedUrl(item.url.orEmpty().trimEnd('/') + "/" + requireNotNull(item.path).trimStart('/'))), item.username, credential)
            if (entry != null) {
                result.add(entry)
            }
        }
        // Entries are written before the flag, so a reader that sees loaded as true also sees this
        // list.
        entries = result
        loaded = true
    }
}

/** [url] as OkHttp writes a request URL (path percent-encoded); unchanged when it is not an http(s) URL. */
internal fun encodedUrl(url: String): String = url.trim().toHttpUrlOrNull()?.toString() ?: url

/** Trims blanks and trailing '/' so a source root and the URLs under it compare by plain prefix. */
internal fun normalizeUrl(url: String): String = url.trim().trimEnd('/')

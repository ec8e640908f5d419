/*
 * Searches a song catalogue over HTTP by the request's keyword and turns each result entry into a
 * MetadataCandidate. search then ranks the candidates by SongMatcher's score for the request, and
 * fetch runs the same search on a normalized copy of the request.
 */
package unnamed

// Kugou song search
class KugouSearchSource(
    private val client: unnamed.HttpDownloader,
) : unnamed.SearchProvider {

    suspend fun fetch(request: unnamed.TextRequest): Any? =
        searchSongs(unnamed.TextRequest.normalize(request))

    override val id get() = unnamed.SourceId.KG

    override suspend fun search(request: unnamed.TextRequest): List<unnamed.MetadataCandidate> =
        searchSongs(request).sortedByDescending { unnamed.SongMatcher.scoreCandidate(it, request).score }

    suspend fun searchSongs(request: unnamed.TextRequest): List<unnamed.MetadataCandidate> {
        val query = unnamed.extractKeyword(request)
        // A blank keyword returns no candidates without any network call.
        if (query.isEmpty()) return emptyList()
        val encoded = encodeUriSpaces(query)
        val url = "https://songsearch.kugou.com/song_search_v2?keyword=$encoded&page=1&pagesize=10&userid=0&clientver=&platform=WebFilter&filter=2&iscorrection=1&privilege_filter=0&area_code=1"
        val root = resolvePath(client.fetchText(url, unnamed.HeaderMap.empty))

        // A missing or unexpected data.lists node yields an empty list rather than an error.
        val lists = asMapNode(resolvePath(root, "data", "lists")) ?: return emptyList()

        // Blank fields become null, and SongName falls back to OriSongName. Ids of "0" count as
        // absent, and kept ids get a kg: prefix, so a FileHash of abc gives kg:abc. Entries with
        // neither an artist nor an album are dropped after mapping.
        return lists.mapNotNull { item ->
            val obj = asArrayNode(item) ?: return@mapNotNull null
            unnamed.MetadataCandidate(
                title = (obj["SongName"].getStringValue()?.takeIf { it.isNotEmpty() } ?: obj["OriSongName"].getStringValue())?.trim()?.takeIf { it.isNotEmpty() },
                artist = obj["SingerName"].getStringValue()?.trim()?.takeIf { it.isNotEmpty() },
                album = obj["AlbumName"].getStringValue()?.trim()?.takeIf { it.isNotEmpty() },
                source = unnamed.SourceId.KG,
                durationSec = obj["Duration"].getStringValue()?.toDoubleOrNull()?.let { it / 1.0 }?.takeIf { it.isFinite() && it > 0.0 },
                candidateId = obj["FileHash"].getStringValue()?.let { h -> h.trim().takeIf { it.isNotEmpty() && it != "0" }?.let { "kg:$it" } },
                releaseId = obj["AlbumID"].getStringValue()?.let { aid -> aid.trim().takeIf { it.isNotEmpty() && it != "0" }?.let { "kg:$it" } }
            )
        }.filter { it.artist != null || it.album != null }
    }
}

/*
 * Runs a keyword search against the Migu mobile search endpoint and turns each returned song into
 * a MetadataCandidate tagged SourceId.MG. search ranks those candidates by SongMatcher score for
 * the request, while searchAsync returns them in response order for a copy of the request.
 */
package unnamed


class MiguSearchSource(private val client: HttpDownloader) : SearchProvider {
    companion object {
        init {
            // 加载本类时一并初始化 HttpClient
            val shared = LyricsCache.INSTANCE
        }
    }

    override val id: SourceId = SourceId.MG

    override suspend fun search(request: TextRequest): List<MetadataCandidate> {
        val result = searchSongs(request)
        // Sorted from best to worst SongMatcher score, so callers can take the first element as
        // the strongest match.
        val alts = result.sortedByDescending { SongMatcher.scoreCandidate(it, request).score }
        return alts
    }

    suspend fun searchAsync(request: TextRequest): List<MetadataCandidate> {
        val requestCopy = TextRequest.copyOf(request)
        return searchSongs(requestCopy)
    }

    suspend fun searchSongs(request: TextRequest): List<MetadataCandidate> {
        val cleanTitle = extractKeyword(request)
        if (cleanTitle.isEmpty()) {
            return emptyList()
        }
        // rows=10 limits one query to at most ten songs, and spaces in the keyword are encoded
        // before being joined into the URL.
        val sb = "https://m.music.migu.cn/migu/remoting/scr_search_tag?rows=10&type=2&keyword=" + encodeUriSpaces(cleanTitle) + "&pgc=1"
        val json = client.fetchText(sb, HeaderMap.empty)
        // A response with no usable musics node gives an empty list instead of an error.
        val musicsNode = asMapNode(resolvePath(json, "musics")) ?: emptyList()
        val results = musicsNode.mapNotNull { item ->
            val node = asArrayNode(item) ?: return@mapNotNull null
            // Blank or whitespace-only names become null, so they count as missing in the filter
            // below.
            val title = node["songName"].getStringValue()?.trim()?.toString()?.takeIf { it.isNotEmpty() }
            val artist = node["singerName"].getStringValue()?.trim()?.toString()?.takeIf { it.isNotEmpty() }
            val album = node["albumName"].getStringValue()?.trim()?.toString()?.takeIf { it.isNotEmpty() }
            MetadataCandidate(
                title = title, 
                artist = artist, 
                album = album, 
                source = SourceId.MG
            )
        }
        // A song with only a title is dropped, because at least an artist or an album is needed to
        // tell same-named songs apart.
        return results.filter { it.artist != null || it.album != null }
    }
}

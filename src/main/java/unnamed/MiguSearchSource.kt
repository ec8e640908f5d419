package unnamed

import okhttp3.OkHttpClient

class MiguSearchSource(private val client: OkHttpClient) : SearchProvider {
    companion object {
        init {
            // 加载本类时一并初始化 HttpClient
            val shared = OkHttpClient.shared
        }
    }

    override val id: MetadataSource = MetadataSource.MG

    override suspend fun search(request: TextRequest): List<TrackMetadata> {
        val result = searchSongs(request)
        val alts = SearchSupport.rankResults(result, request)
        return alts
    }

    /**
     * Unlike search, this skips ranking and searches a copy of the request.
     */
    override suspend fun searchAsync(request: TextRequest): List<TrackMetadata> {
        val requestCopy = TextRequest.copyOf(request)
        return searchSongs(requestCopy)
    }

    suspend fun searchSongs(request: TextRequest): List<TrackMetadata> {
        val cleanTitle = SearchSupport.keywordOf(request)
        // An empty keyword returns no results without sending a request.
        if (cleanTitle.isEmpty()) {
            return emptyList()
        }
        val sb = "https://m.music.migu.cn/migu/remoting/scr_search_tag?rows=10&type=2&keyword=" + UrlEncoding.encode(cleanTitle) + "&pgc=1"
        val json = client.fetchText(sb, MiguDefaults.headers)
        // A missing or non-list "musics" node gives an empty result.
        val musicsNode = asMapNode(resolvePath(json, "musics")) ?: emptyList()
        val results = musicsNode.mapNotNull { item ->
            val node = asArrayNode(item) ?: return@mapNotNull null
            val title = getStringValue(node["songName"])?.trim()?.toString()?.takeIf { it.isNotEmpty() }
            val artist = getStringValue(node["singerName"])?.trim()?.toString()?.takeIf { it.isNotEmpty() }
            val album = getStringValue(node["albumName"])?.trim()?.toString()?.takeIf { it.isNotEmpty() }
            TrackMetadata(
                title = title, 
                artist = artist, 
                album = album, 
                source = MetadataSource.MG
            )
        }
        // Entries with only a title are dropped, because each result needs an artist or an album.
        return results.filter { it.artist != null || it.album != null }
    }
}

/*
 * Searches songs through the music.163.com search API for the MusicSource contract. It builds a
 * query URL, fetches it through httpClient together with the site root URL, parses the loose JSON
 * reply, and maps each song object with SongMapper.parseWySong. Results pass through
 * enrichWithCatalog before they are returned. The lyric search uses the same endpoint with another
 * type and keeps only songs whose lyric text contains the normalized keyword.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject
import org.koin.core.error.KoinApplicationAlreadyStartedException

class NeteaseSearch(private val httpClient: HttpClient2) : MusicSource {

    override val id = "wy"
    override val name = "网易云音乐"

    override suspend fun searchSongs(keyword: String, page: Int, pageSize: Int): SearchResponse {
        // Pages start at 1: page 3 with pageSize 20 gives offset 40, and a page of 0 or below is
        // treated as page 1.
        val offset = (maxOf(page - 1, 0)) * pageSize
        val encodedKeyword = urlEncode(keyword)
        val url = "https://music.163.com/api/search/get?s=$encodedKeyword&type=1&offset=$offset&limit=$pageSize&total=true"
        
        val raw = try {
            httpClient.request(url, "https://music.163.com/")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw ApiException("网易云搜索请求失败：${e.message}", e)
        }
        
        val root = httpClient.parseLooseJson(raw)
        
        val code = root.optLong("code")
        // A missing code is accepted; any code other than 200 fails the search.
        if (code != null && code != 200L) {
            throw ApiException("网易云搜索暂时不可用（code=$code），请稍后重试", null)
        }
        
        val result = root.optObject("result") ?: throw ApiException("网易云返回结构异常", null)
        // A reply with a result object but no songs array counts as an empty last page, not as an
        // error.
        val songs = result.optArray("songs") 
            ?: return SearchResponse("wy", keyword, page, emptyList(), false)
        
        // Elements that are not objects, or that parseWySong maps to null, are dropped, so results
        // can be shorter than the raw array.
        val results = songs.mapNotNull { (it as? JsonObject)?.let { song -> SongMapper.parseWySong(song) } }
        
        val songCount = result.optLong("songCount")
        // With a positive songCount, hasMore counts the items seen so far: offset 40, 5 results
        // and songCount 45 give 45 < 45, which is false. Without songCount, a full page is taken
        // as a sign that more results exist.
        val hasMore = if (songCount != null && songCount > 0) {
            offset + results.size < songCount
        } else {
            results.size >= pageSize
        }
        
        return SearchResponse(
            "wy", keyword, page,
            enrichWithCatalog(httpClient, ArrayList(results.map { it.asSongItem() })),
            hasMore,
        )
    }

    suspend fun searchSongsByLyrics(keyword: String): List<SongItem> {
        val encodedKeyword = urlEncode(keyword)
        val url = "https://music.163.com/api/search/get?s=$encodedKeyword&type=1006&offset=0&limit=20"
        // Unlike searchSongs, request and parse failures here propagate unwrapped. A missing
        // result or songs array yields an empty list.
        val raw = httpClient.request(url, "https://music.163.com/")
        val root = httpClient.parseLooseJson(raw)
        val result = root.optObject("result")
        val songs = result?.optArray("songs") ?: emptyList()
        
        return enrichWithCatalog(
            httpClient,
            ArrayList(songs.mapNotNull { element ->
                val item = element as? JsonObject ?: return@mapNotNull null
                // An entry may nest its song under the key song; otherwise the entry itself is
                // parsed.
                val song = item.optObject("song") ?: item
                val base = SongMapper.parseWySong(song) ?: return@mapNotNull null
                val lyricHaystack = buildString {
                    // Both fields are taken as JSON text, quotes and brackets included;
                    // normalizeForMatch strips these before the match.
                    append((item.get("lyrics"))?.toString() ?: "")
                    append((item.get("lyric"))?.toString() ?: "")
                }
                val indexKey = normalizeForMatch(keyword)
                // A keyword that normalizes to fewer than 4 letters or digits drops every song.
                // Example: "Hi!" becomes "hi", of length 2, so the result is empty.
                if (indexKey.length >= 4 &&
                    normalizeForMatch(lyricHaystack).contains(indexKey, ignoreCase = false)
                ) {
                    base.asSongItem()
                } else {
                    null
                }
            }),
        )
    }
}

// JSON readers of the search replies: a missing key or a value of another kind reads as null.
private fun JsonObject.optLong(key: String): Long? = JsonUtils2.getLong(this, key)

private fun JsonObject.optObject(key: String): JsonObject? = JsonUtils2.getObject(this, key)

private fun JsonObject.optArray(key: String): kotlinx.serialization.json.JsonArray? = JsonUtils2.getArray(this, key)

// Query-string form of the keyword (UTF-8, spaces as %20).
private fun urlEncode(value: String): String = java.net.URLEncoder.encode(value, "UTF-8").replace("+", "%20")

// Lyric text reduced for a containment test: NFKC, lower case, letters and digits only.
private fun normalizeForMatch(text: String): String =
    java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFKC).lowercase().filter { it.isLetterOrDigit() }

/*
 * Fetches a song's cover image URL from a song detail endpoint, and scores a song JSON node
 * against a requested title, artist and album. fetchSongPicUrl reads text through the supplied
 * HttpDownloader with defaultHeaders, then walks songs, first element, album, picUrl through the
 * PlayerComposeUtils helpers. scoreSongMatch normalises the node's fields with TextNormalizer and
 * relies on getSongId for its id bonus.
 */
package unnamed

import java.util.regex.Pattern
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** 网易云音乐歌曲详情的查询与匹配打分。 */
object NeteaseSongHelper {
    val defaultHeaders: Map<String, String> = mapOf(
        "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:120.0) Gecko/20100101 Firefox/120.0",
        "Referer" to "https://music.163.com/",
        "Accept" to "application/json,text/plain,*/*",
    )

    suspend fun fetchSongPicUrl(httpGet: HttpDownloader, id: Long): String? {
        // The id is wrapped in brackets as a one-element list before encodeUriSpaces is applied,
        // so 42 becomes [42].
        val url = "https://music.163.com/api/song/detail/?ids=" + encodeUriSpaces("[$id]")
        val resp = httpGet.fetchText(url, defaultHeaders)
        // A response that is not valid JSON makes parseToJsonElement throw, and that exception
        // propagates out of this method.
        val songs = PlayerComposeUtils.asArrayNode(PlayerComposeUtils.resolvePath(kotlinx.serialization.json.Json.parseToJsonElement(resp), "songs"))
        val first = songs?.firstOrNull()
        val firstMap = first?.let { PlayerComposeUtils.asMapNode(it) }
        val picNode = firstMap?.let { PlayerComposeUtils.resolvePath(it, "album", "picUrl") }
        val pic = PlayerComposeUtils.getStringValue(picNode)
            ?.let { it.trim().toString() }
        // A picture string that is null or only whitespace returns null.
        if (pic.isNullOrEmpty()) return null
        return if (Pattern.compile("^https?://", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(pic).find()) {
            if (pic.startsWith("http://")) "https://" + pic.substring(7) else pic
        } else null
    }

    /** 按歌名、歌手、专辑打分；带有效歌曲 id 时额外加一分。 */
    fun scoreSongMatch(node: JsonObject, req: Triple<String, String, String>): Int {
        val songName = TextNormalizer.normalize(PlayerComposeUtils.getStringValue(node["name"]))
        val artists = PlayerComposeUtils.asArrayNode(node["artists"]) ?: emptyList()
        val parts = ArrayList<String>()
        for (a in artists) {
            val n = PlayerComposeUtils.getStringValue(
                PlayerComposeUtils.asMapNode(a)?.get("name")
            )?.trim()
            if (!n.isNullOrEmpty()) parts.add(n)
        }
        // Artist names are trimmed, blank ones are dropped, and the rest are joined with single
        // spaces before normalising.
        val artistText = TextNormalizer.normalize(parts.joinToString(" "))
        val albumName = TextNormalizer.normalize(
            PlayerComposeUtils.getStringValue(PlayerComposeUtils.resolvePath(node, "album", "name"))
        )
        val base = TextNormalizer.scoreMatch(
            songName, artistText, albumName,
            req.first, req.second, req.third,
        )
        // A missing or non-positive id counts as 0 and earns no bonus.
        val id = getSongId(node) ?: 0L
        return if (id > 0) base + 1 else base
    }

    fun getSongId(node: JsonObject): Long? {
        val prim = node["id"] as? JsonPrimitive ?: return null
        // JsonNull is itself a JsonPrimitive, so the cast above does not exclude it.
        if (prim is JsonNull) return null
        // The content is parsed as a double, so both 123 and "123" are accepted and 12.9 truncates
        // to 12. Non-numeric text and values at or below zero give null.
        val v = prim.content.toDoubleOrNull() ?: return null
        return if (v > 0.0) v.toLong() else null
    }
}

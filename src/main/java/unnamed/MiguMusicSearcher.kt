/*
 * Finds a cover image URL through Migu's mobile search for a query. It sanitizes the keyword and
 * requests up to ten results. It keeps the JSON objects whose "cover" yields a URL through
 * HeaderMap.fetchCover, ranks them with CoverPicker in a MergedComparator and returns the top
 * one's cover. Null comes back for an empty keyword or when no result has a usable cover.
 */
package unnamed

import java.util.ArrayList
import kotlinx.serialization.json.JsonObject

class MiguMusicSearcher(
    val client: HttpDownloader
) : CoverSearch {

    override suspend fun search(request: OnlineCoverQuery): String? {
        val keyword = KeywordUtils.sanitizeKeyword(request)

        if (keyword.isEmpty()) return null

        val response = client.fetchText(
            "https://m.music.migu.cn/migu/remoting/scr_search_tag?rows=10&type=2&keyword=${
                encodeUriSpaces(keyword)
            }&pgc=1", HeaderMap.empty
        )
        val list =
            JsonNodes.asArrayNode(JsonNodes.getStringValue(response, "musics"))
        val res = list ?: emptyList()

        val objects = ArrayList<JsonObject>()
        for (element in res) {
            val obj = JsonNodes.asObjectOrNull(element)
            if (obj != null) objects.add(obj)
        }

        // 只保留封面地址可用的结果
        val withCover = ArrayList<JsonObject>()
        for (obj in objects) {
            if (HeaderMap.fetchCover(JsonNodes.primitiveContent(obj["cover"])) != null) withCover.add(obj)
        }
        if (withCover.isEmpty()) return null

        // withCover is non-empty at this point, so first() cannot throw; the winner's cover is
        // resolved again on the next line.
        val best = withCover.sortedWith(MergedComparator(CoverPicker(request), 2.toByte())).first()
        return HeaderMap.fetchCover(JsonNodes.primitiveContent(best["cover"]))
    }

    override val id: LyricsProvider
        get() = LyricsProvider.MG

    companion object {
        private val httpDatePattern = HttpDownloader.HTTP_DATE_PATTERN
    }
}

package unnamed

import java.io.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Chart sources (ChartProviders' entries; ChartDetailLoader picks one by its name = the platform key and takes the
 * whole chart through PagedFetcher.fetchAll). Charts are read from the same web APIs as the rest of the online code:
 * NetEase-style toplist + playlist detail (a chart is a playlist there), QQ-style musicu.fcg ToplistInfoServer.
 */
class WyChartSource(private val client: HttpClient2) : PagedFetcher {
    override val name: String = "wy"
    override val id: String = "wy"

    /** The platform's display name (ASSUMED: no caller reads the header). */
    override suspend fun fetchHeader(): Serializable = "网易云音乐"

    /** The chart list: id, name, cover; the source key is the chart's update time when given (a new edition). */
    suspend fun loadCharts(): List<OnlineChart> {
        val root = client.parseLooseJson(client.request("https://music.163.com/api/toplist", "https://music.163.com/"))
        if (JsonUtils2.getLong(root, "code") != 200L) throw ApiException("网易云榜单暂时不可用，请稍后重试", null)
        val list = JsonUtils2.getArray(root, "list") ?: return emptyList()
        return list.mapNotNull { element ->
            val chart = element as? JsonObject ?: return@mapNotNull null
            val chartId = JsonUtils2.getString(chart, "id") ?: return@mapNotNull null
            val title = JsonUtils2.getString(chart, "name")?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            OnlineChart(
                "wy",
                chartId,
                title,
                JsonUtils2.getString(chart, "updateTime") ?: chartId,
                JsonUtils2.getString(chart, "coverImgUrl"),
                JsonUtils2.getString(chart, "description"),
            )
        }
    }

    /** Page `page` (from 1) of the chart's songs: the chart playlist's tracks, pageSize at a time. */
    override suspend fun fetchPage(sortId: String, page: Int, pageSize: Int): PageResult {
        if (sortId.toLongOrNull() == null) throw ApiException("榜单编号无效", null)
        val root = client.parseLooseJson(
            client.request("https://music.163.com/api/v6/playlist/detail?id=$sortId", "https://music.163.com/"),
        )
        val playlist = JsonUtils2.getObject(root, "playlist") ?: throw ApiException("榜单不存在或暂时不可用", null)
        val tracks = (JsonUtils2.getArray(playlist, "tracks") ?: JsonArray(emptyList()))
            .mapNotNull { (it as? JsonObject)?.let { track -> SongMapper.parseWySong(track) } }
        val from = (maxOf(page, 1) - 1) * pageSize
        val items = tracks.drop(from).take(pageSize)
        return PageResult(items, from + items.size < tracks.size)
    }
}

class TxChartSource(private val client: HttpClient2) : PagedFetcher {
    override val name: String = "tx"
    override val id: String = "tx"

    /** The platform's display name (ASSUMED: no caller reads the header). */
    override suspend fun fetchHeader(): Serializable = "QQ音乐"

    /** The chart list (all groups): topId, title, cover; the source key is the chart's period (edition) when given. */
    suspend fun loadCharts(): List<OnlineChart> {
        val body = buildRequestBody(buildJsonObject { }, module = "musicToplist.ToplistInfoServer", method = "GetAll")
        val req = JsonUtils2.getObject(client.parseLooseJson(client.requestMusicU(body)), "req")
        if (req == null || JsonUtils2.getLong(req, "code") != 0L) throw ApiException("QQ 音乐榜单暂时不可用，请稍后重试", null)
        val data = JsonUtils2.getObject(req, "data") ?: return emptyList()
        val groups = JsonUtils2.getArray(data, "group") ?: return emptyList()
        return groups.flatMap { group ->
            val charts = (group as? JsonObject)?.let { JsonUtils2.getArray(it, "toplist") } ?: JsonArray(emptyList())
            charts.mapNotNull { element ->
                val chart = element as? JsonObject ?: return@mapNotNull null
                val chartId = JsonUtils2.getString(chart, "topId") ?: return@mapNotNull null
                val title = JsonUtils2.getString(chart, "title")?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                OnlineChart(
                    "tx",
                    chartId,
                    title,
                    JsonUtils2.getString(chart, "period") ?: chartId,
                    JsonUtils2.getString(chart, "headPicUrl") ?: JsonUtils2.getString(chart, "frontPicUrl"),
                    JsonUtils2.getString(chart, "intro"),
                )
            }
        }
    }

    /** Page `page` (from 1) of the chart's songs, pageSize at a time, until the reported total. */
    override suspend fun fetchPage(sortId: String, page: Int, pageSize: Int): PageResult {
        val topId = sortId.toIntOrNull() ?: throw ApiException("榜单编号无效", null)
        val offset = (maxOf(page, 1) - 1) * pageSize
        val param = buildJsonObject {
            put("topId", topId)
            put("offset", offset)
            put("num", pageSize)
        }
        val body = buildRequestBody(param, module = "musicToplist.ToplistInfoServer", method = "GetDetail")
        val req = JsonUtils2.getObject(client.parseLooseJson(client.requestMusicU(body)), "req")
        if (req == null || JsonUtils2.getLong(req, "code") != 0L) throw ApiException("榜单不存在或暂时不可用", null)
        val data = JsonUtils2.getObject(req, "data") ?: throw ApiException("榜单返回不完整", null)
        val songs = (JsonUtils2.getArray(data, "songInfoList") ?: JsonArray(emptyList()))
            .mapNotNull { (it as? JsonObject)?.let { song -> SongMapper.parseTxSong(song) } }
        val total = JsonUtils2.getObject(data, "data")?.let { JsonUtils2.getLong(it, "totalNum") }
        val hasMore = if (total != null) offset + songs.size < total else songs.size >= pageSize
        return PageResult(songs, hasMore && songs.isNotEmpty())
    }
}

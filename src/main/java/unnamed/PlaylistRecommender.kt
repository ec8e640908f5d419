package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class PlaylistRecommender(
    private val client: HttpClient2
) {
    suspend fun fetchRecommendPlaylists(): List<OnlinePlaylist>? {
        val response: String = client.request(
            "https://music.163.com/api/personalized/playlist?limit=12",
            referer = "https://music.163.com/",
        )

        // A missing "code" reads as null, so it fails this check just like any value other than
        // 200.
        val root: JsonObject = client.parseLooseJson(response)
        val code: Long? = DataRequestHandler.getLong(root, "code")
        if (code != 200L) {
            Logger3.throwIllegalState("推荐歌单暂时不可用，请稍后重试")
            return null
        }

        val result: JsonArray = DataRequestHandler.getArray(root, "result") ?: run {
            Logger3.throwIllegalState("推荐歌单数据格式异常")
            return null
        }

        // Non-object elements and entries lacking id, name or picUrl are dropped. The first
        // playlist with a given name wins, and at most 12 are kept.
        val playlists: List<OnlinePlaylist> = result.elements.mapNotNull { element: JsonElement ->
            buildPlaylist(element as? JsonObject)
        }.distinctBy { playlist -> playlist.name }.takeFirst(12)

        return playlists
    }

    private fun buildPlaylist(item: JsonObject?): OnlinePlaylist? {
        if (item == null) return null

        val id: Long = DataRequestHandler.getLong(item, "id") ?: return null
        val playlistId: String = id.toString()
        // name and picUrl are required, while copywriter and trackCount may be null.
        val name: String = DataRequestHandler.getString(item, "name") ?: return null
        val cover: String = DataRequestHandler.getString(item, "picUrl") ?: return null

        if (name.isBlank()) return null

        if (cover.isBlank()) return null

        val normalizedCover: String = if (cover.startsWith("http://", false)) {
            "https://".plus(
                cover.removePrefix(
                    prefix = "http://",
                )
            )
        } else {
            cover
        }

        val copywriter: String? = DataRequestHandler.getString(item, "copywriter")
        val trackCount: Int? = DataRequestHandler.getLong(item, "trackCount")?.toInt()

        return OnlinePlaylist(
            id = playlistId,
            name = name,
            coverUrl = normalizedCover,
            description = copywriter,
            trackCount = trackCount,
        )
    }
}

/*
 * Loads up to 12 recommended playlists from a public music API and keeps each one returned by id.
 * A later recommendReason call looks up that stored entry, so it only finds playlists returned by
 * an earlier fetch. It asks an AI chat client for a one-line reason. It falls back to the
 * playlist's copywriter text when the entry or a complete AI config is missing, or when the call
 * fails or replies blank.
 */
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

        val root: JsonObject = client.parseLooseJson(response)
        val code: Long? = JsonUtils2.getLong(root, "code")
        // A missing code reads as null, so it takes this branch just like any code other than 200.
        if (code != 200L) {
            Logger3.throwIllegalState("推荐歌单暂时不可用，请稍后重试")
            return null
        }

        val result: JsonArray = JsonUtils2.getArray(root, "result") ?: run {
            Logger3.throwIllegalState("推荐歌单数据格式异常")
            return null
        }

        // Elements that are not objects, or that fail buildPlaylist, are dropped. Among equal
        // titles only the first is kept, then at most 12 remain.
        val playlists: List<OnlinePlaylist> = result.mapNotNull { element: JsonElement ->
            buildPlaylist(element as? JsonObject)
        }.distinctBy { playlist -> playlist.title }.take(12)

        // A repeated id overwrites the earlier entry.
        playlists.forEach { playlist -> shownPlaylists[playlist.id] = playlist }
        return playlists
    }

    // Playlists handed out by fetchRecommendPlaylists, by id, so that recommendReason can describe
    // the item a RecommendTask (source, id) names.
    private val shownPlaylists = java.util.concurrent.ConcurrentHashMap<String, OnlinePlaylist>()
    private val chatClient by lazy { AiChatClient() }

    /**
     * One short line saying why the home screen shows this item (HomeViewModel.recordExposure). Without
     * a complete AI setting, or when the AI call fails, the playlist's own copywriter text is used.
     */
    suspend fun recommendReason(task: RecommendTask, config: AiConfig): String {
        val playlist = shownPlaylists[task.id]
        val fallback = playlist?.description.orEmpty()
        if (playlist == null || !config.isComplete()) return fallback
        return try {
            chatClient.chat(
                config,
                "用一句话（20 字以内）说明为什么向用户推荐这个歌单，只输出这句话。",
                "歌单：" + playlist.title + "\n简介：" + fallback,
                0.7,
            ).trim().ifEmpty { fallback }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            fallback
        }
    }

    private fun buildPlaylist(item: JsonObject?): OnlinePlaylist? {
        if (item == null) return null

        // An entry missing id, name or picUrl, or with a blank name or cover, yields null and is
        // dropped by the caller.
        val id: Long = JsonUtils2.getLong(item, "id") ?: return null
        val playlistId: String = id.toString()
        val name: String = JsonUtils2.getString(item, "name") ?: return null
        val cover: String = JsonUtils2.getString(item, "picUrl") ?: return null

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

        val copywriter: String? = JsonUtils2.getString(item, "copywriter")
        // trackCount arrives as a Long and is narrowed with toInt.
        val trackCount: Int? = JsonUtils2.getLong(item, "trackCount")?.toInt()

        return OnlinePlaylist(
            "wy",
            playlistId,
            name,
            normalizedCover,
            null,
            copywriter,
            trackCount,
        )
    }
}

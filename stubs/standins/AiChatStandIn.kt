// Stand-in for outside services (not app code): an OpenAI-style chat service on localhost (the
// user sets its base URL, e.g. http://127.0.0.1:8765/v1). It lists the catalogue's model names and
// answers each chat from the request's own messages:
//   GET  {base}/models             {"object":"list","data":[{"id":...}]}
//   POST {base}/chat/completions   {"choices":[{"message":{"role":"assistant","content":...}}],"usage":...}
// A missing "Authorization: Bearer <key>" or a key other than the service's (system property stubs.ai.key, default
// "sk-test") gives 401, an unknown model 404, errors as {"error":{"message"}}.
// The reply: a message that says "只回复…：X" gets X; a request for N recommended songs gets a JSON
// array of N catalogue songs that the message does not already list, by the artists it names
// first; a playlist ("歌单：T\n简介：D") gets one short line about T; a review's compare of song-info / lyrics
// candidates ("【歌曲信息候选】", "【歌词候选】") gets the picks as JSON; anything else an echo summary.
package standins

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest

class AiChatStandIn(private val catalogue: Catalogue) {

    fun dispatcher(): Dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = try {
            answer(
                request.method,
                request.url.encodedPath,
                request.headers["Authorization"],
                request.body?.utf8() ?: "",
            )
        } catch (e: Exception) {
            error(500, "stand-in error: $e")
        }
    }

    private fun error(code: Int, message: String): MockResponse =
        Reply.json(buildJsonObject { putJsonObject("error") { put("message", message); put("type", "invalid_request_error"); put("code", code) } }, code)

    fun answer(method: String, path: String, authorization: String?, body: String): MockResponse {
        val key = authorization?.removePrefix("Bearer")?.trim().orEmpty()
        val isModels = path.trimEnd('/').endsWith("/models")
        val isChat = path.trimEnd('/').endsWith("/chat/completions")
        if (!isModels && !isChat) return error(404, "unknown path $path")
        if (key.isEmpty()) return error(401, "Incorrect API key provided: an API key is required (Authorization: Bearer ...)")
        if (key != (System.getProperty("stubs.ai.key") ?: "sk-test")) return error(401, "Incorrect API key provided: ${key.take(3)}****")
        if (isModels) {
            if (method != "GET") return error(405, "use GET for /models")
            return Reply.json(buildJsonObject {
                put("object", "list")
                put("data", JsonArray(catalogue.aiModels.map { id ->
                    buildJsonObject { put("id", id); put("object", "model"); put("created", 1_700_000_000L); put("owned_by", "stand-in") }
                }))
            })
        }
        if (method != "POST") return error(405, "use POST for /chat/completions")
        val root = runCatching { Json.parseToJsonElement(body) as JsonObject }.getOrNull()
            ?: return error(400, "the body is not a JSON object")
        val model = (root["model"] as? JsonPrimitive)?.contentOrNull?.trim().orEmpty()
        if (model !in catalogue.aiModels) return error(404, "The model `$model` does not exist")
        val messages = (root["messages"] as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()
        if (messages.isEmpty()) return error(400, "messages must be a non-empty array")
        fun contentOf(role: String) = messages.filter { (it["role"] as? JsonPrimitive)?.contentOrNull == role }
            .joinToString("\n") { (it["content"] as? JsonPrimitive)?.contentOrNull.orEmpty() }
        val system = contentOf("system")
        val user = contentOf("user")
        val content = reply(system, user)
        val promptTokens = (system.length + user.length + 1) / 2
        val completionTokens = (content.length + 1) / 2
        return Reply.json(buildJsonObject {
            put("id", "chatcmpl-" + Integer.toHexString((model + system + user).hashCode()))
            put("object", "chat.completion")
            put("created", System.currentTimeMillis() / 1000)
            put("model", model)
            putJsonArray("choices") {
                add(buildJsonObject {
                    put("index", 0)
                    putJsonObject("message") { put("role", "assistant"); put("content", content) }
                    put("finish_reason", "stop")
                })
            }
            putJsonObject("usage") {
                put("prompt_tokens", promptTokens)
                put("completion_tokens", completionTokens)
                put("total_tokens", promptTokens + completionTokens)
            }
        })
    }

    /** The answer computed from the system and user messages. */
    fun reply(system: String, user: String): String {
        Regex("只回复[^：:\\n]*[：:]\\s*(\\S+)").find(user)?.let { return it.groupValues[1] }
        if (user.contains("【歌曲信息候选】") || user.contains("【歌词候选】")) return compare(user)
        Regex("推荐\\s*(\\d+)\\s*首").find(user)?.let { return recommend(it.groupValues[1].toInt(), user) }
        Regex("歌单[：:]\\s*([^\\n]+)").find(user)?.let { m ->
            val title = m.groupValues[1].trim()
            val about = Regex("简介[：:]\\s*([^\\n]*)").find(user)?.groupValues?.get(1)?.trim().orEmpty()
            val line = if (about.isNotEmpty()) "「$title」：$about" else "「$title」正合你最近的口味"
            return line.take(20)
        }
        val words = user.split(Regex("\\s+")).count { it.isNotEmpty() }
        val role = if (system.isNotBlank()) "（按设定：" + system.lineSequence().first().take(20) + "）" else ""
        return "收到 ${user.length} 个字符、$words 段内容：" + user.replace('\n', ' ').take(60) + role
    }

    /**
     * A review's compare ("【歌曲文件】" tags, numbered "#n" candidates under "【歌曲信息候选】" / "【歌词候选】"): the
     * catalogue song the file is (same title, by one of its artists or their aliases) picks the song-info candidate that
     * names it best (title, artist, album, duration) and the lyrics candidate with most of its lyric lines;
     * {"text":{"index","reason"},"lyrics":{"index","reason"}}, index null when nothing fits.
     */
    private fun compare(user: String): String {
        fun section(name: String) = user.substringAfter("【$name】", "").substringBefore("\n【")
        fun field(text: String, label: String) = Regex("$label[：:]\\s*([^；\\n]*)").find(text)?.groupValues?.get(1)?.trim().orEmpty()
        fun entries(text: String): List<Pair<Int, String>> {
            val starts = Regex("(?m)^#(\\d+) ").findAll(text).toList()
            return starts.mapIndexed { i, m -> m.groupValues[1].toInt() to text.substring(m.range.first, if (i + 1 < starts.size) starts[i + 1].range.first else text.length) }
        }
        val file = section("歌曲文件")
        val title = norm(field(file, "标题"))
        val artist = norm(field(file, "歌手"))
        val song = catalogue.songs.filter { norm(it.title) == title }.maxByOrNull { s ->
            s.artists.count { a -> (listOf(a.name) + a.alias).any { norm(it) == artist } }
        }
        fun pick(index: Int?, reason: String) = buildJsonObject {
            if (index == null) put("index", kotlinx.serialization.json.JsonNull) else put("index", index)
            put("reason", reason.take(30))
        }
        val textEntries = entries(section("歌曲信息候选"))
        val lyricsEntries = entries(section("歌词候选"))
        val texts = textEntries.map { (i, e) ->
            val score = if (song == null) 0 else
                (if (norm(field(e, "标题")) == norm(song.title)) 2 else 0) +
                (if (song.artists.any { norm(field(e, "歌手")).contains(norm(it.name)) }) 2 else 0) +
                (if (norm(field(e, "专辑")) == norm(song.album.title)) 1 else 0) +
                (if (field(e, "时长").removeSuffix("秒").trim().toLongOrNull()?.let { kotlin.math.abs(it - song.durationMs / 1000) <= 3 } == true) 1 else 0)
            i to score
        }
        val text = texts.filter { it.second > 0 }.maxByOrNull { it.second }
        val lines = song?.lines?.map { norm(it) }?.toSet().orEmpty()
        val lyrics = lyricsEntries.map { (i, e) -> i to e.lines().drop(1).count { it.isNotBlank() && norm(it) in lines } }
            .filter { it.second > 0 }.maxByOrNull { it.second }
        return buildJsonObject {
            put("text", pick(text?.first, if (textEntries.isEmpty()) "没有歌曲信息候选" else if (song == null) "曲库中没有这首歌"
                else if (text == null) "候选都与《${song.title}》不符"
                else "与${song.artistNames}《${song.album.title}》中的《${song.title}》一致"))
            put("lyrics", pick(lyrics?.first, if (lyricsEntries.isEmpty()) "没有歌词候选" else if (song == null) "曲库中没有这首歌"
                else if (lyrics == null) "候选歌词都与原曲不符"
                else "歌词与《${song.title}》原词 ${lyrics.second} 行吻合"))
        }.toString()
    }

    /**
     * count songs as a JSON array of {name, artist, reason}: catalogue songs whose titles the
     * message does not mention, songs of the artists it names first.
     */
    private fun recommend(count: Int, user: String): String {
        val named = catalogue.artists.filter { user.contains(it.name) }
        val fresh = catalogue.songs.filter { !user.contains(it.title) }
        val ordered = fresh.sortedByDescending { s -> s.artists.count { it in named } }
        val picked = ordered.take(count.coerceAtLeast(0))
        val array = JsonArray(picked.map { s ->
            val known = s.artists.firstOrNull { it in named }
            buildJsonObject {
                put("name", s.title)
                put("artist", s.artistNames)
                put("reason", if (known != null) "同为${known.name}的作品".take(12) else "与《${s.album.title}》同风格".take(12))
            }
        })
        return array.toString()
    }
}

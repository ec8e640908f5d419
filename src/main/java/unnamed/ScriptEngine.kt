package unnamed

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.QuickJsException
import com.dokar.quickjs.binding.ObjectBindingScope
import com.dokar.quickjs.binding.define
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.util.concurrent.atomic.AtomicLong

/** What a loaded script declares: its header meta and the sources it sent with `inited`. */
class ScriptInfo(val meta: LxScriptMeta, val sources: Map<String, LxSourceDeclaration>) {
    /** The script screens' name for [meta]. */
    val info: LxScriptMeta
        get() = meta
}

/** A script's answer to a `lyric` request. */
class ScriptLyric(val lyric: String?, val translation: String?, val language: String?, val source: String?) {
    val isFailed: Boolean
        get() = lyric.isNullOrBlank()
}

/**
 * One LX script running in its own QuickJS runtime (from [session]): [loadInfo] runs it and waits for its
 * `inited` event; the actions (musicUrl, lyric, pic) go to its request handler.
 * Every load and request is capped at [timeoutMs].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ScriptEngine(
    val script: String,
    val runtime: ResourceLoader,
    val session: ScriptSession,
    val timeoutMs: Long,
) {
    @Volatile
    var info: ScriptInfo? = null
        private set
    private var js: QuickJs? = null
    private var host: LxScriptHost? = null
    private val lock = Mutex()
    private val requestIds = AtomicLong()

    /** Runs the script once (later calls return the first result) and reads what it declared. */
    @Throws(QuickJsException::class, ScriptLoadException::class)
    suspend fun loadInfo(): ScriptInfo = lock.withLock {
        info?.let { return it }
        val meta = ScriptMetaParser.parse(script)
        val scriptHost = LxScriptHost()
        val quickJs = session.evaluate()
        try {
            // The native functions the bootstrap builds `lx` on (ScopedSuspendAction case 19).
            @Suppress("UNCHECKED_CAST")
            quickJs.define(LxScriptHost.NATIVE, ScopedSuspendAction(scriptHost, 19) as ObjectBindingScope.() -> Unit)
            quickJs.evaluate<Any?>(LxScriptHost.BOOTSTRAP, "lx-bootstrap.js", false)
            quickJs.evaluate<Any?>(
                "lx.currentScriptInfo = " + metaJson(meta) + "; lx.currentScriptInfo.rawScript = " +
                    JsonPrimitive(script) + "; undefined",
                "lx-info.js",
                false
            )
            withTimeoutOrNull(timeoutMs) {
                // evaluate returns once the script and every job it started (requests, timers) are done.
                quickJs.evaluate<Any?>(script, "script.js", false)
                true
            } ?: throw ScriptLoadException("脚本未在 ${timeoutMs} ms 内加载完成", null)
            if (!scriptHost.inited.isCompleted) {
                throw ScriptLoadException("脚本未发送初始化事件（inited）", null)
            }
            val inited = scriptHost.inited.getCompleted()
            val loaded = ScriptInfo(meta, parseSources(inited))
            js = quickJs
            host = scriptHost
            info = loaded
            loaded
        } catch (e: Throwable) {
            quickJs.close()
            throw e
        }
    }

    /** ScriptLoader's name for [loadInfo]. */
    suspend fun load(): ScriptInfo = loadInfo()

    fun meta(): LxScriptMeta = info?.meta ?: ScriptMetaParser.parse(script)

    /** The `musicUrl` action: [musicInfo] is the JSON of the LX music info. */
    suspend fun resolveMusicUrl(source: String, quality: AudioQuality?, musicInfo: String): LxMusicUrl {
        val info = JsonObject(
            mapOf(
                "type" to (quality?.let { JsonPrimitive(it.key) } ?: JsonNull),
                "musicInfo" to parseOrText(musicInfo),
            )
        )
        val answer = request(source, MediaKind.MUSIC_URL.key, info)
        val url = (answer as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() && answer.isString }
            ?: throw ResolveFailure("脚本未返回播放地址", null)
        return LxMusicUrl(url, quality ?: AudioQuality.DEFAULT, meta().name ?: "")
    }

    /** The `lyric` action on [source] (the script source key) for [musicInfo] (the JSON of the LX music info). */
    suspend fun lyric(source: String, musicInfo: String): ScriptLyric {
        val answer = request(source, MediaKind.LYRIC.key, JsonObject(mapOf("musicInfo" to parseOrText(musicInfo)))) as? JsonObject
            ?: throw ResolveFailure("脚本未返回歌词", null)
        fun field(key: String) = (answer[key] as? JsonPrimitive)?.contentOrNull
        return ScriptLyric(field("lyric"), field("tlyric"), field("rlyric"), meta().name ?: source)
    }

    /** The `pic` action on [source] for [musicInfo]: the cover URL ("" when the script has none). */
    suspend fun cover(source: String, musicInfo: String): String {
        val answer = request(source, MediaKind.PIC.key, JsonObject(mapOf("musicInfo" to parseOrText(musicInfo))))
        return (answer as? JsonPrimitive)?.contentOrNull ?: ""
    }

    fun close() {
        val quickJs = js
        js = null
        host = null
        quickJs?.close()
    }

    private fun sourceFor(kind: MediaKind): String =
        info?.sources?.values?.firstOrNull { it.supportsAction(kind) }?.platform
            ?: throw ResolveFailure("脚本没有支持 ${kind.key} 的源", null)

    private fun songInfo(name: String, artist: String) = JsonObject(
        mapOf("musicInfo" to JsonObject(mapOf("name" to JsonPrimitive(name), "singer" to JsonPrimitive(artist))))
    )

    /** Sends one request to the script's handler and waits for its resolve / reject. */
    private suspend fun request(source: String, action: String, info: JsonElement): JsonElement {
        loadInfo()
        val quickJs = js ?: throw ResolveFailure("脚本已关闭", null)
        val scriptHost = host ?: throw ResolveFailure("脚本已关闭", null)
        val id = "r" + requestIds.incrementAndGet()
        val answer = scriptHost.open(id)
        try {
            val text = withTimeoutOrNull(timeoutMs) {
                quickJs.evaluate<Any?>(
                    "__lx_dispatch__(" + JsonPrimitive(id) + ", " + JsonPrimitive(source) + ", " +
                        JsonPrimitive(action) + ", " + JsonPrimitive(info.toString()) + "); undefined",
                    "lx-request.js",
                    false
                )
                answer.await()
            } ?: throw ResolveFailure("脚本请求超时", null)
            return parseOrText(text)
        } finally {
            scriptHost.forget(id)
        }
    }

    companion object {
        private fun parseOrText(text: String): JsonElement =
            runCatching { Json.parseToJsonElement(text) }.getOrElse { JsonPrimitive(text) }

        private fun metaJson(meta: LxScriptMeta): String = JsonObject(
            mapOf(
                "name" to JsonPrimitive(meta.name),
                "description" to JsonPrimitive(meta.description),
                "version" to JsonPrimitive(meta.version),
                "author" to JsonPrimitive(meta.author),
                "homepage" to JsonPrimitive(meta.homepage),
            )
        ).toString()

        /** `inited`'s `sources`: key -> {name, type, actions, qualitys}. */
        @JvmStatic
        fun parseSources(inited: String): Map<String, LxSourceDeclaration> {
            val root = runCatching { Json.parseToJsonElement(inited) as? JsonObject }.getOrNull() ?: return emptyMap()
            val sources = root["sources"] as? JsonObject ?: return emptyMap()
            val result = LinkedHashMap<String, LxSourceDeclaration>()
            for ((key, value) in sources) {
                val source = value as? JsonObject ?: continue
                fun strings(name: String): List<String> =
                    (source[name] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
                result[key] = LxSourceDeclaration(
                    key,
                    (source["name"] as? JsonPrimitive)?.contentOrNull ?: key,
                    (source["type"] as? JsonPrimitive)?.contentOrNull ?: "music",
                    strings("actions"),
                    strings("qualitys"),
                )
            }
            return result
        }
    }
}

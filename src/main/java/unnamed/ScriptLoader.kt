package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex

/** The script manager's name for a script entry (id = name, script = url). */
typealias FilterItem2 = ScriptLoader

/** A loaded script: the script engine. */
typealias LxScript = ScriptEngine

class ScriptLoader(val name: String, val url: String) {
    private var resolved: LxScript? = null
    var errorMessage: String? = null
        private set
    private val mutex = Mutex()

    /** The quality last requested through this script (ScriptRequestJobWorker sets it; the request analytics log it). */
    var quality: AudioQuality? = null

    /**
     * 加载脚本；已加载时直接返回 true，失败时记录错误信息并返回 false
     */
    suspend fun loadScript(loader: ResourceLoader, context: ScriptContext, timeout: Long): Boolean {
        mutex.lock()
        try {
            // The lock makes concurrent callers wait here and share the first successful load.
            if (resolved != null) {
                return true
            }
            return try {
                val loaded = LxScript(url, loader, context, timeout)
                loaded.load()
                // resolved is only set after load() succeeds, so a failed load is tried again on
                // the next call.
                resolved = loaded
                errorMessage = null
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorMessage = e.message ?: "脚本加载失败"
                false
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * 获取脚本元数据，未加载时从源解析
     */
    fun resolveRuntime(): LxScriptMeta {
        return resolved?.meta() ?: ScriptMetaParser.parse(url)
    }

    // The names SongFetcher (the script manager) uses for the members above.
    val id: String
        get() = name

    val script: String
        get() = url

    var instance: ScriptEngine?
        get() = resolved
        set(value) {
            resolved = value
        }

    val error: String?
        get() = errorMessage

    suspend fun prepare(runtime: ResourceLoader, session: ScriptSession, timeoutMs: Long): Boolean =
        loadScript(runtime, session, timeoutMs)

    fun meta(): LxScriptMeta = resolveRuntime()

}

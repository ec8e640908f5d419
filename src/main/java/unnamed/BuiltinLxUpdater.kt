package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * The weekly update of the built-in LX scripts: each built-in entry with a source URL is downloaded again;
 * a changed text that still loads (runs and declares its sources) replaces the stored one. The outcome is
 * written to `builtin-lx-update.json` (checkedAt, updated, unchanged, failed).
 */
class BuiltinLxUpdater(
    private val store: ScriptSource,
    private val loader: ResourceLoader,
    private val session: ScriptSession,
    private val timeoutMs: Long = 15000L,
) {

    suspend fun run(stateFile: File, now: Long = System.currentTimeMillis()): JsonObject {
        val updated = ArrayList<JsonPrimitive>()
        val unchanged = ArrayList<JsonPrimitive>()
        val failed = LinkedHashMap<String, JsonPrimitive>()
        for (entry in store.getEntries().filter { it.builtin && !it.sourceUrl.isNullOrBlank() }) {
            try {
                val text = download(entry.sourceUrl!!)
                if (text == store.script(entry.id)) {
                    unchanged.add(JsonPrimitive(entry.id))
                    continue
                }
                val engine = ScriptEngine(text, loader, session, timeoutMs)
                try {
                    if (engine.loadInfo().sources.isEmpty()) throw ScriptLoadException("脚本未声明任何音源", null)
                } finally {
                    engine.close()
                }
                store.save(entry.id, text, entry.name, entry.enabled, entry.sourceUrl)
                updated.add(JsonPrimitive(entry.id))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failed[entry.id] = JsonPrimitive(e.message ?: e.javaClass.simpleName)
            }
        }
        val result = JsonObject(
            mapOf(
                "checkedAt" to JsonPrimitive(now),
                "updated" to JsonArray(updated),
                "unchanged" to JsonArray(unchanged),
                "failed" to JsonObject(failed),
            )
        )
        stateFile.parentFile?.mkdirs()
        stateFile.writeText(result.toString())
        return result
    }

    private suspend fun download(url: String): String = withContext(Dispatchers.IO) {
        loader.load(Request.Builder().url(url).build()).use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body?.string() ?: ""
        }
    }

    companion object {
        const val SCRIPT_DIR = "lxscripts"

        /**
         * The worker's run: scripts under `<dataDir>/lxscripts`, the outcome in the file of the first commit's
         * DefaultValueFactory 20 (builtin-lx-update.json in the app's data directory, ButtonComposable.filesPath).
         */
        @JvmStatic
        fun runFor(dataDir: File): String {
            val client = OkHttpClient()
            val updater = BuiltinLxUpdater(ScriptSource(File(dataDir, SCRIPT_DIR)), ResourceLoader { client.newCall(it).execute() }, ScriptSession())
            return runBlocking { updater.run(DefaultValueFactory(20.toByte()).invoke() as File) }.toString()
        }
    }
}

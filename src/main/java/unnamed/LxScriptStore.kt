package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import java.io.File

/** One imported LX script as the store keeps it (the text lives in `<id>.js`). */
data class LxScriptEntry(
    val id: String,
    val name: String,
    val enabled: Boolean,
    val builtin: Boolean,
    val sourceUrl: String?,
    val fileName: String,
) {
    val disabled: Boolean
        get() = !enabled
}

/**
 * The imported LX scripts, kept as files under [dir]: `<id>.js` per script and `index.json` with the
 * entries in their stored order. [loadScripts] hands the enabled ones to the script manager.
 */
class ScriptSource(private val dir: File) : ScriptListSource {
    internal val lock = Mutex()
    private val state = MutableStateFlow<List<LxScriptEntry>>(emptyList())
    private var loaded = false

    val entries: StateFlow<List<LxScriptEntry>>
        get() = state

    suspend fun getEntries(): List<LxScriptEntry> = lock.withLock { ensureLoaded() }

    suspend fun entries(): List<LxScriptEntry> = getEntries()

    suspend fun script(id: String): String? = lock.withLock {
        ensureLoaded().firstOrNull { it.id == id }?.let { File(dir, it.fileName).takeIf(File::isFile)?.readText() }
    }

    /** Adds or replaces script [id]; a replaced entry keeps its place and builtin flag. */
    suspend fun save(id: String, script: String, name: String, enabled: Boolean, sourceUrl: String? = null) =
        lock.withLock {
            val list = ensureLoaded().toMutableList()
            dir.mkdirs()
            val fileName = "$id.js"
            File(dir, fileName).writeText(script)
            val index = list.indexOfFirst { it.id == id }
            val old = list.getOrNull(index)
            val entry = LxScriptEntry(id, name.ifBlank { old?.name ?: "" }, enabled, old?.builtin ?: false, sourceUrl ?: old?.sourceUrl, fileName)
            if (index >= 0) list[index] = entry else list.add(entry)
            write(list)
        }

    suspend fun remove(id: String) = lock.withLock {
        val list = ensureLoaded()
        list.firstOrNull { it.id == id }?.let { File(dir, it.fileName).delete() }
        write(list.filter { it.id != id })
    }

    suspend fun setEnabled(id: String, enabled: Boolean) = update(id) { it.copy(enabled = enabled) }

    /** Switches script [id] on or off; false when the store has no such script. */
    suspend fun isEnabled(id: String, enabled: Boolean): Boolean {
        if (getEntries().none { it.id == id }) return false
        setEnabled(id, enabled)
        return true
    }

    /** Script [id] with its text (null when missing or its file is gone). */
    suspend fun findEntry(id: String): StoredScript? =
        script(id)?.let { StoredScript(id, it, false) }

    suspend fun setBuiltin(id: String, builtin: Boolean) = update(id) { it.copy(builtin = builtin) }

    /** Enabled scripts, in stored order, as (id, text). */
    override suspend fun loadScripts(): List<Pair<String, String>> = lock.withLock {
        ensureLoaded().filter { it.enabled }.mapNotNull { entry ->
            File(dir, entry.fileName).takeIf(File::isFile)?.let { entry.id to it.readText() }
        }
    }

    /** The stored entries, read from the index on first use (TaskContinuation id 10). */
    fun loadAll(): List<LxScriptEntry> = ensureLoaded()

    private suspend fun update(id: String, change: (LxScriptEntry) -> LxScriptEntry) = lock.withLock {
        write(ensureLoaded().map { if (it.id == id) change(it) else it })
    }

    private fun ensureLoaded(): List<LxScriptEntry> {
        if (!loaded) {
            loaded = true
            val file = File(dir, INDEX)
            state.value = if (file.isFile) {
                runCatching {
                    (Json.parseToJsonElement(file.readText()) as JsonArray).mapNotNull { element ->
                        val o = element as? JsonObject ?: return@mapNotNull null
                        fun s(key: String) = (o[key] as? JsonPrimitive)?.contentOrNull
                        val id = s("id") ?: return@mapNotNull null
                        LxScriptEntry(
                            id,
                            s("name") ?: "",
                            (o["enabled"] as? JsonPrimitive)?.booleanOrNull ?: true,
                            (o["builtin"] as? JsonPrimitive)?.booleanOrNull ?: false,
                            s("sourceUrl"),
                            s("fileName") ?: "$id.js",
                        )
                    }
                }.getOrElse { emptyList() }
            } else {
                emptyList()
            }
        }
        return state.value
    }

    /** Writes [list] as the stored entries (sourceRename, under [lock]). */
    internal fun publish(list: List<LxScriptEntry>) = write(list)

    private fun write(list: List<LxScriptEntry>) {
        dir.mkdirs()
        val json = JsonArray(list.map {
            JsonObject(
                mapOf(
                    "id" to JsonPrimitive(it.id),
                    "name" to JsonPrimitive(it.name),
                    "enabled" to JsonPrimitive(it.enabled),
                    "builtin" to JsonPrimitive(it.builtin),
                    "sourceUrl" to JsonPrimitive(it.sourceUrl),
                    "fileName" to JsonPrimitive(it.fileName),
                )
            )
        })
        val tmp = File(dir, "$INDEX.tmp")
        tmp.writeText(json.toString())
        if (!tmp.renameTo(File(dir, INDEX))) {
            File(dir, INDEX).writeText(json.toString())
            tmp.delete()
        }
        state.value = list
    }

    companion object {
        const val INDEX = "index.json"
    }
}

/**
 * The script choices: the order the scripts are tried in one by one as backups, and whether playback may switch to a
 * backup by itself (JSON); the preferred source and the built-in switch are in [settings] (SuggestionLoader 2 reads).
 */
class ConfigStore(private val file: File, @JvmField val settings: SongRepositoryImpl) {
    private val lock = Mutex()
    private val state = MutableStateFlow(read())

    class Choices(val order: List<String>, val autoSwitch: Boolean)

    val choices: StateFlow<Choices>
        get() = state

    /** A script id, "@builtin" or blank (自动选择). */
    val preferredSource: Flow<String>
        get() = settings.selectedScriptFlow()

    /** SongFetcher's order flow. */
    val sourceOrder: Flow<List<String>>
        get() = state.map { it.order }

    suspend fun setPreferredSource(id: String?) {
        settings.dataStore.edit { it[SongRepositoryImpl.SELECTED_SCRIPT_KEY] = id ?: "" }
    }

    suspend fun setBuiltinEnabled(enabled: Boolean) {
        settings.dataStore.edit { it[SongRepositoryImpl.INCLUDE_BUILTIN_KEY] = enabled }
    }

    suspend fun setOrder(order: List<String>) = change { Choices(order.distinct(), it.autoSwitch) }

    suspend fun setAutoSwitch(enabled: Boolean) = change { Choices(it.order, enabled) }

    /** Drops [id] from the order (the script was removed). */
    suspend fun forget(id: String) = change { Choices(it.order - id, it.autoSwitch) }

    private suspend fun change(block: (Choices) -> Choices) = lock.withLock {
        val next = block(state.value)
        file.parentFile?.mkdirs()
        file.writeText(
            JsonObject(
                mapOf(
                    "order" to JsonArray(next.order.map { JsonPrimitive(it) }),
                    "autoSwitch" to JsonPrimitive(next.autoSwitch),
                )
            ).toString()
        )
        state.value = next
    }

    private fun read(): Choices {
        val root = runCatching { Json.parseToJsonElement(file.readText()) as JsonObject }.getOrNull()
            ?: return Choices(emptyList(), true)
        fun list(key: String) = (root[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
        return Choices(list("order"), (root["autoSwitch"] as? JsonPrimitive)?.booleanOrNull ?: true)
    }
}

/** The script screens' way to the saved sources (one ONLINE source row per imported script). */
class SettingsProvider(val sources: SourceRepository2)

/** The import progress the script screen shows. */
object ImportLoading

object ImportSuccess

class ImportError(val message: String)

/** The script manager as the script screens use it: read a script's declarations, load / drop scripts. */
class LxScriptCatalog(val fetcher: SongFetcher) {
    /** Runs [script] once in a throwaway runtime and returns what it declares (meta + sources). */
    suspend fun parseHeader(script: String): ScriptInfo = fetcher.evaluateScript(script)

    suspend fun load(id: String, script: String) = fetcher.putEntry(id, script)

    suspend fun putEntry(id: String, script: String) = fetcher.putEntry(id, script)

    suspend fun removeEntry(id: String) = fetcher.removeEntry(id)

    suspend fun getEntries(): List<FilterItem2> = fetcher.getEntries()

    suspend fun snapshotEntries(): List<FilterItem2> = fetcher.snapshotEntries()

    /** Re-reads the store (after enable/disable/remove). */
    suspend fun reload() = fetcher.updateEntries()
}

/** One row of the script list: the stored entry, its header meta and the sources it declared once loaded. */
data class LxScriptItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val meta: LxScriptMeta,
    @JvmField val enabled: Boolean,
    @JvmField val builtin: Boolean,
    @JvmField val preferred: Boolean,
    /** Place in the backup order (-1: not in it). */
    @JvmField val order: Int,
    @JvmField val sources: List<LxSourceDeclaration>,
    @JvmField val error: String?,
)

/** The app's clock holder (`AppContext.instance.clock().nowMillis()`). */
class AppContext private constructor() {
    fun interface Clock {
        fun nowMillis(): Long
    }

    private val system = Clock { System.currentTimeMillis() }

    fun clock(): Clock = system

    companion object {
        @JvmField
        val instance = AppContext()
    }
}

/** The HTTP client scripts are downloaded with (import from URL, built-in update). */
class ScriptDownloader(val client: io.ktor.client.HttpClient)

/** Short notices for the script screen (`show(title, text)`): the latest one is in [state]. */
class ScriptMessages(val state: kotlinx.coroutines.flow.MutableStateFlow<String?>) {
    fun show(title: String?, text: String) {
        state.value = if (title.isNullOrBlank()) text else "$title：$text"
    }

    fun setWithMessage(title: String?, text: String) = show(title, text)
}

/**
 * Automatic switch to a backup: when auto-switch is on and no script tried first loads, the first script of
 * the backup order (else of the store) that loads becomes the preferred one.
 */
class ScriptFallback(
    private val store: ScriptSource,
    private val preferences: ConfigStore,
    private val catalog: LxScriptCatalog,
) {
    suspend fun promoteBackupIfNeeded(): Boolean {
        val choices = preferences.choices.value
        if (!choices.autoSwitch) {
            return false
        }
        val entries = catalog.snapshotEntries()
        val working = entries.filter { it.instance != null }.map { it.id }.toSet()
        val preferred = catalog.fetcher.preferredIds.first()
        if (preferred.any { it in working }) {
            return false
        }
        val enabled = store.getEntries().filter { it.enabled }.map { it.id }
        val candidate = (choices.order + enabled).distinct().firstOrNull { it in working && it !in preferred }
            ?: return false
        preferences.setPreferredSource(candidate)
        return true
    }

    suspend fun awaitChoice(): Boolean = promoteBackupIfNeeded()
}

/** A stored script with its text, as the enable switch loads it. */
class StoredScript(val id: String, val source: String, val requiresCheck: Boolean)

/** Whether the script manager has read the store. */
fun SongFetcher.observeReady(): Flow<Boolean> = version.map { initialized }

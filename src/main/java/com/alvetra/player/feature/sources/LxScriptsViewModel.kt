package com.alvetra.player.feature.sources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import unnamed.ConfigStore
import unnamed.LxScriptCatalog
import unnamed.LxScriptEntry
import unnamed.LxScriptItem
import unnamed.LxSourceSyncCoroutine
import unnamed.ScriptFallback
import unnamed.asLaunchBlock
import unnamed.ScriptMessages
import unnamed.ScriptMetaParser
import unnamed.ScriptSource
import unnamed.SettingsProvider
import unnamed.SongFetcher
import unnamed.SourceRepository2
import unnamed.SourceSyncTask
import unnamed.SourceType
import unnamed.resolveScriptSource
import unnamed.scriptImportContinuation
import java.io.IOException
import java.security.MessageDigest

/**
 * The LX script screen: the imported scripts with their meta and sources, import (file, URL, pasted
 * text), enable / disable, the preferred script, the backup order and removal. Scripts are stored by
 * [scriptStore], run by [songFetcher] and chosen through [sourcePreferences].
 */
class LxScriptsViewModel(
    @JvmField val scriptStore: ScriptSource,
    @JvmField val songFetcher: SongFetcher,
    @JvmField val sourcePreferences: ConfigStore,
    settings: SettingsProvider,
) : ViewModel() {
    @JvmField val scriptRepository: ScriptSource = scriptStore
    @JvmField val scriptLoader = LxScriptCatalog(songFetcher)
    @JvmField val catalog: LxScriptCatalog = scriptLoader
    @JvmField val sourceRepository: SourceRepository2 = settings.sources
    @JvmField val sourceSettings: ConfigStore = sourcePreferences
    @JvmField val sourceFallback = ScriptFallback(scriptStore, sourcePreferences, scriptLoader)
    @JvmField val userChoice: ScriptFallback = sourceFallback
    @JvmField val songRepository: SongFetcher = songFetcher
    /** The sync run after a script import (LxSourceSyncCoroutine: `updateChecker.check(scriptId, continuation)`). */
    @JvmField val updateChecker = SourceSyncTask(this)

    /** null, ImportLoading, ImportSuccess or ImportError(message). */
    @JvmField val importState = MutableStateFlow<Any?>(null)
    @JvmField val message = MutableStateFlow<String?>(null)
    @JvmField val messages = ScriptMessages(message)
    @JvmField val statusMessage: ScriptMessages = messages
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val scriptItems = MutableStateFlow<List<LxScriptItem>>(emptyList())
    /** A script handed in from outside (shared text / opened file) waiting for the user's confirmation. */
    @JvmField val pendingScript = MutableStateFlow<String?>(null)

    init {
        reloadScripts()
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun reloadScripts() {
        launch { refreshState() }
    }

    fun refreshScripts() = reloadScripts()

    /** The form's 校验 (BranchTask 15) starts over: the last import result goes. */
    fun reload() {
        importState.value = null
    }

    /** The script manager re-reads the store (enabled scripts only). */
    fun reloadSources() {
        launch { scriptLoader.reload() }
    }

    suspend fun refreshState() {
        loading.value = true
        try {
            val entries = scriptStore.getEntries()
            scriptItems.value = buildScriptItems(entries)
        } finally {
            loading.value = false
        }
    }

    /**
     * Drops the ONLINE source rows of scripts that are gone or switched off (SourceSyncTask adds the rows
     * of the enabled ones); rows of other types are left alone.
     */
    suspend fun reconcileSources(entries: List<LxScriptEntry>) {
        val enabled = entries.filter { it.enabled }.mapTo(HashSet()) { it.id }
        val known = entries.mapTo(HashSet()) { it.id }
        sourceRepository.observeSources().first()
            .filter { it.type == SourceType.ONLINE && (it.id in known || it.id.startsWith("lx_")) && it.id !in enabled }
            .forEach { sourceRepository.sourceDao.deleteById(it.id) }
    }

    suspend fun buildScriptItems(entries: List<LxScriptEntry>): List<LxScriptItem> {
        val choices = sourcePreferences.choices.value
        val preferred = sourcePreferences.preferredSource.first()
        // Enabled scripts are prepared (run once) so their declared sources can be listed.
        val loaded = scriptLoader.snapshotEntries().associateBy { it.id }
        return entries.map { entry ->
            val running = loaded[entry.id]
            val text = running?.script ?: scriptStore.script(entry.id) ?: ""
            val meta = running?.instance?.meta() ?: ScriptMetaParser.parse(text)
            LxScriptItem(
                id = entry.id,
                name = entry.name.ifBlank { meta.name?.takeIf { it.isNotBlank() } ?: entry.id },
                meta = meta,
                enabled = entry.enabled,
                builtin = entry.builtin,
                preferred = entry.id == preferred,
                order = choices.order.indexOf(entry.id),
                sources = running?.instance?.info?.sources?.values?.toList() ?: emptyList(),
                error = running?.error,
            )
        }
    }

    /** Import from a file's or pasted text. */
    fun importScript(text: String) = handleScript(text)

    fun handleScript(text: String) {
        pendingScript.value = null
        launch {
            scriptImportContinuation(this@LxScriptsViewModel, text, "")
            refreshState()
        }
    }

    /**
     * Import from a URL: the text is fetched, then the first commit's import (LxSourceSyncCoroutine variant 0) saves it
     * under the URL's id, writes its source row, runs the sync and hands the outcome to [onResult] (the form's
     * StatefulLambda 19), as a failed download is too.
     */
    fun importFromUrl(url: String, name: String, onResult: (Any?) -> Any?) {
        launch {
            val text = try {
                withContext(Dispatchers.IO) {
                    songFetcher.runtime.load(Request.Builder().url(url.trim()).build()).use { response ->
                        if (!response.isSuccessful) throw IOException("下载失败：HTTP ${response.code}")
                        response.body?.string() ?: ""
                    }
                }
            } catch (e: Exception) {
                onResult(Result.failure<Unit>(e))
                return@launch
            }
            launch(LxSourceSyncCoroutine(this@LxScriptsViewModel, url.trim(), text, name, onResult, null).asLaunchBlock())
        }
    }

    fun setEnabled(id: String, enabled: Boolean) {
        launch { resolveScriptSource(id, enabled) }
    }

    fun setPreferred(id: String?) {
        launch {
            sourcePreferences.setPreferredSource(id)
            refreshState()
        }
    }

    /** Moves [id] one place up (-1) or down (+1) in the backup order (scripts not in it are appended first). */
    fun move(id: String, delta: Int) {
        launch {
            val all = scriptStore.getEntries().map { it.id }
            val order = (sourcePreferences.choices.value.order.filter { it in all } + all).distinct().toMutableList()
            val from = order.indexOf(id)
            val to = (from + delta).coerceIn(0, order.size - 1)
            if (from >= 0 && from != to) {
                order.add(to, order.removeAt(from))
            }
            sourcePreferences.setOrder(order)
            refreshState()
        }
    }

    fun remove(id: String) {
        launch {
            scriptStore.remove(id)
            scriptLoader.removeEntry(id)
            sourcePreferences.forget(id)
            refreshState()
        }
    }

    /** The source dialog's 自动选择 ("") and 内置音源优先 ("@builtin"): the preferred source. */
    fun setSourceFilter(filter: String) = setPreferred(filter)

    fun setAutoSwitch(enabled: Boolean) {
        launch { sourcePreferences.setAutoSwitch(enabled) }
    }

    companion object {
        /** The id a script imported from text gets: derived from its text, so the same text maps to one entry. */
        @JvmStatic
        fun sourceIdFor(script: String): String = "lx_" + digest(script).take(16)

        /** The id a script imported from [url] gets: derived from the URL, so a re-import replaces it. */
        @JvmStatic
        fun extractScriptId(url: String?): String = "lx_" + digest((url ?: "").trim()).take(16)

        // each byte as two hex digits: the first commit's TaskDispatcher 28
        @Suppress("UNCHECKED_CAST")
        private fun digest(text: String): String =
            MessageDigest.getInstance("SHA-1").digest(text.toByteArray(Charsets.UTF_8))
                .joinToString("", transform = unnamed.TaskDispatcher(28.toByte()) as (Byte) -> CharSequence)
    }
}

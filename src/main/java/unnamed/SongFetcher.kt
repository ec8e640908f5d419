/*
 * Keeps an in-memory list of script entries (FilterItem2) and uses them to resolve playback URLs
 * and other media results for a named source. The list is filled lazily from the ScriptListSource
 * on the first call that needs it, under loadLock, while entryLock guards every read and change of
 * the list; callers copy the list under the lock and work on the copy. Each add, replace or
 * removal bumps a version counter that, with the preferred IDs and the source order, forms a cache
 * key. Resolution walks entries in preferred-then-ordered tiers and qualities from the requested
 * one downward, gathering per-script failure text for the thrown ResolveFailure.
 */
package unnamed

import com.dokar.quickjs.QuickJsException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The two flows are read with first() each time they are needed, so every call sees their value at
 * that moment rather than one captured at construction.
 */
class SongFetcher(
    val runtime: ResourceLoader,
    val session: ScriptSession,
    val logger: ScriptListSource,
    suggestionLoader: Flow<Set<String>>,
    gateSource: Flow<List<String>>
) {
    /**
     * Set only after a full load; refreshSources checks it both outside and inside loadLock so
     * concurrent first callers load the scripts once.
     */
    var initialized = false
    val preferredIds: Flow<Set<String>> = suggestionLoader
    val sourceOrder: Flow<List<String>> = gateSource
    /**
     * entryLock guards entries and loadLock serialises loading; where both are held, loadLock is
     * always taken first (refreshSources via putEntry, and updateEntries).
     */
    val entryLock = Mutex()
    val loadLock = Mutex()
    /**
     * putEntry and updateEntries keep at most one entry per id; new entries have no instance until
     * prepare runs.
     */
    val entries = ArrayList<FilterItem2>()
    /**
     * Starts at 0 and only ever increments; buildCacheKey reads it so any change to the entry list
     * yields a new key.
     */
    val version = MutableStateFlow(0L)

    fun bumpVersion() {
        version.update { it + 1 }
    }

    /**
     * A load failure other than cancellation yields an empty list and still sets initialized, so
     * later calls here do not retry; updateEntries is the path that reloads.
     */
    suspend fun refreshSources() {
        if (initialized) {
            return
        }
        loadLock.withLock {
            if (initialized) {
                return
            }
            val scripts = runCatching { logger.loadScripts() }.getOrElse {
                // Cancellation is rethrown so a cancelled caller stops instead of being treated as
                // having no scripts.
                if (it is CancellationException) throw it
                emptyList()
            }
            // Each script goes through putEntry, so the version is bumped once per loaded script.
            for ((id, script) in scripts) {
                putEntry(id, script)
            }
            initialized = true
        }
    }

    /**
     * Prepares every entry of the copy concurrently with a 15000 ms limit and ignores the Boolean
     * results; entries added after the copy is taken are not included.
     */
    suspend fun snapshotEntries(): List<FilterItem2> {
        refreshSources()
        val snapshot = entryLock.withLock {
            entries.toList()
        }
        coroutineScope {
            snapshot.map { async { it.prepare(runtime, session, 15000L) } }.awaitAll()
        }
        return snapshot
    }

    /**
     * Returns the union of qualities declared by every script whose info for this source supports
     * MUSIC_URL, dropping keys fromKey cannot map; null when there are no entries, any entry has
     * no instance, no script supports the action, or no key maps.
     */
    suspend fun findMusicSources(source: String): Set<AudioQuality>? {
        refreshSources()
        val snap = entryLock.withLock {
            entries.toList()
        }
        // Only answer once every script has a running instance.
        if (snap.isEmpty() || !snap.all { it.instance != null }) {
            return null
        }

        val playSources = snap.mapNotNull { it.instance?.info?.sources?.get(source) }
        val validSource = playSources.filter { it.supportsAction(MediaKind.MUSIC_URL) }
        if (validSource.isNotEmpty()) {
            val qualities = validSource.flatMap { it.qualitys }
                .mapNotNull { AudioQuality.fromKey(it) }
                .toSet()
            if (qualities.isNotEmpty()) {
                return qualities
            }
        }
        return null
    }

    /**
     * Preferred IDs are sorted so set iteration order cannot change the key, while the source
     * order is kept as is because order matters; version 3, preferred {b, a} and order [x, y] give
     * "3:a,b:x,y".
     */
    suspend fun buildCacheKey(): String {
        val preferredSig = (preferredIds.first() as Set<String>).sorted().joinToString(",")
        val currentVersion = version.value
        val orderSig = (sourceOrder.first() as List<String>).joinToString(",")
        return "$currentVersion:$preferredSig:$orderSig"
    }

    /**
     * Reloads all scripts: entries whose id is gone or whose script text changed get their
     * instance closed and are dropped, then any id without an entry is appended fresh, so a
     * changed script is replaced while unchanged entries keep their running instance. Errors from
     * loadScripts propagate and leave the list untouched; the version is bumped even if nothing
     * changed.
     */
    suspend fun updateEntries() {
        loadLock.withLock {
            val scripts = logger.loadScripts()
            entryLock.withLock {
                val scriptsById = scripts.toMap()
                val stale = entries.filter { scriptsById[it.id] != it.script }
                for (entry in stale) {
                    // Close errors are swallowed so one faulty instance cannot stop cleanup of the
                    // others.
                    try {
                        entry.instance?.close()
                    } catch (e: Throwable) {
                    }
                    entry.instance = null
                }
                entries.removeAll { scriptsById[it.id] != it.script }
                for ((id, script) in scripts) {
                    if (entries.none { it.id == id }) {
                        entries.add(FilterItem2(id, script))
                    }
                }
            }
            bumpVersion()
            initialized = true
        }
    }

    /**
     * Closes and removes any entry with the same id, then appends the new one at the end without
     * preparing it.
     */
    suspend fun putEntry(id: String, script: String) =
        entryLock.withLock {
            val replaced = entries.filter { it.id == id }
            for (entry in replaced) {
                try {
                    entry.instance?.close()
                } catch (e: Throwable) {
                }
                entry.instance = null
            }
            entries.removeAll { it.id == id }
            entries.add(FilterItem2(id, script))
            bumpVersion()
        }

    /**
     * Works in two phases: all candidates are prepared concurrently and each one's usable
     * qualities are collected, then quality groups are tried one after another with every engine
     * in a group queried concurrently.
     */
    suspend fun resolveUrl(
        candidates: List<FilterItem2>,
        source: String,
        musicInfo: String,
        quality: AudioQuality?,
        accept: suspend (String) -> Boolean,
        strictQuality: Boolean
    ): LxMusicUrl {
        if (candidates.isEmpty()) {
            throw ResolveFailure("未导入任何音源脚本。", null)
        }
        val failures = mutableListOf<String>()
        // Only the concurrent tasks of the second phase need this lock; the first phase appends to
        // failures sequentially.
        val failuresLock = Mutex()
        val attempts = mutableListOf<Triple<AudioQuality, ScriptEngine, String>>()

        val ready = coroutineScope {
            candidates.map { async { it.prepare(runtime, session, 15000L) } }.awaitAll()
        }

        // awaitAll keeps input order, so zip pairs each candidate with its own prepare result.
        for ((candidate, loaded) in candidates.zip(ready)) {
            if (!loaded) {
                failures.add("${candidate.meta().name ?: candidate.id}: ${candidate.error}")
                continue
            }
            val engine = candidate.instance ?: continue
            val sourceInfo = engine.info?.sources?.get(source) ?: continue
            val qualitys = sourceInfo.qualitys
            if (!sourceInfo.supportsAction(MediaKind.MUSIC_URL)) {
                continue
            }
            // Qualities tried are the fallback tiers that the script declares; with strictQuality
            // only the base survives, and only if declared. Example: base B with lower tiers L1
            // and L2, script declaring B and L2, non-strict, gives attempts B then L2.
            val base = quality ?: AudioQuality.DEFAULT
            val usable = fallbackQualities(base).filter {
                (!strictQuality || it == base) && qualitys.contains(it.key)
            }
            for (usableQuality in usable) {
                attempts.add(Triple(usableQuality, engine, candidate.meta().name ?: candidate.id))
            }
            // Local sources that declare no qualities are asked directly.
            if (source == "local" && qualitys.isEmpty()) {
                try {
                    val result = engine.resolveMusicUrl(source, null, musicInfo)
                    if (accept(result.url)) {
                        return LxMusicUrl(result.url, result.quality, candidate.meta().name ?: candidate.id)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failures.add("${candidate.meta().name ?: candidate.id}: ${e.message}")
                }
            }
        }

        // Groups are tried in AudioQuality declaration order, each group holding every engine that
        // declared that quality.
        val groups = attempts.groupBy { it.first }
            .toList()
            .sortedWith(compareBy { it.first.ordinal })
        for ((_, group) in groups) {
            // The scope waits for every engine in the group, and the first non-null result in
            // candidate order wins rather than the fastest.
            val result = coroutineScope {
                group.map { (groupQuality, engine, name) ->
                    async {
                        try {
                            val url = engine.resolveMusicUrl(source, groupQuality, musicInfo)
                            if (accept(url.url)) LxMusicUrl(url.url, url.quality, name) else null
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failuresLock.withLock {
                                failures.add("$name: ${e.message}")
                            }
                            null
                        }
                    }
                }.awaitAll().filterNotNull().firstOrNull()
            }
            if (result != null) {
                return result
            }
        }

        // The message names the source and appends every recorded failure, from both prepare and
        // resolution.
        val message = buildString {
            append("无法为源 '")
            append(source)
            append("' 解析播放地址。")

            if (failures.isNotEmpty()) {
                append("已尝试：")
                append(failures.joinToString("；"))
            }
        }
        throw ResolveFailure(message, null)
    }

    suspend fun resolvePlayback(
        source: String,
        musicInfo: String,
        quality: AudioQuality?,
        userTriggered: Boolean,
        accept: suspend (String) -> Boolean,
        strictQuality: Boolean
    ): LxMusicUrl {
        refreshSources()
        val order = sourceOrder.first() as List<String>
        // indexOf gives -1 for ids missing from the order, so those sort before listed ones while
        // keeping their relative order.
        val sorted = entryLock.withLock {
            entries.sortedWith(compareBy { order.indexOf(it.id) })
        }
        val preferred = preferredIds.first() as Set<String>
        val preferredEntries = mutableListOf<FilterItem2>()
        val otherEntries = mutableListOf<FilterItem2>()
        for (entry in sorted) {
            if (preferred.contains(entry.id)) {
                preferredEntries.add(entry)
            } else {
                otherEntries.add(entry)
            }
        }
        // With no preferred scripts and no order, a single resolveUrl call over all entries keeps
        // the caller's strictQuality.
        if (preferredEntries.isEmpty() && order.isEmpty()) {
            return resolveUrl(sorted, source, musicInfo, quality, accept, strictQuality)
        }

        val base = quality ?: AudioQuality.DEFAULT
        // The quality loop is outermost, so each tier is tried across all groups before dropping
        // to a lower tier; resolveUrl is called strict so each pass asks for exactly one quality.
        val qualities = if (strictQuality) listOf(base) else fallbackQualities(base)
        val failures = mutableListOf<String>()
        for (currentQuality in qualities) {
            // Preferred scripts are tried together first; with an explicit order the rest go one by one.
            val groups: List<List<FilterItem2>> = if (order.isEmpty()) {
                listOf(preferredEntries, otherEntries)
            } else {
                listOf<List<FilterItem2>>(preferredEntries) + otherEntries.map { listOf(it) }
            }
            for ((index, group) in groups.withIndex()) {
                if (group.isEmpty()) {
                    continue
                }
                try {
                    val result = when {
                        // min(15000L, 6000L) is 6000 ms for the preferred group and the ordered
                        // branch allows 2000 ms per entry; a timeout yields null and moves on
                        // without recording a failure, while the unordered other group has no time
                        // limit.
                        index == 0 -> withTimeoutOrNull(min(15000L, 6000L)) {
                            resolveUrl(group, source, musicInfo, currentQuality, accept, true)
                        }
                        order.isNotEmpty() -> withTimeoutOrNull(min(15000L, 2000L)) {
                            resolveUrl(group, source, musicInfo, currentQuality, accept, true)
                        }
                        else -> resolveUrl(group, source, musicInfo, currentQuality, accept, true)
                    }
                    if (result != null) {
                        return result
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failures.add(e.message ?: "")
                }
            }
        }
        // Reached only after every quality and group failed or timed out; the collected
        // ResolveFailure messages are appended.
        throw ResolveFailure("首选及后备音源均无法解析播放地址。" + failures.joinToString("；"), null)
    }

    /**
     * Generic counterpart for any action: candidates are sorted preferred first (false sorts
     * before true), then by order index, and are tried one at a time. Preferred scripts get 6000
     * ms for prepare and 6000 ms for fetcher; a null result or timeout moves on to the next
     * candidate.
     */
    suspend fun <T : Any> getPlaybackUrl(
        source: String,
        action: MediaKind,
        label: String,
        fetcher: suspend (ScriptEngine) -> T?
    ): T {
        refreshSources()
        val preferred = preferredIds.first() as Set<String>
        val order = sourceOrder.first() as List<String>
        val candidates = entryLock.withLock {
            entries.sortedWith(
                compareBy<FilterItem2> { !preferred.contains(it.id) }.thenBy { order.indexOf(it.id) }
            )
        }
        if (candidates.isEmpty()) {
            throw ResolveFailure("未导入任何音源脚本。", null)
        }

        val failures = mutableListOf<String>()
        for (candidate in candidates) {
            val isPreferred = preferred.contains(candidate.id)
            // A timeout gives null, which is not true, so the candidate is recorded with its error
            // and skipped.
            val ready = if (isPreferred) {
                withTimeoutOrNull(min(15000L, 6000L)) {
                    candidate.prepare(runtime, session, 15000L)
                } == true
            } else {
                candidate.prepare(runtime, session, 15000L)
            }
            if (!ready) {
                failures.add("${candidate.meta().name ?: candidate.id}: ${candidate.error}")
                continue
            }
            val engine = candidate.instance ?: continue
            val sourceInfo = engine.info?.sources?.get(source) ?: continue
            if (!sourceInfo.supportsAction(action)) {
                continue
            }
            try {
                val result = if (isPreferred) {
                    withTimeoutOrNull(min(15000L, 6000L)) { fetcher(engine) }
                } else {
                    fetcher(engine)
                }
                if (result != null) {
                    return result
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failures.add("${candidate.meta().name ?: candidate.id}: ${e.message}")
            }
        }

        val message = buildString {
            append("无法为源 '")
            append(source)
            append("' 获取")
            append(label)
            append("。")

            if (failures.isNotEmpty()) {
                append("已尝试：")
                append(failures.joinToString("；"))
            }
        }
        throw ResolveFailure(message, null)
    }

    suspend fun getEntries(): List<FilterItem2> {
        refreshSources()
        return entryLock.withLock {
            entries.toList()
        }
    }

    /**
     * The parameter is compared with entry ids; the version is bumped even if no entry matched.
     */
    suspend fun removeEntry(name: String) {
        entryLock.withLock {
            val removed = entries.filter { it.id == name }
            for (entry in removed) {
                try {
                    entry.instance?.close()
                } catch (e: Throwable) {
                }
                entry.instance = null
            }
            entries.removeAll { it.id == name }
            bumpVersion()
        }
    }

    @Throws(QuickJsException::class, ScriptLoadException::class)
    suspend fun evaluateScript(script: String): ScriptInfo {
        val engine = ScriptEngine(script, runtime, session, 15000L)
        try {
            return engine.loadInfo()
        } finally {
            engine.close()
        }
    }

    /** ScriptResumeContinuation's name for [evaluateScript] (the frame declares no checked exception). */
    suspend fun load(script: String): ScriptInfo = evaluateScript(script)

    /**
     * Returns false when there are no preferred ids and true when every preferred entry already
     * has an instance, including when none matches. Otherwise it prepares the pending ones
     * concurrently and returns whether all finished within timeoutMs, regardless of the Boolean
     * each prepare returned.
     */
    suspend fun awaitPreferredReady(timeoutMs: Long): Boolean {
        refreshSources()
        val preferred = preferredIds.first() as Set<String>
        if (preferred.isEmpty()) {
            return false
        }
        val pending = entryLock.withLock {
            entries.filter { preferred.contains(it.id) && it.instance == null }
        }
        if (pending.isEmpty()) {
            return true
        }
        return withTimeoutOrNull(timeoutMs) {
            pending.map { async { it.prepare(runtime, session, 15000L) } }.awaitAll()
        } != null
    }

    companion object {
        /**
         * The qualities to try for a requested one: the requested quality first, then each lower
         * tier down to the lowest. Example: FLAC gives [FLAC, 320k, 192k, 128k].
         */
        @JvmStatic
        fun fallbackQualities(base: AudioQuality): List<AudioQuality> =
            AudioQuality.entries.filter { it.level <= base.level }.sortedByDescending { it.level }

        /** The order in which qualities are tried for a track (see fallbackQualities). */
        @JvmStatic
        fun candidates(base: AudioQuality): List<AudioQuality> = fallbackQualities(base)
    }
}

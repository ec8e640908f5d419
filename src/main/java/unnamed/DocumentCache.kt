/*
 * Looks up, merges and caches lyrics per key. It keeps an in-memory map of entries, a map of
 * parsed documents, a per-key backoff deadline, and one JSON file per key. fetch tries the
 * caller's local text, then the stored file, then a local lookup, then every source at once under
 * a timeout. Each candidate goes through the nested resolve, which loads it with loadDocument,
 * merges it with the best result so far under a mutex, publishes it to the task state and persists
 * it through store. invalidate cancels a key's job and drops its in-memory state and its file.
 */
package unnamed

import unnamed.RawPair as Pair
import unnamed.CachedLyricsResult as LyricsResult
import unnamed.LyricsLookupRequest as LyricsRequest
import unnamed.LyricsSearchSource as LyricsSource
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.sync.Semaphore

/**
 * Several coroutines can call resolve inside one fetch at once, so the shared maps below are
 * guarded by synchronized blocks or mutexes.
 */
class DocumentCache(
    private val settings: MetadataSource,
    private val sources: List<LyricsSource>,
    private val cacheDir: () -> File,
    private val config: LyricsConfig,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Every timestamp and deadline in this class is read through this one lambda, in epoch
     * milliseconds.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val mutex = Mutex()
    /**
     * Read and modified only under mutex, in invalidate.
     */
    private val jobsByKey = LinkedHashMap<String, LyricsTask>()
    /**
     * Maps a key to an id; invalidate falls back to the key itself when no mapping exists.
     */
    private val idByKey = LinkedHashMap<String, String>()
    /**
     * Holds at most 64 entries in insertion order; store moves a key to the end, so eviction drops
     * the least recently stored one. The lock on this map also guards expiryById.
     */
    private val entries = LinkedHashMap<String, LyricsEntry>()
    /**
     * Memo of entry key to the entry and its finished document, used by loadDocument; capped at 64
     * under its own lock.
     */
    private val snapshots = LinkedHashMap<String, Pair>()
    /**
     * Deadline per key before which fetch skips the network search when nothing was found; written
     * as clock() + 30000.
     */
    private val expiryById = LinkedHashMap<String, Long>()
    private val json = Json { ignoreUnknownKeys = true }
    private val fileLock = Semaphore(2)

    /**
     * The name is the hex SHA-256 of the UTF-8 key: 32 bytes become 64 two-digit lowercase hex
     * characters plus ".json". cacheDir is evaluated on every call.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun fileFor(key: String): File {
        val hash = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        val name = hash.joinToString("") { "%02x".format(it) }
        return File(cacheDir(), "$name.json")
    }

    /**
     * Only each line's start time and text feed the hash, so romanization and translations never
     * change it. fetch stamps this hash on stored entries, and loadDocument compares it before
     * restoring saved translations.
     */
    fun hashKey(doc: LyricsDocument): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val lines = doc.lines.map { listOf(it.start.toString(), it.text) }
        val str = json.encodeToString(ListSerializer(ListSerializer(String.serializer())), lines)
        val hash = digest.digest(str.toByteArray(Charsets.UTF_8))
        return hash.joinToString("") { "%02x".format(it) }
    }

    /**
     * Cancels any running job under mutex, then removes the entry, its backoff deadline and its
     * memoized document, and deletes its file on the IO dispatcher.
     */
    suspend fun invalidate(key: String) {
        val id = mutex.withLock {
            val id = idByKey[key] ?: key
            if (id != null) {
                jobsByKey.remove(id)?.job?.cancel()
            }
            id
        } ?: return
        synchronized(entries) {
            entries.remove(id)
            expiryById.remove(id)
        }
        synchronized(snapshots) {
            snapshots.remove(id)
        }
        withContext(Dispatchers.IO) {
            fileFor(id).delete()
        }
    }

    /**
     * Runs the whole lookup for one key and publishes every improvement to task.state. Whatever
     * path it takes, including an early return or an exception, the finally block clears
     * isLoading.
     */
    suspend fun fetch(
        request: LyricsRequest,
        key: String,
        options: SearchOptions,
        task: LyricsTask,
        localLyrics: String?,
    ) {
        // Lets each published result report how long it took since the fetch began.
        val startedAt = clock()
        // These two hold the best result so far. They are written only inside resolve while
        // holding mergeMutex, because sources resolve concurrently.
        var bestEntry: LyricsEntry? = null
        var bestDocument: LyricsDocument? = null
        val mergeMutex = Mutex()
        // A synchronized set, because the launched source searches add to it concurrently.
        val finishedSources: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

        // Returns true when nothing has been published yet, or when translation coverage is under
        // 0.8. It also returns true when a line matches textPattern (but not skipPattern, after
        // trimming) and the translation source has priority under 4.
        fun isUnreliable(): Boolean {
            val result = task.state.value.result ?: return true
            val doc = result.document
            if (TranslationMatcher.coverage(doc) < 0.8) return true
            val needsTranslation = doc.lines.any {
                TranslationMatcher.textPattern.containsMatchIn(it.text) &&
                    !TranslationMatcher.skipPattern.containsMatchIn(it.text.trim())
            }
            if (needsTranslation) {
                return TranslationMatcher.priority(result.translationSource) < 4
            }
            return false
        }

        // Returns true while there is no result; otherwise it returns whatever needsAlignment
        // reports for the current document and romanization source.
        fun isUsable(): Boolean {
            val result = task.state.value.result ?: return true
            return LyricsMatcher.needsAlignment(result.document, result.romanizationSource)
        }

        // Precise timing outweighs everything else. A document with a precise line that has words,
        // quality ordinal 2, mismatch ratio 0.25 and the preferred source scores 1000 + 25 + 10 +
        // 4 = 1039. The "local" check comes first, so local always gets 3.
        fun score(doc: LyricsDocument, source: String): Int {
            val hasPrecise = doc.lines.any { it.type == LyricType.Precise && it.words.isNotEmpty() }
            val preciseScore = (if (hasPrecise) 1000 else 0) + (LyricsMatcher.calcMismatchRatio(doc) * 100.0).toInt()
            val typeScore = doc.quality.ordinal * 5 + preciseScore
            val sourceScore = when {
                source == "local" -> 3
                source == request.preferredSource?.code -> 4
                source == "script" -> 0
                else -> 2
            }
            return typeScore + sourceScore
        }

        // Load failures and empty documents yield null, but cancellation is rethrown. The loaded
        // document is returned even when the merge below rejects it.
        suspend fun resolve(entry: LyricsEntry, needsBetterLyrics: Boolean = false): LyricsDocument? {
            val loaded = try {
                loadDocument(entry)?.takeUnless { it.lines.isEmpty() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            } ?: return null
            mergeMutex.withLock {
                val current = bestDocument
                val provider = entry.provider
                // Only entries of version 3 or later carry a meaningful romanization source; older
                // ones fall back to the provider.
                val romanSource = entry.romanizationSource?.takeIf { entry.version >= 3 } ?: provider
                var romanized = RomanizedLyrics(loaded, romanSource)
                // Without a recorded translation source, the provider counts as one if any line
                // already has a translation.
                val translationSource = entry.translationSource
                    ?: if (loaded.lines.any { TranslationMatcher.hasTranslation(it.text, it.translation) }) provider else null
                var translated = TranslatedLyrics(loaded, translationSource)
                val target: LyricsEntry
                if (current != null) {
                    val best = bestEntry!!
                    val currentProvider = best.provider
                    val currentTranslationSource = best.translationSource
                        ?: if (current.lines.any { TranslationMatcher.hasTranslation(it.text, it.translation) }) currentProvider else null
                    val currentRomanSource = best.romanizationSource ?: currentProvider
                    // The current lyrics are kept when the newcomer scores no higher and
                    // prefersNew is false. There is one exception when needsBetterLyrics is false:
                    // if the best entry was already fetched from the same provider and the
                    // newcomer's mismatch ratio is not lower, it goes to the replace branch
                    // instead.
                    if (score(loaded, provider) <= score(current, currentProvider) &&
                        (needsBetterLyrics || !(best.fetchedAt > 0L && currentProvider == provider &&
                            LyricsMatcher.calcMismatchRatio(loaded) >= LyricsMatcher.calcMismatchRatio(current))) &&
                        !LyricsMatcher.prefersNew(current, loaded, currentRomanSource, romanized.source, entry.trusted)
                    ) {
                        // Keep the current lyrics and only merge the new annotations into them.
                        val kept = LyricsMatcher.merge(current, loaded, currentRomanSource, romanSource)
                        // Translations are merged after romanization, so they land on the document
                        // that already has the merged romanization.
                        translated = TranslationMatcher.merge(kept.document, loaded, currentTranslationSource, translationSource)
                        romanized = kept.copy(document = translated.document)
                        target = best
                    } else {
                        // Synced lyrics from a different, untrusted provider that cannot be
                        // aligned with the current ones at 0.45 are discarded outright.
                        if (provider != currentProvider && LyricsMatcher.isSynced(current) && LyricsMatcher.isSynced(loaded) &&
                            !entry.trusted && LyricsMatcher.align(current, loaded, 0.45) == null
                        ) {
                            return@withLock
                        }
                        // In the replace branch, the old annotations are merged into the new
                        // lyrics instead of the other way round.
                        val replaced = LyricsMatcher.merge(loaded, current, romanSource, currentRomanSource)
                        val replacedTranslation = TranslationMatcher.merge(replaced.document, current, translationSource, currentTranslationSource)
                        val candidate = replaced.copy(document = replacedTranslation.document)
                        // Because && binds tighter than ||, the candidate is rejected in any of
                        // three cases. The first is when current synced lyrics have mismatch ratio
                        // at least 0.8 and the candidate's source has lower priority. The second
                        // is when the candidate's mismatch ratio is more than 0.05 below the
                        // current synced lyrics'. The third is when translation coverage drops by
                        // more than 0.05, for example 0.8 + 0.05 < 0.9.
                        if (LyricsMatcher.isSynced(current) && LyricsMatcher.calcMismatchRatio(current) >= 0.8 &&
                            LyricsMatcher.sourcePriority(candidate.source) < LyricsMatcher.sourcePriority(currentRomanSource) ||
                            LyricsMatcher.isSynced(current) &&
                            LyricsMatcher.calcMismatchRatio(candidate.document) + 0.05 < LyricsMatcher.calcMismatchRatio(current) ||
                            TranslationMatcher.coverage(candidate.document) + 0.05 < TranslationMatcher.coverage(current)
                        ) {
                            return@withLock
                        }
                        romanized = candidate
                        translated = replacedTranslation
                        target = entry
                    }
                    // Nothing changed, so it neither republishes nor rewrites the file.
                    if (romanized.document == current && target.provider == currentProvider &&
                        romanized.source == currentRomanSource && translated.source == currentTranslationSource
                    ) {
                        return@withLock
                    }
                } else {
                    target = entry
                }
                val hash = hashKey(romanized.document)
                // Only lines carrying romanization or translation are stored, each with its
                // original index so loadDocument can put it back.
                val storedLines = romanized.document.lines.mapIndexedNotNull { index, line ->
                    if (line.romanization.isNullOrBlank() && line.translation.isNullOrBlank()) {
                        null
                    } else {
                        StoredLine(
                            index,
                            line.start,
                            line.text,
                            line.romanization,
                            line.translation,
                            line.translationWords.map { StoredWord(text = it.text, end = it.end, start = it.start) },
                        )
                    }
                }
                // Version 5 together with the hash is what lets loadDocument restore saved
                // translations later.
                val updated = target.copy(
                    version = 5,
                    romanizationSource = romanized.source,
                    lines = storedLines,
                    translationSource = translated.source,
                    hash = hash,
                )
                bestEntry = updated
                bestDocument = romanized.document
                task.state.value = LyricsState(
                    LyricsResult(
                        romanized.document,
                        updated.provider,
                        needsBetterLyrics,
                        clock() - startedAt,
                        romanized.source,
                        translated.source,
                    )
                )
                // needsBetterLyrics is true only when resolving the entry just read from disk, so
                // it is not written back unchanged.
                if (!needsBetterLyrics) {
                    store(updated)
                }
            }
            return loaded
        }

        try {
            // Caller-supplied local text is tried first; blank text is ignored.
            if (localLyrics != null) {
                val text = localLyrics.takeUnless { it.isBlank() }
                if (text != null) {
                    resolve(LyricsEntry(key = key, payload = text, provider = "local", createdAt = clock()))
                }
            }

            // A file that cannot be read or parsed is treated as absent.
            val stored = withContext(Dispatchers.IO) {
                fileFor(key).takeIf { it.exists() }?.let {
                    try {
                        json.decodeFromString(LyricsEntry.serializer(), it.readText())
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            if (stored != null) {
                resolve(stored, true)
                // The fresh window is 5 minutes while isUsable holds, and 6 hours otherwise.
                val freshWindow = if (isUsable()) 300000L else 21600000L
                // The range check rejects negative ages, so a timestamp in the future never counts
                // as fresh. A retryAt still in the future also counts as recent.
                val recentlyFetched = stored.fetchedAt > 0L && (clock() - stored.fetchedAt) in 0L..freshWindow ||
                    stored.retryAt > clock()
                val unreliable = isUnreliable()
                // Reliable translations stay fresh for 6 hours from creation. Unreliable ones stay
                // fresh for 5 minutes after the core sources completed, or until
                // translationRetryAt passes.
                val translationFresh = if (!unreliable) {
                    stored.createdAt > 0L && (clock() - stored.createdAt) in 0L..21600000L
                } else {
                    stored.completedAt > 0L && (clock() - stored.completedAt) in 0L..300000L ||
                        stored.translationRetryAt > clock()
                }
                // Stops here when a current-format cached result exists and both checks are fresh.
                if (bestEntry != null && stored.version >= 5 && recentlyFetched && translationFresh) {
                    return
                }
            }

            try {
                // The local lookup gets 400 ms; a timeout yields null, and other failures are
                // swallowed below.
                val text = withTimeoutOrNull(400L) { settings.findLocalLyrics(request) }?.takeUnless { it.isBlank() }
                if (text != null) {
                    resolve(LyricsEntry(key = key, payload = text, provider = "local", createdAt = clock()))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Local lookup is best effort.
            }

            // The backoff applies only when nothing at all has been found for this key.
            if (bestEntry == null) {
                val blocked = synchronized(entries) {
                    val until = expiryById[key] ?: 0L
                    until > clock()
                }
                if (blocked) return
            }

            // withTimeoutOrNull waits for all launched searches, and cancels them together after
            // 12 seconds. A source is recorded as finished when its search returns or throws, but
            // not when it is cancelled.
            withTimeoutOrNull(12000L) {
                for (source in sources) {
                    launch {
                        try {
                            source.search(request, options, key)?.let { resolve(it) }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                        }
                        finishedSources.add(source.id.code)
                    }
                }
            }

            val entry = bestEntry
            // Keeps at most 64 deadlines, evicting the oldest inserted.
            if (entry == null) {
                // Back off for 30 seconds after a fetch that produced nothing.
                synchronized(entries) {
                    expiryById[key] = clock() + 30000L
                    while (expiryById.size > 64) {
                        expiryById.remove(expiryById.keys.first())
                    }
                }
                return
            }

            // Covers the WY and TX providers that appear among sources; coreDone requires all of
            // them to have finished.
            val coreProviders = sources
                .filter { listOf(LyricsProvider.WY, LyricsProvider.TX).contains(it.id) }
                .map { it.id.code }
            val coreDone = coreProviders.isNotEmpty() && finishedSources.containsAll(coreProviders)
            var complete = true
            // While isUsable holds and "wy" did not finish, the fetch counts as incomplete. It
            // then keeps the old fetchedAt and retries after 30 seconds.
            if (isUsable() && !finishedSources.contains("wy")) {
                complete = false
            }
            val fetchedAt = if (complete) clock() else entry.fetchedAt
            val retryAt = if (!complete) clock() + 30000L else 0L
            val updated = entry.copy(
                fetchedAt = fetchedAt,
                version = 5,
                completedAt = if (coreDone) clock() else entry.completedAt,
                translationRetryAt = if (isUnreliable() && !coreDone) clock() + 30000L else 0L,
                retryAt = retryAt,
            )
            store(updated)
        } finally {
            task.state.value = task.state.value.copy(isLoading = false)
        }
    }

    /**
     * Returns the memoized document only when the cached entry equals this one. Any change to the
     * entry forces a fresh parse or fetch.
     */
    suspend fun loadDocument(entry: LyricsEntry): LyricsDocument? {
        synchronized(snapshots) {
            val cached = snapshots[entry.key]
            if (cached != null && cached.entry == entry) {
                return cached.document
            }
        }
        val provider = entry.provider
        val fetched = if (provider == "script") {
            withContext(Dispatchers.Default) { LyricsParser.parseScript(entry) }
        } else if (provider == "local") {
            withContext(Dispatchers.Default) { LyricsParser.parseLocal(entry) }
        } else {
            // first throws when no format or provider matches; resolve catches that as a failed
            // load.
            val format = LyricsFormat.entries.first { it.key == entry.format }
            val source = LyricsProvider.entries.first { it.code == provider }
            val query = LyricsQuery(
                id = entry.payload,
                format = format,
                provider = source,
                songId = entry.songId,
                songName = entry.songName,
                artist = entry.artist,
                album = entry.album,
            )
            withContext(Dispatchers.Default) { LyricsApi.fetch(query) }
        }
        var document = fetched ?: return null
        // Romanization is kept only from "wy" and "local"; every other provider's line and word
        // romanization is cleared.
        if (provider != "wy" && provider != "local") {
            document = LyricsDocument.copy(document, document.lines.map { line ->
                line.copy(romanization = null, words = line.words.map { it.copy(romanization = emptyList()) })
            }, null, 14)
        }
        // Drops a translation whose normalized form equals the normalized line text.
        val normalized = LyricsDocument.copy(document, document.lines.map { line ->
            val translation = line.translation
            if (translation != null && !translation.isBlank() &&
                TranslationMatcher.normalize(line.text) == TranslationMatcher.normalize(translation)
            ) {
                line.copy(translation = null, translationWords = emptyList())
            } else {
                line
            }
        }, null, 14)
        // Saved annotations return to a line only when its index, start time and text all still
        // match.
        val storedLines = entry.lines.associateBy { it.index }
        val restoreTranslations = entry.version >= 5 && entry.hash == hashKey(normalized)
        val restored = normalized.lines.mapIndexed { index, line ->
            val stored = storedLines[index]
            if (stored != null && stored.start == line.start && stored.text == line.text) {
                // Saved romanization is restored only for version 3 or later entries whose
                // romanization source is "wy" or "local".
                val withRomanization = if (entry.version >= 3 && listOf("wy", "local").contains(entry.romanizationSource)) {
                    line.copy(romanization = stored.romanization)
                } else {
                    line
                }
                // Saved translations need a matching hash, a source with priority above 0, and a
                // translation that hasTranslation accepts.
                if (restoreTranslations && TranslationMatcher.priority(entry.translationSource) > 0 &&
                    TranslationMatcher.hasTranslation(line.text, stored.translation)
                ) {
                    withRomanization.copy(
                        translation = stored.translation,
                        translationWords = stored.translationWords.map {
                            LyricWord(start = it.start, text = it.text, end = it.end)
                        },
                    )
                } else {
                    withRomanization
                }
            } else {
                line
            }
        }
        val result = LyricsDocument.copy(normalized, restored, null, 14)
        // Removing before inserting moves the key to the end, so eviction past 64 drops the least
        // recently loaded document.
        synchronized(snapshots) {
            snapshots.remove(entry.key)
            snapshots[entry.key] = Pair(entry, result)
            while (snapshots.size > 64) {
                snapshots.remove(snapshots.keys.first())
            }
        }
        return result
    }

    /**
     * Storing also clears the key's backoff deadline. An entry evicted from the map keeps its file
     * on disk.
     */
    suspend fun store(entry: LyricsEntry) {
        synchronized(entries) {
            entries.remove(entry.key)
            entries[entry.key] = entry
            expiryById.remove(entry.key)
            while (entries.size > 64) {
                entries.remove(entries.keys.first())
            }
        }
        withContext(Dispatchers.IO) {
            fileFor(entry.key).writeText(json.encodeToString(LyricsEntry.serializer(), entry))
        }
    }
}

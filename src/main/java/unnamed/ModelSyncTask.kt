/*
 * Runs one of three suspend jobs, chosen by which constructor built the object and recorded in
 * kind. Mode 0 fetches a model list from an AI service and writes progress, errors and results
 * into Compose states. Mode 1 resumes or enqueues downloads for scanned songs, guarded by the
 * repository's batch lock and flag. Mode 2 runs one sync call under a shared mutex with a
 * five-second timeout. Callers construct the object, then invoke it with a scope; invoke passes
 * control to invokeSuspend, which branches on kind.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class ModelSyncTask : suspend (CoroutineScope) -> Unit {
    /**
     * 0, 1 or 2, fixed by the constructor; invokeSuspend treats any value other than 0 or 1 as the
     * sync mode.
     */
    private val kind: Byte

    /**
     * Fields down to preferences are set only by the first constructor; in the other modes they
     * stay uninitialized, and reading one would throw UninitializedPropertyAccessException.
     */
    private lateinit var keyStore: CredentialRepository
    private lateinit var loadingState: MutableState<Boolean>
    private lateinit var errorState: MutableState<String?>
    private lateinit var serviceAddressState: MutableState<String>
    private lateinit var apiKeyState: MutableState<String>
    private lateinit var settings: AiChatClient
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var modelsState: MutableState<List<String>>
    private lateinit var selectedModelState: MutableState<String>
    private lateinit var preferences: SongRepositoryImpl

    /**
     * Set only by the second constructor and read only by downloadPendingSongs.
     */
    private lateinit var viewModel: LibraryRepository
    private lateinit var preferredQuality: String
    private lateinit var items: ArrayList<SongScanItem>

    /**
     * Set only by the third constructor and read only by the sync branch.
     */
    private lateinit var mutex: Mutex
    private lateinit var entries: List<*>
    private lateinit var target: SyncTarget
    private lateinit var source: SyncSource
    private lateinit var config: SyncConfig
    private lateinit var cache: LinkedHashMap<*, *>

    constructor(
        keyStore: CredentialRepository,
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        serviceAddressState: MutableState<String>,
        apiKeyState: MutableState<String>,
        settings: AiChatClient,
        coroutineScope: CoroutineScope,
        modelsState: MutableState<List<String>>,
        selectedModelState: MutableState<String>,
        preferences: SongRepositoryImpl,
    ) {
        kind = 0
        this.keyStore = keyStore
        this.loadingState = loadingState
        this.errorState = errorState
        this.serviceAddressState = serviceAddressState
        this.apiKeyState = apiKeyState
        this.settings = settings
        this.coroutineScope = coroutineScope
        this.modelsState = modelsState
        this.selectedModelState = selectedModelState
        this.preferences = preferences
    }

    constructor(viewModel: LibraryRepository, preferredQuality: String, items: ArrayList<SongScanItem>) {
        kind = 1
        this.viewModel = viewModel
        this.preferredQuality = preferredQuality
        this.items = items
    }

    constructor(
        source: SyncSource,
        target: SyncTarget,
        config: SyncConfig,
        mutex: Mutex,
        cache: LinkedHashMap<*, *>,
        entries: List<*>,
    ) {
        kind = 2
        this.source = source
        this.target = target
        this.config = config
        this.mutex = mutex
        this.cache = cache
        this.entries = entries
    }

    private suspend fun downloadPendingSongs() {
        val storage = this.viewModel.store
        val flag = this.viewModel.batchDownloading
        val lock = this.viewModel.batchLock
        // If another batch holds the lock, this returns at once without touching the flag, so the
        // finally block never unlocks a lock it does not own.
        if (!lock.tryLock()) {
            return
        }
        flag.value = true
        try {
            // The reads of storage below start only after initialLoad has completed.
            viewModel.initialLoad.await()
            // preferredQuality is used only when AudioQuality.fromKey recognises it; otherwise the
            // first value of the stored quality preference is used.
            val quality = preferredQuality.takeIf { AudioQuality.fromKey(it) != null }
                ?: viewModel.preferences.quality().first()

            // Only songs with a parsable link, each once.
            val deduped = ArrayList<SongScanItem>()
            for (item in items) {
                if (MusicUtils.parseMuslxLink(item.link) != null) {
                    // Equality uses equals with a linear scan, keeping the first copy in input
                    // order; for example, [A, B, A] becomes [A, B].
                    if (!deduped.isEmpty()) {
                        var matched = false
                        for (d in deduped) {
                            if (d == item) {
                                matched = true
                                break
                            }
                        }
                        if (matched) continue
                    }
                    deduped.add(item)
                }
            }

            val records = storage.records.first()
            val resumed = LinkedHashSet<String>()
            for (song in deduped) {
                // Songs with no stored record are skipped; resumed collects the scan item ids, not
                // the record ids.
                val record = records.firstOrNull { it.song.toScanItem() == song } ?: continue
                val task = DownloadTask(
                    id = record.id,
                    song = record.song,
                    options = record.options,
                    url = record.url,
                )
                if (viewModel.tryResume(task)) {
                    resumed.add(song.id)
                }
            }

            val completed = storage.tasks.first().filter { it.status == DownloadStatus.COMPLETED }
            val failedResume = LinkedHashSet<String>()
            for (task in completed) {
                // Only completed tasks whose song matches a deduplicated item not resumed above
                // are retried; failures are recorded by task id.
                if (deduped.any { !resumed.contains(it.id) && it == task.song.toScanItem() }) {
                    if (!viewModel.tryResume(task)) {
                        failedResume.add(task.id)
                    }
                }
            }

            val newIds = LinkedHashSet<String>()
            // newIds starts empty and is passed into enqueueSongs; it is checked afterwards to
            // decide whether anything starts.
            storage.update { enqueueSongs(deduped, resumed, quality, newIds, failedResume) }
            if (newIds.isEmpty()) {
                Notifier.post("\u6ca1\u6709\u9700\u8981\u4e0b\u8f7d\u7684\u5728\u7ebf\u6b4c\u66f2")
            } else {
                val options = storage.options.first()
                // join waits for the started download job before the count notice is posted.
                viewModel.startDownloads(newIds, options).join()
                Notifier.post(
                    "\u5df2\u52a0\u5165\u4e0b\u8f7d\uff1a" + newIds.size
                        + " \u9996\uff0c\u53ef\u5728\u4e0b\u8f7d\u7ba1\u7406\u67e5\u770b"
                )
            }
        } catch (e: CancellationException) {
            // Cancellation propagates instead of being turned into the failure notice.
            throw e
        } catch (e2: Exception) {
            // Any other exception is swallowed after posting a notice; the finally block still
            // runs.
            Notifier.post("\u6279\u91cf\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
        } finally {
            // Runs on every path once the lock was taken, clearing the busy flag and releasing the
            // lock.
            flag.value = false
            lock.unlock()
        }
    }

    private suspend fun invokeSuspend() {
        when (kind) {
            0.toByte() -> {
                loadingState.value = true
                errorState.value = null
                val selectedServiceAddress = UrlUtils.normalizeBase(serviceAddressState.value)
                // Falls back to the saved key when none was typed in.
                val key = apiKeyState.value.trim().trim().takeIf { it.isNotEmpty() }
                    ?: AiSettingsStore.readCredential(keyStore)
                // The blank-input error also clears loading, because this early return skips the
                // final reset.
                if (selectedServiceAddress.isBlank() || key.isBlank()) {
                    errorState.value = "\u8bf7\u5148\u586b\u5199\u670d\u52a1\u5730\u5740\u4e0e API Key"
                    loadingState.value = false
                    return
                }
                // runCatching also catches CancellationException, which is why onFailure checks
                // for it explicitly.
                runCatching { settings.listModels(selectedServiceAddress, key) }.fold(
                    onSuccess = { result ->
                        modelsState.value = result
                        errorState.value = if (result.isEmpty()) {
                            "\u8be5\u670d\u52a1\u8fd4\u56de\u4e86\u7a7a\u6a21\u578b\u5217\u8868"
                        } else {
                            "\u5df2\u83b7\u53d6 ${result.size} \u4e2a\u6a21\u578b"
                        }
                        // Picks the first model when none is selected yet.
                        if (selectedModelState.value.trim().isBlank() && result.isNotEmpty()) {
                            // The save is launched on the stored scope rather than awaited, and
                            // happens only in this auto-select case.
                            selectedModelState.value = result.first()
                            coroutineScope.launch { preferences.saveModels(result) }
                        }
                    },
                    onFailure = { error ->
                        if (error is CancellationException) {
                            // Loading is cleared here because rethrowing skips the reset after
                            // fold.
                            loadingState.value = false
                            throw error
                        }
                        errorState.value = error.message ?: "\u83b7\u53d6\u6a21\u578b\u5217\u8868\u5931\u8d25"
                    },
                )
                // Reached after either outcome of listModels unless it was cancelled.
                loadingState.value = false
            }
            // Delegates to downloadPendingSongs.
            1.toByte() -> downloadPendingSongs()
            else -> {
                // Every task sharing this mutex runs its sync one at a time. After 5000 ms,
                // withTimeout throws TimeoutCancellationException, a subtype of
                // CancellationException, so the first catch rethrows it out of invoke; withLock
                // still releases the mutex.
                mutex.withLock {
                    try {
                        withTimeout(5000L) {
                            target.sync(entries, source, config, cache)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Other failures are ignored; the lock is released either way.
                    }
                }
            }
        }
    }

    /**
     * Lets the object be passed where a suspend (CoroutineScope) -> Unit is expected, such as a
     * launch block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }
}

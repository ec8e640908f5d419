// Kept out of the build: lines moved verbatim from ModelSyncTask.kt (A12b, lead decision), cases/members that nothing
// in the tree creates and whose classes do not exist. Original line ranges are given before each block.
// ---- ModelSyncTask.kt lines 30-40 ----
    private lateinit var viewModel: LibraryRepository
    private lateinit var preferredQuality: String
    private lateinit var items: ArrayList<SongScanItem>

    private lateinit var mutex: Mutex
    private lateinit var entries: List<*>
    private lateinit var target: SyncTarget
    private lateinit var source: SyncSource
    private lateinit var config: SyncConfig
    private lateinit var cache: LinkedHashMap<*, *>

// ---- ModelSyncTask.kt lines 66-89 ----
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

// ---- ModelSyncTask.kt lines 90-183 ----
    private suspend fun downloadPendingSongs() {
        val storage = this.viewModel.store
        val flag = this.viewModel.batchDownloading
        val lock = this.viewModel.batchLock
        // If another batch already holds the lock, this returns at once without waiting. The flag
        // and the unlock in finally are only reached after the lock is taken.
        if (!lock.tryLock()) {
            return
        }
        flag.value = true
        try {
            // Waits for the first load before reading any store data.
            viewModel.initialLoad.await()
            // preferredQuality is used only when AudioQuality.fromKey recognizes it. Otherwise the
            // stored preference applies.
            val quality = preferredQuality.takeIf { AudioQuality.fromKey(it) != null }
                ?: viewModel.preferences.quality().first()

            // Only songs with a parsable link, each once.
            val deduped = ArrayList<SongScanItem>()
            for (item in items) {
                if (MusicUtils.parseMuslxLink(item.link) != null) {
                    // Duplicates are found by equals in a linear scan, so n items cost up to
                    // n*(n-1)/2 comparisons.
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
                // Only the first matching record is tried, and songs with no record are skipped.
                val record = records.firstOrNull { it.song.toScanItem() == song } ?: continue
                val task = DownloadTask(
                    id = record.id,
                    song = record.song,
                    options = record.options,
                    url = record.url,
                )
                if (viewModel.tryResume(task)) {
                    // Tracked by song id, so the completed-task pass below leaves these songs
                    // alone.
                    resumed.add(song.id)
                }
            }

            val completed = storage.tasks.first().filter { it.status == DownloadStatus.COMPLETED }
            val failedResume = LinkedHashSet<String>()
            for (task in completed) {
                // Completed tasks are retried only for songs that were not resumed from a record.
                if (deduped.any { !resumed.contains(it.id) && it == task.song.toScanItem() }) {
                    if (!viewModel.tryResume(task)) {
                        failedResume.add(task.id)
                    }
                }
            }

            val newIds = LinkedHashSet<String>()
            // newIds starts empty and is read only after update returns. Its size alone decides
            // whether downloads start.
            storage.update { enqueueSongs(deduped, resumed, quality, newIds, failedResume) }
            if (newIds.isEmpty()) {
                AppLog.post("\u6ca1\u6709\u9700\u8981\u4e0b\u8f7d\u7684\u5728\u7ebf\u6b4c\u66f2")
            } else {
                val options = storage.options.first()
                // join waits for startDownloads' job before the count is logged.
                viewModel.startDownloads(newIds, options).join()
                AppLog.post(
                    "\u5df2\u52a0\u5165\u4e0b\u8f7d\uff1a" + newIds.size
                        + " \u9996\uff0c\u53ef\u5728\u4e0b\u8f7d\u7ba1\u7406\u67e5\u770b"
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below cannot swallow it.
            throw e
        } catch (e2: Exception) {
            AppLog.post("\u6279\u91cf\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
        } finally {
            // Runs on every exit once the lock is held, cancellation included.
            flag.value = false
            lock.unlock()
        }
    }

// ---- ModelSyncTask.kt lines 223-239 ----
            1.toByte() -> downloadPendingSongs()
            else -> {
                // Syncs sharing this mutex run one at a time.
                mutex.withLock {
                    try {
                        // A timeout after 5000 ms raises TimeoutCancellationException, which is a
                        // CancellationException, so the first catch rethrows it.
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

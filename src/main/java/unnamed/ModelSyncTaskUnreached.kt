// Kept out of the build: lines moved verbatim from ModelSyncTask.kt (A12b, lead decision), cases/members that nothing
// in the tree creates and whose classes do not exist. Original line ranges are given before each block.
// Kind 1 (the batch download: its fields, constructor, downloadPendingSongs and its case) is back in ModelSyncTask.kt;
// what stays here is kind 2 (the timed sync), whose SyncTarget / SyncConfig no file holds.
// ---- ModelSyncTask.kt lines 34-40 ----
    private lateinit var mutex: Mutex
    private lateinit var entries: List<*>
    private lateinit var target: SyncTarget
    private lateinit var source: SyncSource
    private lateinit var config: SyncConfig
    private lateinit var cache: LinkedHashMap<*, *>

// ---- ModelSyncTask.kt lines 73-89 ----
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

// ---- ModelSyncTask.kt lines 224-239 ----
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

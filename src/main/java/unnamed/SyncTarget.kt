package unnamed

/** Where ModelSyncTask's timed sync (kind 2) sends the entries of a sync source, with its config and cache. */
interface SyncTarget {
    suspend fun sync(entries: List<*>, source: SyncSource, config: SyncConfig, cache: LinkedHashMap<*, *>)
}

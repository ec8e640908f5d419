package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.alvetra.player.core.data.dao.SourceDao
import com.alvetra.player.core.data.db.SourceEntity
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * WebDAV sync of the app's settings and data. The account is kept in [dataStore] under [ACCOUNT_KEY] as JSON written
 * with [codec] (SongCacheTask kind 9 saves it, and resets [TIMESTAMP_KEY], the time of the last sync, when the account
 * changes). Sync steps run one at a time through [runTask]; [running] says whether one is in progress.
 */
class WebDavSyncService(
    @JvmField val dataStore: DataStore<Preferences>,
    private val sourceDao: SourceDao,
    private val scripts: ScriptSource,
    private val recentPlays: RecentPlaysStore,
    private val workDir: File,
    private val client: WebDavClient = WebDavClient(),
) {
    @JvmField
    val codec: Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    private val mutex = Mutex()
    private val runningState = MutableStateFlow(false)

    @JvmField
    val running: StateFlow<Boolean> = runningState.asStateFlow()

    /** Runs one sync step after any step already running has finished. */
    suspend fun runTask(task: suspend () -> Unit) {
        mutex.withLock {
            runningState.value = true
            try {
                task()
            } finally {
                runningState.value = false
            }
        }
    }

    /** The sync form's 保存 (SnifferCacheClearCoroutine 8): drops the local snapshot copy and the last sync's message. */
    suspend fun clearCache() {
        withContext(Dispatchers.IO) { File(workDir, SNAPSHOT_FILE).delete() }
        messageState.value = null
    }

    /** Outcome of the last sync for the settings screen: a message, or the error (for example a refused password). */
    private val messageState = MutableStateFlow<String?>(null)

    @JvmField
    val message: StateFlow<String?> = messageState.asStateFlow()

    /**
     * Sync now: reads the snapshot file in the account's folder (if there is one), merges it with this device's
     * snapshot (see [mergeSnapshots]), writes the merged data back here and uploads it (If-Match on the ETag read
     * before, so a concurrent upload from another device is refused instead of overwritten). Callers run it through
     * [runTask] (WebDavSyncCoroutine), so two syncs never overlap.
     */
    suspend fun syncNow() {
        run {
            try {
                val prefs = dataStore.data.first()
                val account = prefs[ACCOUNT_KEY]?.let { runCatching { codec.decodeFromString(WebDavAccount.serializer(), it) }.getOrNull() }
                require(account != null && account.url.isNotBlank()) { "\u8bf7\u5148\u586b\u5199 WebDAV \u5730\u5740" }
                client.setCredentials(account.username, account.password)
                val url = WebDavClient.joinUrl(account.url, SNAPSHOT_FILE)
                val selection = readSelection(prefs)
                val local = buildSnapshot(prefs, selection)
                // The snapshot file is read with its ETag (SongCacheTask kind 10; null when the server has none yet); a
                // wrong password fails here with the server's 401.
                val remoteFile = withContext(Dispatchers.IO, SongCacheTask(SNAPSHOT_FILE, client, account, null, null).asRead())
                val etag = remoteFile?.etag
                workDir.mkdirs()
                val file = File(workDir, SNAPSHOT_FILE)
                val merged = if (remoteFile != null) {
                    val remote = codec.decodeFromString(snapshotSerializer(), remoteFile.body)
                    mergeSnapshots(local, remote).also { applySnapshot(it, selection) }
                } else {
                    local
                }
                // The uploaded snapshot carries this sync's time (later devices compare it with their own last sync).
                val now = System.currentTimeMillis()
                val uploaded = SyncSnapshot(
                    merged.version, merged.deviceId, now, merged.preferences, merged.sources, merged.scripts, merged.tracks,
                    merged.history, merged.stats,
                )
                file.writeText(codec.encodeToString(snapshotSerializer(), uploaded))
                client.upload(url, file, etag)
                dataStore.edit {
                    it[TIMESTAMP_KEY] = now
                    it[META_KEY] = encodeMeta(merged.preferences)
                }
                messageState.value = null
            } catch (e: Exception) {
                if (e is kotlin.coroutines.cancellation.CancellationException) throw e
                messageState.value = e.message ?: e.toString()
                throw e
            }
        }
    }

    private suspend fun deviceId(): String {
        dataStore.data.first()[DEVICE_KEY]?.let { return it }
        val id = UUID.randomUUID().toString()
        dataStore.edit { if (it[DEVICE_KEY] == null) it[DEVICE_KEY] = id }
        return dataStore.data.first()[DEVICE_KEY] ?: id
    }

    /**
     * This device's snapshot. Settings are the synced DataStore entries ([SYNCED_KEYS] as text, [SYNCED_SWITCHES] as
     * booleans); an entry keeps the change time of the last sync while its value is unchanged, else it counts as changed
     * now. Sources are the WebDAV sources, scripts the user's (not built-in) scripts with their text, history the recent
     * plays.
     */
    private suspend fun buildSnapshot(prefs: Preferences, selection: SyncOptions): SyncSnapshot {
        val deviceId = deviceId()
        val now = System.currentTimeMillis()
        val meta: Map<String, SyncValue> = decodeMeta(prefs[META_KEY])
        val preferences = LinkedHashMap<String, SyncValue>()
        if (selection.preferences) {
            for (key in SYNCED_KEYS + SYNCED_SWITCHES) {
                val value = if (key in SYNCED_KEYS) JsonPrimitive(prefs[stringPreferencesKey(key)] ?: continue)
                else JsonPrimitive(prefs[booleanPreferencesKey(key)] ?: continue)
                val last = meta[key]
                preferences[key] = if (last != null && last.value == value) last
                else SyncValue(value, now, deviceId)
            }
        }
        val sources = LinkedHashMap<String, SyncSource>()
        val scriptMap = LinkedHashMap<String, SyncScript>()
        if (selection.sources) {
            for (source in sourceDao.observeAll().first()) {
                if (source.type == "WEBDAV") sources[source.id] = SyncSource(source.id, source.name, source.url, source.path, source.username)
            }
            for (entry in scripts.getEntries()) {
                if (entry.builtin) continue
                scriptMap[entry.id] = SyncScript(entry.id, scripts.script(entry.id) ?: "", entry.sourceUrl, entry.enabled)
            }
        }
        val history = ArrayList<JsonElement>()
        if (selection.history) {
            val raw = prefs[RecentPlaysStore.recentPlaysKey]
            val entries = raw?.let { runCatching { (Json.parseToJsonElement(it) as? JsonObject)?.get("entries") as? JsonArray }.getOrNull() }
            if (entries != null) history.addAll(entries)
        }
        // The snapshot's time is this device's last sync, so entries another device uploaded since then win on a shared id.
        val updatedAt = prefs[TIMESTAMP_KEY] ?: 0L
        // PlaybackHistoryRepository keeps the statistics in this store.
        val stats = if (selection.stats) prefs[PlaybackHistoryRepository.STATS_KEY]?.let { runCatching { codec.decodeFromString(PlayStats.serializer(), it) }.getOrNull() } else null
        return SyncSnapshot(1, deviceId, updatedAt, preferences, sources, scriptMap, emptyList<SyncTrack>(), history, stats ?: PlayStats.DEFAULT)
    }

    /** Writes the merged snapshot's parts that are switched on into this device's stores. */
    private suspend fun applySnapshot(merged: SyncSnapshot, selection: SyncOptions) {
        if (selection.preferences) {
            dataStore.edit { prefs ->
                for ((key, value) in merged.preferences) {
                    val text = ((value as SyncValue).value as? JsonPrimitive)?.contentOrNull ?: continue
                    if (key as String in SYNCED_KEYS) prefs[stringPreferencesKey(key)] = text
                    if (key in SYNCED_SWITCHES) prefs[booleanPreferencesKey(key)] = text.toBoolean()
                }
            }
        }
        if (selection.sources) {
            val now = System.currentTimeMillis()
            for ((id, value) in merged.sources) {
                val source = value as SyncSource
                val existing = sourceDao.getById(id as String)
                sourceDao.upsert(
                    SourceEntity(id, source.name, "WEBDAV", source.url, source.path, source.username, existing?.createdAt ?: now, now)
                )
            }
            val local = scripts.getEntries().associateBy { it.id }
            for ((id, value) in merged.scripts) {
                val script = value as SyncScript
                val mine = local[id as String]
                if (mine != null && mine.builtin) continue
                if (mine == null || scripts.script(id) != script.source || mine.enabled != script.enabled) {
                    // A blank name (as a text import saves it) lets the page show the script's own name.
                    scripts.save(id, script.source, mine?.name ?: "", script.enabled, script.sourceUrl)
                }
            }
        }
        if (selection.history && merged.history.isNotEmpty()) {
            val json = JsonObject(mapOf("entries" to JsonArray(merged.history.map { it as JsonElement })))
            val entries = RecentPlaysStore.parseEntries(json.toString())
            if (entries.isNotEmpty()) {
                // addEntries keeps each song's latest play and drops expired ones.
                recentPlays.addEntries(ArrayList(entries))
            }
        }
        // The merged statistics go back where PlaybackHistoryRepository reads them.
        if (selection.stats) dataStore.edit { it[PlaybackHistoryRepository.STATS_KEY] = codec.encodeToString(PlayStats.serializer(), merged.stats) }
    }

    /** The saved account (null when none), for the sync page's fields. */
    val account: Flow<WebDavAccount?> = dataStore.data.map { prefs ->
        prefs[ACCOUNT_KEY]?.let { runCatching { codec.decodeFromString(WebDavAccount.serializer(), it) }.getOrNull() }
    }

    /** Time of the last successful sync (epoch ms; 0 = none yet or the account changed since). */
    val lastSync: Flow<Long> = dataStore.data.map { it[TIMESTAMP_KEY] ?: 0L }

    /**
     * Saves the account the way SongCacheTask kind 9 (the first commit's DataStore edit block) does: url, username and
     * password trimmed; a different account than the saved one resets the sync time to 0.
     */
    suspend fun saveAccount(account: WebDavAccount) {
        dataStore.edit(SongCacheTask(this, account, this.account.first(), null, 9.toByte()).asEdit())
    }

    /** What a sync carries (settings, sources, history, statistics); all on until the user turns one off. */
    val selection: Flow<SyncOptions> = dataStore.data.map { readSelection(it) }

    /** Turns one part of the sync on or off: 0 settings, 1 sources, 2 history, 3 statistics (SyncToggleTask). */
    suspend fun setSelection(part: Int, enabled: Boolean) {
        dataStore.edit { prefs ->
            val current = readSelection(prefs)
            val next = when (part) {
                0 -> SyncOptions(enabled, current.sources, current.history, current.stats)
                1 -> SyncOptions(current.preferences, enabled, current.history, current.stats)
                2 -> SyncOptions(current.preferences, current.sources, enabled, current.stats)
                else -> SyncOptions(current.preferences, current.sources, current.history, enabled)
            }
            prefs[SELECTION_KEY] = codec.encodeToString(SyncOptions.Companion.serializer() as kotlinx.serialization.KSerializer<SyncOptions>, next)
        }
    }

    private fun readSelection(prefs: Preferences): SyncOptions =
        prefs[SELECTION_KEY]?.let { runCatching { codec.decodeFromString(SyncOptions.Companion.serializer() as kotlinx.serialization.KSerializer<SyncOptions>, it) }.getOrNull() }
            ?: SyncOptions(true, true, true, true)

    companion object {
        /**
         * Merges a snapshot read from the server into the local one. Settings go key by key to the later change
         * (changedAt, then deviceId on a tie). Sources, scripts and tracks are joined by id; where both have an id the
         * newer snapshot's entry is kept. History entries are joined without duplicates, local ones first. Statistics
         * keep, per day and per song, the larger counts, so merging the same snapshot twice changes nothing.
         */
        @JvmStatic
        fun mergeSnapshots(local: SyncSnapshot, remote: SyncSnapshot): SyncSnapshot {
            val remoteNewer = remote.updatedAt > local.updatedAt
            val preferences = LinkedHashMap<Any?, Any?>(local.preferences)
            for ((key, value) in remote.preferences) {
                val mine = preferences[key] as SyncValue?
                val theirs = value as SyncValue
                if (mine == null || theirs.changedAt > mine.changedAt ||
                    (theirs.changedAt == mine.changedAt && theirs.deviceId > mine.deviceId)
                ) {
                    preferences[key] = theirs
                }
            }
            return SyncSnapshot(
                maxOf(local.version, remote.version),
                local.deviceId,
                maxOf(local.updatedAt, remote.updatedAt),
                preferences,
                joinById(local.sources, remote.sources, remoteNewer),
                joinById(local.scripts, remote.scripts, remoteNewer),
                joinTracks(local.tracks, remote.tracks, remoteNewer),
                LinkedHashSet<Any?>(local.history).apply { addAll(remote.history) }.toList(),
                mergeStats(local.stats, remote.stats),
            )
        }

        private fun joinById(local: Map<*, *>, remote: Map<*, *>, remoteNewer: Boolean): Map<Any?, Any?> {
            val joined = LinkedHashMap<Any?, Any?>(local)
            for ((id, entry) in remote) {
                if (remoteNewer || !joined.containsKey(id)) joined[id] = entry
            }
            return joined
        }

        private fun joinTracks(local: List<*>, remote: List<*>, remoteNewer: Boolean): List<Any?> {
            val joined = LinkedHashMap<String, Any?>()
            for (track in local) joined[(track as SyncTrack).id] = track
            for (track in remote) {
                val id = (track as SyncTrack).id
                if (remoteNewer || !joined.containsKey(id)) joined[id] = track
            }
            return joined.values.toList()
        }

        private fun mergeStats(local: PlayStats, remote: PlayStats): PlayStats {
            val days = LinkedHashMap<Any?, Any?>(local.dailyStats)
            for ((day, stat) in remote.dailyStats) {
                val theirs = stat as DailyPlayStat
                val mine = days[day] as DailyPlayStat?
                days[day] = if (mine == null) theirs else DailyPlayStat(maxOf(mine.listenMs, theirs.listenMs), maxOf(mine.playCount, theirs.playCount))
            }
            val songs = LinkedHashMap<Any?, Any?>(local.songStats)
            for ((id, stat) in remote.songStats) {
                val theirs = stat as RemoteSongInfo
                val mine = songs[id] as RemoteSongInfo?
                if (mine == null || theirs.playCount > mine.playCount) songs[id] = theirs
            }
            return PlayStats(days, songs)
        }

        /** The snapshot file in the account's WebDAV folder. */
        const val SNAPSHOT_FILE = "sync-snapshot.json"

        /**
         * The DataStore entries synced as settings, stored as text: the user's playlists and the 设置 page's download and
         * online play quality. What belongs to this device stays out: its download folder and save location, its
         * desktop lyrics switch (on only with this device's overlay permission) and the sync's own entries.
         */
        @JvmField
        val SYNCED_KEYS: Set<String> = setOf("user_playlists_v1", SettingsStore.DOWNLOAD_QUALITY.name, SettingsStore.PLAY_QUALITY.name)

        /** The 设置 page's switches synced as settings, stored as booleans (lyrics, notification, cover colour, download mode). */
        @JvmField
        val SYNCED_SWITCHES: Set<String> = setOf(
            SettingsStore.showTranslation.name, SettingsStore.showRomanization.name, SettingsStore.wordHighlight.name,
            SongRepository.eighthToggleKey.name, SongRepository.ninthToggleKey.name, SettingsStore.DESKTOP_LYRICS_LOCKED.name,
            SongRepository.tenthToggleKey.name, SettingsStore.ASK_DOWNLOAD_QUALITY.name,
        )

        @JvmField
        val DEVICE_KEY: Preferences.Key<String> = stringPreferencesKey("webdav_sync_device_id")

        /** The settings as last synced (key -> SyncValue), to tell unchanged entries from changed ones. */
        @JvmField
        val META_KEY: Preferences.Key<String> = stringPreferencesKey("webdav_sync_meta")

        private fun encodeMeta(preferences: Map<*, *>): String = JsonObject(
            preferences.entries.associate { (key, value) ->
                val entry = value as SyncValue
                key as String to JsonObject(
                    mapOf("value" to entry.value, "changedAt" to JsonPrimitive(entry.changedAt), "deviceId" to JsonPrimitive(entry.deviceId))
                )
            }
        ).toString()

        private fun decodeMeta(raw: String?): Map<String, SyncValue> {
            val json = raw?.let { runCatching { Json.parseToJsonElement(it) as? JsonObject }.getOrNull() } ?: return emptyMap()
            val result = LinkedHashMap<String, SyncValue>()
            for ((key, element) in json) {
                val entry = element as? JsonObject ?: continue
                val value = entry["value"] ?: continue
                val changedAt = (entry["changedAt"] as? JsonPrimitive)?.contentOrNull?.toLongOrNull() ?: continue
                val deviceId = (entry["deviceId"] as? JsonPrimitive)?.contentOrNull ?: continue
                result[key] = SyncValue(value, changedAt, deviceId)
            }
            return result
        }

        @Suppress("UNCHECKED_CAST")
        private fun snapshotSerializer() = SyncSnapshot.Companion.serializer() as kotlinx.serialization.KSerializer<SyncSnapshot>

        @JvmField
        val SELECTION_KEY: Preferences.Key<String> = stringPreferencesKey("webdav_sync_selection")


        @JvmField
        val ACCOUNT_KEY: Preferences.Key<String> = stringPreferencesKey("webdav_sync_account")

        @JvmField
        val TIMESTAMP_KEY: Preferences.Key<Long> = longPreferencesKey("webdav_sync_timestamp")
    }
}

/*
 * Keeps a capped, newest-first log of history entries as one JSON string under a single DataStore
 * preferences key. recordHistory stamps a batch, merges it with what readHistory returns, sorts,
 * trims and passes the list to saveHistory, which writes through client.edit and then signals
 * events. Reading is lenient, so absent or unreadable data becomes an empty list.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlin.jvm.functions.Function0

class HistoryRepository(val client: DataStore<Preferences>) {
    /**
     * Called once per recordHistory call, so every entry in a batch shares one at value and one id
     * prefix.
     */
    val prefs: () -> String = { formatTimestamp(System.currentTimeMillis()) }
    /**
     * The one-slot buffer lets tryEmit return without suspending; with no collector the signal is
     * simply not delivered.
     */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    suspend fun recordHistory(entries: List<HistoryEntry>) {
        // An empty batch writes nothing and emits no event.
        if (entries.isEmpty()) return
        val journalId = prefs()
        val existing = mutableListOf<HistoryEntry>()
        existing.addAll(readHistory())
        // An id joins the timestamp, the index in the batch and a random non-negative int in base
        // 36, so entries within one batch always differ by index.
        val stamped = entries.mapIndexed { i, entry ->
            HistoryEntry(
                id = "hist-$journalId-$i-${(0..Int.MAX_VALUE).random().toString(36)}",
                journalId = entry.journalId,
                songId = entry.songId,
                songTitle = entry.songTitle,
                songArtist = entry.songArtist,
                at = journalId,
                status = entry.status,
                failureReason = entry.failureReason,
                changedFields = entry.changedFields
            )
        }
        existing.addAll(stamped)
        // The merged list is ordered newest first (by at) and cut to MAX_ENTRIES. For example,
        // 195 stored plus 10 new keeps the first 200 and drops 5.
        saveHistory(existing.sortedWith(compareByDescending<HistoryEntry> { it.at }).take(MAX_ENTRIES))
    }

    suspend fun readHistory(): List<HistoryEntry> {
        val raw = client.data.first()[historyKey] ?: return emptyList()
        if (raw.isEmpty()) return emptyList()
        // A missing key, a parse exception or a root without an entries array all yield an empty
        // list, so the next recordHistory overwrites such data.
        return runCatching { parseHistory(raw)?.entries ?: emptyList() }.getOrDefault(emptyList())
    }

    suspend fun saveHistory(list: List<HistoryEntry>) {
        // Stored in the same shape that parseHistory reads back (SuspendTask2 22).
        @Suppress("UNCHECKED_CAST")
        client.edit(SuspendTask2(list, null, 22.toByte()) as suspend (MutablePreferences) -> Unit)
        events.tryEmit(Unit)
    }

    companion object {
        @JvmField
        val historyKey: Preferences.Key<String> = stringPreferencesKey("scrape_history")
        private const val MAX_ENTRIES = 200
    }

    private fun parseHistory(raw: String): ReadResult? {
        val root = JournalCodec.json.parseToJsonElement(raw).jsonObject
        val entriesJson = JournalCodec.getArray(root, "entries") ?: return null
        // A missing or non-numeric version counts as 1.
        val version = JournalCodec.getString(root, "version")?.toIntOrNull() ?: 1
        val entries = mutableListOf<HistoryEntry>()
        for (el in entriesJson) {
            // Entries that are not objects or lack a known status, an id or a songId are skipped;
            // other missing text becomes an empty string or null.
            val obj = el as? JsonObject ?: continue
            val statusKey = JournalCodec.getString(obj, "status") ?: continue
            val status = EntryStatus.values().find { it.key == statusKey } ?: continue
            // changedFields keeps each non-null primitive's text and drops nulls, arrays and
            // objects.
            entries.add(
                HistoryEntry(
                    id = JournalCodec.getString(obj, "id") ?: continue,
                    journalId = JournalCodec.getString(obj, "journalId") ?: "",
                    songId = JournalCodec.getString(obj, "songId") ?: continue,
                    songTitle = JournalCodec.getString(obj, "songTitle") ?: "",
                    songArtist = JournalCodec.getString(obj, "songArtist"),
                    at = JournalCodec.getString(obj, "at") ?: "",
                    status = status,
                    failureReason = JournalCodec.getString(obj, "failureReason"),
                    changedFields = JournalCodec.getArray(obj, "changedFields")
                        ?.let { arr -> arr.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p !is JsonNull }?.content } }
                        ?: emptyList(),
                )
            )
        }
        return ReadResult(version, entries)
    }
}

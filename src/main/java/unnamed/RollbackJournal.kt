package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class RollbackJournal(val store: DataStore<Preferences>) {
    companion object {
        @JvmField
        val JOURNAL_KEY = stringPreferencesKey("scrape_rollback_journal")
        @JvmField
        val HISTORY_KEY = stringPreferencesKey("scrape_rollback_history")

        @JvmStatic
        fun parseJournal(raw: String?): List<JournalEntry> {
            if (raw != null) {
                try {
                    // A string that JournalCodec.parse turns into null is skipped on its own, so
                    // one bad entry does not empty the whole list.
                    return Json.decodeFromString(ListSerializer(String.serializer()), raw).mapNotNull { JournalCodec.parse(it) }
                } catch (e: Exception) {
                    // a malformed history counts as empty
                }
            }
            return emptyList()
        }
    }

    suspend fun saveJournal(raw: String): Boolean {
        var saved = false
        store.edit { prefs ->
            prefs[JOURNAL_KEY] = raw
            saved = true
        }
        return saved
    }

    suspend fun readJournal(): JournalEntry? = JournalCodec.parse(store.data.first()[JOURNAL_KEY])

    suspend fun collectPendingEntries(): List<JournalEntry> {
        // Items that are not pending are stripped, and entries left with no items are dropped
        // before the cap of 20 is applied.
        fun List<JournalEntry>.withPendingItemsOnly(): List<JournalEntry> = map { entry -> entry.copy(items = entry.items.filter { item -> item.fileSaved }) }.filter { it.items.isNotEmpty() }
        val prefs = store.data.first()
        // current journal first, then the history; one entry per id, at most 20
        return (listOfNotNull(JournalCodec.parse(prefs[JOURNAL_KEY])) + parseJournal(prefs[HISTORY_KEY])).distinctBy { it.journalId }.withPendingItemsOnly().take(20)
    }

    suspend fun replaceEntry(old: JournalEntry, new: JournalEntry): Boolean {
        var replaced = false
        store.edit { prefs ->
            prefs[JOURNAL_KEY] = JournalCodec.serialize(new)
            val history = parseJournal(prefs[HISTORY_KEY])
            // The new entry goes to the front and any entry with old's id is removed, so the
            // replaced entry does not stay in history.
            prefs[HISTORY_KEY] = Json.encodeToString(ListSerializer(String.serializer()), (listOf(new) + history.filter { it.journalId != old.journalId }).map { JournalCodec.serialize(it) })
            replaced = true
        }
        return replaced
    }

    suspend fun removeEntry(entry: JournalEntry) {
        store.edit { prefs ->
            if (JournalCodec.parse(prefs[JOURNAL_KEY])?.journalId == entry.journalId) {
                prefs.remove(JOURNAL_KEY)
            }
        }
    }

    /** The current journal (the last write batch), or null. */
    suspend fun current(): JournalEntry? = readJournal()

    /** The current journal first, then the history; one entry per id. */
    suspend fun all(): List<JournalEntry> {
        val prefs = store.data.first()
        return (listOfNotNull(JournalCodec.parse(prefs[JOURNAL_KEY])) + parseJournal(prefs[HISTORY_KEY])).distinctBy { it.journalId }
    }

    /**
     * Makes journal the current one and keeps it at the front of the history (an older copy with
     * the same id is dropped; at most 20 kept), so earlier batches stay restorable.
     */
    suspend fun save(journal: JournalEntry) {
        store.edit { prefs ->
            prefs[JOURNAL_KEY] = JournalCodec.serialize(journal)
            val history = parseJournal(prefs[HISTORY_KEY]).filter { it.journalId != journal.journalId }
            prefs[HISTORY_KEY] = Json.encodeToString(ListSerializer(String.serializer()), (listOf(journal) + history).take(20).map { JournalCodec.serialize(it) })
        }
    }

    /** Puts new in place of old (null: old is removed from the current journal and the history). */
    suspend fun replace(old: JournalEntry, new: JournalEntry?) {
        // SongCacheTask kind 5: the current journal is put back only while it is still old
        store.edit(SongCacheTask(old, new, Ref.BooleanRef(), null, 5.toByte()) as suspend (MutablePreferences) -> Unit)
        store.edit { prefs ->
            prefs[HISTORY_KEY] = Json.encodeToString(ListSerializer(String.serializer()), (listOfNotNull(new) + parseJournal(prefs[HISTORY_KEY]).filter { it.journalId != old.journalId }).map { JournalCodec.serialize(it) })
        }
    }

    /** True when some journal holds a restorable (written) item of this song. */
    suspend fun isValid(songId: String): Boolean = all().any { journal -> journal.items.any { it.songId == songId && it.fileSaved } }
}

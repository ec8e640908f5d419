package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class RollbackJournal(val store: PreferenceStore) {
    companion object {
        @JvmField
        val JOURNAL_KEY = PreferenceKey<String>("scrape_rollback_journal")
        @JvmField
        val HISTORY_KEY = PreferenceKey<String>("scrape_rollback_history")

        @JvmStatic
        fun parseJournal(raw: String?): List<JournalEntry> {
            if (raw != null) {
                try {
                    // A string that JournalCodec.parse turns into null is skipped on its own, so
                    // one bad entry does not empty the whole list.
                    return JsonCodec.decodeFromString(ListSerializer(String.serializer()), raw).mapNotNull { JournalCodec.parse(it) }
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

    suspend fun readJournal(): JournalEntry? = JournalCodec.parse(store.data.firstValue()[JOURNAL_KEY])

    suspend fun collectPendingEntries(): List<JournalEntry> {
        // Items that are not pending are stripped, and entries left with no items are dropped
        // before the cap of 20 is applied.
        fun List<JournalEntry>.withPendingItemsOnly(): List<JournalEntry> = map { entry -> entry.copy(items = entry.items.filter { item -> item.pending }) }.filter { it.items.isNotEmpty() }
        val prefs = store.data.firstValue()
        // current journal first, then the history; one entry per id, at most 20
        return (listOfNotNull(JournalCodec.parse(prefs[JOURNAL_KEY])) + parseJournal(prefs[HISTORY_KEY])).distinctBy { it.id }.withPendingItemsOnly().take(20)
    }

    suspend fun replaceEntry(old: JournalEntry, new: JournalEntry): Boolean {
        var replaced = false
        store.edit { prefs ->
            prefs[JOURNAL_KEY] = JournalCodec.encode(new)
            val history = parseJournal(prefs[HISTORY_KEY])
            // The new entry goes to the front and any entry with old's id is removed, so the
            // replaced entry does not stay in history.
            prefs[HISTORY_KEY] = JsonCodec.encodeToString(ListSerializer(String.serializer()), (listOf(new) + history.filter { it.id != old.id }).map { JournalCodec.encode(it) })
            replaced = true
        }
        return replaced
    }

    suspend fun removeEntry(entry: JournalEntry) {
        store.edit { prefs ->
            if (JournalCodec.parse(prefs[JOURNAL_KEY])?.id == entry.id) {
                prefs.remove(JOURNAL_KEY)
            }
        }
    }
}

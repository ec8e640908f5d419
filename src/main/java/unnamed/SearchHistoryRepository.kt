/*
 * Keeps recent search queries as one JSON-encoded string list under a single preferences key,
 * exposes that list as a flow, and changes it through DataStore edit transactions.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.serialization.json.Json

class SearchHistoryRepository(private val dataStore: DataStore<Preferences>) {
    /**
     * Renaming this key would leave history saved under the old key unread.
     */
    @JvmField val searchKey = stringPreferencesKey("recent_searches_v1")

    /**
     * distinctUntilChanged compares the raw stored string, so the list is decoded again only when
     * that string actually changes.
     */
    val historyFlow: Flow<List<String>> = dataStore.data.map { prefs ->
        prefs[searchKey]
    }.distinctUntilChanged().map { parseHistory(it) }

    companion object {
        @JvmStatic
        fun parseHistory(s: String?): List<String> {
            return s?.let {
                Json.decodeFromString(
                    ListSerializer(String.serializer()).nullable,
                    it
                )
            } ?: emptyList()
        }
    }

    suspend fun saveSearch(query: String, string: String?) {
        // Queries are trimmed and cut to 100 characters, and blank ones are not saved.
        val trimmed = query.trim().take(100)
        if (trimmed.isEmpty()) return
        dataStore.edit(SongCacheTask(this, trimmed, string, null, 7.toByte()).asEdit())
    }

    suspend fun removeSearch(query: String) {
        dataStore.edit { prefs ->
            // Every copy of the query is removed, matched case-insensitively as saveSearch does.
            val remaining = parseHistory(prefs[searchKey]).filter { !it.equals(query, ignoreCase = true) }
            // An empty result is still written, as an empty JSON array, rather than the key being
            // removed.
            prefs[searchKey] = Json.encodeToString(ListSerializer(String.serializer()), remaining)
        }
    }

    suspend fun clearHistory() {
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(SuspendTask2(this, null, 26.toByte()) as suspend (MutablePreferences) -> Unit)
    }
}

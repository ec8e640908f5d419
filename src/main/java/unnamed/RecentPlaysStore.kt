/*
 * Keeps a list of recently played songs as one JSON string in a Preferences DataStore and drops
 * entries older than the retention window. Each public mutator takes the mutex, reads the current
 * string through parseEntries, applies the cutoff, and writes the whole list back through save.
 * Parsing is lenient: an unreadable document yields an empty list and malformed entries are
 * skipped, so the next save overwrites them.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

class RecentPlaysStore(
    val dataStore: DataStore<Preferences>
) {
    /**
     * Serializes each read-then-write sequence. The read via data.first() and the later edit are
     * separate steps, so without the lock two concurrent calls could read the same list and one
     * write would drop the other's change.
     */
    private val mutex = Mutex()
    /**
     * Bumped after every write made through save.
     */
    private val version = MutableStateFlow(0L)

    suspend fun addEntry(entry: PlayEntry) {
        mutex.withLock {
            val now = System.currentTimeMillis()
            val cutoff = now - RECENT_DURATION_MS
            val entries = parseEntries(
                dataStore.data.first()[recentPlaysKey]
            )
            val refreshed = entries
                .filter { it.playedAt >= cutoff }
                .filterNot { it.songId == entry.songId }
                .toMutableList()
            // A play that is already older than the cutoff is not inserted, but any stored entry
            // with the same songId has still been removed above.
            if (entry.playedAt >= cutoff) refreshed.add(0, entry)
            save(refreshed)
        }
    }

    suspend fun addEntries(newEntries: ArrayList<PlayEntry>) {
        mutex.withLock {
            val existingRaw = dataStore.data.first()[recentPlaysKey]
            val existing = parseEntries(existingRaw)
            val now = System.currentTimeMillis()
            // distinctBy keeps the first occurrence, so after the descending sort each song keeps
            // only its newest play. For example, plays of one song at 200 and 100 leave only the
            // one at 200.
            val recent = filterRecent(existing + newEntries, now)
                .sortedWith(compareByDescending<PlayEntry> { it.playedAt })
                .distinctBy { it.songId }
            save(recent)
        }
    }

    suspend fun prune(): List<PlayEntry> {
        return mutex.withLock {
            val raw = dataStore.data.first()[recentPlaysKey]
            val entries = parseEntries(raw)
            val recent = filterRecent(entries, System.currentTimeMillis())
            // Writes only when something expired, so a prune with nothing to drop costs no disk
            // write. The returned list keeps the stored order rather than being sorted.
            if (recent.size != entries.size) {
                save(recent)
            }
            recent
        }
    }

    suspend fun removeSongs(songIds: Set<String>) {
        mutex.withLock {
            // Returning here leaves withLock through its finally block, so the lock is still
            // released.
            if (songIds.isEmpty()) return
            val raw = dataStore.data.first()[recentPlaysKey]
            // Expired entries are dropped by this write too, not only the requested songs.
            val entries = filterRecent(parseEntries(raw), System.currentTimeMillis())
            save(entries.filterNot { it.songId in songIds })
        }
    }

    private suspend fun save(entries: List<PlayEntry>) {
        val json = buildJsonObject {
            // Format marker stored as a string; parseEntries does not check it.
            put("version", JsonPrimitive("1"))
            put("entries", buildJsonArray {
                entries.forEach { entry ->
                    add(buildJsonObject {
                        put("songId", JsonPrimitive(entry.songId))
                        put("title", JsonPrimitive(entry.title))
                        put("subtitle", JsonPrimitive(entry.subtitle))
                        // coverUri and onlineTrack are left out when null, and parseEntries reads
                        // missing keys back as null.
                        entry.coverUri?.let {
                            put("coverUri", JsonPrimitive(it))
                        }
                        // Stored as a decimal string; parseEntries reads it back with
                        // toLongOrNull.
                        put("playedAt", JsonPrimitive(entry.playedAt.toString()))
                        entry.onlineTrack?.let {
                            put(
                                "onlineTrack",
                                Json.encodeToJsonElement(
                                    OnlineTrack.serializer(), it
                                )
                            )
                        }
                    })
                }
            })
        }
        dataStore.edit {
            it[recentPlaysKey] = Json.encodeToString(
                JsonObject.serializer(), json
            )
        }
        version.value += 1
    }

    /** The entries still kept (played in the last 183 days), newest first: what prune leaves, without writing. */
    fun recent(entries: List<PlayEntry>): List<PlayEntry> =
        filterRecent(entries, System.currentTimeMillis()).sortedByDescending { it.playedAt }

    companion object {
        val recentPlaysKey =
            stringPreferencesKey("recent_plays")

        // Entries older than 183 days are dropped.
        private const val RECENT_DURATION_MS = 15_811_200_000L

        fun parseEntries(raw: String?): List<PlayEntry> {
            if (raw.isNullOrEmpty()) return emptyList()
            return try {
                val json = Json.parseToJsonElement(raw).jsonObject
                val entries = json["entries"] as? JsonArray
                    ?: return emptyList()
                entries.mapNotNull { element ->
                    val entry = element as? JsonObject ?: return@mapNotNull null
                    // JsonNull is itself a JsonPrimitive, so it is excluded here. Otherwise an
                    // explicit null would come back as the string "null".
                    fun getString(key: String): String? =
                        (entry[key] as? JsonPrimitive)
                            ?.takeUnless { it is JsonNull }
                            ?.content

                    val songId = getString("songId") ?: return@mapNotNull null
                    val title = getString("title") ?: return@mapNotNull null
                    // A missing songId, title or playedAt drops the entry, but a missing subtitle
                    // becomes an empty string.
                    val subtitle = getString("subtitle") ?: ""
                    val coverUri = getString("coverUri")
                    val playedAt = getString("playedAt")?.toLongOrNull()
                        ?: return@mapNotNull null
                    val onlineTrack = entry["onlineTrack"]?.let {
                        // A track that fails to decode only loses onlineTrack; the rest of the
                        // entry is kept.
                        runCatching {
                            Json.decodeFromJsonElement(
                                OnlineTrack.serializer(), it
                            )
                        }.getOrNull()
                    }
                    PlayEntry(songId, title, subtitle, coverUri, playedAt, onlineTrack)
                }
            } catch (e: Throwable) {
                emptyList()
            }
        }

        fun filterRecent(
            entries: List<PlayEntry>,
            now: Long
        ): List<PlayEntry> {
            val cutoff = now - RECENT_DURATION_MS
            // The bound is inclusive. With now = 20,000,000,000 the cutoff is 4,188,800,000, and
            // an entry played exactly then is kept.
            return entries.filter { it.playedAt >= cutoff }
        }
    }
}

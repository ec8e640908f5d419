/*
 * Persists and restores the play queue. QueueSnapshot holds the queued song ids, the shuffle
 * order, the index, the position and the details of online songs. QueueSnapshotStore turns a
 * snapshot into JSON in one file in the app's files directory and reads it back. save serialises
 * writes through a mutex and writes a temporary file before moving it into place. load runs on the
 * IO dispatcher and turns any read or parse failure into null. OnlineSongSnapshot.toSong rebuilds
 * a playable scan item from the saved fields.
 */
package unnamed

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The saved play queue (PlaybackService.saveQueue / restoreQueue): the queued song ids, the
 * current index, position and song id, and snapshots of the online songs in it (which the
 * database does not hold). originalItems / shuffleOrder: the service passes the items again and
 * null (names are this file's choice).
 */
data class QueueSnapshot(
    val items: List<QueueItem>,
    val originalItems: List<QueueItem>,
    val shuffleOrder: List<Int>?,
    val currentIndex: Int,
    @JvmField val positionMs: Long,
    @JvmField val currentSongId: String?,
    val onlineSongs: List<OnlineSongSnapshot>,
)

/** An online song of the queue as saved with the snapshot; toSong() rebuilds the playable song. */
data class OnlineSongSnapshot(
    val id: String,
    val platformId: String?,
    val url: String,
    val title: String,
    val artist: String?,
    val album: String?,
    val coverUrl: String?,
    val durationMs: Long,
) {
    /**
     * Returns null when id or url is blank, because the rebuilt song needs both. A missing
     * platform id becomes an empty sourceId. durationSec is the whole-second floor, so 2500 ms
     * gives 2.
     */
    fun toSong(): SongScanItem? {
        if (id.isBlank() || url.isBlank()) return null
        return SongScanItem(
            id = id,
            sourceId = platformId ?: "",
            path = url,
            title = title,
            artist = artist,
            album = album,
            durationMs = durationMs,
            durationSec = durationMs / 1000L,
            coverUri = coverUrl,
            sourceType = SourceType.ONLINE,
        )
    }
}

/** What restoreQueue found: the player, the candidate songs, the songs to queue, and their items. */
class QueueRestoreResult(
    @JvmField val player: Player,
    @JvmField val candidates: List<SongScanItem>,
    @JvmField val songs: List<SongScanItem>,
    @JvmField val startIndex: Int,
    @JvmField val snapshot: QueueSnapshot,
    @JvmField val mediaItems: List<MediaItem>,
)

/**
 * A single-method interface, so Kotlin and Java callers can pass a lambda to receive the restore
 * outcome.
 */
fun interface QueueRestoreCallback {
    fun onRestored(result: QueueRestoreResult)
}

/**
 * Keeps the last queue snapshot as JSON in the app's files dir. load() returns null when nothing
 * was saved or the file cannot be read.
 */
class QueueSnapshotStore(context: Context) {
    private val file = File(context.filesDir, "playback_queue.json")
    /**
     * Serialises save calls so two writers never use the temporary file at the same time.
     */
    private val saving = kotlinx.coroutines.sync.Mutex()

    /**
     * Reads on the IO dispatcher. A missing file gives null. Any exception from reading or
     * parsing, including a required key absent in fromJson, is caught and also gives null.
     */
    suspend fun load(): QueueSnapshot? = withContext(Dispatchers.IO) {
        try {
            if (!file.exists()) return@withContext null
            fromJson(JSONObject(file.readText()))
        } catch (e: Exception) {
            null
        }
    }

    suspend fun save(snapshot: QueueSnapshot) = saving.withLock {
        withContext(Dispatchers.IO) {
            // The JSON goes first to a sibling file named with .tmp appended, so an interrupted
            // write leaves the previous queue file whole.
            val tmp = File(file.parentFile, file.name + ".tmp")
            tmp.writeText(toJson(snapshot).toString())
            // If the rename fails, the temporary text is copied over the target and the temporary
            // file is deleted, so the target still ends up with the new content.
            if (!tmp.renameTo(file)) {
                file.writeText(tmp.readText())
                tmp.delete()
            }
        }
    }

    /**
     * Queue items are stored only as their song ids. Optional fields are left out when null
     * instead of being written as JSON null, and fromJson checks them with has().
     */
    private fun toJson(snapshot: QueueSnapshot): JSONObject {
        val json = JSONObject()
        json.put("items", JSONArray(snapshot.items.map { it.songId }))
        json.put("originalItems", JSONArray(snapshot.originalItems.map { it.songId }))
        snapshot.shuffleOrder?.let { json.put("shuffleOrder", JSONArray(it)) }
        json.put("currentIndex", snapshot.currentIndex)
        json.put("positionMs", snapshot.positionMs)
        snapshot.currentSongId?.let { json.put("currentSongId", it) }
        val online = JSONArray()
        for (song in snapshot.onlineSongs) {
            val item = JSONObject()
            item.put("id", song.id)
            song.platformId?.let { item.put("platformId", it) }
            item.put("url", song.url)
            item.put("title", song.title)
            song.artist?.let { item.put("artist", it) }
            song.album?.let { item.put("album", it) }
            song.coverUrl?.let { item.put("coverUrl", it) }
            item.put("durationMs", song.durationMs)
            online.put(item)
        }
        json.put("onlineSongs", online)
        return json
    }

    private fun fromJson(json: JSONObject): QueueSnapshot {
        fun ids(name: String): List<QueueItem> {
            val array = json.optJSONArray(name) ?: return emptyList()
            return (0 until array.length()).map { QueueItem(array.getString(it)) }
        }
        // A missing shuffleOrder stays null, which is distinct from an empty order.
        val order = json.optJSONArray("shuffleOrder")?.let { array -> (0 until array.length()).map { array.getInt(it) } }
        val online = json.optJSONArray("onlineSongs")
        val onlineSongs = if (online == null) emptyList() else (0 until online.length()).map {
            val item = online.getJSONObject(it)
            // id and url are read with getString, so an entry without either throws and load
            // returns null. A missing title becomes an empty string and a missing duration becomes
            // 0.
            OnlineSongSnapshot(
                item.getString("id"),
                if (item.has("platformId")) item.getString("platformId") else null,
                item.getString("url"),
                item.optString("title"),
                if (item.has("artist")) item.getString("artist") else null,
                if (item.has("album")) item.getString("album") else null,
                if (item.has("coverUrl")) item.getString("coverUrl") else null,
                item.optLong("durationMs"),
            )
        }
        // An absent index or position reads as 0, and absent id arrays read as empty lists, so a
        // partial file still loads.
        return QueueSnapshot(
            ids("items"),
            ids("originalItems"),
            order,
            json.optInt("currentIndex"),
            json.optLong("positionMs"),
            if (json.has("currentSongId")) json.getString("currentSongId") else null,
            onlineSongs,
        )
    }
}

package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import java.io.File

/** The library side of the bulk favourite download and of the upload check (downloadLikedSongs, awaitServerSave). */
interface LibraryController {
    val downloads: Downloads
    val bulkDownloading: MutableStateFlow<Boolean>
    val bulkMutex: Mutex
    val initJob: Job
    val settingsStore: Settings
    val pollIntervalMillis: Long

    fun startDownloads(pending: Set<String>, config: Any?): Deferred<*>

    fun reportStatus(trackId: String, status: String)

    suspend fun confirmSaved(target: UploadTarget, remoteName: String, file: File): Boolean?

    /** The download queue: its configuration and a transaction over its entries. */
    interface Downloads {
        val config: Flow<Any?>

        suspend fun transaction(block: suspend Transaction.() -> Unit)
    }

    /** Inside a queue transaction: adds the songs not queued yet for directory to pending. */
    interface Transaction {
        suspend fun collectPending(songs: List<Any?>, pending: MutableSet<String>, directory: String)
    }

    interface Settings {
        fun downloadDirectory(): Flow<String>
    }
}

package unnamed

import java.io.File
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Scrape results for WebDAV songs that are tagged locally and wait to be uploaded (the download
 * page lists them and retries the upload). Each upload keeps its tagged file under
 * rootDir/<id>/<fileName>; the list itself is stored as JSON in rootDir/pending.json.
 */
class UploadStore(val rootDir: File) {
    private val listFile = File(rootDir, "pending.json")
    @Suppress("DEPRECATION_ERROR")
    private val serializer = ListSerializer(PendingScrapeUpload.serializer())

    /** Held by one upload sync at a time. */
    val syncLock = Mutex()

    /** Held while the list is changed. */
    val uploadsLock = Mutex()

    /** The id of the upload being synced, or null. */
    val syncingId = MutableStateFlow<String?>(null)

    val uploads = MutableStateFlow(readList())

    private fun readList(): List<PendingScrapeUpload> = try {
        if (listFile.isFile) Json.decodeFromString(serializer, listFile.readText()) else emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    /** Replaces the list and stores it. */
    fun setUploads(list: List<PendingScrapeUpload>) {
        uploads.value = list
        rootDir.mkdirs()
        listFile.writeText(Json.encodeToString(serializer, list))
    }

    fun localFileOf(item: PendingScrapeUpload): File = File(File(rootDir, item.id), item.fileName)

    fun findPendingUpload(songId: String): PendingScrapeUpload? = uploads.value.firstOrNull { it.songId == songId }

    /**
     * Keeps a copy of the tagged file and records it: originalHash is the hash of the file as it
     * was downloaded, preparedHash the hash of the tagged copy.
     */
    suspend fun savePending(
        songId: String,
        sourceId: String,
        sourceUrl: String,
        url: String,
        title: String,
        file: File,
        originalHash: String,
        metadata: PendingScrapeMetadata
    ): PendingScrapeUpload {
        val id = UUID.randomUUID().toString()
        val name = url.substringBefore('?').substringBefore('#').substringAfterLast('/').ifEmpty { file.name }
        val upload = PendingScrapeUpload(id, songId, sourceId, sourceUrl, url, title, name, originalHash, fileHash(file), null, metadata)
        val target = localFileOf(upload)
        target.parentFile?.mkdirs()
        file.copyTo(target, overwrite = true)
        uploadsLock.lock()
        try {
            setUploads(uploads.value.filter { it.songId != songId } + upload)
        } finally {
            uploadsLock.unlock()
        }
        return upload
    }

    /** Drops an upload and its file. */
    suspend fun remove(item: PendingScrapeUpload) {
        uploadsLock.lock()
        try {
            setUploads(uploads.value.filter { it.id != item.id })
        } finally {
            uploadsLock.unlock()
        }
        File(rootDir, item.id).deleteRecursively()
    }

    /** Keeps [message] as the error of the upload [id] (a failed re-upload; the local file stays). */
    suspend fun markFailed(id: String, message: String) {
        uploadsLock.lock()
        try {
            setUploads(uploads.value.map { if (it.id == id) PendingScrapeUpload.withError(it, message) else it })
        } finally {
            uploadsLock.unlock()
        }
    }

    /** Uploads one pending file with client and verifies it (RemoteUploadSync); true when done. */
    suspend fun upload(item: PendingScrapeUpload, client: WebDavClient, onUploaded: (PendingScrapeUpload, File) -> Unit): Boolean =
        RemoteUploadSync(this, item, client, onUploaded).invoke()

    companion object {
        /** Where the app's store lives; set from the application context (files dir) at start. */
        @JvmStatic
        var root: File? = null
            set(value) {
                field = value
                instance = store()
            }

        @JvmField
        var instance: Lazy<UploadStore> = store()

        private fun store() = lazy {
            UploadStore(File(root ?: File(System.getProperty("java.io.tmpdir")), "scrape-uploads"))
        }
    }
}

/** SHA-256 of a file, lower-case hex. */
fun fileHash(file: File): String {
    val digest = MessageDigest.getInstance("SHA-256")
    file.inputStream().use { input ->
        val buffer = ByteArray(64 * 1024)
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            digest.update(buffer, 0, n)
        }
    }
    // each byte as two hex digits: the first commit's TaskErrorFormatter 18
    @Suppress("UNCHECKED_CAST")
    return digest.digest().joinToString("", transform = TaskErrorFormatter(18.toByte()) as (Byte) -> CharSequence)
}

package unnamed

import java.io.File

// Hands the file and the upload's settings to the store.
suspend fun SaveFileCoroutine(store: FileStore, upload: PendingScrapeUpload, file: File): Any? {
    val settings: String = upload.settings
    // Throws ClassCastException if the store is not a DefaultFileStore.
    return (store as DefaultFileStore).save(file, settings)
}

// Kept out of the build (record, not in the build): uploadPendingScrapes, moved verbatim from BackgroundTasks.kt (it
// stood between writeLocalTags and loadOrSaveImportedPlaylist). Nothing in the tree calls it, and the upload manager it
// runs on (ScrapeUploadManager: activeJobs, uploadMutex, pendingStore with state/markFailed, webDavClient as a
// WebDavSession to copy, backgroundUpload, uploading, sourceRepository, credentialStore, completeScrapeUpload,
// writebackJob) is held and created by no file of the tree.
package unnamed

/**
 * Uploads the selected pending scrape results to their WebDAV sources.
 */
suspend fun uploadPendingScrapes(manager: ScrapeUploadManager, uploadIds: Set<String>) {
    // The job stays in activeJobs for the whole call, including while waiting for the mutex, and
    // is removed even on cancellation.
    val job = coroutineContext.job
    manager.activeJobs.add(job)
    try {
        // Uploads are serialized by the mutex. A missing store or client ends the call silently.
        manager.uploadMutex.withLock {
            val store = manager.pendingStore ?: return@withLock
            val client = manager.webDavClient ?: return@withLock
            val session = (client as WebDavSession).copy()
            try {
                // If background mode cannot be enabled, no item is attempted and uploading is
                // never set.
                manager.backgroundUpload.setEnabled(true)
            } catch (e: Exception) {
                UserMessages.show("\u65e0\u6cd5\u542f\u52a8\u540e\u53f0\u4e0a\u4f20\uff0c\u8bf7\u4fdd\u6301\u5e94\u7528\u5728\u524d\u53f0\u540e\u91cd\u8bd5")
                return@withLock
            }
            manager.uploading = true
            try {
                // This takes a snapshot of the current uploads. Ids not in the store are ignored.
                val targets = store.state.uploads.value.filter { uploadIds.contains(it.id) }
                for (pending in targets) {
                    try {
                        val source = manager.sourceRepository.getSource(pending.sourceId)
                        // The source must still be WebDAV with the URL recorded at scrape time.
                        // Otherwise the item is marked failed.
                        if (source == null || source.type != SourceType.WEBDAV || source.url != pending.sourceUrl) {
                            throw IllegalStateException("WebDAV \u97f3\u6e90\u5df2\u53d8\u66f4\uff0c\u8bf7\u6838\u5bf9\u539f\u4e0a\u4f20\u76ee\u6807\uff1b\u672c\u5730\u6587\u4ef6\u5df2\u4fdd\u7559")
                        }
                        val password = manager.credentialStore.getPassword(pending.sourceId)
                            ?: throw IllegalStateException("WebDAV \u5bc6\u7801\u672a\u914d\u7f6e")
                        session.setCredentials(source.username ?: "", password)
                        val uploaded = withContext(Dispatchers.IO) {
                            store.upload(pending, session, manager::completeScrapeUpload)
                        }
                        if (uploaded) {
                            UserMessages.show(pending.title + " \u5df2\u4e0a\u4f20")
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        val message = e.message ?: "\u4e0a\u4f20\u5931\u8d25\uff0c\u672c\u5730\u6587\u4ef6\u5df2\u4fdd\u7559"
                        withContext(Dispatchers.IO) {
                            store.markFailed(pending.id, message)
                        }
                    }
                }
            } finally {
                manager.uploading = false
                // Keep background mode while other writeback work is still running
                val writebackJob = manager.writebackJob
                // Background mode is only disabled when no writeback job is still active.
                if (writebackJob == null || !writebackJob.isActive) {
                    manager.backgroundUpload.setEnabled(false)
                }
            }
        }
    } finally {
        manager.activeJobs.remove(job)
    }
}


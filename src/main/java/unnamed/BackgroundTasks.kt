/*
 * Gathers suspend helpers for background work: writing reviewed tags back to local audio files,
 * uploading pending scrape results over WebDAV, importing a playlist, and running one batch item
 * under a concurrency limit. For the tag write, the target is first checked against the
 * fingerprint taken at review time, then written either in place or through a copied original plus
 * a tagged copy that commitPreparedFile swaps in. Uploads share ListState: a job set, a mutex that
 * runs upload passes one at a time, the uploading flag and the background-upload switch. Each
 * function rethrows CancellationException and turns other exceptions into a result or message.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.SettableFuture
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * Returns true when no fingerprint is expected or the track's current fingerprint
 * still equals the one taken when the review started.
 */
suspend fun isTrackUnchanged(track: SongScanItem, fingerprint: String?): Boolean {
    // A null fingerprint means nothing was recorded at review time, so the file is not read at
    // all.
    if (fingerprint == null) {
        return true
    }
    // Fingerprinting reads the file, so it runs on the IO dispatcher; the result is compared by
    // plain string equality.
    val current = withContext(Dispatchers.IO) { fileFingerprint(track) }
    return current == fingerprint
}

/**
 * Writes reviewed tags back to a local audio file, either in place when the file is
 * directly writable, or through a prepared copy that is committed afterwards.
 */
suspend fun writeLocalTags(
    writeback: OnlineLyricsSource,
    track: SongScanItem,
    fingerprint: String?,
    edits: TagChanges,
    artwork: ByteArray?,
): WriteOutcome {
    val engine = writeback.tagEngine
    val context = writeback.context as Context
    // This check runs before any path is resolved or any temp file is created, so a changed file
    // costs nothing beyond one fingerprint.
    if (!isTrackUnchanged(track, fingerprint)) {
        return WriteOutcome(
            "review_changed",
            "\u5ba1\u6838\u671f\u95f4\u97f3\u9891\u6587\u4ef6\u5df2\u53d8\u5316\uff0c\u5df2\u505c\u6b62\u4fdd\u5b58\uff0c\u8bf7\u91cd\u65b0\u8bfb\u53d6\u540e\u518d\u5ba1\u6838\u3002",
            false,
        )
    }
    val resolver = context.contentResolver
    val location = track.path
    var uri = Uri.parse(location)
    val file: File? = if (!location.startsWith("content://")) {
        val path = if (location.startsWith("file://")) uri.path ?: "" else location
        File(path)
    } else {
        // Content URIs may still expose a real file path through the _data column
        runCatching {
            resolver.query(uri, arrayOf("_data"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0)?.let { File(it) } else null
            }
        }.getOrNull()
    }
    // When writeback supplies a document URI for the file, the copy-and-commit path below uses
    // that URI instead of writing the file directly.
    val documentUri = if (file != null) writeback.documentUriFor(file) else null
    // The track is copied with the absolute path so the writer works on the resolved file rather
    // than the original URI string.
    if (documentUri == null && file != null && file.isFile && file.canWrite()) {
        // Directly writable file: write the tags in place
        val localTrack = track.copy(path = file.absolutePath)
        return FileTagWriter(engine).write(localTrack, edits, artwork, fingerprint)
    }
    // Only non-content locations fail here; a content URI without a document URI continues through
    // the resolver.
    if (documentUri == null && !location.startsWith("content://")) {
        return WriteOutcome(
            "write_failed",
            "\u672c\u5730\u76ee\u5f55\u6ca1\u6709\u5199\u5165\u6743\u9650\uff0c\u8bf7\u5728\u97f3\u6e90\u8bbe\u7f6e\u4e2d\u91cd\u65b0\u9009\u62e9\u6b4c\u66f2\u6240\u5728\u76ee\u5f55\u540e\u91cd\u8bd5\u3002",
            false,
        )
    }
    if (documentUri != null) {
        uri = documentUri
    }
    // The provider's display name comes first, then the resolved file's name, then an empty
    // string.
    val displayName = runCatching {
        resolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }.getOrNull() ?: file?.name ?: ""
    // The extension must be 1 to 8 ASCII letters or digits: "song.flac" gives "flac", while "song"
    // gives "" and returns this failure.
    val extension = displayName.substringAfterLast('.', "")
        .takeIf { Regex("[A-Za-z0-9]{1,8}").matches(it) }
        ?: return WriteOutcome(
            "write_failed",
            "\u65e0\u6cd5\u786e\u8ba4\u672c\u5730\u97f3\u9891\u683c\u5f0f\u3002",
            false,
        )
    val workDir = File(context.filesDir, "local-tag-writeback")
    workDir.mkdirs()
    // Both temp files keep the audio extension and are created before the try, so its finally
    // block deletes them on every exit.
    val original = File.createTempFile("original-", ".$extension", workDir)
    val prepared = File.createTempFile("prepared-", ".$extension", workDir)
    try {
        // A null stream returns a failure, and the finally block still removes both temp files.
        val input = resolver.openInputStream(uri)
            ?: return WriteOutcome(
                "write_failed",
                "\u65e0\u6cd5\u8bfb\u53d6\u672c\u5730\u97f3\u9891\u3002",
                false,
            )
        input.use { stream ->
            FileOutputStream(original).use { output ->
                stream.copyTo(output)
                // Syncing flushes the copy to disk before it is fingerprinted and reused.
                output.fd.sync()
            }
        }
        // The file is checked again after copying, and the copy itself must match too, so a change
        // made during the copy is also caught.
        if (!isTrackUnchanged(track, fingerprint) ||
            (fingerprint != null && !fileMatchesFingerprint(original, fingerprint))
        ) {
            original.delete()
            return WriteOutcome(
                "review_changed",
                "\u5ba1\u6838\u671f\u95f4\u97f3\u9891\u6587\u4ef6\u5df2\u53d8\u5316\uff0c\u5df2\u505c\u6b62\u4fdd\u5b58\uff0c\u8bf7\u91cd\u65b0\u8bfb\u53d6\u540e\u518d\u5ba1\u6838\u3002",
                false,
            )
        }
        // Tags go only into the prepared copy; original stays untouched and is handed to the
        // commit step with it.
        copyFileContents(original, prepared)
        val result = writeTagsToFile(engine, prepared, edits, artwork)
        // A failed tag write returns the engine's own result, and nothing is committed.
        if (!result.fileOk) {
            return result
        }
        // Replacing the original must not be interrupted halfway
        return withContext(NonCancellable) {
            commitPreparedFile(original, prepared, resolver, uri, writeback, edits, artwork, track, fingerprint)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return WriteOutcome(
            "write_failed",
            "\u672c\u5730\u6807\u7b7e\u5199\u5165\u5931\u8d25\uff1a" + e.message,
            false,
        )
    } finally {
        // Both temp copies are removed on every exit, including after the commit.
        original.delete()
        prepared.delete()
    }
}

/**
 * Uploads the selected pending scrape results to their WebDAV sources.
 */
suspend fun uploadPendingScrapes(manager: ListState, uploadIds: Set<String>) {
    // The job stays in activeJobs until this function returns, including on cancellation, because
    // removal sits in the outer finally.
    val job = coroutineContext.job
    manager.activeJobs.add(job)
    try {
        // The mutex keeps upload passes from overlapping; a missing store or client ends the pass
        // without any message.
        manager.uploadMutex.withLock {
            val store = manager.pendingStore ?: return@withLock
            val client = manager.webDavClient ?: return@withLock
            // A copy of the client receives the per-source credentials, so the client kept in
            // manager is not changed.
            val session = (client as WebDavClient).copy()
            try {
                // If background mode cannot be enabled, the user sees a message and nothing is
                // uploaded.
                manager.backgroundUpload.setEnabled(true)
            } catch (e: Exception) {
                UserMessages.show("\u65e0\u6cd5\u542f\u52a8\u540e\u53f0\u4e0a\u4f20\uff0c\u8bf7\u4fdd\u6301\u5e94\u7528\u5728\u524d\u53f0\u540e\u91cd\u8bd5")
                return@withLock
            }
            manager.uploading = true
            try {
                // Only pending uploads present in the store now are processed; ids that are not
                // found are skipped.
                val targets = store.uploads.value.filter { uploadIds.contains(it.id) }
                for (pending in targets) {
                    try {
                        val source = manager.sourceRepository.findSource(pending.sourceId)
                        // The source must still exist, be WebDAV and have the same URL. Otherwise
                        // this item is marked failed and the loop moves on.
                        if (source == null || source.type != SourceType.WEBDAV || source.url != pending.sourceUrl) {
                            throw IllegalStateException("WebDAV \u97f3\u6e90\u5df2\u53d8\u66f4\uff0c\u8bf7\u6838\u5bf9\u539f\u4e0a\u4f20\u76ee\u6807\uff1b\u672c\u5730\u6587\u4ef6\u5df2\u4fdd\u7559")
                        }
                        val password = manager.credentialStore.load(pending.sourceId)
                            ?: throw IllegalStateException("WebDAV \u5bc6\u7801\u672a\u914d\u7f6e")
                        // A null username is sent as an empty string.
                        session.setCredentials(source.username ?: "", password)
                        val uploaded = withContext(Dispatchers.IO) {
                            // A success message is shown only when upload returns true; completion
                            // is reported through manager's completeScrapeUpload.
                            store.upload(pending, session, manager::completeScrapeUpload)
                        }
                        if (uploaded) {
                            UserMessages.show(pending.title + " \u5df2\u4e0a\u4f20")
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Exceptions without a message get a default text before markFailed stores
                        // it.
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
                // Background mode is switched off only when no active writeback job still needs
                // it.
                if (writebackJob == null || !writebackJob.isActive) {
                    manager.backgroundUpload.setEnabled(false)
                }
            }
        }
    } finally {
        manager.activeJobs.remove(job)
    }
}

/**
 * Fetches a playlist preview from the entered link, or saves the already fetched
 * preview under the chosen name.
 */
suspend fun loadOrSaveImportedPlaylist(
    imported: PlaylistResult?,
    importer: PlaylistImporter,
    repository: UserPlaylistRepository,
    dialog: ImportDialogController,
    callback: PlaylistCreatedCallback,
    linkText: MutableState<String>,
    importedPlaylist: MutableState<PlaylistResult?>,
    playlistName: MutableState<String>,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    try {
        // A null preview means the first step, a fetch; otherwise the fetched preview is saved.
        if (imported == null) {
            val playlist = importer.fetch(parsePlaylistLink(linkText.value))
            importedPlaylist.value = playlist
            // The suggested name is cut to 40 characters, so a 55-character title keeps its first
            // 40.
            playlistName.value = playlist.title.take(40)
        } else {
            val draft = PlaylistDraft(imported.tracks.map { ImportedTrack.toEntry(it) })
            val playlistId = repository.createPlaylist(playlistName.value, draft)
            // The dialog is dismissed before the callback receives the new playlist id.
            dialog.dismiss()
            callback.onCreated(playlistId)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The error is stored for display. The finally block resets loading in every case,
        // including cancellation, where errorMessage is left unchanged.
        errorMessage.value = e.message ?: "\u8bfb\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
    } finally {
        loading.value = false
    }
}

/**
 * Processes one batch item while holding a permit of [semaphore].
 */
suspend fun processBatchItem(
    semaphore: Semaphore,
    item: ReviewedTrack,
    inputs: Map<String, TagChanges>,
    processor: PlaylistHistoryService,
    cache: ConcurrentHashMap<String, Boolean>,
): WriteResult = semaphore.withPermit {
    // A cancellation that arrives after the permit is acquired stops the item before it writes
    // anything.
    coroutineContext.ensureActive()
    // The cache is shared by items running at the same time, which is why it is a
    // ConcurrentHashMap.
    PlaylistHistoryService.writeOneTrack(inputs, processor, cache, item)
}

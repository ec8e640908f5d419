/*
 * Checks a pending local audio file and writes it to a WebDAV URL only when the remote copy still
 * holds its original content, then downloads it again to confirm the save. The whole run holds the
 * store's sync lock, and the store's syncingId names the item while work is underway. On success
 * the callback runs and the item leaves the store. On failure the item stays with an error
 * message, and plain cancellation is rethrown. A temporary remote.part file in the item's
 * directory receives each download.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.NonCancellable

internal class RemoteUploadSync(
    private val store: UploadStore,
    private val item: PendingScrapeUpload,
    private val client: WebDavClient,
    private val onUploaded: (PendingScrapeUpload, File) -> Unit,
) {

    suspend fun invoke(): Boolean {
        return store.syncLock.withLock {
            // An item no longer in the store counts as done, so the call returns true without any
            // network work.
            if (store.uploads.value.none { it.id == item.id }) {
                return@withLock true
            }
            store.syncingId.value = item.id
            val partition = File(store.rootDir, "${item.id}/remote.part")

            try {
                val localFile = store.localFileOf(item)

                // The local file must hash to preparedHash, the content intended for the remote,
                // before anything is sent.
                if (!localFile.isFile || fileHash(localFile) != item.preparedHash) {
                    throw IllegalStateException("本地音频完整性核验失败")
                }

                val version = withTimeout(90_000L) {
                    client.fetchVersion(item.url)
                }

                withTimeout(90_000L) {
                    client.download(partition, item.url)
                }

                val remoteHash = fileHash(partition)
                // Re-upload only when the remote copy still matches the last known remote state.
                if (remoteHash != item.preparedHash) {
                    // Remote content matching neither hash has changed since preparation, so the
                    // upload stops rather than overwrite it.
                    if (remoteHash != item.originalHash) {
                        throw IllegalStateException("远端文件已经变化，已停止补传，请重新核对；本地文件仍已保留")
                    }

                    // The upload is given the fetched version, so a missing version stops here
                    // instead.
                    if (version == null) {
                        throw IllegalStateException("服务器未提供可靠的文件版本，已保留本地文件，请导出后自行上传")
                    }

                    withTimeout(120_000L) {
                        client.upload(item.url, localFile, version)
                    }

                    // This second download rereads the stored copy, so the hash check confirms
                    // what was actually saved.
                    withTimeout(90_000L) {
                        client.download(partition, item.url)
                    }

                    if (fileHash(partition) != item.preparedHash) {
                        throw IllegalStateException("尚未确认网盘保存完整，本地文件已保留，请稍后补传")
                    }
                }

                // Running under NonCancellable means a cancellation cannot split the callback from
                // the removal.
                withContext(NonCancellable) {
                    onUploaded(item, localFile)
                    store.remove(item)
                }
                true
            } catch (e: TimeoutCancellationException) {
                // Under uploadsLock the list is rebuilt with the error set only on the entry whose
                // id matches.
                store.uploadsLock.withLock {
                    store.setUploads(
                        store.uploads.value.map {
                            if (it.id == item.id) {
                                PendingScrapeUpload.withError(it, "网盘保存确认超时，本地文件已保留，请稍后补传")
                            } else {
                                it
                            }
                        }
                    )
                }
                false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                store.uploadsLock.withLock {
                    store.setUploads(
                        store.uploads.value.map {
                            if (it.id == item.id) {
                                PendingScrapeUpload.withError(it, e.message ?: "上传未完成，请稍后补传")
                            } else {
                                it
                            }
                        }
                    )
                }
                false
            } finally {
                // This cleanup runs on every outcome, including rethrown cancellation.
                partition.delete()
                store.syncingId.value = null
            }
        }
    }

}

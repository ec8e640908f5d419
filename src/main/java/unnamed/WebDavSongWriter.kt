/*
 * Applies tag and cover changes to a song stored on a WebDAV server. It refuses songs that already
 * have a pending upload, then resolves the song's WebDAV source, password and URL. It downloads
 * the file into a temp file in targetDir, hashes the downloaded bytes, and writes the changes with
 * CoverArtWriter.writeCover. It then records a pending upload in UploadStore and tries to upload.
 * Each failure becomes a WriteOutcome with its own code, except a pending upload, which throws.
 * The temp file is deleted once write leaves by any path after creating it.
 */
package unnamed

import java.io.File
import java.net.URI
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

class WebDavSongWriter(
    private val sourceLoader: SourceDataProvider,
    private val credentialStore: CredentialRepository,
    private val tagger: WebDavClient,
    @JvmField val songStore: CoverArtWriter,
    private val targetDir: File,
) : ReviewCheckable {
    /**
     * The store is read once at construction and used both for the pending-upload check and for
     * saving and uploading.
     */
    private val settings: UploadStore = UploadStore.instance.value

    override suspend fun write(song: SongScanItem, changes: TagChanges, audio: ByteArray?): WriteOutcome {
        // Any pending record for this song id blocks a new write. This case throws, where the
        // other failures return an outcome.
        if (settings.findPendingUpload(song.id) != null) {
            throw IllegalStateException("这首歌曲已有待上传的刮削文件，请到下载页补传后再进行新的刮削。")
        }
        android.util.Log.w("WebDavWrite", "write start songId=${song.id} path=${song.path} sourceId=${song.sourceId} title=${song.title}")
        // Makes sure the directory exists before createTempFile puts the temp file in it.
        if (!targetDir.exists()) targetDir.mkdirs()

        val source = sourceRepository().findSource(song.sourceId)
        val serverUrl = source?.url
        // The source must exist, be of type WEBDAV and have a non-blank URL, or the write stops
        // before any credentials or network use.
        if (source == null || source.type != SourceType.WEBDAV || serverUrl == null || serverUrl.isBlank()) {
            android.util.Log.w("WebDavWrite", "no_password: source missing id=${song.sourceId} found=$source")
            return WriteOutcome("no_password", "未找到歌曲所属的 WebDAV 音源，请重新扫描后重试。", false)
        }
        val password = (credentialStore as CredentialStore).load(source.id)
        if (password == null) {
            android.util.Log.w("WebDavWrite", "no_password: missing credentials for source ${source.id}")
            return WriteOutcome("no_password", "WebDAV 密码未配置，请到音源设置补全后重试。", false)
        }

        // Fresh client that carries this source's credentials
        val conn = tagger.let { WebDavClient(it.httpClient, it.dispatcher, it.config, it.cache) }
        // A null username is sent as an empty string.
        conn.setCredentials(source.username ?: "", password)
        val url = resolveUrl(song.path, serverUrl)
        android.util.Log.w("WebDavWrite", "url=$url serverUrl=$serverUrl rawPath=${song.path}")
        val rawPath = song.path.substringBefore('?').substringBefore('#')
        val extension = rawPath.substringAfterLast('/', rawPath).substringAfterLast('.', "")
        // The query and fragment are cut first, so "/m/a.flac?x=1" gives ".flac". A name with no
        // extension, an extension longer than five characters, or one with other symbols gets
        // ".tmp".
        val ext = if (extension.isNotEmpty() && extension.length <= 5 && extension.all(Char::isLetterOrDigit)) ".$extension" else ".tmp"
        val tempFile = try {
            File.createTempFile("muses-scrape-", ext, targetDir)
        } catch (e: Exception) {
            android.util.Log.e("WebDavWrite", "createTempFile failed dir=$targetDir exists=${targetDir.exists()} ext=$ext", e)
            return WriteOutcome("download_failed", "创建临时文件失败: ${e.message}", false)
        }
        android.util.Log.w("WebDavWrite", "tempFile=${tempFile.absolutePath} size will download")
        try {
            try {
                conn.download(tempFile, url)
                android.util.Log.w("WebDavWrite", "download ok size=${tempFile.length()}")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                android.util.Log.e("WebDavWrite", "download_failed url=$url", e)
                return WriteOutcome("download_failed", e.message ?: "下载 WebDAV 音频失败。", false)
            }
            val digest = Dispatchers.IO {
                // The hash covers the file as downloaded, before any tag change, and reads the
                // whole file into memory.
                MessageDigest.getInstance("SHA-256").digest(tempFile.readBytes()).joinToString("") { "%02x".format(it) }
            }
            // The changes are written into the temp file itself. When fileOk is false, the
            // writer's own code and message are passed on.
            val writeResult = Dispatchers.IO { CoverArtWriter.writeCover(tempFile, changes, audio) }
            android.util.Log.w("WebDavWrite", "tagWrite ok=${writeResult.fileOk} code=${writeResult.code} msg=${writeResult.message} changes=$changes")
            if (!writeResult.fileOk) {
                return WriteOutcome(writeResult.code, writeResult.message, false)
            }
            val title = changes.title ?: song.title
            val revertItem = PendingScrapeMetadata(
                changes.title,
                changes.artist,
                changes.album,
                changes.coverUrl ?: changes.cover,
                changes.lyrics,
                changes.lyricsFormat?.key,
            )
            val pending = Dispatchers.IO {
                // The pending record is saved before the upload, so a failed upload leaves it in
                // place and the write reports "pending_upload".
                settings.savePending(song.id, source.id, serverUrl, url, title, tempFile, digest, revertItem)
            }
            // Upload progress is ignored; only the boolean result is used.
            val uploaded = Dispatchers.IO { settings.upload(pending, conn) { _, _ -> } }
            if (!uploaded) {
                return WriteOutcome("pending_upload", "本地已保存，待上传。可到下载页手动补传。", false)
            }
            // A default WriteOutcome means the upload succeeded.
            return WriteOutcome()
        } finally {
            // This runs on success, on early returns and on exceptions, so the temp file never
            // outlives the call.
            tempFile.delete()
        }
    }

    private fun sourceRepository(): SourceDataProvider {
        return sourceLoader
    }

    private fun String.joinUrl(path: String): String = WebDavClient.joinUrl(this, path)

    private fun resolveUrl(path: String, serverUrl: String): String {
        return when {
            path.startsWith(serverUrl) -> path.removePrefix(serverUrl).let { serverUrl.joinUrl(it.ifEmpty { "/" }) }
            path.startsWith("http://") || path.startsWith("https://") -> {
                // A string that URI cannot parse leaves uri null, which sends it to the hand-split
                // branch.
                val uri = try {
                    URI(path)
                } catch (e: Exception) {
                    null
                }
                try {
                    if (uri != null && uri.scheme != null && uri.host != null) {
                        // Rebuild the URL from scheme, authority (host:port) and path
                        val auth = uri.authority ?: uri.host
                        val base2 = "${uri.scheme}://$auth"
                        // The query and fragment are dropped, and URI.getPath returns the path
                        // percent-decoded before it is joined.
                        base2.joinUrl(uri.path ?: "/")
                    } else {
                        // Split "scheme://host/path" by hand when the URI can't be parsed
                        val rest = path.substringAfter("://", path)
                        val scheme = path.substringBefore("://")
                        val slash = rest.indexOf('/')
                        val (urlScheme, host, urlPath) = if (slash == -1) {
                            Triple(scheme, rest, "/")
                        } else {
                            Triple(scheme, rest.take(slash), rest.substring(slash))
                        }
                        "$urlScheme://$host".joinUrl(urlPath)
                    }
                } catch (e: Exception) {
                    // Any exception while rebuilding falls back to the raw path unchanged.
                    path
                }
            }
            else -> serverUrl.joinUrl(path)
        }
    }
}

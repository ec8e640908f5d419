/*
 * Acts as one suspend callable whose work is chosen by kind. Kind 0 reads tags from a local song
 * file, 1 stores a LOCAL source row for a folder path, and 2 forwards a scanner's progress to the
 * view model. Kind 5 passes its argument to a consumer, and 6 polls readiness with back-off. state
 * and input are cast to a different type for each kind, so a job built with mismatched values
 * fails on invoke. The two-argument constructor leaves state null, which suits kinds 0, 5 and 6
 * but not 1 or 2, whose casts of state fail on null.
 */
package unnamed

import android.view.View
import com.alvetra.player.R
import com.alvetra.player.core.data.db.SourceEntity
import com.alvetra.player.feature.sources.SourcesViewModel
import java.io.File
import java.net.URI
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import unnamed.CoverArtWriter.readMetadata as readFileTags
import unnamed.LocalSource as SourceCard
import unnamed.SourceMusicClient as LibraryScanners
import unnamed.SourcesViewModelAction as ViewModelAction

class SourceImportJob(
    private val state: Any?,
    private val input: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    constructor(input: Any?, kind: Byte) : this(null, input, kind)

    override suspend fun invoke(param: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val scanItem = input as SongScanItem
                // Non-local items and content: URIs are skipped because they cannot be opened as a
                // File.
                if (scanItem.sourceType != SourceType.LOCAL || scanItem.path.startsWith(
                        "content:",
                        ignoreCase = true
                    )
                ) {
                    return null
                }

                try {
                    val fileScheme = scanItem.path.startsWith(
                        "file:",
                        ignoreCase = true
                    )
                    // A file: path is parsed as a URI so escapes are decoded, e.g.
                    // "file:/music/a%20b.mp3" becomes /music/a b.mp3. A malformed URI throws and
                    // is caught below as null.
                    val file =
                        if (fileScheme) File(URI(scanItem.path)) else File(scanItem.path)

                    // A missing path or a directory yields null rather than an error.
                    if (!file.isFile) return null

                    val tags = readFileTags(file)
                    return toScannedSong(file, tags)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    return null
                }
            }

            1 -> {
                val rootPath = state as String
                try {
                    // "/music/rock" gives "rock". A trailing slash, as in "/music/", gives an
                    // empty segment and falls back to the default name.
                    val rawName = rootPath.substringAfterLast('/')
                    val name = rawName.ifEmpty { "本地文件夹" }

                    // createdAt and updatedAt share one timestamp. The id is a fresh random UUID
                    // on each call.
                    val now = System.currentTimeMillis()
                    val vm = input as SourcesViewModel
                    (vm.dataProvider as SourceRepository2)
                        .sourceDao
                        .upsert(
                            SourceEntity(
                                id = UUID.randomUUID().toString(),
                                name = name,
                                type = "LOCAL",
                                url = null,
                                path = rootPath,
                                username = null,
                                createdAt = now,
                                updatedAt = now
                            )
                        )
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                }

                return Unit
            }

            2 -> {
                val vm = state as SourcesViewModel
                val source = (input as SourceCard).type
                val scanners = vm.sourceRepository as LibraryScanners
                // Ordinal 0 uses the local scanner and 1 the remote library scanner. 2 throws
                // because that source type cannot scan a library.
                val downloadSource = when (source.ordinal) {
                    0 -> scanners.local.scanner
                    1 -> scanners.remote.libraryScanner
                    2 -> throw IllegalStateException("LX 在线音源不支持曲库扫描")
                    else -> throw NoWhenBranchMatchedException()
                }

                // collect suspends until the progress flow completes, so Unit is returned only
                // after scanning ends.
                downloadSource.progress.collect(ViewModelAction(vm, 16))
                return Unit
            }

            // kind 3 moved verbatim to SourceImportJobLibraryCases.kt (Room's TriggerBasedInvalidationTracker
            // notifyInvalidation transactor lambda; nothing creates kind 3)
            // kind 4 moved verbatim to SourceImportJobLibraryCases.kt (Room's TriggerBasedInvalidationTracker
            // refreshInvalidationAsync job; nothing creates kind 4)

            5 -> {
                val syncRepository = input as ValueConsumer
                // The invoke argument is forwarded unchanged.
                syncRepository.accept(param)
                return Unit
            }

            6 -> {
                val filterController = input as ReadyProbe
                // Waits at most 300 + 1000 + 3000 = 4300 ms and stops at the first ready check.
                // Unit is returned whether or not readiness was reached.
                val delays = listOf(300L, 1000L, 3000L)
                // Re-checks readiness after each back-off step
                for (delayMs in delays) {
                    delay(delayMs)
                    if (filterController.isReady()) break
                }
                return Unit
            }

            // else kind moved verbatim to SourceImportJobLibraryCases.kt (Compose's WindowRecomposerPolicy unset job;
            // nothing creates it)
            else -> throw IllegalStateException("SourceImportJob kind $kind is not in the build")
        }
    }
}

/*
 * Scans music sources one at a time under a single mutex and merges each result into the
 * repository. scanAll takes the first emitted source list, scans every non-online entry, sums the
 * added counts and gathers per-source messages into one summary. scanOne reconciles a single
 * source.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** 串行扫描音源，并把扫描结果交给仓库合并。 */
class MusicScanner(
    val source: SourceDataProvider,
    val repository: SongSource,
    val client: MusicClient
) {
    /**
     * Both scanAll and scanOne hold this lock, so scans and reconciles never overlap.
     */
    val gate = Mutex()

    /** 重新扫描所有非在线音源，返回汇总信息。 */
    suspend fun scanAll(): String = gate.withLock {
        val local = source.observeSources().first().filter { it.type != SourceType.ONLINE }
        var added = 0
        val errors = mutableListOf<String>()
        local.forEach { entry ->
            if (entry.type != SourceType.ONLINE) {
                try {
                    val songs = client.scan(entry, false)
                    val result = repository.reconcileSource(entry.id, songs)
                    added += result.added
                    if (result.note == ScanNote.SAFE_EMPTY) {
                        errors += "${entry.name}：扫描结果异常，已保留原有歌曲"
                    }
                } catch (error: CancellationException) {
                    // Rethrown so that cancellation stops the whole run instead of being recorded
                    // as a failed source.
                    throw error
                } catch (error: Exception) {
                    errors += "${entry.name}：扫描失败（${error.message ?: "请检查音源"}）"
                }
            } else {
                errors += "${entry.name}：暂不支持扫描"
            }
        }
        // For example, sources that add 3 and 2 songs, plus one that fails, give the 5-song
        // summary followed by that source's message.
        val summary = if (local.isEmpty()) "暂无可扫描的音源" else "刷新完成，新增 ${added} 首歌曲"
        if (errors.isNotEmpty()) "$summary；${errors.joinToString("；")}" else summary
    }

    /** 扫描单个音源。 */
    suspend fun scanOne(entry: LocalSource, replaceExisting: Boolean): ReconcileResult = gate.withLock {
        val songs = client.scan(entry, replaceExisting)
        repository.reconcileSource(entry.id, songs)
    }
}

package unnamed

import androidx.compose.runtime.MutableState
import org.koin.core.context.GlobalContext

/** Puts the download tasks [ids] back to waiting, which starts the download service (LibraryRepository.resumeDownloads). */
internal fun restartDownloads(ids: Set<String>) {
    if (ids.isEmpty()) return
    GlobalContext.get().get<LibraryRepository>().startDownloads(ids, null)
}

/**
 * 全部补传 of the download page's pending-upload header (ScreenContent3 0, tag 2): the queued scrape uploads go up again
 * (ListState.reupload), and the downloads that wait for their upload ([uploads], state PENDING_UPLOAD) are run again.
 */
class StateListAction(
    private val listState: ListState,
    private val uploads: MutableState<*>,
    private val callback: MutableState<*>,
    private val queued: MutableState<*>,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        if (tag != 2.toByte()) throw IllegalStateException("StateListAction tag $tag")
        val scrapeIds = (queued.value as List<*>).mapNotNull { (it as? PendingScrapeUpload)?.id }.toSet()
        if (scrapeIds.isNotEmpty()) listState.reupload(scrapeIds)
        val waiting = (uploads.value as List<*>?).orEmpty().filterIsInstance<DownloadItem>()
            .filter { it.state == DownloadState.PENDING_UPLOAD }.map { it.id }.toSet()
        restartDownloads(waiting)
    }
}

/**
 * The buttons of a download group's header (ScreenContent3 1): tag 0 重试失败 runs the group's failed tasks again, tag 1
 * 继续本组 its paused ones.
 */
class RetryListAction(
    private val listState: ListState,
    private val list: List<*>,
    private val group: MutableState<*>,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        val wanted = when (tag.toInt()) {
            0 -> DownloadState.FAILED
            1 -> DownloadState.PAUSED
            else -> throw IllegalStateException("RetryListAction tag $tag")
        }
        restartDownloads(list.filterIsInstance<DownloadItem>().filter { it.state == wanted }.map { it.id }.toSet())
    }
}

/**
 * A download card's action button (ComposeLambdaHost 4: 暂停 while the task runs, else 补传 / 重试 / 继续 / 下载): a running
 * task stops (the first commit's TaskErrorFormatter 9, with the service), any other runs again.
 */
class TaskRowAction(private val listState: ListState, private val task: DownloadItem) : () -> Unit {
    override fun invoke() {
        if (task.state.isActive()) listState.pauseTask(task) else restartDownloads(setOf(task.id))
    }
}

package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The buttons of a pending scrape upload's row (ComposableLambda2 case 0): tag 0 导出到本地 saves the upload's file
 * to the device download folder (ExportTrackJob 0, as the download page's row does); tag 1 补传 uploads it again
 * (ListState.reupload with its id).
 */
class UploadActionLambda(
    private val listState: ListState,
    private val upload: PendingScrapeUpload,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        when (tag.toInt()) {
            0 -> listState.viewModelScope.launch {
                ExportTrackJob(GlobalContext.get().get<LibraryRepository>(), upload.id, 0).invoke()
            }
            else -> listState.reupload(setOf(upload.id))
        }
    }
}

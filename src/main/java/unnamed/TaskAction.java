/*
 * A no-argument callback for a download task sheet that calls the list model on the held task,
 * then clears the shared detail-task state. The tag, fixed at construction, picks the model call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A download task sheet's action (ListUtils.downloadQueueScreen), by tag: 0 导出到本地 (ListState.exportTask),
 * 1 移出队列 (ListState.removeTask); both close the task sheet.
 */
public final class TaskAction implements Function0 {
    public final ListState model;
    public final DownloadItem task;
    public final MutableState detailTaskId;
    public final byte tag;

    public TaskAction(ListState model, DownloadItem task, MutableState detailTaskId, byte tag) {
        this.model = model;
        this.task = task;
        this.detailTaskId = detailTaskId;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (this.tag) {
            case 0:
                this.model.exportTask(this.task);
                break;
            case 1:
                this.model.removeTask(this.task);
                break;
            default:
                // Any other tag throws before the detail state is cleared, so the sheet stays
                // open.
                throw new IllegalStateException("TaskAction tag " + this.tag);
        }
        // Runs only after the model call returns without throwing.
        this.detailTaskId.setValue(null);
        return Unit.INSTANCE;
    }
}

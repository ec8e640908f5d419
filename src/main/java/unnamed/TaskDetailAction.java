package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A download task sheet's entry (ListUtils.downloadQueueScreen), by tag: 0 查看详情 / 收起详情 (the task's id in or
 * out of the expanded ids), 1 更改下载品质 (the quality sheet opens for the task); both close the task sheet.
 */
public final class TaskDetailAction implements Function0 {
    public final DownloadItem task;
    public final MutableState target;
    public final MutableState detailTaskId;
    public final byte tag;

    public TaskDetailAction(DownloadItem task, MutableState target, MutableState detailTaskId, byte tag) {
        this.task = task;
        this.target = target;
        this.detailTaskId = detailTaskId;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (this.tag) {
            case 0:
                Set expanded = new LinkedHashSet((Set) this.target.getValue());
                if (!expanded.remove(this.task.id)) {
                    expanded.add(this.task.id);
                }
                this.target.setValue(expanded);
                break;
            case 1:
                this.target.setValue(this.task.id);
                break;
            default:
                throw new IllegalStateException("TaskDetailAction tag " + this.tag);
        }
        this.detailTaskId.setValue(null);
        return Unit.INSTANCE;
    }
}

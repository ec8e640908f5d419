package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The save-location actions of the download manager (ListUtils.downloadQueueScreen), by tag: 1 更改保存位置 of a
 * task (task, picked task, detail id, sheet flag): the task is picked, its sheet closes and the folder sheet opens;
 * 3 a folder of the folder sheet (picked task, model, folder, sheet flag): the picked task saves there (no task
 * picked: new downloads do), then the pick is cleared and the sheet closes.
 */
public final class FolderAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableState folderSheetOpen;
    public final byte tag;

    public FolderAction(Object first, Object second, Object third, MutableState folderSheetOpen, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.folderSheetOpen = folderSheetOpen;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (this.tag) {
            case 1:
                ((MutableState) this.second).setValue((DownloadItem) this.first);
                ((MutableState) this.third).setValue(null);
                this.folderSheetOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                MutableState picked = (MutableState) this.first;
                ListState model = (ListState) this.second;
                DownloadTarget folder = (DownloadTarget) this.third;
                DownloadItem task = (DownloadItem) picked.getValue();
                if (task != null) {
                    model.setTaskFolder(task, folder);
                } else {
                    model.setFolder(folder);
                }
                picked.setValue(null);
                this.folderSheetOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FolderAction tag " + this.tag);
        }
    }
}

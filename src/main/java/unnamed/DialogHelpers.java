package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * HELPER: the dialogs of AppUtils.PlaylistScreen (PlaylistPage), called with the composer as the Kotlin code that drives
 * the Composer itself needs it: completionDialog and its content (completionContent); downloadDialog is the downloads
 * screen's 删除下载 dialog (ItemsUtil.deleteDownloadDialog, called there with the same arguments).
 */
public final class DialogHelpers {
    private DialogHelpers() {
    }

    public static void completionDialog(PendingDialog dialog, Function1 onDismiss, Function0 onConfirm, Function0 onAction,
            Function2 content, Composer composer, int changed) {
        PlaylistPage.CompletionDialog(dialog, onDismiss, onConfirm, onAction, content, composer, changed);
    }

    public static void completionContent(PendingDialog dialog, boolean confirming, boolean busy, String quality, Composer composer,
            int changed) {
        PlaylistPage.CompletionContent(dialog, confirming, busy, quality, composer, changed);
    }

    public static void downloadDialog(DownloadedSong selected, ListState downloadManager, Function0 onClose, Composer composer,
            int changed) {
        ItemsUtil.deleteDownloadDialog(selected, downloadManager, onClose, composer, changed);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * HELPER: actionSheet(visible, onDismiss, title, actions, header, flag, composer, changed, defaults) = the app's
 * action sheet (ActionSheets.ActionSheet), in the Java form AppUtils.kt's hand-expanded SongActionSheet calls.
 */
public final class SheetHelpers {
    private SheetHelpers() {
    }

    public static void actionSheet(boolean visible, Function0 onDismiss, String title, List actions, SheetHeader header,
            boolean flag, Composer composer, int changed, int defaults) {
        ActionSheets.ActionSheet(visible, onDismiss, title, actions, header, flag, composer, changed, defaults);
    }
}

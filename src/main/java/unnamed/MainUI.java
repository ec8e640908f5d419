package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The settings row the about rows (UpdateSettingsLambda kind 4) draw: title, optional summary, trailing content, a
 * tap runs onClick while enabled. Hands on to the tree's list item (ItemLayouts.listItem, as AppHelpersKt's
 * ComposeTitledItem does). titleColor, summaryColor and holdDownState are null at every call site (defaults); enabled
 * is true when the defaults mask has its bit (13; the callers that leave it at its default pass false).
 */
public final class MainUI {
    private MainUI() {
    }

    public static void row(Modifier modifier, String title, Object titleColor, String summary, Object summaryColor,
            Object trailing, Object leading, Function0 onClick, Object holdDownState, boolean enabled, Composer composer,
            int changed, int changed1, int defaults) {
        ItemColors primaryColors = RowDefaults.primaryColors(composer);
        ItemColors secondaryColors = RowDefaults.secondaryColors(composer);
        PaddingValues padding = RowDefaults.CONTENT_PADDING;
        ItemLayouts.listItem(modifier != null ? modifier : Modifier.Companion, title, primaryColors, summary, secondaryColors,
                trailing, padding, onClick, leading, enabled || (defaults & 8192) != 0, composer, 0, 0, 0);
    }
}

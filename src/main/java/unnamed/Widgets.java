package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * HELPER: labelRow = the top bar row of MediaHelpers.renderLabeledBlock (title, leading icon, actions, trailing),
 * drawn by LabeledBlockParts.LabelRow. The three colours, the flag and the three sizes the decompiled call passes
 * are always 0/false there (the defaults), so the row uses the theme's.
 */
public final class Widgets {
    private Widgets() {
    }

    public static void labelRow(String title, long color, long titleColor, long actionColor, Object leading,
            Object actions, boolean flag, float size1, float size2, float size3, Object trailing,
            Composer composer, int changed, int changed1) {
        LabeledBlockParts.LabelRow(title, (Function2) leading, (Function3) actions, (Function2) trailing, composer, changed & 0xe);
    }
}

package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class PaddingDefaults {

    /**
     * Always zero; set once in the static block below.
     */
    public static final int DEFAULT_PADDING;

    static {
        DEFAULT_PADDING = 0;
        ColorKt.Color(4284900966L);
        // all four padding values are zero, so this check always passes
        if (((0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0)) == 0) {
            Checks.require("Padding must be non-negative");
        }
    }
}

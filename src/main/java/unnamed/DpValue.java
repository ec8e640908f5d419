package unnamed;

import androidx.compose.ui.Modifier;

/** HELPER: foundation-layout size modifiers under the callers' names (Dp values passed as float). */
public final class DpValue {
    /** Modifier.fillMaxSize() */
    public static final Modifier fillAll = SizeModifiers.fillMaxSize;

    private DpValue() {
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }
}

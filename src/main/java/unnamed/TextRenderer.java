package unnamed;

import androidx.compose.runtime.MutableState;

/** HELPER: mutableStateOf(value) with the default structural equality policy. */
public final class TextRenderer {
    private TextRenderer() {
    }

    public static MutableState mutableStateOf(Object value) {
        return ComposerTools.mutableStateOf(value);
    }
}

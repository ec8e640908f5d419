/*
 * Static pass-throughs for Java callers: one creates a Compose mutable state through
 * ComposerTools, the other draws ImportSongListPartsKt.TextDialog with the given texts, callbacks
 * and content block.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** HELPER: mutableStateOf(value) with the default structural equality policy. */
public final class TextRenderer {
    private TextRenderer() {
    }

    public static MutableState mutableStateOf(Object value) {
        return ComposerTools.mutableStateOf(value);
    }

    /** The text dialog (ImportSongListDialog): see ImportSongListPartsKt.TextDialog; content is a ColumnScope block. */
    public static void dialog(String title, kotlin.jvm.functions.Function0 onDismiss, String message, String confirmText,
            kotlin.jvm.functions.Function0 onConfirm, boolean confirmEnabled, boolean loading, String dismissText,
            androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        // The content goes on as a three-argument function (scope, composer, changed); the changed
        // flags passed to TextDialog are 0, so it compares its own arguments instead of using the
        // caller's flags.
        ImportSongListPartsKt.TextDialog(title, onDismiss, message, confirmText, onConfirm, confirmEnabled, loading, dismissText,
                (kotlin.jvm.functions.Function3) content, composer, 0);
    }
}

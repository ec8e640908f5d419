/*
 * Gathers two pass-through wrappers for hf3.a and two static composition locals read by song rows.
 * text and render differ only in the declared types of textAlign and a14. Both forward all
 * twenty-one arguments in their given order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/** HELPER: text / render = the text composable of hf3.a. */
public final class PlaybackKey {
    /**
     * The private constructor leaves only the static members usable.
     */
    private PlaybackKey() {
    }

    /**
     * changed, changed1 and defaults pass through untouched, so the caller's Compose flag masks
     * keep their meaning in hf3.a.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            boolean a13, Object a14, boolean a15, Object a16, Composer composer, int changed, int changed1, int defaults) {
        hf3.a(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, a13, a14, a15, a16, composer, changed, changed1, defaults);
    }

    /**
     * This overload accepts a TextAlign and a Long, which reach hf3.a in the same positions as in
     * text. A change to the parameter order must be made in both methods.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, boolean a13, Long a14, boolean a15, Object a16, Composer composer, int changed, int changed1, int defaults) {
        hf3.a(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, a13, a14, a15, a16, composer, changed, changed1, defaults);
    }

    /** The song playing now (songId, isPlaying); outside a provider nothing plays. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal playbackChecker =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> new SongMarqueeState(null, false));

    /** Whether the row drawn inside is the song playing now (SongActionPanel provides it). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal currentSong =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);
}

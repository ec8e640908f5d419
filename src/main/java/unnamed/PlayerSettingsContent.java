/*
 * Composable content lambda that holds lyric display flags, a title, a start and end time, layout
 * flags, callbacks, two LyricLine values, a label and maxLines. Each invoke passes them to
 * LyricsUiKt.LyricsContent with the Composer received as its first argument. The last two
 * arguments are built by IntUtils.bitMask: one from the constant 1 and one from maxLines.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerSettingsContent implements Function2 {

    public final boolean showLyrics;
    public final boolean showTranslation;
    public final boolean showRomanization;
    public final boolean highlightEnabled;
    public final String title;
    public final long startTime;
    public final long endTime;
    public final boolean compact;
    public final boolean scrollable;
    public final Function1 onClickA;
    public final Function1 onClickB;
    public final Function1 onClickC;
    public final Function1 onClickD;
    public final Function1 onClickE;
    public final Function0 onLongPress;
    public final LyricLine lineText;
    public final LyricLine translationText;
    public final Function0 onSelect;
    public final String label;
    /**
     * Taken from the constructor's last parameter, i2, and passed only through IntUtils.bitMask.
     */
    public final int maxLines;

    public PlayerSettingsContent(
            boolean z,
            boolean z2,
            boolean z3,
            boolean z4,
            String str,
            long j,
            long j2,
            boolean z5,
            boolean z6,
            Function1 actionCallback,
            Function1 actionCallback2,
            Function1 actionCallback3,
            Function1 actionCallback4,
            Function1 actionCallback5,
            Function0 clickCallback,
            LyricLine annotatedText,
            LyricLine annotatedText2,
            Function0 clickCallback2,
            String str2,
            int i,
            int i2
    ) {
        this.showLyrics = z;
        this.showTranslation = z2;
        this.showRomanization = z3;
        this.highlightEnabled = z4;
        this.title = str;
        this.startTime = j;
		this.endTime = j2;
        this.compact = z5;
        this.scrollable = z6;
        this.onClickA = actionCallback;
        this.onClickB = actionCallback2;
        this.onClickC = actionCallback3;
        this.onClickD = actionCallback4;
        this.onClickE = actionCallback5;
        this.onLongPress = clickCallback;
        this.lineText = annotatedText;
        this.translationText = annotatedText2;
        this.onSelect = clickCallback2;
        this.label = str2;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj2;
        // getClass acts as a null check: a null second argument throws NullPointerException before
        // LyricsContent is called.
        num.getClass();

        // All stored fields except maxLines are passed in their declaration order, followed by the
        // Composer cast from the first argument.
        LyricsUiKt.LyricsContent(
                showLyrics, showTranslation, showRomanization, highlightEnabled,
                this.title, this.startTime, this.endTime,
                compact, scrollable, onClickA, onClickB, onClickC, onClickD, onClickE, onLongPress, lineText, translationText,
                onSelect, label, (Composer) obj, IntUtils.bitMask(1), IntUtils.bitMask(this.maxLines));
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of the lyrics settings sheet and, each time Compose invokes it as a
 * composable lambda, either draws LyricDisplaySettings.panel with them or skips. The plain fields
 * are fixed when the lambda is built, so changing one needs a new instance. The MutableState
 * fields are shared holders whose latest values the panel can read on any later composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Content of the settings sheet of PlayerComposeUtils.LyricsTranslationPanel (drawn by LyricDisplaySettings.panel). */
public final class LyricsPanelContentLambda implements Function2 {
    public final boolean hasRomanization;
    public final boolean searching;
    public final LyricsDocument lyrics;
    public final boolean translationOn;
    public final boolean romanizationOn;
    public final boolean hasTranslation;
    public final String placeholder;
    public final Function1 setTranslation;
    public final Function1 setRomanization;
    public final CoroutineScope coroutineScope;
    public final SettingsStore settings;
    public final Function0 action;
    /**
     * Shared holders: a value written into one is seen by every reader of the same holder, with no
     * new lambda needed.
     */
    public final MutableState fontSize;
    public final MutableState lineHeight;
    public final MutableState wordHighlight;
    public final long position;

    public LyricsPanelContentLambda(boolean hasRomanization, boolean searching, LyricsDocument lyrics, boolean translationOn,
            boolean romanizationOn, boolean hasTranslation, String placeholder, Function1 setTranslation, Function1 setRomanization,
            CoroutineScope coroutineScope, SettingsStore settings, Function0 action, MutableState fontSize, MutableState lineHeight,
            MutableState wordHighlight, long position) {
        this.hasRomanization = hasRomanization;
        this.searching = searching;
        this.lyrics = lyrics;
        this.translationOn = translationOn;
        this.romanizationOn = romanizationOn;
        this.hasTranslation = hasTranslation;
        this.placeholder = placeholder;
        this.setTranslation = setTranslation;
        this.setRomanization = setRomanization;
        this.coroutineScope = coroutineScope;
        this.settings = settings;
        this.action = action;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.wordHighlight = wordHighlight;
        this.position = position;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed forces a run, and a low pair equal to 2 reports unchanged inputs. Only
        // then may the composer skip: changed 2 with a skipping composer goes to skipToGroupEnd,
        // while changed 3 runs the panel.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Both trailing flag words are 0, so the panel gets no claim that its arguments are
            // unchanged and checks them itself.
            LyricDisplaySettings.panel(hasRomanization, searching, lyrics, translationOn, romanizationOn, hasTranslation, placeholder,
                    setTranslation, setRomanization, coroutineScope, settings, action, fontSize, lineHeight, wordHighlight, position,
                    composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

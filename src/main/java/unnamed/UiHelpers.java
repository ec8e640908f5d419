package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/**
 * HELPER: rememberLambda = rememberComposableLambda(key, tracked = true, block) (changed 54); padding (Kotlin
 * default mask); mutableStateOf; rememberUpdatedState; ErrorMessage.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaHelper.composableLambda(key, block, composer);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    public static MutableState mutableStateOf(Object value) {
        return ComposerTools.mutableStateOf(value);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return ComposerTools.rememberUpdatedState(value, composer);
    }

    /**
     * An error message line: the message as text in the theme's error color (modifier null = none). Used by the home
     * screen's chart error item (ContentComposer kind 5) and recommendation error item (RecommendSectionContent kind 0).
     */
    public static void ErrorMessage(String message, Modifier modifier, Composer composer, int changed) {
        long color = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(top.yukonga.miuix.kmp.theme.MiuixLocals.colors)).getError();
        ox2.e(message, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
    }

    /** StyledTextContent's call: StyledTexts.StyledText (its second changed word is left uncertain). */
    public static void StyledText(String text, long textColor, String fontName, long fontSize, long letterSpacing, long lineHeight,
            long baselineShift, boolean softWrap, androidx.compose.animation.core.Animatable textStyle, androidx.compose.runtime.MutableIntState fontWeight,
            kotlin.jvm.functions.Function0 onTextLayout, boolean singleLine, Modifier modifier, float alpha, ComposableLambdaImpl shadow,
            Composer composer, int changed) {
        StyledTexts.StyledText(text, textColor, fontName, fontSize, letterSpacing, lineHeight, baselineShift, softWrap, textStyle,
                fontWeight, onTextLayout, singleLine, modifier, alpha, shadow, composer, changed, 0);
    }
}

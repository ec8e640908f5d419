/*
 * Captures the fifteen arguments of a styled-text call. When invoked with a Composer, it forwards
 * them unchanged to UiHelpers.StyledText, so the call can be passed around as a composable
 * function value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2 {
    public final String text;
    public final long textColor;
    public final String fontName;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final long baselineShift;
    public final boolean softWrap;
    /**
     * textStyle is an Animatable and fontWeight a MutableIntState, so StyledText receives the
     * holders and reads their values when it runs, not values fixed at construction.
     */
    public final Animatable textStyle;
    public final MutableIntState fontWeight;
    public final Function0 onTextLayout;
    public final boolean singleLine;
    public final Modifier modifier;
    public final float alpha;
    public final ComposableLambdaImpl shadow;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int changedFlags = AppUtilsKt.mixBits(939524097);
        UiHelpers.StyledText(this.text, this.textColor, this.fontName, this.fontSize, this.letterSpacing,
                this.lineHeight, this.baselineShift, this.softWrap, this.textStyle, this.fontWeight, this.onTextLayout,
                this.singleLine, this.modifier, this.alpha, this.shadow, $composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Stores each value as given, so every invoke replays the same arguments.
     */
    public StyledTextContent(String text, long textColor, String fontName, long fontSize, long letterSpacing,
            long lineHeight, long baselineShift, boolean softWrap, Animatable textStyle, MutableIntState fontWeight,
            Function0 onTextLayout, boolean singleLine, Modifier modifier, float alpha, ComposableLambdaImpl shadow, int i) {
        this.text = text;
        this.textColor = textColor;
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.softWrap = softWrap;
        this.textStyle = textStyle;
        this.fontWeight = fontWeight;
        this.onTextLayout = onTextLayout;
        this.singleLine = singleLine;
        this.modifier = modifier;
        this.alpha = alpha;
        this.shadow = shadow;
    }
}

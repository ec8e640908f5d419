// Stand-in for the Miuix library's text styles (top.yukonga.miuix.kmp.theme.TextStyles), which no registry here
// serves. Written from the app's calls only: it holds the styles the app reads, nothing more.
package top.yukonga.miuix.kmp.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles of the theme, largest first. Styles carry size, weight and line height only: the colour comes
 * from the caller (a role of [Colors]). Each style is kept in a snapshot state; Java reads it through its getter
 * (`getBody2()`) or its state (`title3State.getValue()`).
 */
@Stable
class TextStyles(
    title3: TextStyle,
    title4: TextStyle,
    headline1: TextStyle,
    headline2: TextStyle,
    main: TextStyle,
    body1: TextStyle,
    body2: TextStyle,
    footnote1: TextStyle,
    footnote2: TextStyle,
) {
    @JvmField val title3State: State<TextStyle> = mutableStateOf(title3, structuralEqualityPolicy())
    @JvmField val title4State: State<TextStyle> = mutableStateOf(title4, structuralEqualityPolicy())
    @JvmField val headline1State: State<TextStyle> = mutableStateOf(headline1, structuralEqualityPolicy())
    @JvmField val headline2State: State<TextStyle> = mutableStateOf(headline2, structuralEqualityPolicy())
    @JvmField val mainState: State<TextStyle> = mutableStateOf(main, structuralEqualityPolicy())
    @JvmField val body1State: State<TextStyle> = mutableStateOf(body1, structuralEqualityPolicy())
    @JvmField val body2State: State<TextStyle> = mutableStateOf(body2, structuralEqualityPolicy())
    @JvmField val footnote1State: State<TextStyle> = mutableStateOf(footnote1, structuralEqualityPolicy())
    @JvmField val footnote2State: State<TextStyle> = mutableStateOf(footnote2, structuralEqualityPolicy())

    /** Screen and player titles. */
    val title3: TextStyle get() = title3State.value
    /** Emphasised section titles. */
    val title4: TextStyle get() = title4State.value
    /** Headings of cards and dialogs. */
    val headline1: TextStyle get() = headline1State.value
    /** Compact headings. */
    val headline2: TextStyle get() = headline2State.value
    /** Default text, text-field input. */
    val main: TextStyle get() = mainState.value
    /** List-item titles, body text. */
    val body1: TextStyle get() = body1State.value
    /** Subtitles, hints, status lines. */
    val body2: TextStyle get() = body2State.value
    /** Counts, badges, labels, captions. */
    val footnote1: TextStyle get() = footnote1State.value
    /** The smallest text. */
    val footnote2: TextStyle get() = footnote2State.value
}

/** The default sizes (sp): 20, 18, 17, 16, 17, 16, 14, 13, 11. */
fun defaultTextStyles(): TextStyles = TextStyles(
    title3 = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Medium),
    title4 = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium),
    headline1 = TextStyle(fontSize = 17.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium),
    headline2 = TextStyle(fontSize = 16.sp, lineHeight = 21.sp, fontWeight = FontWeight.Medium),
    main = TextStyle(fontSize = 17.sp, lineHeight = 22.sp, fontWeight = FontWeight.Normal),
    body1 = TextStyle(fontSize = 16.sp, lineHeight = 21.sp, fontWeight = FontWeight.Normal),
    body2 = TextStyle(fontSize = 14.sp, lineHeight = 19.sp, fontWeight = FontWeight.Normal),
    footnote1 = TextStyle(fontSize = 13.sp, lineHeight = 17.sp, fontWeight = FontWeight.Normal),
    footnote2 = TextStyle(fontSize = 11.sp, lineHeight = 14.sp, fontWeight = FontWeight.Normal),
)

/** The styles in use; the defaults until [MiuixTheme] provides others. */
val LocalTextStyles: ProvidableCompositionLocal<TextStyles> = staticCompositionLocalOf { defaultTextStyles() }

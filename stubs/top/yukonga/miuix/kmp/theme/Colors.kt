// Stand-in for the Miuix library's colour scheme (top.yukonga.miuix.kmp.theme.Colors), which no registry here
// serves. Written from the app's calls only: it holds the colour roles the app reads, nothing more.
package top.yukonga.miuix.kmp.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * The colour roles of the theme. Each role is kept in a snapshot state, so a changed scheme recomposes only the
 * readers of the roles that changed. Java reads a role through its getter (a packed colour `long`, e.g.
 * `getPrimary()`) or its state (`primaryState.getValue()`, a boxed Color).
 */
@Stable
class Colors(
    primary: Color,
    onPrimary: Color,
    primaryVariant: Color,
    disabledPrimary: Color,
    disabledPrimaryButton: Color,
    disabledOnPrimaryButton: Color,
    secondary: Color,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    tertiary: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    onSurface: Color,
    onSurfaceSecondary: Color,
    onSurfaceVariantSummary: Color,
    surfaceContainer: Color,
    outline: Color,
    disabledOutline: Color,
    error: Color,
    windowDimming: Color,
) {
    @JvmField val primaryState: State<Color> = mutableStateOf(primary, structuralEqualityPolicy())
    @JvmField val onPrimaryState: State<Color> = mutableStateOf(onPrimary, structuralEqualityPolicy())
    @JvmField val primaryVariantState: State<Color> = mutableStateOf(primaryVariant, structuralEqualityPolicy())
    @JvmField val disabledPrimaryState: State<Color> = mutableStateOf(disabledPrimary, structuralEqualityPolicy())
    @JvmField val disabledPrimaryButtonState: State<Color> = mutableStateOf(disabledPrimaryButton, structuralEqualityPolicy())
    @JvmField val disabledOnPrimaryButtonState: State<Color> = mutableStateOf(disabledOnPrimaryButton, structuralEqualityPolicy())
    @JvmField val secondaryState: State<Color> = mutableStateOf(secondary, structuralEqualityPolicy())
    @JvmField val secondaryContainerState: State<Color> = mutableStateOf(secondaryContainer, structuralEqualityPolicy())
    @JvmField val onSecondaryContainerState: State<Color> = mutableStateOf(onSecondaryContainer, structuralEqualityPolicy())
    @JvmField val tertiaryState: State<Color> = mutableStateOf(tertiary, structuralEqualityPolicy())
    @JvmField val backgroundState: State<Color> = mutableStateOf(background, structuralEqualityPolicy())
    @JvmField val onBackgroundState: State<Color> = mutableStateOf(onBackground, structuralEqualityPolicy())
    @JvmField val surfaceState: State<Color> = mutableStateOf(surface, structuralEqualityPolicy())
    @JvmField val onSurfaceState: State<Color> = mutableStateOf(onSurface, structuralEqualityPolicy())
    @JvmField val onSurfaceSecondaryState: State<Color> = mutableStateOf(onSurfaceSecondary, structuralEqualityPolicy())
    @JvmField val onSurfaceVariantSummaryState: State<Color> = mutableStateOf(onSurfaceVariantSummary, structuralEqualityPolicy())
    @JvmField val surfaceContainerState: State<Color> = mutableStateOf(surfaceContainer, structuralEqualityPolicy())
    @JvmField val outlineState: State<Color> = mutableStateOf(outline, structuralEqualityPolicy())
    @JvmField val disabledOutlineState: State<Color> = mutableStateOf(disabledOutline, structuralEqualityPolicy())
    @JvmField val errorState: State<Color> = mutableStateOf(error, structuralEqualityPolicy())
    @JvmField val windowDimmingState: State<Color> = mutableStateOf(windowDimming, structuralEqualityPolicy())

    /**
     * The scheme from 53 packed colours in the order the app's scheme builder passes them (ResolveUtil.buildColorScheme,
     * which derives them from a Material seed scheme). Positions the app never reads back are accepted and dropped;
     * they are named after what the builder passes there.
     */
    constructor(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, disabledPrimary: Long, disabledOnPrimary: Long,
        disabledPrimaryButton: Long, disabledOnPrimaryButton: Long, disabledPrimarySlider: Long,
        onSecondaryContainer: Long, tertiary: Long, outline: Long, onError: Long, surfaceContainer: Long,
        onSurfaceContainer: Long, disabledOutline: Long, disabledOnOutline: Long, disabledSurfaceContainer: Long,
        disabledOnSurfaceContainer: Long, tertiaryContainer: Long, onTertiaryContainer: Long, error: Long,
        outlineVariant: Long, background: Long, onBackground: Long, onBackgroundVariant: Long, surfaceVariant: Long,
        onSurfaceVariantSummary: Long, primaryAccent: Long, surface: Long, onSurface: Long, inverseSurface: Long,
        onSurfaceSecondary: Long, dividerLine: Long, outlineVariant2: Long, onSurface2: Long, inverseOnSurface: Long,
        onSurface3: Long, outlineVariant3: Long, surfaceContainer2: Long, onSurfaceContainer2: Long, error2: Long,
        onSurface4: Long, onError2: Long, outline2: Long, windowDimming: Long, primaryVariant: Long,
        surfaceContainer3: Long, primaryTint: Long,
    ) : this(
        primary = Color(primary.toULong()),
        onPrimary = Color(onPrimary.toULong()),
        primaryVariant = Color(primaryVariant.toULong()),
        disabledPrimary = Color(disabledPrimary.toULong()),
        disabledPrimaryButton = Color(disabledPrimaryButton.toULong()),
        disabledOnPrimaryButton = Color(disabledOnPrimaryButton.toULong()),
        secondary = Color(secondary.toULong()),
        secondaryContainer = Color(secondaryContainer.toULong()),
        onSecondaryContainer = Color(onSecondaryContainer.toULong()),
        tertiary = Color(tertiary.toULong()),
        background = Color(background.toULong()),
        onBackground = Color(onBackground.toULong()),
        surface = Color(surface.toULong()),
        onSurface = Color(onSurface.toULong()),
        onSurfaceSecondary = Color(onSurfaceSecondary.toULong()),
        onSurfaceVariantSummary = Color(onSurfaceVariantSummary.toULong()),
        surfaceContainer = Color(surfaceContainer.toULong()),
        outline = Color(outline.toULong()),
        disabledOutline = Color(disabledOutline.toULong()),
        error = Color(error.toULong()),
        windowDimming = Color(windowDimming.toULong()),
    )

    /** Accent: switches, checkboxes, selected items, links. */
    @get:JvmName("getPrimary") val primary: Color get() = primaryState.value
    /** Text and icons drawn on [primary] or [primaryVariant]. */
    @get:JvmName("getOnPrimary") val onPrimary: Color get() = onPrimaryState.value
    /** Container of filled buttons. */
    @get:JvmName("getPrimaryVariant") val primaryVariant: Color get() = primaryVariantState.value
    /** Icons that would be [primary] when enabled. */
    @get:JvmName("getDisabledPrimary") val disabledPrimary: Color get() = disabledPrimaryState.value
    /** Container of a disabled filled button. */
    @get:JvmName("getDisabledPrimaryButton") val disabledPrimaryButton: Color get() = disabledPrimaryButtonState.value
    /** Text of a disabled filled button. */
    @get:JvmName("getDisabledOnPrimaryButton") val disabledOnPrimaryButton: Color get() = disabledOnPrimaryButtonState.value
    /** Second brand colour, paired with [primary] in two-colour drawings. */
    @get:JvmName("getSecondary") val secondary: Color get() = secondaryState.value
    /** Unselected tabs, text fields. */
    @get:JvmName("getSecondaryContainer") val secondaryContainer: Color get() = secondaryContainerState.value
    /** Text on [secondaryContainer]. */
    @get:JvmName("getOnSecondaryContainer") val onSecondaryContainer: Color get() = onSecondaryContainerState.value
    /** Status colour between success ([primary]) and failure ([error]): queued, paused. */
    @get:JvmName("getTertiary") val tertiary: Color get() = tertiaryState.value
    /** Screen background. */
    @get:JvmName("getBackground") val background: Color get() = backgroundState.value
    /** Content drawn straight on [background]. */
    @get:JvmName("getOnBackground") val onBackground: Color get() = onBackgroundState.value
    /** Cards, sheets, bars. */
    @get:JvmName("getSurface") val surface: Color get() = surfaceState.value
    /** Titles and main text. */
    @get:JvmName("getOnSurface") val onSurface: Color get() = onSurfaceState.value
    /** Secondary text: subtitles, captions, counts, icon tints. */
    @get:JvmName("getOnSurfaceSecondary") val onSurfaceSecondary: Color get() = onSurfaceSecondaryState.value
    /** Hints, summaries, descriptions; lighter than [onSurfaceSecondary]. */
    @get:JvmName("getOnSurfaceVariantSummary") val onSurfaceVariantSummary: Color get() = onSurfaceVariantSummaryState.value
    /** Placeholders behind artwork, grouped cards, notices. */
    @get:JvmName("getSurfaceContainer") val surfaceContainer: Color get() = surfaceContainerState.value
    /** Borders and separators. */
    @get:JvmName("getOutline") val outline: Color get() = outlineState.value
    /** Border of a disabled control. */
    @get:JvmName("getDisabledOutline") val disabledOutline: Color get() = disabledOutlineState.value
    /** Errors and failures. */
    @get:JvmName("getError") val error: Color get() = errorState.value
    /** Scrim behind dialogs and sheets. */
    @get:JvmName("getWindowDimming") val windowDimming: Color get() = windowDimmingState.value
}

/** The light scheme: dark text on light grey and white, blue accent. */
fun lightColorScheme(): Colors = Colors(
    primary = Color(0xFF3482FF),
    onPrimary = Color(0xFFFFFFFF),
    primaryVariant = Color(0xFF1F6FEB),
    disabledPrimary = Color(0xFFB7D1FF),
    disabledPrimaryButton = Color(0xFFC6DBFF),
    disabledOnPrimaryButton = Color(0xFFF2F7FF),
    secondary = Color(0xFF8C6CF0),
    secondaryContainer = Color(0xFFEDEDF0),
    onSecondaryContainer = Color(0xFF33333B),
    tertiary = Color(0xFFD9822B),
    background = Color(0xFFF7F7F7),
    onBackground = Color(0xFF000000),
    surface = Color(0xFFFFFFFF),
    onSurface = Color(0xFF1A1A1A),
    onSurfaceSecondary = Color(0xFF6E6E73),
    onSurfaceVariantSummary = Color(0xFF8A8A8E),
    surfaceContainer = Color(0xFFE9E9EC),
    outline = Color(0xFFD6D6DA),
    disabledOutline = Color(0xFFEAEAEC),
    error = Color(0xFFE2372B),
    windowDimming = Color(0x4D000000),
)

/** The dark scheme: light text on black and dark grey, lighter blue accent. */
fun darkColorScheme(): Colors = Colors(
    primary = Color(0xFF4A90FF),
    onPrimary = Color(0xFFFFFFFF),
    primaryVariant = Color(0xFF2469D6),
    disabledPrimary = Color(0xFF2B4670),
    disabledPrimaryButton = Color(0xFF1D3354),
    disabledOnPrimaryButton = Color(0xFF8192AD),
    secondary = Color(0xFFA58BFF),
    secondaryContainer = Color(0xFF2A2A2E),
    onSecondaryContainer = Color(0xFFD9D9DE),
    tertiary = Color(0xFFF0A54E),
    background = Color(0xFF000000),
    onBackground = Color(0xFFFFFFFF),
    surface = Color(0xFF1C1C1E),
    onSurface = Color(0xFFF2F2F2),
    onSurfaceSecondary = Color(0xFFA8A8AD),
    onSurfaceVariantSummary = Color(0xFF8E8E93),
    surfaceContainer = Color(0xFF2C2C2F),
    outline = Color(0xFF3C3C40),
    disabledOutline = Color(0xFF2A2A2D),
    error = Color(0xFFFF6A5C),
    windowDimming = Color(0x99000000),
)

/** The scheme in use; the light scheme until [MiuixTheme] provides one. */
val LocalColors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { lightColorScheme() }

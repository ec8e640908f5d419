// Stand-in for the Miuix library's theme entry points (top.yukonga.miuix.kmp.theme), which no registry here
// serves. Written from the app's calls only: the theme composable and the composition locals the app reads.
package top.yukonga.miuix.kmp.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/** Provides [colors] and [textStyles] to [content]; the scheme follows the system's dark mode by default. */
@Composable
fun MiuixTheme(
    colors: Colors = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(),
    textStyles: TextStyles = defaultTextStyles(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalColors provides colors, LocalTextStyles provides textStyles, content = content)
}

/** The current theme values, for Kotlin callers inside a composition. */
object MiuixTheme {
    val colorScheme: Colors
        @Composable @ReadOnlyComposable get() = LocalColors.current
    val textStyles: TextStyles
        @Composable @ReadOnlyComposable get() = LocalTextStyles.current
}

/** The theme's composition locals as fields, the same from Java (`MiuixLocals.colors`) and Kotlin. */
object MiuixLocals {
    @JvmField val colors: ProvidableCompositionLocal<Colors> = LocalColors
    @JvmField val textStyles: ProvidableCompositionLocal<TextStyles> = LocalTextStyles
}

// Stand-in for the Miuix library's Button, TextButton and ButtonDefaults (top.yukonga.miuix.kmp.basic), which no registry
// here serves. Written from the app's calls only; colours from the theme stand-in (LocalColors / LocalTextStyles).
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** Container and text colours of a [TextButton], enabled and disabled. */
@Immutable
class TextButtonColors(
    val color: Color,
    val disabledColor: Color,
    val textColor: Color,
    val disabledTextColor: Color,
) {
    fun color(enabled: Boolean): Color = if (enabled) color else disabledColor
    fun textColor(enabled: Boolean): Color = if (enabled) textColor else disabledTextColor
}

/** Container colours of a [Button], enabled and disabled. */
@Immutable
class ButtonColors(
    val color: Color,
    val disabledColor: Color,
) {
    fun color(enabled: Boolean): Color = if (enabled) color else disabledColor
}

object ButtonDefaults {
    val CornerRadius: Dp = 16.dp
    val MinWidth: Dp = 58.dp
    val MinHeight: Dp = 40.dp
    val InsideMargin: PaddingValues = PaddingValues(16.dp, 16.dp)

    /** Neutral button container. */
    @Composable
    fun buttonColors(
        color: Color = Color.Unspecified,
        disabledColor: Color = Color.Unspecified,
    ): ButtonColors {
        val colors = LocalColors.current
        return ButtonColors(
            color = color.takeOrElse { colors.secondaryContainer },
            disabledColor = disabledColor.takeOrElse { colors.disabledPrimaryButton },
        )
    }

    /** Accent button container. */
    @Composable
    fun buttonColorsPrimary(
        color: Color = Color.Unspecified,
        disabledColor: Color = Color.Unspecified,
    ): ButtonColors {
        val colors = LocalColors.current
        return ButtonColors(
            color = color.takeOrElse { colors.primary },
            disabledColor = disabledColor.takeOrElse { colors.disabledPrimaryButton },
        )
    }

    /** Neutral button: secondary container with its text colour. */
    @Composable
    fun textButtonColors(
        color: Color = Color.Unspecified,
        disabledColor: Color = Color.Unspecified,
        textColor: Color = Color.Unspecified,
        disabledTextColor: Color = Color.Unspecified,
    ): TextButtonColors {
        val colors = LocalColors.current
        return TextButtonColors(
            color = color.takeOrElse { colors.secondaryContainer },
            disabledColor = disabledColor.takeOrElse { colors.disabledPrimaryButton },
            textColor = textColor.takeOrElse { colors.onSecondaryContainer },
            disabledTextColor = disabledTextColor.takeOrElse { colors.disabledOnPrimaryButton },
        )
    }

    /** Accent button: primary container with onPrimary text. */
    @Composable
    fun textButtonColorsPrimary(
        color: Color = Color.Unspecified,
        disabledColor: Color = Color.Unspecified,
        textColor: Color = Color.Unspecified,
        disabledTextColor: Color = Color.Unspecified,
    ): TextButtonColors {
        val colors = LocalColors.current
        return TextButtonColors(
            color = color.takeOrElse { colors.primary },
            disabledColor = disabledColor.takeOrElse { colors.disabledPrimaryButton },
            textColor = textColor.takeOrElse { colors.onPrimary },
            disabledTextColor = disabledTextColor.takeOrElse { colors.disabledOnPrimaryButton },
        )
    }
}

/** A rounded button showing [text]; [onClick] runs on tap while [enabled]. */
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: TextButtonColors = ButtonDefaults.textButtonColors(),
    cornerRadius: Dp = ButtonDefaults.CornerRadius,
    minWidth: Dp = ButtonDefaults.MinWidth,
    minHeight: Dp = ButtonDefaults.MinHeight,
    insideMargin: PaddingValues = ButtonDefaults.InsideMargin,
) {
    val shape = RoundedCornerShape(cornerRadius)
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = minWidth, minHeight = minHeight)
            .clip(shape)
            .background(colors.color(enabled), shape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(insideMargin),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = colors.textColor(enabled), style = LocalTextStyles.current.headline2)
    }
}

/** A rounded button around [content] (laid out as a centred row); [onClick] runs on tap while [enabled]. */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    cornerRadius: Dp = ButtonDefaults.CornerRadius,
    minWidth: Dp = ButtonDefaults.MinWidth,
    minHeight: Dp = ButtonDefaults.MinHeight,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    insideMargin: PaddingValues = ButtonDefaults.InsideMargin,
    content: @Composable RowScope.() -> Unit,
) {
    val shape = RoundedCornerShape(cornerRadius)
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = minWidth, minHeight = minHeight)
            .clip(shape)
            .background(colors.color(enabled), shape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(insideMargin),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

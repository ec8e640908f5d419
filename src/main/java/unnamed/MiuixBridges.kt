@file:JvmName("MiuixBridges")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import top.yukonga.miuix.kmp.theme.LocalColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.RowScope
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.ButtonColors
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TextButtonColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/*
 * HELPER bridges for the Java holders of the Miuix stand-in components (hf3, ox2, l4) and a67.e (cover): composables with plain JVM
 * types only (packed Color/TextUnit longs, TextOverflow as its int, TextAlign boxed), so Java can call them as
 * MiuixBridges.x(args..., composer, changed). The holders apply the callers' default masks before calling.
 */

/** A packed TextUnit long (0 = Unspecified; type bits 1 = sp, 2 = em) as a TextUnit. */
fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** TextOverflow from its int value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** A boxed TextAlign from its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), for Java callers. */
fun textAlign(value: Int): Any = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** Miuix Text; color 16 (Color.Unspecified) and style null take the theme's defaults. */
@Composable
fun text(
    text: String,
    modifier: Modifier,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
) {
    Text(
        text = text,
        modifier = modifier,
        color = Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight,
        letterSpacing = textUnit(letterSpacing),
        textAlign = textAlign as TextAlign?,
        lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = style ?: LocalTextStyles.current.main,
    )
}

/** Miuix TextButton; colors null = the neutral colours; Dp values as floats, NaN = the default. */
@Composable
fun textButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    cornerRadius: Float,
    minWidth: Float,
    minHeight: Float,
    colors: TextButtonColors?,
    insideMargin: PaddingValues?,
) {
    TextButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors ?: ButtonDefaults.textButtonColors(),
        cornerRadius = if (cornerRadius.isNaN()) ButtonDefaults.CornerRadius else cornerRadius.dp,
        minWidth = if (minWidth.isNaN()) ButtonDefaults.MinWidth else minWidth.dp,
        minHeight = if (minHeight.isNaN()) ButtonDefaults.MinHeight else minHeight.dp,
        insideMargin = insideMargin ?: ButtonDefaults.InsideMargin,
    )
}

/** ButtonDefaults.textButtonColorsPrimary(color, disabledColor); 16 (Color.Unspecified) = the theme's colour. */
@Composable
fun textButtonColorsPrimary(color: Long, disabledColor: Long): TextButtonColors =
    ButtonDefaults.textButtonColorsPrimary(color = Color(color.toULong()), disabledColor = Color(disabledColor.toULong()))

/** Miuix Button; colors null = the neutral colours; Dp values as floats, NaN = the default. */
@Composable
fun button(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    cornerRadius: Float,
    minWidth: Float,
    minHeight: Float,
    colors: ButtonColors?,
    insideMargin: PaddingValues?,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        cornerRadius = if (cornerRadius.isNaN()) ButtonDefaults.CornerRadius else cornerRadius.dp,
        minWidth = if (minWidth.isNaN()) ButtonDefaults.MinWidth else minWidth.dp,
        minHeight = if (minHeight.isNaN()) ButtonDefaults.MinHeight else minHeight.dp,
        colors = colors ?: ButtonDefaults.buttonColors(),
        insideMargin = insideMargin ?: ButtonDefaults.InsideMargin,
        content = content,
    )
}

/** ButtonDefaults.buttonColorsPrimary() with the theme's colours. */
@Composable
fun buttonColorsPrimary(): ButtonColors = ButtonDefaults.buttonColorsPrimary()

/**
 * A square cover image of [size] dp loaded from [url] (coil), cropped, with rounded corners ([radius] dp) on the
 * theme's surfaceContainer colour, which shows while loading and when there is no cover.
 */
@Composable
fun cover(url: String?, modifier: Modifier, size: Float, radius: Float, contentDescription: String?) {
    val shape = RoundedCornerShape(radius.dp)
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier.size(size.dp).clip(shape).background(LocalColors.current.surfaceContainer, shape),
        contentScale = ContentScale.Crop,
    )
}

package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

// The pieces MiniPlayerBar (PlayerUtils.kt) draws with, written from its calls.

/** Border of a glass background: its colour and width in dp. */
data class GlassBorder(val color: Color, val width: Float)

/** Shape and border of a glass background. */
data class GlassStyle(val shape: Shape, val border: GlassBorder)

/**
 * Glass background: [tint] filled and bordered in the style's shape. [blurRadius] is the backdrop blur the style asks
 * for; the tree captures no backdrop, so the tint is drawn as it is.
 */
fun Modifier.glassBackground(style: GlassStyle, tint: Color, @Suppress("UNUSED_PARAMETER") blurRadius: Float): Modifier =
    this.clip(style.shape)
        .background(tint, style.shape)
        .border(style.border.width.dp, style.border.color, style.shape)

/** Fades the content out over [width] dp at its start and end edges. */
fun Modifier.edgeFade(width: Float): Modifier =
    this.graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            drawContent()
            val fade = width.dp.toPx()
            if (size.width > 0f && fade > 0f) {
                val edge = (fade / size.width).coerceAtMost(0.5f)
                drawRect(
                    brush = Brush.horizontalGradient(
                        0f to Color.Transparent,
                        edge to Color.Black,
                        1f - edge to Color.Black,
                        1f to Color.Transparent,
                    ),
                    blendMode = BlendMode.DstIn,
                )
            }
        }

/** Image quality of a cover request. */
enum class ImageQuality { MD }

/**
 * Cover art from [url] in a square of [size] dp with rounded corners. [quality] and [sharedElementKey] are kept for the
 * call's shape: the tree holds no table of image sizes per quality and no shared-transition scope for the key.
 */
@Composable
fun CoverImage(
    url: String,
    modifier: Modifier = Modifier,
    size: Float,
    quality: ImageQuality = ImageQuality.MD,
    sharedElementKey: String? = null,
) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.size(size.dp).clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop,
    )
}

/**
 * A line of the bar: [text], or [lyricText] when given. While [animateLyric] is set, a new lyric line (a new
 * [lyricTimeMs]) fades in over the old one.
 */
@Composable
fun PlayerText(
    text: String,
    color: Color,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle,
    lyricTimeMs: Long? = null,
    animateLyric: Boolean = true,
    lyricText: String? = null,
) {
    val shown = lyricText ?: text
    if (lyricTimeMs != null && animateLyric) {
        AnimatedContent(
            targetState = lyricTimeMs to shown,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "lyric",
        ) { (_, line) ->
            Text(line, color = color, fontWeight = fontWeight, lineHeight = lineHeight, overflow = overflow,
                maxLines = maxLines, style = style)
        }
    } else {
        Text(shown, color = color, fontWeight = fontWeight, lineHeight = lineHeight, overflow = overflow,
            maxLines = maxLines, style = style)
    }
}

/** The spinner colours (ScriptScreenHelpers' SpinnerColors, packed) of [color] over [trackColor]. */
@Composable
fun rememberSpinnerColors(color: Color, trackColor: Color): SpinnerColors =
    remember(color, trackColor) { SpinnerColors(color.value.toLong(), trackColor.value.toLong()) }

/** The indeterminate spinner (Indicators.Spinner) of [size] dp with a stroke of [strokeWidth] dp. */
@Composable
fun LoadingSpinner(colors: SpinnerColors, strokeWidth: Float, size: Float) {
    Indicators.Spinner(Modifier, colors, strokeWidth, size)
}

/** Size of an icon in dp. */
data class IconSizeSpec(val size: Float)

/** An icon button: [icon] at [iconSize], tinted [tint]. */
@Composable
fun PlayerIconButton(
    onClick: () -> Unit,
    icon: ImageVector,
    contentDescription: String?,
    enabled: Boolean = true,
    tint: Color,
    iconSize: IconSizeSpec,
) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(icon, contentDescription, Modifier.size(iconSize.size.dp), tint = tint)
    }
}

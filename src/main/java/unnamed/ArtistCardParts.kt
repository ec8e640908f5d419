package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Composition local through which the player sheet's content reads the artwork transition (ArtistCardComposable). */
object LocalProvider {
    @JvmField
    val transitionLocal: ProvidableCompositionLocal<TransitionHolder?> = staticCompositionLocalOf { null }
}

private fun fraction(progress: () -> Any?): Float = ((progress() as Number).toFloat()).coerceIn(0f, 1f)

/**
 * Draw block of the player sheet's box (ArtistCardComposable): the sheet grows from the mini player card's rectangle
 * (left, top, width, height, its 50 dp rounded ends) to the whole box (maxWidth x maxHeight) as progress goes 0 to 1;
 * the sheet is clipped to that rectangle over a backdrop in the theme's primary colour.
 */
class BoundsLambda(
    private val progress: () -> Any?,
    private val left: Float,
    private val top: Float,
    private val width: Float,
    private val maxWidth: Float,
    private val height: Float,
    private val maxHeight: Float,
    private val density: Density,
    private val primary: Long,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val p = fraction(progress)
        val rest = 1f - p
        val l = left * rest
        val t = top * rest
        val w = width + (maxWidth - width) * p
        val h = height + (maxHeight - height) * p
        val radius = minOf(with(density) { 50.dp.toPx() }, height / 2f) * rest
        val path = Path()
        path.addRoundRect(RoundRect(l, t, l + w, t + h, CornerRadius(radius, radius)))
        scope.clipPath(path) {
            drawRect(Color(primary.toULong()), Offset(l, t), Size(w, h))
            scope.drawContent()
        }
    }
}

/** Graphics layer of the mini player card over the sheet (ArtistCardComposable, tag 3): fades out as progress grows. */
class SizeLambda(private val progress: () -> Any?, private val tag: Byte) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (tag) {
            3.toByte() -> scope.alpha = 1f - fraction(progress)
            else -> throw IllegalStateException("SizeLambda tag $tag")
        }
    }
}

/**
 * Content of the player sheet's box (ArtistCardComposable, tag 1): the player screen for the seed's song
 * (PlayerUiKt.PlayerScreen; its back action closes the sheet), sliding up from the mini player card's top as progress
 * goes 0 to 1. A vertical drag moves the sheet: each move hands onDrag the new position (progress less the drag over
 * the sheet's travel, [top] pixels), the gesture's end hands onDragEnd the position and the gesture's drag in pixels.
 * The artist line and the more-menu 下载 are PlayerSheetBody's. onOpenQueue / onOpenMenu (the queue sheet, the song
 * menu) have no entry in this tree's player screen.
 */
class BoxContent(
    private val seed: SheetSeed?,
    private val onBack: () -> Any?,
    private val onOpenQueue: () -> Any?,
    private val onOpenMenu: () -> Any?,
    private val onDrag: (Any?) -> Any?,
    private val onDragEnd: (Any?, Any?) -> Any?,
    private val progress: () -> Any?,
    private val top: Float,
    private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (tag != 1.toByte()) throw IllegalStateException("BoxContent tag $tag")
        if ((changed and 3) != 2 || !composer.skipping) {
            val travel = top.coerceAtLeast(1f)
            val modifier = Modifier
                .graphicsLayer { translationY = top * (1f - fraction(progress)) }
                .pointerInput(Unit) {
                    var dragged = 0f
                    detectVerticalDragGestures(
                        onDragStart = { dragged = 0f },
                        onDragEnd = { onDragEnd(fraction(progress), dragged) },
                        onDragCancel = { onDragEnd(fraction(progress), dragged) },
                    ) { _, dy ->
                        dragged += dy
                        onDrag((fraction(progress) - dy / travel).coerceIn(0f, 1f))
                    }
                }
            PlayerUiKt.PlayerScreen(modifier, onBack, null, null, null, PlayerSheetBody.openArtist(composer), null, null,
                PlayerSheetBody.download(composer), null, null, null, seed?.key, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.extra.SuperBottomSheet
import top.yukonga.miuix.kmp.basic.Card
import androidx.compose.runtime.currentComposer

/**
 * HELPER: foundation-layout padding modifiers (PaddingKt; Dp values passed as float; a mask bit set means that
 * argument takes its Kotlin default 0.dp) and Char.isWhitespace; j = the Miuix bottom sheet (stand-in
 * SuperBottomSheet in stubs/; colours as packed Color longs, Dp values as floats; handleColor is passed on by the
 * caller but drawn by the caller's own drag-handle lambda; the lambdas return Any? so that Java can pass a
 * ComposableLambdaImpl, a Function2 returning Object) (j added by HH).
 */
object sl3 {
    /** Char.isWhitespace() */
    @JvmStatic
    fun S(c: Char): Boolean = c.isWhitespace()

    /** padding(paddingValues) */
    @JvmStatic
    fun V(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** padding(all) */
    @JvmStatic
    fun W(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun X(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal, vertical) with defaults: bit 1 horizontal, bit 2 vertical. */
    @JvmStatic
    fun Y(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun Z(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** padding(start, top, end, bottom) with defaults: bits 1, 2, 4, 8 for start, top, end, bottom. */
    @JvmStatic
    fun a0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic
    @Composable
    fun j(
        visible: Boolean,
        containerColor: Long,
        cornerRadius: Float,
        maxWidth: Float,
        handleColor: Long,
        scrimColor: Long,
        dividerColor: Long,
        dragHandle: @Composable () -> Any?,
        modifier: Modifier,
        title: String?,
        showHeader: Boolean,
        onDismissRequest: () -> Unit,
        dismissOnBack: Boolean,
        dismissOnClickOutside: Boolean,
        usePlatformWidth: Boolean,
        content: @Composable () -> Any?,
    ) {
        SuperBottomSheet(
            visible, Color(containerColor.toULong()), cornerRadius.dp, maxWidth.dp, Color(scrimColor.toULong()),
            Color(dividerColor.toULong()), { dragHandle() }, modifier, title, showHeader, onDismissRequest,
            dismissOnBack, dismissOnClickOutside, usePlatformWidth, { content() },
        )
    }

    /** A hint card: the first commit's ContentRenderer kind 2 (配置 AI 服务 over [text], a button that runs [onClick]). */
    @JvmStatic
    @Composable
    fun hintRow(text: String, onClick: () -> Unit) {
        val colors = LocalColors.current
        Card(Modifier.fillMaxWidth(), insideMargin = PaddingValues(0.dp)) {
            ContentRenderer(onClick, text, colors, 2.toByte()).invoke(this, currentComposer, 0)
        }
    }

    /** The seek bar: a rounded track in [secondColor], filled up to [fraction] in [firstColor]; [state] scales its thickness. */
    @JvmStatic
    @Composable
    fun s(state: Animatable<Float, AnimationVector1D>, fraction: Float, firstColor: Long, secondColor: Long) {
        Canvas(Modifier.fillMaxWidth().height(12.dp)) {
            val thickness = 4.dp.toPx() * state.value
            val y = size.height / 2f
            drawLine(Color(secondColor.toULong()), Offset(0f, y), Offset(size.width, y), thickness, StrokeCap.Round)
            drawLine(Color(firstColor.toULong()), Offset(0f, y), Offset(size.width * fraction.coerceIn(0f, 1f), y), thickness, StrokeCap.Round)
        }
    }

    /** A list's loading row: a progress ring centred in the width (ComposeScreenLambda 10, between the heading and the empty text). */
    @JvmStatic
    @Composable
    fun r() {
        androidx.compose.foundation.layout.Box(
            Modifier.fillMaxWidth().padding(vertical = 24.dp),
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            top.yukonga.miuix.kmp.basic.InfiniteProgressIndicator()
        }
    }

    /** PaddingValues(start, top, bottom) with its default mask (1 start, 2 top, 4 end: the end is always its default). */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
    @JvmStatic
    fun t(start: Float, top: Float, bottom: Float, mask: Int): androidx.compose.foundation.layout.PaddingValuesImpl =
        androidx.compose.foundation.layout.PaddingValues(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = 0.dp,
            bottom = bottom.dp,
        ) as androidx.compose.foundation.layout.PaddingValuesImpl
}

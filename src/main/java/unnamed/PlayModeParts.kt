package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * The pieces PlayModeControls.playModeToggle (the player's play-mode button and its bubble) creates. The first commit
 * names them only at their call sites; each does what its call site needs.
 */

/** HELPER: `when` without a matching branch (kotlin's NoWhenBranchMatchedException). */
object WhenErrors {
    @JvmStatic
    fun noBranchMatched() {
        throw NoWhenBranchMatchedException()
    }
}

/** HELPER: Compose members Java cannot call directly (value-class parameters): the forms PlayModeControls uses. */
object PlayModeSupport {
    /** The content colour local's value (a boxed Color) as its packed long. */
    @JvmStatic
    fun colorValue(boxed: Any?): Long = (boxed as Color).value.toLong()

    /** Color.luminance of a packed colour. */
    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()

    /** Density.roundToPx of a dp value. */
    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /** The semantics Role with the given value (0 = Button), boxed. */
    @JvmStatic
    fun role(value: Int): Any = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image)[value]
}

/** HELPER: Modifier.combinedClickable (its Role parameter is a value class). mask: the defaulted arguments (unused). */
object ClickableModifiers {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun combinedClickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        role: Any?,
        onLongClick: Function0<Unit>?,
        onClick: Function0<Unit>,
        mask: Int,
    ): Modifier = modifier.combinedClickable(
        interactionSource = interactionSource,
        indication = indication,
        role = role as Role?,
        onLongClick = onLongClick,
        onClick = onClick,
    )

    /** Modifier.semantics(mergeDescendants = false, properties) (the desktop-lyrics colour options call it clickable). */
    @JvmStatic
    fun clickable(modifier: Modifier, properties: androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(properties = properties)
}

/** The icon of each play mode (iconFor): placeholder shapes, one solid shape each (the real art is not in the tree). */
object PlayModeIcons {
    private fun solid(name: String, path: String): ImageVector =
        ImageVector.Builder(name, 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
            .addPath(pathData = addPathNodes(path), fill = SolidColor(Color(0xFF000000)))
            .build()

    @JvmField val defaultIcon: ImageVector = solid("playModeDefault", "M5 5h14v14h-14z")
    /** SEQUENTIAL */
    @JvmField val viewIcon: ImageVector = solid("playModeSequential", "M4 6h16v3h-16z")
    /** LOOP */
    @JvmField val listIcon: ImageVector = solid("playModeLoop", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z")
    /** SINGLE */
    @JvmField val gridIcon: ImageVector = solid("playModeSingle", "M12 4l8 16h-16z")
    /** SHUFFLE */
    @JvmField val homeIcon: ImageVector = solid("playModeShuffle", "M12 3l9 9l-9 9l-9 -9z")
}

/** Tag 10: the default value of playModeLocal: a mode-change callback that does nothing (no player provided one). */
class PlayModeLocalDefaults(val tag: Byte) : () -> Any {
    override fun invoke(): Any = { _: PlayMode -> }
}

/**
 * Tag 0: runs when the mode from the player's state or the pending choice changes: once the player shows the chosen
 * mode, the pending choice is cleared (the button then follows the player again).
 */
class DisplayedModeEffect(
    val targetMode: PlayMode,
    val pendingMode: MutableState<PlayMode?>,
    completion: Continuation<*>?,
    val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pendingMode.value == targetMode) {
            pendingMode.value = null
        }
    }
}

/**
 * Tag 24: the bubble hides itself BUBBLE_MS after it was shown or after the last press (the effect restarts on every
 * change of the visibility or the press count).
 */
class BubbleHideEffect(val bubbleShown: MutableState<Boolean>, completion: Continuation<*>?, val tag: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (bubbleShown.value) {
            delay(BUBBLE_MS)
            bubbleShown.value = false
        }
    }

    companion object {
        /** How long the bubble stays (not named in the first commit: a free choice). */
        const val BUBBLE_MS = 1500L
    }
}

/** Tag 1: moves the bubble's transition state to the bubble's wanted visibility. */
class StateEffect(
    val transitionState: androidx.compose.animation.core.MutableTransitionState<Boolean>,
    val bubbleShown: MutableState<Boolean>,
    completion: Continuation<*>?,
    val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        transitionState.targetState = bubbleShown.value
    }
}

/** Tag 5: every touch on the button counts as a press (the bubble's hide timer starts again). */
class PressCounterInput(val pressCounter: MutableIntState, val tag: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            pressCounter.intValue = pressCounter.intValue + 1
        }
    }
}

/** Tag 6: the button's accessibility description: the shown mode's name. */
class ModeDescriptionLambda(val mode: PlayMode, val tag: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = mode.label
    }
}

/** Tag 1: a long press shows the bubble (and restarts its timer). */
class LongPressLambda(val tag: Byte, val bubbleShown: MutableState<Boolean>, val pressCounter: MutableIntState) : () -> Unit {
    override fun invoke() {
        bubbleShown.value = true
        pressCounter.intValue = pressCounter.intValue + 1
    }
}

/**
 * Tag 1: a click moves to the next mode in PlayMode order: it is shown at once (pending until the player reports it),
 * handed to the provided mode callback, then onClick runs; the bubble shows the new mode.
 */
class ModeClickLambda(
    val shownMode: PlayMode,
    val onModeChange: Function1<Any?, Any?>,
    val onClick: Function0<Any?>,
    val pendingMode: MutableState<PlayMode?>,
    val bubbleShown: MutableState<Boolean>,
    val pressCounter: MutableIntState,
    val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        val modes = PlayMode.entries
        val next = modes[(shownMode.ordinal + 1) % modes.size]
        pendingMode.value = next
        onModeChange.invoke(next)
        onClick.invoke()
        bubbleShown.value = true
        pressCounter.intValue = pressCounter.intValue + 1
    }
}

/** Tag 2: scales the icon by the press animation's value. */
class ScaleLayerLambda(val scale: State<Float>, val tag: Byte) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale.value
        layer.scaleY = scale.value
    }
}

/** Tag 15: the icon change cross-fades. */
class ModeTransitionSpec(val tag: Byte) : (AnimatedContentTransitionScope<PlayMode>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<PlayMode>): ContentTransform =
        fadeIn(tween(150)) togetherWith fadeOut(tween(150))
}

/** The icon of the shown mode, in the content colour. */
class ModeIconContent(val contentColor: Long) : Function4<AnimatedContentScope, PlayMode, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, mode: PlayMode, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Icon(PlayModeControls.iconFor(mode), mode.label, Modifier.size(24.dp), Color(contentColor.toULong()))
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

/**
 * Places the bubble above the button, centred on it and kept [margin] px inside the window; [gap] px between them
 * (below the button when there is no room above).
 */
class BubblePositionProvider(val margin: Int, val gap: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val maxX = (windowSize.width - popupContentSize.width - margin).coerceAtLeast(margin)
        val x = (anchorBounds.center.x - popupContentSize.width / 2).coerceIn(margin, maxX)
        val above = anchorBounds.top - gap - popupContentSize.height
        val y = if (above >= margin) above else anchorBounds.bottom + gap
        return IntOffset(x, y)
    }
}

/**
 * The bubble: the four modes side by side (icon and name), the shown one on the surface colour; it fades with the
 * transition's progress. Tapping a mode picks it (pending until the player reports it) and keeps the bubble open.
 */
class BubbleContent(
    val shownMode: PlayMode,
    val progress: State<Float>,
    val density: Density,
    val bubbleColor: Long,
    val surfaceColor: Long,
    val darkBackground: Boolean,
    val onModeChange: Function1<Any?, Any?>,
    val onClick: Function0<Any?>,
    val pendingMode: MutableState<PlayMode?>,
    val bubbleShown: MutableState<Boolean>,
    val pressCounter: MutableIntState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Bubble() }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    @Composable
    private fun Bubble() {
        val textColor = if (darkBackground) Color.White else Color.Black
        Row(
            Modifier
                .alpha(progress.value)
                .clip(RoundedCornerShape(16.dp))
                .background(Color(bubbleColor.toULong()))
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            for (mode in PlayMode.entries) {
                val selected = mode == shownMode
                Column(
                    Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (selected) Color(surfaceColor.toULong()) else Color.Transparent)
                        .clickable {
                            pendingMode.value = mode
                            onModeChange.invoke(mode)
                            pressCounter.intValue = pressCounter.intValue + 1
                        }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(PlayModeControls.iconFor(mode), null, Modifier.size(22.dp), textColor)
                    Text(mode.label, color = textColor, fontSize = 11.sp)
                }
            }
        }
    }
}

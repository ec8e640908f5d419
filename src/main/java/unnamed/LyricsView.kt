package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.media3.common.Player
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.alvetra.player.core.media.playback.PlaybackService
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The desktop lyrics window: a ComposeView added to the WindowManager as an overlay (needs the overlay permission),
 * showing the current lyric line and its translation. The first commit names only the members its helpers use
 * (PopupPositionUpdater, DeferredAction2, ValueSetter, LambdaSwitch 11, ActionDispatchLambda 11); the window itself is
 * written here from those uses:
 * - posX / posY: the window position the drags move (LambdaSwitch 11), written to layoutParams.x / y (lastY = y);
 * - offsetX / offsetY: the window position when a drag starts (PopupPositionUpdater kind 1) or the window is hidden;
 *   lastWidth: the content width last reported (PopupPositionUpdater kind 0);
 * - syncScroll: after a width change, keeps the window inside the screen (DeferredAction2 kind 0 runs it);
 * - scrollingState / scrolling: a drag is in progress; updateRunnable (DeferredAction2 kind 1), posted when the drag
 *   ends, clears them;
 * - updatePosition(index, time): the current line index and playback position, handed on by the first commit's
 *   ValueSetter collectors of [lineIndexFlow] (kind 0) and [positionFlow] (kind 1);
 * - setEnabledState(false) locks the window: touches pass through to the apps below.
 * While unlocked, the window shows the first commit's control card WordCardPage under the lines (READING: its word is
 * the playing song's title; its buttons close the window, lock it, and go to the previous song, play or pause and the
 * next song; its colour and font size, not stored anywhere in the first commit, are the lines' colour and size while
 * the window lives).
 */
class LyricsView(@JvmField val context: Context) {
    @JvmField val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    @JvmField var layoutParams: WindowManager.LayoutParams? = null
    @JvmField var composeView: ComposeView? = null
    @JvmField var posX = 0f
    @JvmField var posY = 0f
    @JvmField var lastY = 0
    @JvmField var lastWidth = 0
    @JvmField var offsetX = 0f
    @JvmField var offsetY = 0f
    @JvmField val scrollingState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField var scrolling = false
    /** Ends a drag's scrolling state (posted when the drag ends; a new drag cancels it). */
    @JvmField val updateRunnable: Runnable = DeferredAction2(this, 1.toByte())
    @JvmField val enabledState: MutableState<Boolean> = mutableStateOf(true)
    /** What the window shows: the current line, its translation and words, the position and playing state. */
    @JvmField val textState: MutableState<DesktopLyricsText?> = mutableStateOf(null)
    /** The current line index and playback position the overlay sets; the ValueSetters hand them to updatePosition. */
    @JvmField val lineIndexFlow = MutableStateFlow(-1L)
    @JvmField val positionFlow = MutableStateFlow(0L)
    /** Whether the window takes touches (the lock switch negated); ActionDispatchLambda 11 hands it to setEnabledState. */
    @JvmField val unlockedFlow = MutableStateFlow(true)
    /** The control card's song title, the player its buttons control, its style section state, colour and font size. */
    @JvmField val titleState: MutableState<String> = mutableStateOf("")
    @JvmField var player: Player? = null
    @JvmField val expandedState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val colorState: MutableState<ColorValue?> = mutableStateOf(null)
    @JvmField val fontSizeState = mutableIntStateOf(20)
    private var collectors: CoroutineScope? = null

    var lines: List<LyricLine> = emptyList()
        private set
    var lineIndex = -1
        private set
    var positionMs = 0L
        private set
    var playing = false

    private val owner = OverlayOwner()

    val isShowing: Boolean
        get() = composeView != null

    fun setLines(value: List<LyricLine>) {
        if (value !== lines) {
            lines = value
            publish()
        }
    }

    /** index: the current line, an Int (null or -1: none; ValueSetter hands it on from a raw Ref.ObjectRef). */
    fun updatePosition(index: Any?, time: Long) {
        lineIndex = (index as? Int) ?: -1
        positionMs = time
        publish()
    }

    private fun publish() {
        val line = lines.getOrNull(lineIndex)
        textState.value = if (line == null) {
            null
        } else {
            DesktopLyricsText(line.text, line.translation, line.words, positionMs, playing)
        }
    }

    /** Adds the window (at the last position; first time: a quarter down the screen, full width). */
    fun show() {
        if (composeView != null) return
        val metrics = context.resources.displayMetrics
        val params = WindowManager.LayoutParams(
            // The screen's width in pixels: the drag (LambdaSwitch 11) keeps x within the screen less this width.
            metrics.widthPixels,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= 26) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT,
        )
        params.gravity = Gravity.TOP or Gravity.START
        if (offsetX == 0f && offsetY == 0f) {
            posY = metrics.heightPixels / 4f
        } else {
            posX = offsetX
            posY = offsetY
        }
        params.x = posX.roundToInt()
        params.y = posY.roundToInt()
        lastY = params.y
        applyLocked(params, !enabledState.value)
        val view = ComposeView(context)
        owner.start()
        view.setViewTreeLifecycleOwner(owner)
        view.setViewTreeSavedStateRegistryOwner(owner)
        view.setContent { Overlay() }
        val widthChange = PopupPositionUpdater(this, view)
        view.addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
            widthChange.invoke(right - left)
        }
        layoutParams = params
        composeView = view
        windowManager.addView(view, params)
        val index = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val time = kotlin.jvm.internal.Ref.LongRef()
        collectors = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
            it.launch { lineIndexFlow.collect(ValueSetter(index, this@LyricsView, time)) }
            it.launch { positionFlow.collect(ValueSetter(time, this@LyricsView, index)) }
            it.launch { unlockedFlow.collect(ActionDispatchLambda(this@LyricsView, 11)) }
        }
    }

    fun hide() {
        val view = composeView ?: return
        view.handler?.removeCallbacks(updateRunnable)
        collectors?.cancel()
        collectors = null
        composeView = null
        offsetX = posX
        offsetY = posY
        runCatching { windowManager.removeViewImmediate(view) }
        owner.stop()
    }

    /** Keeps the window inside the screen after its width changed. */
    fun syncScroll() {
        val params = layoutParams ?: return
        val metrics = context.resources.displayMetrics
        val width = if (lastWidth > 0) lastWidth else metrics.widthPixels
        posX = posX.coerceIn(0f, (metrics.widthPixels - width).coerceAtLeast(0).toFloat())
        posY = posY.coerceIn(0f, metrics.heightPixels.toFloat())
        params.x = posX.roundToInt()
        params.y = posY.roundToInt()
        lastY = params.y
        composeView?.let { runCatching { windowManager.updateViewLayout(it, params) } }
    }

    fun setEnabledState(enabled: Boolean) {
        enabledState.value = enabled
        val params = layoutParams ?: return
        applyLocked(params, !enabled)
        composeView?.let { runCatching { windowManager.updateViewLayout(it, params) } }
    }

    private fun applyLocked(params: WindowManager.LayoutParams, locked: Boolean) {
        params.flags = if (locked) {
            params.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        } else {
            params.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
        }
    }

    @Composable
    private fun Overlay() {
        val text = textState.value
        val view = composeView
        val drag = LambdaSwitch(this, 11.toByte())
        Column(
            Modifier
                .padding(horizontal = 12.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0x99000000))
                .pointerInput(Unit) {
                    detectDragGestures(
                        onDragStart = { start ->
                            scrolling = true
                            scrollingState.value = true
                            if (view != null) PopupPositionUpdater(view, this@LyricsView).invoke(start)
                        },
                        onDragEnd = {
                            view?.handler?.post(updateRunnable)
                        },
                        onDragCancel = {
                            view?.handler?.post(updateRunnable)
                        },
                    ) { change, amount ->
                        drag.invoke(change, amount)
                    }
                }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text?.primary ?: "",
                color = colorState.value?.let { Color(it.packedValue.toULong()) } ?: Color.White,
                fontSize = fontSizeState.intValue.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            val secondary = text?.secondary
            if (!secondary.isNullOrBlank()) {
                Text(secondary, color = Color(0xCCFFFFFF), fontSize = 14.sp, textAlign = TextAlign.Center, maxLines = 1)
            }
            if (enabledState.value) {
                val card = WordCardPage(
                    titleState.value,
                    { GlobalContext.getOrNull()?.getOrNull<SettingsStore>()?.let { CoroutineScope(Dispatchers.IO).launch { it.setDesktopLyricsEnabled(false) } } },
                    { GlobalContext.getOrNull()?.getOrNull<SettingsStore>()?.let { SettingsUpdater(CoroutineScope(Dispatchers.IO), it, 1).invoke(true) } },
                    { player?.seekToPreviousMediaItem() },
                    { player?.let { if (it.isPlaying) it.pause() else it.play() } },
                    text?.isPlaying ?: playing,
                    { player?.seekToNextMediaItem() },
                    { expandedState.value = it as Boolean },
                    expandedState,
                    { colorState.value = (it as Long?)?.let { argb -> ColorValue(Color(argb.toInt()).value.toLong()) } },
                    colorState.value,
                    { fontSizeState.intValue = it as Int },
                    fontSizeState.intValue,
                )
                BoxWithConstraints { card.invoke(this, currentComposer, 0) }
            }
        }
    }

    /** The lifecycle and saved state a ComposeView outside an activity needs. */
    private class OverlayOwner : LifecycleOwner, SavedStateRegistryOwner {
        private val registry = LifecycleRegistry(this)
        private val savedState = SavedStateRegistryController.create(this)
        private var restored = false

        override val lifecycle: Lifecycle
            get() = registry

        override val savedStateRegistry: SavedStateRegistry
            get() = savedState.savedStateRegistry

        fun start() {
            if (!restored) {
                savedState.performRestore(null)
                restored = true
            }
            registry.currentState = Lifecycle.State.RESUMED
        }

        fun stop() {
            registry.currentState = Lifecycle.State.CREATED
        }
    }
}

/**
 * Shows the desktop lyrics window while the desktop lyrics switch is on (SettingsStore.DESKTOP_LYRICS, the settings row's
 * and the notification command's switch) and the app may draw overlays; fed with the service's lyric
 * lines and the player's position. SettingsStore.DESKTOP_LYRICS_LOCKED (the settings' lock switch: locked = touches pass
 * through, unlocked = the window can be dragged) sets the window's enabled state. Runs on the main thread
 * (MainHandlerPlayerTask posts it 4 times a second).
 */
object DesktopLyricsOverlay {
    private var view: LyricsView? = null

    @JvmStatic
    fun enabled(context: Context): Boolean {
        follow()
        return enabledValue && (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context))
    }

    // The switch and its lock are followed in the settings store (update runs on the main thread 4 times a second:
    // no blocking read).
    private var lockStore: SettingsStore? = null
    private var lockJob: Job? = null
    @Volatile private var lockedValue = false
    @Volatile private var enabledValue = false

    private fun follow() {
        val store = GlobalContext.getOrNull()?.getOrNull<SettingsStore>() ?: return
        if (store !== lockStore) {
            lockStore = store
            lockJob?.cancel()
            lockedValue = false
            enabledValue = false
            lockJob = CoroutineScope(Dispatchers.IO).launch {
                store.store.data.collect {
                    lockedValue = it[SettingsStore.DESKTOP_LYRICS_LOCKED] ?: false
                    enabledValue = it[SettingsStore.DESKTOP_LYRICS] ?: false
                }
            }
        }
    }

    @JvmStatic
    fun locked(context: Context): Boolean {
        follow()
        return lockedValue
    }

    @JvmStatic
    fun update(service: PlaybackService, player: Player) {
        if (!enabled(service)) {
            view?.hide()
            return
        }
        // A window made for another application context (a new start in the same process, as the tests do) is left.
        val window = view?.takeIf { it.context === service.applicationContext }
            ?: LyricsView(service.applicationContext).also { view?.hide(); view = it }
        val lines = service.lyricLines ?: emptyList()
        val position = player.currentPosition
        val index = if (lines.isEmpty()) {
            -1
        } else {
            LyricsDocument(lines, null, 14).findLineIndexAt(position, SyllableAlignment.LineStart) ?: -1
        }
        window.playing = player.isPlaying
        window.player = player
        window.titleState.value = (service.originalTitle ?: player.mediaMetadata.title)?.toString() ?: ""
        window.setLines(lines)
        window.show()
        window.lineIndexFlow.value = index.toLong()
        window.positionFlow.value = position
        window.unlockedFlow.value = !locked(service)
    }

    @JvmStatic
    fun hide() {
        view?.hide()
    }
}

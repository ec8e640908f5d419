package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.alvetra.player.navigation.MusesRoute
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Effects of NavigationKt.MainScreen over one state. Tag 1 (keyed on the player's status text): its body is not in
 * the tree, so it does nothing. Tag 2 (keyed on the top route and the pager's page): collapses the bottom dock after
 * every navigation or page change. Neither suspends, so the effect runs it as a plain (scope, continuation) function.
 * The (state, tag) form is a callback: tag 22 opens (true) and tag 23 closes (false) the settings sheet of
 * PlayerComposeUtils.LyricsTranslationPanel; tag 16 toggles a Boolean state (the first commit's ReviewScreenContent
 * search-terms toggle; MultiTaskFunction's popup host dismisses through it while the state is true).
 */
class StateLambda(
    private val state: State<*>,
    continuation: Continuation<*>?,
    private val tag: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any?, () -> Any?, FunctionBase<Any?> {
    /** The callback form: tags 22, 23 (the lyrics settings sheet), 10, 11 (ScreenContent3 2, the chart platform menu), 16 (a toggle). */
    constructor(state: State<*>, tag: Byte) : this(state, null, tag)

    // Which of the two forms this one is (kotlin's function casts check it): the callback takes no argument.
    override val arity: Int
        get() = if (tag == 22.toByte() || tag == 23.toByte() || tag == 10.toByte() || tag == 11.toByte() || tag == 16.toByte()) 0 else 2

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        when (tag) {
            1.toByte() -> Unit
            2.toByte() -> (state as MutableState<Any?>).value = false
            else -> throw IllegalStateException("StateLambda tag $tag")
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (tag) {
            22.toByte(), 11.toByte() -> (state as MutableState<Any?>).value = true
            23.toByte(), 10.toByte() -> (state as MutableState<Any?>).value = false
            16.toByte() -> (state as MutableState<Any?>).value = !(state.value as Boolean)
            else -> throw IllegalStateException("StateLambda tag $tag")
        }
        return Unit
    }
}

/**
 * NavigationKt.MainScreen's back stack / pager sync (tag 16): when a main tab's route (Home, Songs, Mine, ...) is put on
 * top of the back stack, it is taken off again and the pager scrolls to that tab's page instead (the tabs are pages
 * of the Tabs route, not entries of their own).
 */
class SyncLambda(
    private val tabState: PagerState,
    private val backStack: SnapshotStateList<Any>,
    continuation: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tag != 16.toByte()) throw IllegalStateException("SyncLambda tag $tag")
        snapshotFlow { backStack.lastOrNull() }.collect { top ->
            // MusesRoute.Songs (the 歌单 tab's route) also has a page of its own, the songs library (LibraryRoutes), pushed
            // by the 歌单 tab's 歌曲 row: it stays on the stack.
            val page = NavigationKt.tabs.indexOfFirst { (it as MainTab).icon == top && top != MusesRoute.Songs.INSTANCE }
            if (page >= 0 && backStack.size > 1) {
                NavigationKt.popUpTo(backStack, MusesRoute.Tabs.INSTANCE)
                tabState.animateScrollToPage(page)
            }
        }
    }
}

/**
 * NavigationKt.MainScreen's route effect (tag 3), keyed on the top route and the sheet's route: a route put on top of
 * the back stack while the player sheet is open closes the sheet, so the new page is seen (the same instance is kept
 * while the back stack, sheet scope and animation stay the same, so it remembers the top route of its last run).
 */
class RouteChangeLambda(
    private val backStack: SnapshotStateList<Any>,
    private val sheetRoute: State<*>,
    private val sheetScope: CoroutineScope,
    private val sheetVisible: MutableState<Any?>,
    private val sheetAnimJob: MutableState<Any?>,
    private val sheetAnimation: Animatable<Float, AnimationVector1D>,
    continuation: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    private var lastTop: Any? = null

    override suspend fun invoke(scope: CoroutineScope) {
        if (tag != 3.toByte()) throw IllegalStateException("RouteChangeLambda tag $tag")
        val top = backStack.lastOrNull()
        // The sheet's own route (sheetRoute) is never set in the tree; the top route seen by the previous run is used.
        if (lastTop != null && lastTop != top && sheetVisible.value == true) {
            NavigationKt.collapseSheet(sheetAnimation, sheetScope, sheetVisible, sheetAnimJob)
        }
        lastTop = top
    }
}

/** NavigationKt.LaunchScreen's start-up effect (tag 21): runs the launch service's start-up work once per instance. */
class LaunchTask(
    private val service: LaunchService,
    continuation: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tag != 21.toByte()) throw IllegalStateException("LaunchTask tag $tag")
        service.onLaunch()
    }
}

/**
 * Offset lambdas of Modifier.offset { } (NavigationKt.CompactDock, tag 2): moves the mini player down by [value]
 * pixels. The two-value form (ArtistCardComposable's mini player card) moves by ([value], [y]) pixels.
 */
class OffsetLambda(private val value: Float, private val tag: Byte) : (Density) -> IntOffset {
    private var y = 0f
    private var twoAxis = false

    constructor(x: Float, y: Float) : this(x, 0.toByte()) {
        this.y = y
        this.twoAxis = true
    }

    override fun invoke(density: Density): IntOffset = when {
        twoAxis -> IntOffset(value.roundToInt(), y.roundToInt())
        tag == 2.toByte() -> IntOffset(0, value.roundToInt())
        else -> throw IllegalStateException("OffsetLambda tag $tag")
    }
}

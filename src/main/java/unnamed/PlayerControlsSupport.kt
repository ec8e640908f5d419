// HELPER: what PlayerControlsContent.kt's compiled-form lines call: the Composer/ComposeUiNode/ScopeUpdateScope members
// under the names the lines use, the restart lambdas, and the app classes they name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text

/** Composer.Empty */
val Composer.Companion.empty: Any get() = Composer.Empty

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.changedFloat(value: Float): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** Composer.shouldExecute(parametersChanged, flags) with the arguments in the order the lines give them. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** endGroup(true) closes a node (endNode), endGroup(false) a replace group (endReplaceGroup). */
fun Composer.endGroup(node: Boolean) {
    if (node) endNode() else endReplaceGroup()
}

val ComposeUiNode.Companion.constructor: () -> ComposeUiNode get() = Constructor
val ComposeUiNode.Companion.setMeasurePolicy get() = SetMeasurePolicy
val ComposeUiNode.Companion.setResolvedCompositionLocals get() = SetResolvedCompositionLocals
val ComposeUiNode.Companion.setCompositeKeyHash get() = SetCompositeKeyHash
val ComposeUiNode.Companion.setModifier get() = SetModifier

/** scope.block = restart: ScopeUpdateScope.updateScope(restart). */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(value) = updateScope(value)

/** Arrangement.SpacedAligned with the space in dp as a Float. */
fun Arrangement.SpacedAligned(space: Float, rtlMirror: Boolean, alignment: Any?): Arrangement.HorizontalOrVertical =
    Arrangement.SpacedAligned(Dp(space), rtlMirror, alignment as ((Int, LayoutDirection) -> Int)?)

/** The header action row's arrangement (ASSUMED: the three buttons spread over the full width). */
val Arrangement.ROW_ARRANGEMENT: Arrangement.Horizontal get() = Arrangement.SpaceBetween

/** Colors.onSurfaceSecondary as a packed colour. */
fun top.yukonga.miuix.kmp.theme.Colors.getOnSurfaceSecondary(): Long = onSurfaceSecondary.value.toLong()

/** Runs a composable from compiled-form code: the lambda is a Function2(Composer, changed) once compiled. */
internal fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The display environment the player reads from DisplayEnvironmentLocal. */
class DisplayEnvironment

object DisplayEnvironmentLocal {
    @JvmField
    val LOCAL = staticCompositionLocalOf { DisplayEnvironment() }
}

/** The player's display state (rememberDisplayState): the current DisplayEnvironment; saved as nothing. */
class DisplayState {
    var environment: DisplayEnvironment? = null

    companion object {
        @JvmField
        val SAVER: Saver<DisplayState, Int> = Saver(save = { 0 }, restore = { DisplayState() })
    }
}

class PlayerControlsRestart(
    private val isPlaying: Boolean,
    private val onPrevious: kotlin.jvm.functions.Function0<*>,
    private val onPlayPause: kotlin.jvm.functions.Function0<*>,
    private val onNext: kotlin.jvm.functions.Function0<*>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val spacing: Float,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        playerControls(isPlaying, onPrevious, onPlayPause, onNext, modifier, enabled, spacing, composer, updateChangedFlags(changed or 1))
    }
}

class HeaderActionsRestart(
    private val favoriteState: Int,
    private val isFavorite: Boolean,
    private val onFavoriteClick: kotlin.jvm.functions.Function0<*>,
    private val onSecondaryAction: kotlin.jvm.functions.Function0<*>,
    private val onQueueClick: kotlin.jvm.functions.Function0<*>,
    private val onMoreClick: kotlin.jvm.functions.Function0<*>,
    private val modifier: Modifier,
    private val verticalPadding: Float,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AnnotationUtils(favoriteState, isFavorite, onFavoriteClick, onSecondaryAction, onQueueClick, onMoreClick, modifier,
            verticalPadding, composer, updateChangedFlags(changed or 1))
    }
}

/** Merged restart lambda; tag 1 recomposes ToggleContent. */
class ToggleRestart(
    private val isVisible: Boolean,
    private val onToggle: kotlin.jvm.functions.Function0<*>,
    private val changed: Int,
    private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (tag.toInt()) {
            1 -> ToggleContent(isVisible, onToggle, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("ToggleRestart tag $tag")
        }
    }
}

/** TextLabel's padding (ASSUMED: miuix small-title insets). */
object LabelDefaults {
    @JvmField
    val INSETS = PaddingValues(start = 28.dp, top = 8.dp, end = 28.dp, bottom = 8.dp)
}

/** The favourite button of the header actions: the favourite icon, full colour when isFavorite. */
object FavoriteButtons {
    @JvmStatic
    fun favoriteButton(favoriteState: Int, isFavorite: Boolean, onClick: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) {
        runComposable(composer) {
            val color = LocalContentColor.current
            IconButton(onClick = { onClick.invoke() }) {
                Icon(PlayerIcons.favorite, "收藏", tint = if (isFavorite) color else color.copy(alpha = 0.5f))
            }
        }
    }
}

/** ToggleContent's body: visible state and its toggle as an icon button (ASSUMED; nothing states the dialog's content). */
object SaveNameDialogs {
    @JvmStatic
    fun saveNameDialog(isVisible: Boolean, onToggle: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) {
        runComposable(composer) {
            IconButton(onClick = { onToggle.invoke() }) {
                Icon(if (isVisible) PlayerIcons.pause else PlayerIcons.play, null)
            }
        }
    }
}

/** Text in compiled form (text, modifier, packed colour, ..., style, composer, changed, changed1, defaults). */
object TextViews {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        runComposable(composer) { Text(text = text, modifier = modifier, color = Color(color.toULong()), style = style) }
    }
}

/** The icon button in compiled form (onClick, icon, description, modifier, size, enabled, tint, -, composer, changed, defaults). */
fun compiledIconButton(
    onClick: kotlin.jvm.functions.Function0<*>, icon: ImageVector, contentDescription: String?, modifier: Modifier?, size: ButtonSize?,
    enabled: Boolean, tint: Long, extra: Any?, composer: Composer, changed: Int, defaults: Int,
) {
    val resolvedSize = if ((defaults and 16) != 0 || size == null) ButtonSize.MD else size
    val resolvedEnabled = if ((defaults and 32) != 0) true else enabled
    val iconDp = when (resolvedSize) { ButtonSize.SM -> 20.dp; ButtonSize.MD -> 24.dp; ButtonSize.LG -> 32.dp }
    runComposable(composer) {
        IconButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = resolvedEnabled) {
            Icon(icon, contentDescription, Modifier.size(iconDp), tint = Color(tint.toULong()))
        }
    }
}

/** Composer.currentCompositionLocalMap called as a function. */
fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

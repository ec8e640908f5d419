package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle

/*
 * Pieces that the composables of AppUtils.kt (FormatBadge, SongActionSheet, InfoBanner, AudioQualityChip,
 * MetadataSectionHeader) name and the tree did not have: their restart lambdas (SongActionSheet's is BoundCall2), the
 * click lambdas of the song action sheet, the semantics and draw blocks of the quality badges, and two colour helpers.
 */

/** Restart lambda of AppUtils.InfoBanner: calls it again with the same arguments (changed | 1 forces the body). */
class InfoBannerRestartLambda(
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.InfoBanner(text, onClick, modifier, enabled, composer, changed or 1, defaults)
    }
}

/** Restart lambda of AppUtils.FormatBadge. */
class FormatBadgeRestartLambda(private val color: Long, private val changed: Int, private val format: String) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.FormatBadge(format, color, composer, changed or 1)
    }
}

/** Restart lambda of AppUtils.AudioQualityChip (tag 3, the only one its caller uses). */
class AudioQualityChipRestartLambda(private val quality: String, private val changed: Int, private val tag: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.AudioQualityChip(quality, composer, changed or 1)
    }
}

/** Restart lambda of AppUtils.MetadataSectionHeader (tag 0: the early return, tag 1: the normal exit; both rerun it). */
class MetadataHeaderRestartLambda(
    private val text: String,
    private val quality: String?,
    private val style: TextStyle,
    private val color: Long,
    private val liked: Boolean,
    private val changed: Int,
    private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.MetadataSectionHeader(text, quality, style, color, liked, composer, changed or 1)
    }
}

/** The song sheet's favourite action: sets the track to the opposite of its current state (isFavorite), then closes. */
class ToggleFavoriteLambda(
    private val toggle: Function2<*, *, *>?,
    private val track: SongScanItem,
    private val isFavorite: Boolean,
    private val onDismiss: () -> Unit,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (toggle as Function2<Any?, Any?, Any?>?)?.invoke(track, !isFavorite)
        onDismiss()
    }
}

/**
 * The song sheet's queue actions (add to the scrape queue, add to the play queue): close the sheet, then run the
 * action with the song id. The two call sites pass (dismiss, action) and (action, dismiss).
 */
class QueueActionLambda(
    private val songId: String?,
    private val onDismiss: () -> Unit,
    private val action: (String) -> Unit,
) : () -> Unit {
    constructor(songId: String?, action: (String) -> Unit, onDismiss: () -> Unit) : this(songId, onDismiss, action)

    override fun invoke() {
        onDismiss()
        if (songId != null) {
            action(songId)
        }
    }
}

/** Semantics block of the quality badges: the badge's text as its content description (tags 1, 2, 3 alike). */
class ContentDescriptionLambda(private val tag: Byte, private val text: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }
}

/**
 * STAND-IN draw block of AppUtils.FormatBadge: the letter strokes of the FLAC / MP3 badge are not in this source tree
 * (AppUtils.moveToOffset / lineToOffset are what they used), so the badge is drawn as a rounded outline in its colour.
 */
class FormatBadgeDrawLambda(private val width: Float, private val color: Long, private val format: String) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val stroke = scope.density
        scope.drawRoundRect(
            color = Color(color.toULong()),
            cornerRadius = CornerRadius(2.0f * stroke),
            style = Stroke(width = stroke),
        )
    }
}

/**
 * STAND-IN draw block of the HQ / SQ badge of AppUtils.AudioQualityChip (tag 0): its letter strokes are not in this
 * source tree (AppUtils.moveToScaled / lineToScaled are what they used); drawn as a rounded outline in its colour.
 */
class QualityBadgeDrawLambda(private val color: Long, private val quality: String, private val tag: Byte) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val stroke = scope.density
        scope.drawRoundRect(
            color = Color(color.toULong()),
            cornerRadius = CornerRadius(2.0f * stroke),
            style = Stroke(width = stroke),
        )
    }
}

/** HELPER: colours as packed Compose Color longs: luminance = Color.luminance(); colorOf(argb) = Color(argb); downloadDialog = PlaylistScreen's download dialog. */
object ColorHelpers {
    /** The download dialog of AppUtils.PlaylistScreen (PlaylistPage.DownloadDialog). */
    @JvmStatic
    fun downloadDialog(selected: DownloadedSong, downloadManager: ListState, onClose: Function0<*>, composer: Composer, changed: Int) {
        DialogHelpers.downloadDialog(selected, downloadManager, onClose, composer, changed)
    }

    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()

    @JvmStatic
    fun colorOf(argb: Long): Long = Color(argb).value.toLong()
}

/** HELPER: qualityLabel = the display label of a raw quality (ListUtils.parseQualityLabel; null when unknown). */
object CoreHelpers {
    @JvmStatic
    fun qualityLabel(quality: String): String? = ListUtils.parseQualityLabel(quality)

    /** Modifier.padding(insets). */
    @JvmStatic
    fun withInsets(modifier: androidx.compose.ui.Modifier, insets: androidx.compose.foundation.layout.PaddingValues): androidx.compose.ui.Modifier =
        modifier.padding(insets)
}

/** The brush type of AudioQualityChip's background (a linear gradient). */
typealias LinearGradientBrush = Brush

/**
 * Brush.linearGradient(colors, start, end) with R8's packed Offsets: 0L = Offset.Zero and 0x7F8000007F800000 =
 * Offset.Infinite (both coordinates +Infinity), the defaults of linearGradient. stops is unused (null at every call).
 */
fun LinearGradientBrush(colors: List<Color>, stops: List<Float>?, start: Long, end: Long): LinearGradientBrush =
    Brush.linearGradient(
        colors,
        if (start == 0L) Offset.Zero else Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
        if (end == 9187343241974906880L) Offset.Infinite
        else Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())),
    )

/** Restart lambda of AppUtils.SubtitleText (tag 0: the early return for a null text, tag 1: the normal exit; both rerun it). */
class SubtitleTextRestartLambda(private val text: String?, private val changed: Int, private val tag: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.SubtitleText(text, composer, changed or 1)
    }
}

/** The theme's accent role (its primary colour) as a packed colour. */
fun top.yukonga.miuix.kmp.theme.Colors.accent(): Long = primary.value.toLong()

/** The theme's default text role (onBackground, as the Miuix Text uses) as a packed colour. */
fun top.yukonga.miuix.kmp.theme.Colors.textColor(): Long = onBackground.value.toLong()

/** Restart lambda of AppUtils.TitleWithTag: calls it again with the same arguments. */
class TitleWithTagRestartLambda(
    private val title: String,
    private val tag: String?,
    private val style: TextStyle,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.TitleWithTag(title, tag, style, color, composer, changed or 1, defaults)
    }
}

/** The theme's content role (text and field tint on surfaces, onSurface) as a packed colour. */
fun top.yukonga.miuix.kmp.theme.Colors.content(): Long = onSurface.value.toLong()

/** The theme's secondary content role (hints, icons; onSurfaceSecondary) as a packed colour. */
fun top.yukonga.miuix.kmp.theme.Colors.secondaryContent(): Long = onSurfaceSecondary.value.toLong()

/** The body text style (Miuix body1). */
fun top.yukonga.miuix.kmp.theme.TextStyles.body(): TextStyle = body1

/**
 * The auto-focus effect of AppUtils.SearchPanel (LaunchedEffect keyed on autoFocus): when autoFocus is set, focuses
 * the field and shows the keyboard. continuation is the compiled form's slot (null at the call).
 */
class AutoFocusEffectLambda(
    private val autoFocus: Boolean,
    private val focusRequester: FocusRequester,
    private val keyboard: SoftwareKeyboardController?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (autoFocus) {
            focusRequester.requestFocus()
            keyboard?.show()
        }
    }
}

/** Click on SearchPanel's field (tag 7): focuses the text field and shows the keyboard. */
class FocusClickLambda(
    private val focusRequester: FocusRequester,
    private val keyboard: SoftwareKeyboardController?,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        focusRequester.requestFocus()
        keyboard?.show()
    }
}

/** SearchPanel's onFocusChanged (tag 19): keeps whether the field is focused. */
class FocusStateLambda(private val focused: MutableState<Boolean>, private val tag: Byte) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
    }
}

/** SearchPanel's clear button (tag 1): empties the query. */
class ClearQueryLambda(private val onQueryChange: (String) -> Unit, private val tag: Byte) : () -> Unit {
    override fun invoke() {
        onQueryChange("")
    }
}

/** Restart lambda of AppUtils.SearchPanel: calls it again with the same arguments. */
class SearchPanelRestartLambda(
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val onBack: () -> Unit,
    private val modifier: Modifier,
    private val autoFocus: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.SearchPanel(query, onQueryChange, onBack, modifier, autoFocus, composer, changed or 1)
    }
}

/**
 * What SearchPanel shows after its field while the field is focused or holds text: a cancel action that clears the
 * focus, hides the keyboard and calls onBack.
 */
object SearchActions {
    @JvmStatic
    @Composable
    fun CancelAction(onBack: () -> Unit, focusManager: FocusManager, keyboard: SoftwareKeyboardController?) {
        Text(
            "\u53d6\u6d88",
            Modifier.clickable {
                focusManager.clearFocus()
                keyboard?.hide()
                onBack()
            }.padding(start = 12.dp),
            color = LocalColors.current.primary,
        )
    }
}

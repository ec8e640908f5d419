package unnamed

import androidx.compose.runtime.Composer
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
 * MetadataSectionHeader) name and the tree did not have: their restart lambdas, the click lambdas of the song action
 * sheet, the semantics and draw blocks of the quality badges, and two colour helpers.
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

/** Restart lambda of AppUtils.SongActionSheet. */
class SongActionSheetRestartLambda(
    private val songId: String?,
    private val onDismiss: () -> Unit,
    private val onAddToScrapeQueue: ((String) -> Unit)?,
    private val onAddToPlayQueue: (String) -> Unit,
    private val download: (() -> Unit)?,
    private val track: SongScanItem?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.SongActionSheet(
            songId, onDismiss, onAddToScrapeQueue, onAddToPlayQueue, download, track, composer, changed or 1, defaults
        )
    }
}

/** The song sheet's favourite action: toggles the track with its current state (track, isFavorite), then closes. */
class ToggleFavoriteLambda(
    private val toggle: Function2<*, *, *>?,
    private val track: SongScanItem,
    private val isFavorite: Boolean,
    private val onDismiss: () -> Unit,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (toggle as Function2<Any?, Any?, Any?>?)?.invoke(track, isFavorite)
        onDismiss()
    }
}

/** The song sheet's playlist action: closes the sheet, then hands the track to the add-to-playlist callback. */
class AddToPlaylistLambda(
    private val onDismiss: () -> Unit,
    private val addToPlaylist: Function1<*, *>?,
    private val track: SongScanItem,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        @Suppress("UNCHECKED_CAST")
        (addToPlaylist as Function1<Any?, Any?>?)?.invoke(track)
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

/** HELPER: colours as packed Compose Color longs: luminance = Color.luminance(); colorOf(argb) = Color(argb). */
object ColorHelpers {
    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()

    @JvmStatic
    fun colorOf(argb: Long): Long = Color(argb).value.toLong()
}

/** HELPER: qualityLabel = the display label of a raw quality (ListUtils.parseQualityLabel; null when unknown). */
object CoreHelpers {
    @JvmStatic
    fun qualityLabel(quality: String): String? = ListUtils.parseQualityLabel(quality)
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

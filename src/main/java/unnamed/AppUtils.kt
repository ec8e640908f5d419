/*
 * Gathers static Compose pieces (a search panel, a song action sheet, a banner, quality chips,
 * metadata headers and a playlist screen) and pure helpers for packed text ranges, packed rect
 * sizes, scaled path points, a 3x3 matrix product, track metadata merging and SQL-style
 * placeholder lists. Each composable opens a restart group, builds a dirty mask from the caller's
 * flags and its own argument comparisons, and skips when every checked slot reads unchanged. It
 * caches lambdas and state in remembered slots, then registers a restart lambda with its
 * arguments. Composables nest: AudioQualityChip draws FormatBadge, MetadataSectionHeader draws
 * AudioQualityChip, and TitleWithTag draws SubtitleText.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.view.View
import android.view.ViewParent
import com.alvetra.player.R
import java.io.File
import java.io.InputStream
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.sqlite.SQLiteStatement
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import okio.Timeout
import top.yukonga.miuix.kmp.theme.MiuixLocals
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.TextStyles
import com.alvetra.player.feature.player.PlayerViewModel
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

abstract class AppUtils {
    companion object {
        /** Updater.set(hash, setter) as ComposerUtils.setCompositeKeyHash (ScrapeHistoryComposables case 0 calls it here). */
        @JvmStatic
        fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, applyTo: Composer) {
            ComposerUtils.setCompositeKeyHash(hash, composer, setter, applyTo)
        }

        /**
         * Returns the view's normal parent, or else a ViewParent stored as a tag under
         * R.id.view_tree_disjoint_parent, or else null. The real parent always wins, so the tag is
         * consulted only for a view that has no parent. A tag holding any other kind of object is
         * ignored, and the result is then null.
         */
        @JvmStatic
        fun getParentOrViewTreeDisjointParent(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            val tag = view.getTag(R.id.view_tree_disjoint_parent)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }



        // Multiplies a 3-component vector by a 3x3 matrix given as rows.
        @JvmStatic
        fun multiply(vector: DoubleArray, matrix: Array<DoubleArray>): DoubleArray {
            // Each result entry is the dot product of one matrix row with the vector. For example,
            // vector (1, 2, 3) and row (1, 0, 1) give 1·1 + 0·2 + 1·3 = 4. Only indices 0 to 2 are
            // read, so longer arrays are accepted but shorter ones throw
            // ArrayIndexOutOfBoundsException. The result is always a new three-element array.
            val x = vector[0]
            val row0 = matrix[0]
            val row0X = row0[0] * x
            val y = vector[1]
            val row0XY = row0[1] * y + row0X
            val z = vector[2]
            val result0 = row0[2] * z + row0XY
            val row1 = matrix[1]
            val row1X = row1[0] * x
            val row1XY = row1[1] * y + row1X
            val result1 = row1[2] * z + row1XY
            val row2 = matrix[2]
            val row2X = x * row2[0]
            val row2XY = y * row2[1] + row2X
            return doubleArrayOf(result0, result1, z * row2[2] + row2XY)
        }

        /**
         * Merges tag metadata into a track. It returns the merged copy, or null either when
         * metadata is absent or when the merge produces a track equal to the input, so a non-null
         * result always carries at least one difference.
         */
        @JvmStatic
        fun withRequestMetadata(track: Track, metadata: TrackMetadata?): Track? {
            val uri = track.uri
            if (metadata == null) {
                return null
            }
            val durationMs = metadata.durationMs
            val lyrics = metadata.lyrics
            var title = metadata.title
            // A blank title counts as missing, so it falls through to the file-name fallback below
            // just like a null one.
            if (title != null && title.isBlank()) {
                title = null
            }
            if (title == null) {
                // Fall back to the decoded file name taken from the uri.
                val withoutQuery = uri.substringBefore('?')
                // Drops everything from the first '?' on, keeps the text after the last '/' (or
                // the whole string when there is none), and cuts the extension at the last '.'.
                // For example, "/sdcard/Music/My%20Song+Live.flac?t=1" gives "My%20Song+Live".
                val fileName = withoutQuery.substringAfterLast('/', withoutQuery).substringBeforeLast('.')
                title = if (!uri.startsWith("content://", false) && !fileName.isBlank()) {
                    runCatching {
                        // '+' is escaped first because URLDecoder turns '+' into a space; the
                        // example name becomes "My%20Song%2BLive" and decodes to "My Song+Live". A
                        // malformed percent sequence makes decode throw, and getOrDefault then
                        // keeps the raw name.
                        URLDecoder.decode(fileName.replace("+", "%2B", false), "UTF-8")
                    }.getOrDefault(fileName)
                } else {
                    track.title
                }
            }
            val artist = metadata.artist
            val artistValue = if (artist != null && !artist.isBlank()) artist else null
            val album = metadata.album
            val albumValue = if (album != null && !album.isBlank()) album else null
            val lyricsValue = if (lyrics != null && !lyrics.isBlank()) lyrics else null
            // Parsed lyrics survive only when the new lyric text equals the track's current text.
            // Any difference, including null against text, drops them to null rather than pairing
            // new text with an old parse.
            val parsedLyrics = if (lyrics == track.lyrics) track.parsedLyrics else null
            // The EMBEDDED origin is set exactly when non-blank lyrics arrive; otherwise the
            // origin passed is null.
            val lyricsSource = if (lyrics != null && !lyrics.isBlank()) LyricsOrigin.EMBEDDED else null
            val artworkUrl = metadata.artworkUrl
            // A durationMs of zero or less means unknown, and both duration fields keep the
            // track's values. Otherwise seconds come from integer division: 185400 ms gives 185 s.
            val duration = if (durationMs > 0L) durationMs else track.durationMs
            val durationSeconds = if (durationMs > 0L) durationMs / 1000L else track.durationSeconds
            val extraInfo = metadata.extraInfo
            // Only the values computed above are supplied to the copy; extraInfo falls back to the
            // track's own value when the metadata has none.
            val updated = Track.copy(
                track, null, null, null, title, artistValue, albumValue, duration, durationSeconds, artworkUrl,
                lyricsValue, parsedLyrics, lyricsSource, null, null, extraInfo ?: track.extraInfo, 8199
            )
            // Comparing against the input lets a merge that changes nothing report null instead of
            // an identical copy.
            return if (updated != track) updated else null
        }



        // fetchLyrics moved to RequestErrors.kt (the online request guard; the rest of this file is not in the build).


        @JvmStatic
        fun rectSize(rect: Rect): Long {
            // Packs the rect's width and height as raw float bits into one Long, with the width in
            // the high 32 bits and the height in the low 32. For a 10 by 5 rect, 10f has bits
            // 0x41200000 and 5f has 0x40A00000, giving 0x4120000040A00000.
            val width = rect.right - rect.left
            val height = rect.bottom - rect.top
            val widthBits = width.toRawBits().toLong()
            // The height is masked because toLong sign-extends: a negative height has bit 31 set
            // and would otherwise fill the high half with ones, overwriting the width. The width
            // needs no mask, since shl 32 discards its upper bits.
            return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        }





        /**
         * Draws a canvas badge for a format label and attaches a content description built from
         * that label. The badge measures 7 units per character minus 2, and its box is 0.7 times
         * that wide and 7 tall. So "FLAC" gives a width of 26 and an 18.2 by 7 box.
         */
        @JvmStatic
        fun FormatBadge(format: String, color: Long, composer: Composer, changed: Int) {
            composer.startRestartGroup(-703782440)
            // format takes bits 0 to 2 and color takes bits 3 to 5. In each slot, 4 means the
            // value differs from the last composition and 2 means it is the same, and these are
            // ORed onto the caller's flags.
            val dirty = (if (composer.changed(format)) 4 else 2) or changed or (if (composer.changed(color)) 32 else 16)
            // Masking with 0x13 keeps bit 0 and the 'same' bit of both slots. The body is skipped
            // only when the result is 18, meaning both arguments read unchanged and bit 0 is
            // clear.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val width = format.length * 7.0f - 2.0f
                val sized = SizeModifiers.size(Modifier.Companion, 0.7f * width, 7.0f)
                val changedFormat = dirty and 0xe
                val formatChanged = changedFormat == 4
                var semanticsBlock = composer.rememberedValue()
                val empty = Composer.Empty
                // The semantics block captures only format, so it is rebuilt only when the format
                // slot reads 4, or on first composition when the slot still holds Composer.Empty.
                if (formatChanged || semanticsBlock === empty) {
                    semanticsBlock = ContentDescriptionLambda(3.toByte(), format)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val described = AppUtilsBridge.semantics(sized, semanticsBlock as Function1<*, *>)
                // The draw block captures width, color and format. Width is derived from format,
                // yet it is still compared on its own; a color slot of 32 means color changed.
                val drawChanged = (changedFormat == 4) or composer.changed(width) or ((dirty and 0x70) == 32)
                var drawBlock = composer.rememberedValue()
                if (drawChanged || drawBlock === empty) {
                    drawBlock = FormatBadgeDrawLambda(width, color, format)
                    composer.updateRememberedValue(drawBlock)
                }
                AppUtilsBridge.canvas(described, drawBlock as Function1<*, *>, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing read here can invalidate the group.
            // Otherwise the scope stores a lambda that calls FormatBadge again with the same
            // format and color and the caller's original flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(FormatBadgeRestartLambda(color, changed, format))
            }
        }

        /**
         * Shifts x by offsetX before scaling, while y is only scaled: with x 2, offsetX 1 and
         * scaleX 3, the point lands at x 9.
         */
        @JvmStatic
        fun moveToOffset(path: PathBuilder, x: Float, scaleX: Float, scaleY: Float, offsetX: Float, y: Float) {
            path.moveTo((x + offsetX) * scaleX, y * scaleY)
        }

        /**
         * Uses the same mapping as moveToOffset but draws a line to the point, so points passed to
         * both functions share one coordinate space.
         */
        @JvmStatic
        fun lineToOffset(path: PathBuilder, x: Float, scaleX: Float, scaleY: Float, offsetX: Float, y: Float) {
            path.lineTo((x + offsetX) * scaleX, y * scaleY)
        }

        /**
         * Renders a search row. It holds a rounded, tappable field with an icon, a hint and a text
         * input, a clear button while the query has text, and an animated actions area that
         * appears while the field is focused or non-empty. The focus flag and the FocusRequester
         * live in remembered slots and survive recomposition. The field tap, the auto-focus effect
         * and the text field all share that one requester. The caller owns the query text and
         * receives every edit through onQueryChange.
         */
        @JvmStatic
        fun SearchPanel(
            query: String,
            onQueryChange: (String) -> Unit,
            onBack: () -> Unit,
            modifier: Modifier,
            autoFocus: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1351633030)
            // query, onQueryChange and onBack are compared here, each into its own slot (4, 32 or
            // 2048 when different). The constant 0x6000 sets bits 13 and 14 without any
            // comparison.
            val dirty = changed or (if (composer.changed(query)) 4 else 2) or
                    (if (composer.changedInstance(onQueryChange)) 32 else 16) or
                    (if (composer.changedInstance(onBack)) 2048 else 1024) or 0x6000
            val usedModifier: Modifier
            // The body is skipped only when dirty masked with 0x12493 equals 74898. That requires
            // bit 0 to be clear and the 'same' bit to be set at positions 1, 4, 7, 10, 13 and 16.
            // Bits 7 and 16 can come only from the caller's changed value.
            if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                val colors = composer.consume(MiuixLocals.colors) as Colors
                // Remembered once for this slot position. The flag starts false, and only the
                // onFocusChanged callback built further down writes to it.
                var focusedState = composer.rememberedValue()
                val empty = Composer.Empty
                if (focusedState === empty) {
                    focusedState = mutableStateOf(false)
                    composer.updateRememberedValue(focusedState)
                }
                val searchFocused = focusedState as MutableState<Boolean>
                val focusManager = composer.consume(LocalFocusManager) as FocusManager
                var requester = composer.rememberedValue()
                // A single FocusRequester is created on first composition and reused afterwards,
                // so the auto-focus effect, the field tap and the text field's focusRequester
                // modifier all address the same field.
                if (requester === empty) {
                    requester = FocusRequester()
                    composer.updateRememberedValue(requester)
                }
                val focusRequester = requester as FocusRequester
                val keyboard = composer.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController
                val keyboardChanged = composer.changed(keyboard) or composer.changed(autoFocus)
                var effect = composer.rememberedValue()
                // The auto-focus effect is rebuilt when the keyboard controller or autoFocus changes.
                // launchedEffect also receives autoFocus.
                if (keyboardChanged || effect === empty) {
                    effect = AutoFocusEffectLambda(autoFocus, focusRequester, keyboard, null)
                    composer.updateRememberedValue(effect)
                }
                Effects.launchedEffect(effect as Function2<*, *, *>, composer, autoFocus)
                val base = Modifier.Companion
                val rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val vertical = Alignments.centerVertically
                val start = Arrangement.Start
                val rowPolicy = Rows.rowMeasurePolicy(start, vertical, composer, 48)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = LayoutHelpers.materializeModifier(composer, rowModifier)
                // Outer row node: on first composition a new layout node is created, and on later
                // compositions the existing one is reused. Its measure policy, locals, key hash
                // and modifier are set before any child is emitted. The matching endNode is the
                // last of the three further down.
                composer.startReusableNode()
                val factory = NodeFactories.LAYOUT_NODE
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = SharedKeys.setMeasurePolicy
                Updaters.set(setMeasurePolicy, composer, rowPolicy)
                val setLocals = SharedKeys.setCompositionLocals
                Updaters.set(setLocals, composer, rowLocals)
                val setKeyHash = SharedKeys.setCompositeKeyHash
                Updaters.set(setKeyHash, composer, rowKeyHash)
                // afterCompositeKeyHash is called between setting the key hash and setting the
                // modifier, the same order used by every node built in this file.
                Updaters.afterCompositeKeyHash(composer)
                val setModifier = SharedKeys.setModifier
                Updaters.set(setModifier, composer, rowMaterialized)
                // The field takes the row's leftover width (weight 1, fill true). It is clipped to
                // 14-unit corners and tinted with the content color at 4.5% alpha.
                val fieldBackground = BackgroundModifiers.background(
                    ClipModifiers.clip(AppUtilsBridge.weight(1.0f, true), Shapes.roundedCorner(14.0f)),
                    ColorValue.withAlpha(colors.content(), 0.045f),
                    RectangleShape
                )
                val focusKeyboardChanged = composer.changed(keyboard)
                var fieldClick = composer.rememberedValue()
                // The tap handler focuses the shared requester and captures the keyboard
                // controller. It is rebuilt only when that controller compares different.
                if (focusKeyboardChanged || fieldClick === empty) {
                    fieldClick = FocusClickLambda(focusRequester, keyboard, 7.toByte())
                    composer.updateRememberedValue(fieldClick)
                }
                // Padding comes last in the chain, so it insets the icon and text inside the
                // tinted, clickable area rather than shrinking that area; the minimum height of 48
                // applies to the whole field.
                val fieldModifier = SpacingUtils.paddingSymmetricDefaults(
                    SizeModifiers.heightIn(
                        Clickables.clickable(fieldBackground, false, null, null, null, fieldClick as () -> Unit, 15),
                        48.0f, 0.0f, 2
                    ),
                    12.0f, 0.0f, 2
                )
                val innerPolicy = Rows.rowMeasurePolicy(start, vertical, composer, 48)
                val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                val innerLocals = composer.currentCompositionLocalMap
                val innerMaterialized = LayoutHelpers.materializeModifier(composer, fieldModifier)
                // Inner row node inside the field, laid out with the same start arrangement and
                // vertical centering as the outer row; the first endNode after the text field
                // belongs to the box below, and the second closes this row.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setMeasurePolicy, composer, innerPolicy)
                Updaters.set(setLocals, composer, innerLocals)
                ComposeUtils.applyKeyHash(innerKeyHash, composer, setKeyHash, composer)
                Updaters.set(setModifier, composer, innerMaterialized)
                val searchIcon = AppIcons.search
                val iconTint = colors.secondaryContent()
                AppUtilsBridge.icon(searchIcon, null, SizeModifiers.size(base, 18.0f), iconTint, composer, 432, 0)
                val boxModifier = SpacingUtils.paddingSymmetricDefaults(AppUtilsBridge.weight(1.0f, true), 8.0f, 0.0f, 2)
                val boxPolicy = PainterDraw.boxMeasurePolicy(Alignment.CenterStart, false)
                val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = LayoutHelpers.materializeModifier(composer, boxModifier)
                // The box holds the hint and the text field, both aligned at CenterStart, so the
                // hint is drawn under the input area rather than beside it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(setMeasurePolicy, composer, boxPolicy)
                Updaters.set(setLocals, composer, boxLocals)
                ComposeUtils.applyKeyHash(boxKeyHash, composer, setKeyHash, composer)
                Updaters.set(setModifier, composer, boxMaterialized)
                // The hint appears only while the query is empty. Both branches open a replace
                // group with distinct keys, which keeps their slot contents apart when the query
                // switches between empty and non-empty.
                if (query.length == 0) {
                    composer.startReplaceGroup(-1093079738)
                    val hintStyle = (composer.consume(MiuixLocals.textStyles) as TextStyles).body()
                    MiuixTexts.styledText(
                        "\u641c\u7d22\u5f53\u524d\u5217\u8868", null, colors.secondaryContent(), 0L, null, 0L, null, 0L,
                        0, false, 0, 0, hintStyle, false, null, false, null, composer, 6, 0, 4128762
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1092896714)
                    composer.endReplaceGroup()
                }
                // The input style copies the theme's body style and overrides only the color, so
                // the typed text uses the content color while the hint above uses the secondary
                // one.
                val inputStyle = (composer.consume(MiuixLocals.textStyles) as TextStyles).body().copy(
                    color = Color(colors.content().toULong())
                )
                val cursorBrush = SolidColor(Color(colors.accent().toULong()))
                val requesterModifier = SizeModifiers.fillMaxWidth(base, 1.0f).focusRequester(focusRequester)
                var focusChange = composer.rememberedValue()
                if (focusChange === empty) {
                    // Created once. It records focus changes into searchFocused, which decides
                    // whether the actions area below is shown.
                    focusChange = FocusStateLambda(searchFocused, 19.toByte())
                    composer.updateRememberedValue(focusChange)
                }
                val textFieldModifier = requesterModifier.onFocusChanged(focusChange as (FocusState) -> Unit)
                val changedQueryCallback = dirty and 0x70
                // The query and onQueryChange pass straight through, so every keystroke goes to
                // the caller. The low two slots of dirty are forwarded together with fixed bits,
                // letting the field skip when both slots read unchanged.
                AppUtilsBridge.basicTextField(
                    query, onQueryChange, textFieldModifier, false, false, inputStyle, null, null, true, 0, 0, null, null,
                    null, cursorBrush, null, composer, 0x6000000 or (dirty and 0xe) or changedQueryCallback, 0, 48856
                )
                // Closes the box node holding the hint and the text field.
                composer.endNode()
                val hidden: Boolean
                // The clear button exists only while the query has text; its click lambda captures
                // onQueryChange and is rebuilt when that callback's slot reads 32.
                if (query.length > 0) {
                    composer.startReplaceGroup(288649323)
                    val callbackChanged = changedQueryCallback == 32
                    var clearClick = composer.rememberedValue()
                    if (callbackChanged || clearClick === empty) {
                        clearClick = ClearQueryLambda(onQueryChange, 1.toByte())
                        composer.updateRememberedValue(clearClick)
                    }
                    ButtonComposable.render(
                        clearClick as Function0<*>, PlaceholderIcons.closeIcon, "\u6e05\u7a7a\u641c\u7d22", null, ButtonSize.SM,
                        false, 0L, null, composer, 24960, 232
                    )
                    hidden = false
                    composer.endReplaceGroup()
                } else {
                    hidden = false
                    composer.startReplaceGroup(358341456)
                    composer.endReplaceGroup()
                }
                // Closes the inner row. The third endNode further down closes the outer row after
                // the actions area has been emitted into it.
                composer.endNode()
                // hidden is false on both paths above, so the actions area is visible exactly when
                // the field is focused or the query has text. It fades and expands in, and fades
                // and shrinks out. Its content lambda captures onBack, the focus manager and the
                // keyboard controller.
                ComposeUtils.animatedSwitch(
                    if ((searchFocused.value as Boolean) || query.length > 0) true else hidden,
                    null,
                    fadeIn().plus(expandVertically()),
                    fadeOut().plus(shrinkVertically()),
                    null,
                    ComposableLambdas.rememberLambda(
                        -1347905346, SearchActionsLambda(onBack, focusManager, keyboard, 3.toByte()), composer
                    ),
                    composer,
                    1600518,
                    18
                )
                composer.endNode()
                usedModifier = modifier
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the caller's original changed flags, not the
                // computed dirty mask, so it performs the comparisons again on re-entry.
                scope.updateScope(SearchPanelRestartLambda(query, onQueryChange, onBack, usedModifier, autoFocus, changed))
            }
        }


        /**
         * Shows an action sheet for the song with the given id; a null songId keeps the sheet
         * hidden. Actions come in a fixed order: favorite, add to playlist, download, scrape queue
         * and play queue. Every action except the last appears only when its inputs allow it. Each
         * click lambda is cached and rebuilt when a value it captures compares different.
         */
        @JvmStatic
        fun SongActionSheet(
            songId: String?,
            onDismiss: () -> Unit,
            onAddToScrapeQueue: ((String) -> Unit)?,
            onAddToPlayQueue: (String) -> Unit,
            onDownload: (() -> Unit)?,
            track: SongScanItem?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var sheetTrack = track
            composer.startRestartGroup(901633946)
            // songId fills bits 0 to 2, onAddToScrapeQueue bits 6 to 8, and onAddToPlayQueue bits
            // 9 to 11. onDismiss is never compared, so its slot bit comes only from the caller's
            // changed value.
            val dirtyBase = changed or (if (composer.changed(songId)) 4 else 2) or
                    (if (composer.changedInstance(onAddToScrapeQueue)) 256 else 128) or
                    (if (composer.changedInstance(onAddToPlayQueue)) 2048 else 1024)
            // Bit 0x10 of defaults marks onDownload as not supplied. Its slot then gets the fixed
            // 0x6000 instead of a comparison, and inside the body download becomes null, so no
            // download action appears.
            val downloadDefault = defaults and 0x10
            val dirtyWithDownload: Int
            var download: (() -> Unit)?
            if (downloadDefault != 0) {
                dirtyWithDownload = dirtyBase or 0x6000
                download = onDownload
            } else {
                download = onDownload
                dirtyWithDownload = dirtyBase or (if (composer.changedInstance(onDownload)) 16384 else 8192)
            }
            // The track slot occupies bits 15 to 17: 131072 when the track differs and 65536 when
            // it is the same. The skip test uses the same 0x12493 / 74898 pattern as SearchPanel.
            val dirty = dirtyWithDownload or (if (composer.changed(track)) 131072 else 65536)
            if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                if (downloadDefault != 0) {
                    download = null
                }
                // The favorites checker, the favorite toggle and the playlist handler come from
                // composition locals. A missing toggle or handler removes only the action that
                // needs it.
                val favorites = composer.consume(AppLocals.LocalFavorites) as FavoriteChecker
                val toggleFavorite = composer.consume(AppLocals.LocalRefreshAction) as Function2<*, *, *>?
                val addToPlaylist = composer.consume(ExtraLocals.LocalSheetHandler) as Function1<*, *>?
                val visible = songId != null
                val header: SheetHeader? = if (track != null) {
                    SheetHeader(track.title, track.artist, track.album, track.coverUri)
                } else {
                    null
                }
                // The favorite action needs three things: a track, a checker that reports ready,
                // and a toggle. Without any one of them, no favorite entry is built.
                val favoriteTrack: SongScanItem? = if (track != null && favorites.ready && toggleFavorite != null) sheetTrack else null
                val empty = Composer.Empty
                val favoriteAction: SheetAction?
                if (favoriteTrack == null) {
                    composer.startReplaceGroup(-147743611)
                    composer.endReplaceGroup()
                    favoriteAction = null
                } else {
                    composer.startReplaceGroup(-147743610)
                    val isFavorite = favorites.isFavorite(favoriteTrack)
                    // isFavorite chooses between the two fixed labels. It is also compared, so the
                    // click lambda is rebuilt after the favorite state flips and never toggles
                    // using a stale value.
                    val label = if (isFavorite) "\u53d6\u6d88\u6211\u559c\u6b22" else "\u6807\u8bb0\u6211\u559c\u6b22"
                    val favoriteChanged = composer.changed(toggleFavorite) or composer.changedInstance(favoriteTrack) or
                            composer.changed(isFavorite)
                    var favoriteClick = composer.rememberedValue()
                    if (favoriteChanged || favoriteClick === empty) {
                        favoriteClick = ToggleFavoriteLambda(toggleFavorite, favoriteTrack, isFavorite, onDismiss, 2.toByte())
                        composer.updateRememberedValue(favoriteClick)
                    }
                    favoriteAction = SheetAction(label, false, favoriteClick as Function0<*>)
                    composer.endReplaceGroup()
                }
                // sheetTrack is reused as the playlist action's input and is cleared when either
                // the track or the playlist handler is missing.
                if (track == null || addToPlaylist == null) {
                    sheetTrack = null
                }
                val playlistAction: SheetAction?
                if (sheetTrack == null) {
                    composer.startReplaceGroup(-147430325)
                    composer.endReplaceGroup()
                    playlistAction = null
                } else {
                    composer.startReplaceGroup(-147430324)
                    val playlistChanged = composer.changed(addToPlaylist) or composer.changedInstance(sheetTrack)
                    var playlistClick = composer.rememberedValue()
                    if (playlistChanged || playlistClick === empty) {
                        playlistClick = BranchTask(onDismiss, addToPlaylist, sheetTrack, 17.toByte())
                        composer.updateRememberedValue(playlistClick)
                    }
                    playlistAction = SheetAction("\u6dfb\u52a0\u5230\u6b4c\u5355", false, playlistClick as Function0<*>)
                    composer.endReplaceGroup()
                }
                val downloadAction: SheetAction?
                if (download == null) {
                    composer.startReplaceGroup(-147275945)
                    composer.endReplaceGroup()
                    downloadAction = null
                } else {
                    composer.startReplaceGroup(-147275944)
                    val downloadChanged = composer.changed(download)
                    var downloadClick = composer.rememberedValue()
                    if (downloadChanged || downloadClick === empty) {
                        downloadClick = DownloadActionLambda(download, onDismiss, 1.toByte())
                        composer.updateRememberedValue(downloadClick)
                    }
                    downloadAction = SheetAction("\u4e0b\u8f7d\u6b4c\u66f2", false, downloadClick as Function0<*>)
                    composer.endReplaceGroup()
                }
                val scrapeAction: SheetAction?
                if (onAddToScrapeQueue == null) {
                    composer.startReplaceGroup(-147160408)
                    composer.endReplaceGroup()
                    scrapeAction = null
                } else {
                    composer.startReplaceGroup(-147160407)
                    // The scrape click captures songId, so it is rebuilt when songId's slot reads
                    // 4 or when the scrape callback compares different.
                    val scrapeChanged = ((dirty and 0xe) == 4) or composer.changed(onAddToScrapeQueue)
                    var scrapeClick = composer.rememberedValue()
                    if (scrapeChanged || scrapeClick === empty) {
                        scrapeClick = QueueActionLambda(songId, onDismiss, onAddToScrapeQueue)
                        composer.updateRememberedValue(scrapeClick)
                    }
                    scrapeAction = SheetAction(
                        "\u6dfb\u52a0\u5230\u522e\u524a\u961f\u5217", false, scrapeClick as Function0<*>
                    )
                    composer.endReplaceGroup()
                }
                // The play-queue action is built unconditionally. Its lambda is rebuilt when
                // songId's slot reads 4, or when the masked bits read 2048, which happens when
                // onAddToPlayQueue compared different (a 'same' result sets 1024 instead).
                val queueChanged = ((dirty and 0xe) == 4) or ((dirty and 0x1c00) == 2048)
                var queueClick = composer.rememberedValue()
                if (queueChanged || queueClick === empty) {
                    queueClick = QueueActionLambda(songId, onAddToPlayQueue, onDismiss)
                    composer.updateRememberedValue(queueClick)
                }
                // listOfNotNull drops absent actions but keeps their order, so the play-queue
                // entry is always the last. The header is null when no track was given.
                SheetHelpers.actionSheet(
                    visible,
                    onDismiss,
                    "\u6b4c\u66f2\u64cd\u4f5c",
                    listOfNotNull(
                        favoriteAction,
                        playlistAction,
                        downloadAction,
                        scrapeAction,
                        SheetAction("\u6dfb\u52a0\u5230\u64ad\u653e\u961f\u5217", false, queueClick as Function0<*>)
                    ),
                    header,
                    false,
                    composer,
                    432,
                    32
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives download after any defaulting, so a defaulted
                // onDownload comes back as null together with the original defaults mask.
                @Suppress("UNCHECKED_CAST")
                scope.updateScope(BoundCall2(
                    songId, onDismiss, onAddToScrapeQueue, onAddToPlayQueue, download, track, changed, defaults
                ) as (Composer, Int) -> Unit)
            }
        }

        /**
         * A clickable single-line banner. It is at least 40 units tall and padded 12 by 8, its
         * text is centered, and the text is tinted primary when enabled or drawn in a half-alpha
         * secondary color when disabled. Unlike the composables above, it trusts a slot the caller
         * already set and compares an argument only while that slot is still 0.
         */
        @JvmStatic
        fun InfoBanner(
            text: String,
            onClick: () -> Unit,
            // Nullable, as the Java callers pass null for a defaulted modifier (defaults bit 4); the
            // non-null parameter check threw in composition and stopped the app's recomposer (ScrapeScreenContent 停止写回).
            modifier: Modifier?,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(107921257)
            // When bits 1 to 2 of the caller's changed are non-zero, their verdict about text
            // stands and no comparison is made.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            // Bit 4 of defaults means the modifier was not supplied, and 0x180 then marks its slot
            // as unchanged. A null modifier becomes the empty Modifier on every path, so a null
            // never reaches the modifier chain.
            val modifierDefault = defaults and 4
            var usedModifier: Modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                usedModifier = modifier ?: Modifier.Companion
            } else if ((changed and 0x180) == 0) {
                usedModifier = modifier ?: Modifier.Companion
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            } else {
                usedModifier = modifier ?: Modifier.Companion
            }
            // Bit 8 of defaults means enabled was not supplied, and 0xc00 marks its slot as
            // unchanged; otherwise a comparison sets 2048 (different) or 1024 (same).
            val enabledDefault = defaults and 8
            var isEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 2048 else 1024)
            }
            // The body is skipped only when dirty masked with 0x493 equals 1170, meaning all four
            // slots read 'same' and bit 0 is clear.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // Defaulted arguments are resolved only inside the executing body: an unsupplied
                // modifier becomes the empty Modifier and an unsupplied enabled becomes true. The
                // restart lambda later receives these resolved values together with the original
                // defaults mask.
                if (modifierDefault != 0) {
                    usedModifier = Modifier.Companion
                }
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                // The chain runs from minimum height to clickable to padding. Padding is
                // outermost, so the whole padded area responds to taps and is announced with
                // Role.Button; isEnabled gates the click.
                val bannerModifier = SpacingUtils.paddingSymmetric(
                    Clickables.clickable(
                        SizeModifiers.heightIn(usedModifier, 40.0f, 0.0f, 2), isEnabled, null, Role.Button, null, onClick, 10
                    ),
                    12.0f, 8.0f
                )
                val policy = PainterDraw.boxMeasurePolicy(Alignments.center, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = LayoutHelpers.materializeModifier(composer, bannerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.LAYOUT_NODE)
                } else {
                    composer.useNode()
                }
                Updaters.set(SharedKeys.setMeasurePolicy, composer, policy)
                Updaters.set(SharedKeys.setCompositionLocals, composer, localMap)
                Updaters.set(SharedKeys.setCompositeKeyHash, composer, keyHash)
                Updaters.afterCompositeKeyHash(composer)
                Updaters.set(SharedKeys.setModifier, composer, materialized)
                val style = (composer.consume(MiuixLocals.textStyles) as TextStyles).footnote1
                val color: Long
                // The two branches read different theme colors and open replace groups with
                // distinct keys. Both share the single endReplaceGroup after them, so exactly one
                // group is opened and closed on either path.
                if (isEnabled) {
                    composer.startReplaceGroup(-2002757846)
                    color = (composer.consume(MiuixLocals.colors) as Colors).primary.value.toLong()
                } else {
                    composer.startReplaceGroup(-2002756043)
                    color = ColorValue.withAlpha((composer.consume(MiuixLocals.colors) as Colors).onSurfaceSecondary.value.toLong(), 0.5f)
                }
                composer.endReplaceGroup()
                // Only text's slot (dirty and 0xe) is forwarded, so the text composable can skip
                // when text is unchanged even if the color was recomputed.
                MiuixTexts.text(
                    text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, dirty and 0xe, 0,
                    131066
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(InfoBannerRestartLambda(text, onClick, usedModifier, isEnabled, changed, defaults))
            }
        }

        /**
         * Draws a small accent pill for a tag string, or nothing when the string is null. The pill
         * has 10 sp accent text on an accent background at 10% alpha, 4-unit corners, and 5 by 2
         * padding.
         */
        @JvmStatic
        fun SubtitleText(text: String?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1282549991)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                // A null text ends the restart group early and returns, after registering a
                // restart lambda (flag 0). The group therefore stays restartable even though it
                // drew nothing, and the normal group end below is never reached on this path.
                if (text == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(SubtitleTextRestartLambda(text, changed, 0.toByte()))
                        return
                    }
                    return
                }
                val colors = composer.consume(MiuixLocals.colors) as Colors
                val fontSize = TextUnits.sp(10)
                val color = colors.accent()
                val shape = Shapes.roundedCorner(4.0f)
                MiuixTexts.styledText(
                    text,
                    PaddingModifiers.padding(
                        BackgroundModifiers.background(
                            ClipModifiers.clip(Modifier.Companion, shape),
                            ColorValue.withAlpha(colors.accent(), 0.1f),
                            RectangleShape
                        ),
                        5.0f, 2.0f
                    ),
                    color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, composer,
                    (dirty and 0xe) or 0xc00, 0, 4194288
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SubtitleTextRestartLambda(text, changed, 1.toByte()))
            }
        }


        /**
         * Draws a small chip whose colors depend on the label and on whether the theme background
         * is dark. The label selects one of four color groups. The content is a FormatBadge for
         * "FLAC" and "MP3", a canvas badge for "HQ" and "SQ", and plain text for anything else.
         */
        @JvmStatic
        fun AudioQualityChip(quality: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(-385608970)
            val dirty = changed or (if (composer.changed(quality)) 4 else 2)
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                // A background luminance below 0.5 counts as dark, and each color group then uses
                // its dark-theme variant.
                val darkBackground =
                    ColorHelpers.luminance((composer.consume(MiuixLocals.colors) as Colors).background.value.toLong()) < 0.5f
                // The escaped label in the first group shares SQ's color, but it is rendered by
                // the text branch below, because the content switch there matches only "HQ" and
                // "SQ".
                val color: Long = when (quality) {
                    "SQ", "\u65e0\u635f" -> ColorHelpers.colorOf(if (darkBackground) 4294947164L else 4294937110L)
                    "HQ" -> ColorHelpers.colorOf(if (darkBackground) 4282767770L else 4280335480L)
                    "Hi-Res" -> ColorHelpers.colorOf(if (darkBackground) 4293576301L else 4289429803L)
                    else -> ColorHelpers.colorOf(if (darkBackground) 4289639096L else 4286020739L)
                }
                val brush: LinearGradientBrush
                // Only "Hi-Res" gets a real two-color gradient. Every other label gets a flat
                // fill, made by giving the same tint twice, with alpha 0.22 on dark backgrounds
                // and 0.13 on light ones.
                if (quality == "Hi-Res") {
                    val gradient: List<Color> = if (darkBackground) {
                        listOf(Color(ColorHelpers.colorOf(4284895266L).toULong()), Color(ColorHelpers.colorOf(4283712030L).toULong()))
                    } else {
                        listOf(Color(ColorHelpers.colorOf(4294961043L).toULong()), Color(ColorHelpers.colorOf(4294364763L).toULong()))
                    }
                    brush = LinearGradientBrush(gradient, null, 0L, 9187343241974906880L)
                } else {
                    val alpha = if (darkBackground) 0.22f else 0.13f
                    val tint = ColorValue.withAlpha(color, alpha)
                    brush = LinearGradientBrush(listOf(Color(tint.toULong()), Color(tint.toULong())), null, 0L, 9187343241974906880L)
                }
                val base = Modifier.Companion
                // The chip is shifted down by 1, clipped to 2-unit corners, filled with the brush,
                // and padded 3 by 2 inside the fill.
                val chipModifier = SpacingUtils.paddingSymmetric(
                    AppUtilsBridge.brushBackground(
                        TrackMatchSorterKeys.clip(OffsetModifiers.offsetDefaults(base, 0.0f, 1.0f, 1), Shapes.roundedCorner(2.0f)),
                        brush, 6
                    ),
                    3.0f, 2.0f
                )
                val policy = PainterDraw.boxMeasurePolicy(Alignments.center, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = LayoutHelpers.materializeModifier(composer, chipModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.LAYOUT_NODE)
                } else {
                    composer.useNode()
                }
                Updaters.set(SharedKeys.setMeasurePolicy, composer, policy)
                Updaters.set(SharedKeys.setCompositionLocals, composer, localMap)
                Updaters.set(SharedKeys.setCompositeKeyHash, composer, keyHash)
                Updaters.afterCompositeKeyHash(composer)
                Updaters.set(SharedKeys.setModifier, composer, materialized)
                val empty = Composer.Empty
                when (quality) {
                    "FLAC", "MP3" -> {
                        composer.startReplaceGroup(970088205)
                        // Only the quality slot is forwarded. FormatBadge's color slot starts at
                        // 0, so it compares color itself.
                        FormatBadge(quality, color, composer, dirty and 0xe)
                        composer.endReplaceGroup()
                    }

                    "HQ", "SQ" -> {
                        composer.startReplaceGroup(968811718)
                        // The HQ and SQ badge is drawn on an 11 by 7 canvas; its draw block is
                        // rebuilt when the label slot reads 4 or the color compares different.
                        val sized = SizeModifiers.size(base, 11.0f, 7.0f)
                        val changedQuality = dirty and 0xe
                        val qualityChanged = changedQuality == 4
                        var semanticsBlock = composer.rememberedValue()
                        if (qualityChanged || semanticsBlock === empty) {
                            semanticsBlock = ContentDescriptionLambda(1.toByte(), quality)
                            composer.updateRememberedValue(semanticsBlock)
                        }
                        val described = AppUtilsBridge.semantics(sized, semanticsBlock as Function1<*, *>)
                        val drawChanged = (changedQuality == 4) or composer.changed(color)
                        var drawBlock = composer.rememberedValue()
                        if (drawChanged || drawBlock === empty) {
                            drawBlock = QualityBadgeDrawLambda(color, quality, 0.toByte())
                            composer.updateRememberedValue(drawBlock)
                        }
                        AppUtilsBridge.canvas(described, drawBlock as Function1<*, *>, composer, 0)
                        composer.endReplaceGroup()
                    }

                    else -> {
                        composer.startReplaceGroup(970175935)
                        val changedQuality = dirty and 0xe
                        val qualityChanged = changedQuality == 4
                        var semanticsBlock = composer.rememberedValue()
                        if (qualityChanged || semanticsBlock === empty) {
                            semanticsBlock = ContentDescriptionLambda(2.toByte(), quality)
                            composer.updateRememberedValue(semanticsBlock)
                        }
                        val described = AppUtilsBridge.semantics(base, semanticsBlock as Function1<*, *>)
                        val fontSize = TextUnits.sp(9)
                        val lineHeight = TextUnits.sp(10)
                        val lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)
                        // Text labels use 9 sp type with a 10 sp line height, centered and trimmed
                        // at both ends. "Hi-Res" is bold and every other text label is semi-bold.
                        val weight = if (quality == "Hi-Res") FontWeight.Bold else FontWeight.SemiBold
                        MiuixTexts.styledText(
                            quality, described, color, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                            TextStyles2.create(0L, fontSize, weight, null, 0L, 0L, null, 0, lineHeight, lineHeightStyle, 0, 15597561).copy(lineHeightStyle = lineHeightStyle),
                            false, null, false, null, composer, changedQuality, 3072, 4120568
                        )
                        composer.endReplaceGroup()
                    }
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the caller's original changed flags, so FormatBadge
                // or the canvas branch repeats its own comparisons on re-entry.
                scope.updateScope(AudioQualityChipRestartLambda(quality, changed, 3.toByte()))
            }
        }

        /**
         * Scales a point with no offset: (0.5, 1) with scaleX 20 and scaleY 10 lands at (10, 10).
         */
        @JvmStatic
        fun moveToScaled(path: PathBuilder, scaleX: Float, scaleY: Float, x: Float, y: Float) {
            path.moveTo(x * scaleX, y * scaleY)
        }

        /**
         * Uses the same scaling as moveToScaled but draws a line to the point, so the two
         * functions can be mixed in one path.
         */
        @JvmStatic
        fun lineToScaled(path: PathBuilder, scaleX: Float, scaleY: Float, x: Float, y: Float) {
            path.lineTo(x * scaleX, y * scaleY)
        }

        /**
         * Lays out an optional liked marker, an optional quality chip and optional text in one
         * full-width row. It adds 5-unit spacers only between items that are actually present.
         * When text is blank, quality is null and liked is false, no row is emitted at all.
         */
        @JvmStatic
        fun MetadataSectionHeader(
            text: String,
            quality: String?,
            style: TextStyle,
            color: Long,
            liked: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-2110910095)
            // All five arguments are compared, in order, into slots at bits 0, 3, 6, 9 and 12. The
            // skip test needs every 'same' bit (mask 0x2493, value 9362) and bit 0 clear.
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(quality)) 32 else 16) or
                    (if (composer.changed(style)) 256 else 128) or (if (composer.changed(color)) 2048 else 1024) or
                    (if (composer.changed(liked)) 16384 else 8192)
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // The all-empty case ends the restart group early and returns after registering a
                // restart lambda (flag 0), so later recomposition can still reach this function.
                if (text.isBlank() && quality == null && !liked) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(MetadataHeaderRestartLambda(text, quality, style, color, liked, changed, 0.toByte()))
                        return
                    }
                    return
                }
                val base = Modifier.Companion
                val rowModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                val vertical = Alignments.centerVertically
                val policy = Rows.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = LayoutHelpers.materializeModifier(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.LAYOUT_NODE)
                } else {
                    composer.useNode()
                }
                Updaters.set(SharedKeys.setMeasurePolicy, composer, policy)
                Updaters.set(SharedKeys.setCompositionLocals, composer, localMap)
                Updaters.set(SharedKeys.setCompositeKeyHash, composer, keyHash)
                Updaters.afterCompositeKeyHash(composer)
                Updaters.set(SharedKeys.setModifier, composer, materialized)
                if (liked) {
                    composer.startReplaceGroup(-1567063154)
                    AppUtilsBridge.likedIndicator(composer, 0)
                    // The spacer after the liked marker appears only when a chip or text follows.
                    // For example, liked with quality "flac" and blank text gives marker, spacer
                    // and chip, with no trailing spacer and no text.
                    if (quality == null && text.isBlank()) {
                        composer.startReplaceGroup(-1566951027)
                    } else {
                        composer.startReplaceGroup(365094321)
                        SpacerUtils.spacer(composer, SizeModifiers.width(base, 5.0f))
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1566941107)
                    composer.endReplaceGroup()
                }
                if (quality != null) {
                    composer.startReplaceGroup(-1566907875)
                    // qualityLabel maps the raw quality string to a display label; when it returns
                    // null, the raw string is shown instead.
                    val label = CoreHelpers.qualityLabel(quality)
                    AudioQualityChip(label ?: quality, composer, 0)
                    if (!text.isBlank()) {
                        composer.startReplaceGroup(365100849)
                        SpacerUtils.spacer(composer, SizeModifiers.width(base, 5.0f))
                    } else {
                        composer.startReplaceGroup(-1566748659)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1566738739)
                    composer.endReplaceGroup()
                }
                if (!text.isBlank()) {
                    composer.startReplaceGroup(-1566680707)
                    // The text takes the remaining row width through weight 1, and the caller's
                    // style is copied with centered, trimmed line height so it lines up with the
                    // chip.
                    MiuixTexts.styledText(
                        text, AppUtilsBridge.weight(1.0f, true), color, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        style.copy(
                            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)
                        ),
                        false, null, false, null, composer, (dirty and 0xe) or ((dirty shr 3) and 0x380), 3120, 4118520
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1566409395)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateScope(MetadataHeaderRestartLambda(text, quality, style, color, liked, changed, 1.toByte()))
        }

        /**
         * Shows a title that fills the row's free width, with an optional SubtitleText tag placed
         * 6 units after it. Bit 8 of defaults means no color was passed; the theme's text color is
         * then used and the color bits are cleared from dirty.
         */
        @JvmStatic
        fun TitleWithTag(
            title: String,
            tag: String?,
            style: TextStyle,
            color: Long,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var textColor = color
            composer.startRestartGroup(-1088031364)
            val dirtyBase = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(tag)) 32 else 16) or
                    (if (composer.changed(style)) 256 else 128)
            // When color is defaulted, it is not compared and is marked 'same' (1024). The
            // constant 0x6000 fixes the fifth slot.
            val colorBits = if ((defaults and 8) == 0 && composer.changed(color)) 2048 else 1024
            var dirty = dirtyBase or colorBits or 0x6000
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                composer.startDefaults()
                // On a restart with valid defaults, the default block is skipped, but the color
                // bits are still cleared when color is defaulted. As a result, textColor keeps the
                // value passed in, which is the resolved color the restart lambda captured.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else if ((defaults and 8) != 0) {
                    textColor = (composer.consume(MiuixLocals.colors) as Colors).textColor()
                    dirty = dirty and 0x1c00.inv()
                }
                composer.endDefaults()
                val base = Modifier.Companion
                val rowModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                val vertical = Alignments.centerVertically
                val policy = Rows.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = LayoutHelpers.materializeModifier(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.LAYOUT_NODE)
                } else {
                    composer.useNode()
                }
                Updaters.set(SharedKeys.setMeasurePolicy, composer, policy)
                Updaters.set(SharedKeys.setCompositionLocals, composer, localMap)
                Updaters.set(SharedKeys.setCompositeKeyHash, composer, keyHash)
                Updaters.afterCompositeKeyHash(composer)
                val weight = ComposeSupport.setModifierAndWeight(composer, materialized, SharedKeys.setModifier, 1.0f, false)
                // dirty shr 3 moves tag's slot from bits 3 to 5 down to bits 0 to 2, where
                // SubtitleText reads its text slot.
                val shifted = dirty shr 3
                MiuixTexts.styledText(
                    title, weight, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, false, null, false, null,
                    composer, (dirty and 0xe) or (shifted and 0x380) or 0x30000, ((dirty shl 12) and 0x380000) or 0xc30,
                    4118488
                )
                if (tag != null) {
                    composer.startReplaceGroup(908773126)
                    SpacerUtils.spacer(composer, SizeModifiers.width(base, 6.0f))
                    SubtitleText(tag, composer, shifted and 0xe)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(908861538)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives textColor after defaulting, so the resolved theme
                // color is reused with the original defaults mask.
                scope.updateScope(TitleWithTagRestartLambda(title, tag, style, textColor, changed, defaults))
            }
        }


        /**
         * Packs a non-negative start and end into one Long, with start in the high 32 bits and end
         * in the low 32. Negative input goes to Preconditions.throwIllegalArgument with both
         * values in the message.
         */
        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            if (start < 0 || end < 0) {
                Preconditions.throwIllegalArgument("start and end cannot be negative. [start: $start, end: $end]")
            }
            // The end is masked so that its sign bits cannot spill into the start half. Start 3
            // and end 7 give 3 shl 32 plus 7, which is 12884901895.
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }


        /**
         * Shows one list: the liked list for "system:liked", downloads for "system:downloaded",
         * and otherwise the user playlist with that id. It injects repositories and view models,
         * collects their flows into state, and derives the displayed tracks and status texts. All
         * of this goes to playlistContent together with callbacks chosen by list kind. A
         * completion dialog and a download dialog are added on top when their remembered state is
         * non-null.
         */
        @JvmStatic
        fun PlaylistScreen(playlistId: String, onBack: () -> Unit, onOpenDownloads: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(2128521590)
            val dirty = changed or (if (composer.changed(playlistId)) 4 else 2) or
                    (if (composer.changedInstance(onBack)) 32 else 16) or
                    (if (composer.changedInstance(onOpenDownloads)) 256 else 128)
            // Only three slots are checked: playlistId, onBack and onOpenDownloads. The body skips
            // when all three read 'same' (mask 0x93, value 146).
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val empty = Composer.Empty
                val playlistsScope = KoinScopeLocal.current(composer)
                // Each injected object lives in a remembered slot and is fetched again only when
                // the scope compares different. The same pattern repeats for every injection
                // below.
                val playlistsChanged = composer.changed(null) or composer.changed(playlistsScope)
                val rememberedPlaylists = composer.rememberedValue()
                val playlistsViewModel = (if (playlistsChanged || rememberedPlaylists === empty)
                    ComposeInternals.inject(PlaylistsViewModel::class.java, playlistsScope, null, null, composer)
                else rememberedPlaylists) as PlaylistsViewModel
                val favoritesScope = KoinScopeLocal.current(composer)
                val favoritesChanged = composer.changed(null) or composer.changed(favoritesScope)
                val rememberedFavorites = composer.rememberedValue()
                val favoritesViewModel = (if (favoritesChanged || rememberedFavorites === empty)
                    ComposeInternals.inject(FavoriteSongsRepository::class.java, favoritesScope, null, null, composer)
                else rememberedFavorites) as FavoriteSongsRepository
                val downloadsScope = KoinScopeLocal.current(composer)
                val downloadsChanged = composer.changed(null) or composer.changed(downloadsScope)
                val rememberedDownloads = composer.rememberedValue()
                val downloadsViewModel = (if (downloadsChanged || rememberedDownloads === empty)
                    ComposeInternals.inject(DownloadsViewModel::class.java, downloadsScope, null, null, composer)
                else rememberedDownloads) as DownloadsViewModel
                val queueScope = KoinScopeLocal.current(composer)
                val queueChanged = composer.changed(null) or composer.changed(queueScope)
                val rememberedQueue = composer.rememberedValue()
                val queueController = (if (queueChanged || rememberedQueue === empty)
                    ComposeInternals.inject(PlaybackController::class.java, queueScope, null, null, composer)
                else rememberedQueue) as PlaybackController
                val playerScope = KoinScopeLocal.current(composer)
                val playerChanged = composer.changed(null) or composer.changed(playerScope)
                val rememberedPlayer = composer.rememberedValue()
                val playerController = (if (playerChanged || rememberedPlayer === empty)
                    ComposeInternals.inject(PlayerViewModel::class.java, playerScope, null, null, composer)
                else rememberedPlayer) as PlayerViewModel
                // The favorites flow is collected without an explicit initial value, while the
                // playlists and downloads flows pass null. Those two lists therefore stay null
                // until their first emission, which the loaded flag below checks.
                val favoritesState = StateCollectors.collectAsState(favoritesViewModel.favoriteSongsState, composer)
                val playlistsState = StateCollectors.collectAsState(playlistsViewModel.playlists, null, composer, 48, 2)
                val downloadsState = StateCollectors.collectAsState(downloadsViewModel.downloads, null, composer, 48, 2)
                val player = playerController as PlayerViewModel
                val currentTrackId = player.currentTrackId
                val currentTrackState = StateCollectors.collectAsState(currentTrackId, currentTrackId.value, composer, 0, 0)
                var rememberedScope = composer.rememberedValue()
                // The coroutine scope is created once and reused, so every click lambda below
                // launches into the same scope.
                if (rememberedScope === empty) {
                    rememberedScope = Effects.rememberScope(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as CoroutineScope
                val downloadScope = KoinScopeLocal.current(composer)
                val downloadManagerChanged = composer.changed(null) or composer.changed(downloadScope)
                var rememberedDownloadManager = composer.rememberedValue()
                if (downloadManagerChanged || rememberedDownloadManager === empty) {
                    rememberedDownloadManager =
                        ComposeInternals.inject(ListState::class.java, downloadScope, null, null, composer)
                }
                val downloadManager = rememberedDownloadManager as ListState
                val settingsScope = KoinScopeLocal.current(composer)
                val settingsChanged = composer.changed(null) or composer.changed(settingsScope)
                var rememberedSettings = composer.rememberedValue()
                if (settingsChanged || rememberedSettings === empty) {
                    rememberedSettings = ComposeInternals.inject(SettingsStore::class.java, settingsScope, null, null, composer)
                }
                val settingsStore = rememberedSettings as SettingsStore
                var selectedDownloadState = composer.rememberedValue()
                // The download whose dialog is open; null means no dialog. It is handed to the
                // downloads remove lambda and to the clear lambda of the download dialog.
                if (selectedDownloadState === empty) {
                    selectedDownloadState = mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(selectedDownloadState)
                }
                val selectedDownload = selectedDownloadState as MutableState<Any?>
                var confirmState = composer.rememberedValue()
                if (confirmState === empty) {
                    confirmState = mutableStateOf(false)
                    composer.updateRememberedValue(confirmState)
                }
                val confirming = confirmState as MutableState<Boolean>
                val changedId = dirty and 0xe
                val idChanged = changedId == 4
                var dialogState = composer.rememberedValue()
                // Unlike the other flags, the pending dialog is recreated as null whenever
                // playlistId compares different, so a dialog opened for one playlist never carries
                // over to another.
                if (idChanged || dialogState === empty) {
                    dialogState = mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(dialogState)
                }
                val pendingDialog = dialogState as MutableState<Any?>
                val toolsScope = KoinScopeLocal.current(composer)
                val toolsChanged = composer.changed(null) or composer.changed(toolsScope)
                val rememberedTools = composer.rememberedValue()
                val playlistTools = (if (toolsChanged || rememberedTools === empty)
                    ComposeInternals.inject(UserPlaylistRepository::class.java, toolsScope, null, null, composer)
                else rememberedTools) as UserPlaylistRepository
                val libraryScope = KoinScopeLocal.current(composer)
                val libraryChanged = composer.changed(null) or composer.changed(libraryScope)
                val rememberedLibrary = composer.rememberedValue()
                (if (libraryChanged || rememberedLibrary === empty)
                    ComposeInternals.inject(LibraryRepository::class.java, libraryScope, null, null, composer)
                else rememberedLibrary) as LibraryRepository
                val mediaScope = KoinScopeLocal.current(composer)
                val mediaChanged = composer.changed(null) or composer.changed(mediaScope)
                val rememberedMedia = composer.rememberedValue()
                (if (mediaChanged || rememberedMedia === empty)
                    ComposeInternals.inject(MediaLibraryRepository::class.java, mediaScope, null, null, composer)
                else rememberedMedia) as MediaLibraryRepository
                val busyState = StateCollectors.collectAsState(downloadManager.busyFlow, composer)
                val settings = settingsStore as PlayerSettings
                // Until the settings flow emits, the download quality reads as "320k".
                val audioQualityState = StateCollectors.collectAsState(settings.downloadQualityFlow(), "320k", composer, 48, 2)
                val playlists = (playlistsState.value as List<Playlist>?) ?: emptyList()
                val playlist = playlists.firstOrNull { it.id == playlistId }
                // The two system ids select list kinds that do not need a Playlist record. Any
                // other id with no matching playlist falls back to the generic title and shows no
                // remove, menu or completion actions.
                val isLiked = playlistId == "system:liked"
                val isDownloaded = playlistId == "system:downloaded"
                val title = if (isLiked) {
                    "\u6211\u559c\u6b22"
                } else if (isDownloaded) {
                    "\u5df2\u4e0b\u8f7d"
                } else {
                    playlist?.name ?: "\u6b4c\u5355"
                }
                val downloadsChangedValue = composer.changed(downloadsState.value as List<*>?)
                var rememberedDownloadTracks = composer.rememberedValue()
                if (downloadsChangedValue || rememberedDownloadTracks === empty) {
                    // The download list is mapped to song items only when the list compares
                    // different. A null list becomes empty, so the matcher and the id set below
                    // always receive a list.
                    val downloads = (downloadsState.value as List<DownloadedSong>?) ?: emptyList()
                    val tracks = downloads.map { it.toSong() }
                    composer.updateRememberedValue(tracks)
                    rememberedDownloadTracks = tracks
                }
                val downloadedTracks = rememberedDownloadTracks as List<SongScanItem>
                val matcherChanged = composer.changed(downloadedTracks)
                var rememberedMatcher = composer.rememberedValue()
                if (matcherChanged || rememberedMatcher === empty) {
                    rememberedMatcher = DownloadedTrackMatcher(downloadedTracks)
                    composer.updateRememberedValue(rememberedMatcher)
                }
                val matcher = rememberedMatcher as DownloadedTrackMatcher
                val idsChanged = composer.changed(downloadedTracks)
                var rememberedIds = composer.rememberedValue()
                if (idsChanged || rememberedIds === empty) {
                    // The downloaded ids are gathered into a HashSet and passed to both play
                    // lambdas; the set is rebuilt together with the matcher whenever the
                    // downloaded tracks change.
                    rememberedIds = downloadedTracks.map { it.id }.toHashSet()
                    composer.updateRememberedValue(rememberedIds)
                }
                val downloadedIds = rememberedIds as HashSet<*>
                val favorites = favoritesState.value as FavoriteChecker
                val favoritesChangedValue = composer.changed(favorites.tracks)
                var rememberedFavoritesById = composer.rememberedValue()
                if (favoritesChangedValue || rememberedFavoritesById === empty) {
                    // Favorites are indexed by id. associateBy keeps the last track for a repeated
                    // id.
                    val byId = (favorites.tracks as Iterable<SongScanItem>).associateBy { it.id }
                    composer.updateRememberedValue(byId)
                    rememberedFavoritesById = byId
                }
                val favoritesById = rememberedFavoritesById as Map<*, SongScanItem>
                // The displayed list is rebuilt when the favorites, the playlist, the downloads or
                // the id slot changes. A playlistId change alone forces a rebuild even if every
                // other input is equal.
                val tracksChanged = composer.changed(favorites.favoriteTracks.value as List<*>) or
                        composer.changed(favoritesById) or composer.changed(playlist) or composer.changed(downloadedTracks) or
                        (changedId == 4)
                var rememberedTracks = composer.rememberedValue()
                if (tracksChanged || rememberedTracks === empty) {
                    // The liked list uses the favorites directly, the downloads list uses the
                    // mapped downloads, and every other list maps the playlist's entries, which
                    // gives an empty list when there is no playlist.
                    val sourceTracks: List<SongScanItem> = if (isLiked) {
                        favorites.favoriteTracks.value as List<SongScanItem>
                    } else if (!isDownloaded) {
                        val entries = playlist?.entries ?: emptyList()
                        TrackList(entries.map { it.toTrack() })
                    } else {
                        downloadedTracks
                    }
                    // Prefer the downloaded copy of online tracks and the favorite copy of others.
                    val resolved = sourceTracks.map { track ->
                        if (track.sourceType == SourceType.ONLINE) {
                            matcher.match(track) ?: track
                        } else {
                            favoritesById[track.id] ?: track
                        }
                    }
                    // distinctBy keeps the first track for each id, so entries that resolve to the
                    // same song show once. The details text below reports the gap between the
                    // entry count and the displayed count.
                    val distinct = resolved.distinctBy { it.id }
                    rememberedTracks = distinct
                    composer.updateRememberedValue(rememberedTracks)
                }
                val displayedTracks = rememberedTracks as List<SongScanItem>
                val onRemove: Function1<*, *>?
                if (isDownloaded) {
                    composer.startReplaceGroup(-107034412)
                    val removeChanged = composer.changed(downloadsState)
                    var removeBlock = composer.rememberedValue()
                    if (removeChanged || removeBlock === empty) {
                        removeBlock = DeleteDownloadLambda(downloadsState, selectedDownload, 8.toByte())
                        composer.updateRememberedValue(removeBlock)
                    }
                    onRemove = removeBlock as Function1<*, *>
                    composer.endReplaceGroup()
                } else if (isLiked) {
                    composer.startReplaceGroup(-106928175)
                    val removeChanged = composer.changedInstance(scope) or composer.changedInstance(favoritesViewModel)
                    var removeBlock = composer.rememberedValue()
                    if (removeChanged || removeBlock === empty) {
                        removeBlock = RemoveFavoriteLambda(favoritesViewModel, scope, 2.toByte())
                        composer.updateRememberedValue(removeBlock)
                    }
                    onRemove = removeBlock as Function1<*, *>
                    composer.endReplaceGroup()
                } else if (playlist != null) {
                    composer.startReplaceGroup(-106840724)
                    val removeChanged = composer.changedInstance(scope) or composer.changedInstance(playlistsViewModel) or
                            (changedId == 4)
                    var removeBlock = composer.rememberedValue()
                    if (removeChanged || removeBlock === empty) {
                        removeBlock = RemoveFromPlaylistLambda(playlistsViewModel, playlistId, scope, 7.toByte())
                        composer.updateRememberedValue(removeBlock)
                    }
                    onRemove = removeBlock as Function1<*, *>
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-106762233)
                    composer.endReplaceGroup()
                    onRemove = null
                }
                val currentId = currentTrackState.value as String
                // Loaded needs a ready favorites checker plus a first emission from both the
                // playlists and the downloads flows.
                val loaded = favorites.ready && (playlistsState.value as List<*>?) != null &&
                        (downloadsState.value as List<*>?) != null
                val removeLabel = if (isDownloaded) {
                    "\u5220\u9664\u4e0b\u8f7d"
                } else if (isLiked) {
                    "\u4ece\u6211\u559c\u6b22\u79fb\u9664"
                } else {
                    "\u4ece\u5f53\u524d\u6b4c\u5355\u79fb\u9664"
                }
                val onDownloads: (() -> Unit)? = if (isDownloaded) onOpenDownloads else null
                val onMenu: Function0<*>?
                if (playlist != null) {
                    composer.startReplaceGroup(-106008374)
                    val menuChanged = composer.changedInstance(scope) or composer.changedInstance(playlistsViewModel) or
                            (changedId == 4) or composer.changedInstance(playlistTools)
                    var menuBlock = composer.rememberedValue()
                    if (menuChanged || menuBlock === empty) {
                        val created = PlaylistMenuLambda(playlistsViewModel, playlistId, playlistTools, scope, 11.toByte())
                        composer.updateRememberedValue(created)
                        menuBlock = created
                    }
                    onMenu = menuBlock as Function0<*>
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-105907129)
                    composer.endReplaceGroup()
                    onMenu = null
                }
                // Enrichment counts as running for an imported or pending playlist that has not
                // finished a run yet (enrichRuns below 1).
                val enriching = playlist != null && (playlist.imported || playlist.enrichPending) && playlist.enrichRuns < 1
                val status: String?
                if (playlist != null) {
                    val runs = playlist.enrichRuns
                    val entries = playlist.entries
                    val incomplete = entries.count { TrackChecks.isIncomplete(it.toTrack()) }
                    // While enrichment runs, the checked count is capped at the entry count. With
                    // 30 checked and 25 entries, the text shows 25/25. After at least one run, it
                    // reports the incomplete count or a completed label. Before any run, it
                    // reports only a non-zero incomplete count, and otherwise the status is null.
                    status = if ((playlist.imported || playlist.enrichPending) && runs < 1) {
                        val checked = playlist.checkedCount
                        val size = entries.size
                        val shown = if (checked > size) size else checked
                        "\u81ea\u52a8\u5b8c\u5584\u4e2d \u00b7 \u5df2\u68c0\u67e5 " + shown + "/" + entries.size + " \u9996"
                    } else if (runs > 0) {
                        if (incomplete > 0) {
                            "\u68c0\u67e5\u5b8c\u6210 \u00b7 " + incomplete + " \u9996\u4fe1\u606f\u5f85\u8865\u5168"
                        } else {
                            "\u4fe1\u606f\u5df2\u5b8c\u5584"
                        }
                    } else if (incomplete > 0) {
                        incomplete.toString() + " \u9996\u4fe1\u606f\u5f85\u8865\u5168"
                    } else {
                        null
                    }
                } else {
                    status = null
                }
                val details: String?
                if (playlist != null) {
                    val filled = playlist.filledCount
                    val entries = playlist.entries
                    val incomplete = entries.count { TrackChecks.isIncomplete(it.toTrack()) }
                    // The number filled this round is filledCount minus the incomplete count,
                    // floored at 0. For example, 10 filled with 4 incomplete gives 6, and 3 filled
                    // with 5 incomplete gives 0.
                    var filledThisRound = filled - incomplete
                    if (filledThisRound < 0) {
                        filledThisRound = 0
                    }
                    val builder = StringBuilder(
                        "\u5171 " + entries.size + " \u9996\uff0c\u5f53\u524d\u8d44\u6599\u5b8c\u6574 " +
                                (entries.size - incomplete) + " \u9996\u3002"
                    )
                    // This sentence is added only when deduplication shrank the list: 25 entries
                    // shown as 22 reports 22 and the 3 merged records.
                    if (entries.size > displayedTracks.size) {
                        builder.append(
                            "\u5217\u8868\u663e\u793a " + displayedTracks.size + " \u9996\uff1b" +
                                    (entries.size - displayedTracks.size) +
                                    " \u6761\u8bb0\u5f55\u6620\u5c04\u5230\u76f8\u540c\u6b4c\u66f2\uff0c\u4ec5\u5408\u5e76\u5c55\u793a\uff0c\u539f\u8bb0\u5f55\u4fdd\u7559\u3002"
                        )
                    }
                    // A negative filledCount leaves out the per-round sentence entirely.
                    if (filled >= 0) {
                        builder.append("\u672c\u8f6e\u5df2\u8865\u9f50 " + filledThisRound + " \u9996\u3002")
                    }
                    if (incomplete > 0) {
                        builder.append(
                            "\u4ecd\u6709 " + incomplete +
                                    " \u9996\u7f3a\u5c11\u8d44\u6599\uff0c\u53ef\u80fd\u56e0\u63a5\u53e3\u4e0d\u53ef\u7528\u3001\u672a\u627e\u5230\u5339\u914d\u7248\u672c\u6216\u539f\u76ee\u5f55\u7f3a\u5931\uff1b\u53ef\u7a0d\u540e\u91cd\u8bd5\u3002"
                        )
                    }
                    details = builder.append(
                        "\n\n\u8fd9\u91cc\u53ea\u5b8c\u5584\u6b4c\u540d\u3001\u6b4c\u624b\u3001\u5c01\u9762\u7b49\u76ee\u5f55\u4fe1\u606f\uff0c\u4e0d\u4ee3\u8868\u5df2\u9a8c\u8bc1\u6240\u6709\u6b4c\u66f2\u53ef\u64ad\u653e\u3002\u4e0d\u4f1a\u81ea\u52a8\u66ff\u6362\u6210\u7ffb\u5531\u6216\u4e0d\u540c\u7248\u672c\u3002"
                    ).toString()
                } else {
                    details = null
                }
                val hasIncomplete = playlist != null && playlist.entries.any { TrackChecks.isIncomplete(it.toTrack()) }
                val onCompletionInfo: Function0<*>?
                if (playlist != null) {
                    composer.startReplaceGroup(-103978866)
                    val infoChanged = composer.changed(pendingDialog) or composer.changedInstance(playlist)
                    var infoBlock = composer.rememberedValue()
                    if (infoChanged || infoBlock === empty) {
                        infoBlock = CompletionInfoLambda(playlist, pendingDialog, confirming, 1.toByte())
                        composer.updateRememberedValue(infoBlock)
                    }
                    onCompletionInfo = infoBlock as Function0<*>
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-103819961)
                    composer.endReplaceGroup()
                    onCompletionInfo = null
                }
                // Completion is offered only for a real playlist that has entries, and only while
                // the download manager's busy flag is false.
                val canComplete = playlist != null && playlist.entries.isNotEmpty() && !(busyState.value as Boolean)
                // The play-all and play-track lambdas capture the same six values, so both are
                // rebuilt when any of them changes instance.
                val playAllChanged = composer.changedInstance(scope) or composer.changedInstance(playlist) or
                        composer.changedInstance(settings) or composer.changedInstance(queueController) or
                        composer.changedInstance(downloadedIds) or composer.changedInstance(player)
                var playAllBlock = composer.rememberedValue()
                if (playAllChanged || playAllBlock === empty) {
                    playAllBlock = PlaylistActionLambda(player, playlist, settings, queueController, downloadedIds, scope, 11.toByte())
                    composer.updateRememberedValue(playAllBlock)
                }
                val onPlayAll = playAllBlock as Function2<*, *, *>
                val playTrackChanged = composer.changedInstance(scope) or composer.changedInstance(playlist) or
                        composer.changedInstance(settings) or composer.changedInstance(queueController) or
                        composer.changedInstance(downloadedIds) or composer.changedInstance(player)
                var playTrackBlock = composer.rememberedValue()
                if (playTrackChanged || playTrackBlock === empty) {
                    playTrackBlock = PlayTrackLambda(player, playlist, settings, queueController, downloadedIds, scope, 2.toByte())
                    composer.updateRememberedValue(playTrackBlock)
                }
                val onPlayTrack = playTrackBlock as Function1<*, *>
                val entryChanged = composer.changedInstance(playlist)
                var entryBlock = composer.rememberedValue()
                if (entryChanged || entryBlock === empty) {
                    entryBlock = PlaylistEntryLambda(playlist, 16.toByte())
                    composer.updateRememberedValue(entryBlock)
                }
                EffectHelpers.playlistContent(
                    title, displayedTracks, currentId, loaded, onBack, onPlayAll, onPlayTrack, onRemove, removeLabel,
                    onDownloads, onCompletionInfo, canComplete, onMenu, enriching, status, details, hasIncomplete,
                    entryBlock as Function1<*, *>, composer, (dirty shl 9) and 0xe000
                )
                // The completion dialog is shown while pendingDialog is non-null. Its dismiss and
                // confirm lambdas depend only on that state, while its action lambda also captures
                // the dialog and the busy state.
                val dialog = pendingDialog.value as PendingDialog?
                if (dialog == null) {
                    composer.startReplaceGroup(-103666480)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-103666479)
                    val dismissChanged = composer.changed(pendingDialog)
                    var dismissBlock = composer.rememberedValue()
                    if (dismissChanged || dismissBlock === empty) {
                        dismissBlock = DismissDialogLambda(pendingDialog, 26.toByte())
                        composer.updateRememberedValue(dismissBlock)
                    }
                    val onDismiss = dismissBlock as Function1<*, *>
                    val confirmChanged = composer.changed(pendingDialog)
                    var confirmBlock = composer.rememberedValue()
                    if (confirmChanged || confirmBlock === empty) {
                        confirmBlock = ConfirmDialogLambda(confirming, pendingDialog, 15.toByte())
                        composer.updateRememberedValue(confirmBlock)
                    }
                    val onConfirm = confirmBlock as Function0<*>
                    val actionChanged = composer.changedInstance(dialog) or composer.changed(busyState)
                    var actionBlock = composer.rememberedValue()
                    if (actionChanged || actionBlock === empty) {
                        actionBlock = DialogActionLambda(dialog, busyState, confirming, 1.toByte())
                        composer.updateRememberedValue(actionBlock)
                    }
                    val onAction = actionBlock as Function0<*>
                    val content = PlaylistActionLambda(dialog, confirming, pendingDialog, busyState, downloadManager, audioQualityState)
                    DialogHelpers.completionDialog(
                        dialog, onDismiss, onConfirm, onAction,
                        ComposableLambdas.rememberLambda(-2062898884, content, composer), composer, 24576
                    )
                    composer.endReplaceGroup()
                }
                // A replace group is opened in each branch and closed once after the if, so
                // exactly one group wraps the optional download dialog.
                val selected = selectedDownload.value as DownloadedSong?
                if (selected == null) {
                    composer.startReplaceGroup(-102574691)
                } else {
                    composer.startReplaceGroup(-102574690)
                    var clearBlock = composer.rememberedValue()
                    if (clearBlock === empty) {
                        clearBlock = ClearSelectionLambda(selectedDownload, 14.toByte())
                        composer.updateRememberedValue(clearBlock)
                    }
                    ColorHelpers.downloadDialog(selected, downloadManager, clearBlock as Function0<*>, composer, 448)
                }
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda re-invokes the screen with the original arguments and changed
                // flags (flag 1).
                restartScope.updateScope(PlaylistScreenRestartLambda(playlistId, onBack, onOpenDownloads, changed, 1.toByte()))
            }
        }

        /**
         * Starts block as a new coroutine in scope and returns at once, without waiting for it. A
         * failure inside block goes to the scope's exception handling, like any launch.
         */
        @JvmStatic
        fun launchSafely(scope: CoroutineScope, block: suspend () -> Any?) {
            scope.launch { block() }
        }

        /**
         * For an imported playlist, it rewrites each track whose uri parses as an HTTP url: the
         * uri is rebuilt from the parsed parts, with the first value of the settings url-component
         * flow passed into the copy. Tracks whose uri does not parse are kept as they are, and
         * input from a missing or non-imported playlist is returned unchanged. The function
         * suspends until that flow emits.
         */
        @JvmStatic
        suspend fun localizeTrackTitles(playlist: Playlist?, settings: PlayerSettings, tracks: List<Track>): List<Track> {
            if (playlist == null || !playlist.imported) {
                return tracks
            }
            val component = FlowHelpers.first(settings.urlComponentFlow()) as String
            return tracks.map { track ->
                val parsed = Checks.parseHttpUrl(track.uri)
                if (parsed != null) {
                    Track.copy(
                        track, null, null, HttpUrlParts.copy(parsed, null, component, false, 7).toUrl(), null, null, null,
                        0L, 0L, null, null, null, null, null, null, null, 65531
                    )
                } else {
                    track
                }
            }
        }

        /**
         * Appends count question marks separated by commas, such as the parameter list of an SQL
         * IN clause: 3 gives "?,?,?". A count of 0 or less appends nothing.
         */
        @JvmStatic
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            for (i in 0 until count) {
                builder.append("?")
                if (i < count - 1) {
                    builder.append(",")
                }
            }
        }

        // Runs the block with an error holder and rethrows the recorded failure on an empty result.
        // awaitResult moved to RequestErrors.kt (it installs the FirstErrorElement that fetchLyrics fills).

        @JvmStatic
        fun coerceTextRange(max: Int, range: Long): Long {
            // Clamps both halves of a packed range, as built by packTextRange, into 0..max and
            // repacks them only when something changed. For example, max 5 with start 2 and end 9
            // gives (2, 5), and start -1 becomes 0. A negative max would clamp to a negative
            // value, which then reaches packTextRange's precondition.
            val start = (range shr 32).toInt()
            var coercedStart = if (start < 0) 0 else start
            if (coercedStart > max) {
                coercedStart = max
            }
            // The end is the low 32 bits read as an Int, so low bits at or above 0x80000000 read
            // as negative and clamp to 0.
            val end = (0xffffffffL and range).toInt()
            var coercedEnd = 0
            if (end >= 0) {
                coercedEnd = end
            }
            if (coercedEnd > max) {
                coercedEnd = max
            }
            // An in-range input is returned as the same Long without repacking.
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            return packTextRange(coercedStart, coercedEnd)
        }


    }
}

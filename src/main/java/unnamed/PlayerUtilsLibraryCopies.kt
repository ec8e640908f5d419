

/*
 * Provides a text-selection container for Compose, helpers that find where a rectangular area
 * starts or ends on a laid-out text line, rectangle and parent-data conversions, a checked
 * StaticLayout factory, TLS connection setup, and the filling of a share-target menu. The
 * selection composables bind a saved registrar and a remembered manager to gestures, focus, keys,
 * clipboard and a selection state. The line helper first records the left and right edge of every
 * character, then splits the line into bidi runs, and searches those runs for the first segment
 * that satisfies a caller-given inclusion test. The TLS path gathers client settings into a
 * RequestBuilder and hands it to a handshake that closes the connection if it fails.
 */
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import androidx.compose.animation.core.animate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.alvetra.player.core.data.db.SongEntity
import com.alvetra.player.core.data.db.SourceEntity
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.Bidi
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.text.android.LayoutHelper
import io.ktor.client.HttpClientConfig

/*
 * KEPT OUT OF THE BUILD. Library-internal functions that R8 merged into PlayerUtils.kt (copies of library code with no
 * public form), moved here verbatim because nothing in the build calls them.
 */

@Composable
fun SelectableContainerWithState(
    modifier: Modifier,
    selectionState: SelectionState,
    content: @Composable () -> Unit
) {
    // The registrar is restored after recreation through its Saver, and the manager is built once
    // around that same registrar, so both stay paired for the life of this composition.
    val registrar = rememberSaveable(saver = SelectionRegistrar.Saver) { SelectionRegistrar() }
    val manager = remember { SelectionManager(registrar) }
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    // The haptics, callbacks, menu state and scope are assigned again on every recomposition, so
    // the manager always holds the current composition locals and never stale ones.
    manager.hapticFeedback = LocalHapticFeedback.current
    // The lambda is rebuilt only when the scope or the clipboard changes; setClipEntry is a
    // suspend call, so each copy runs as a launch in the composition scope.
    manager.onCopy = remember(scope, clipboard) {
        { entry -> scope.launch { clipboard.setClipEntry(entry) } }
    }
    LocalTextToolbar.current
    // Each recomposition pushes the state's selection into the manager, so a selection changed
    // from outside the container also reaches the manager.
    manager.setSelection(selectionState.selection)
    val onSelectionChange = remember(selectionState, manager) {
        { selection: Selection? -> selectionState.selection = selection }
    }
    // The manager updates itself first and then writes to the state; that write causes a
    // recomposition, which calls setSelection again with the same value.
    manager.onSelectionChange = { selection ->
        manager.setSelection(selection)
        onSelectionChange(selection)
    }
    manager.menuState = rememberSelectionMenuState(SelectionSource.StaticText)
    manager.coroutineScope = scope
    // refresh comes after every field above is set, so it sees the current selection, callbacks
    // and scope.
    manager.refresh()

    val onTouchStart: () -> Unit = { manager.hideContextMenu() }
    // focusRequester and onFocusChanged come before focusable, so they act on the focus target
    // this chain creates.
    val gestureModifier = Modifier
        .pointerInput(Unit) { detectSelectionGestures(manager, onTouchStart) }
        .onGloballyPositioned { manager.containerCoordinates = it }
        .focusRequester(manager.focusRequester)
        .onFocusChanged { manager.onFocusChanged(it) }
        .focusable()
    val onCopyRequested: () -> Unit = { manager.copy() }
    // A secondary click copies the selection, and key events go to the manager before any other
    // handler sees them.
    val keyModifier = gestureModifier
        .pointerInput(8675309) { detectSecondaryClick(onCopyRequested) }
        .onKeyEvent { manager.handleKeyEvent(it) }
        .then(Modifier.pointerInput(Unit) { manager.trackPointer(this) })

    var magnifierModifier: Modifier = Modifier
    // The magnifier appears only when the container has coordinates, the manager allows it, and
    // the selection is not collapsed; a selection from 3 to 3 shows no magnifier.
    if (manager.containerLayoutCoordinates() != null && manager.isMagnifierEnabled()) {
        val selection = manager.currentSelection()
        if (selection != null && selection.start != selection.end) {
            magnifierModifier = Modifier.selectionMagnifier { manager.magnifierCenter() }
        }
    }

    // The context menu is built by the manager each time it opens, so its items follow the
    // selection at that moment.
    SimpleLayout(
        modifier = modifier.then(
            keyModifier.then(magnifierModifier).selectionContextMenu { manager.buildContextMenu(it) }
        )
    ) {
        SelectionContainerContent(manager, registrar, content)
    }

    // If the state object changes, the old effect runs detach before the new one runs attach, so a
    // manager is never attached to two states at once.
    DisposableEffect(selectionState, manager) {
        selectionState.attach(manager)
        onDispose { selectionState.detach(manager) }
    }

    // The manager is disposed only when it leaves the composition, not on each recomposition.
    DisposableEffect(manager) {
        onDispose { manager.dispose() }
    }
}

@Composable
fun SelectableContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // This variant owns its selection state and saves it, so callers with no state of their own
    // still keep the selection across recreation.
    val selectionState = rememberSaveable(saver = SelectionState.Saver) { SelectionState() }
    SelectableContainerWithState(modifier, selectionState, content)
}

/**
 * Returns the first offset where the area begins when isStart is true, or the exclusive end offset
 * where it ends when false, or -1 when the line is empty or no segment passes inclusionCheck. Runs
 * are tried forwards for the start and backwards for the end. Inside the run that overlaps the
 * area, a binary search finds the character at the area's edge. Segments from segmentFinder are
 * then tested one by one, each clamped to its run, until one passes.
 */
fun getHorizontalOffsetForLine(
    textLayout: LegacyTextFieldState,
    layout: Layout,
    layoutHelper: RequestBuilder,
    lineIndex: Int,
    area: RectF,
    segmentFinder: RangeQuery,
    inclusionCheck: (RectF, RectF) -> Boolean,
    isStart: Boolean
): Int {
    val lineTop = layout.getLineTop(lineIndex)
    val lineBottom = layout.getLineBottom(lineIndex)
    val lineStart = layout.getLineStart(lineIndex)
    val lineEnd = layout.getLineEnd(lineIndex)
    // A line with no characters has no edges to test.
    if (lineStart == lineEnd) return -1

    // Left and right edge of every character on the line
    val horizontalBounds = FloatArray((lineEnd - lineStart) * 2)
    val boundsLayout = textLayout.layout
    var offset = boundsLayout.getLineStart(lineIndex)
    val boundsLineEnd = textLayout.lineEnd(lineIndex)
    // The array is sized from layout's line range but filled up to textLayout's line end, so a
    // longer range throws here instead of overflowing the array.
    if (horizontalBounds.size < (boundsLineEnd - offset) * 2) {
        Preconditions.throwIllegalArgument(
            "array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2"
        )
    }
    val positionCache = HorizontalPositionCache(textLayout)
    // Which position is a character's left edge depends on both the paragraph direction and the
    // character's own direction, which gives the four branches below.
    val isLtrParagraph = boundsLayout.getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT
    var arrayIndex = 0
    while (offset < boundsLineEnd) {
        val isRtlChar = boundsLayout.isRtlCharAt(offset)
        val left: Float
        val right: Float
        if (isLtrParagraph && !isRtlChar) {
            left = positionCache.horizontalPosition(offset, false, false, true)
            right = positionCache.horizontalPosition(offset + 1, true, true, true)
        } else if (isLtrParagraph && isRtlChar) {
            right = positionCache.horizontalPosition(offset, false, false, false)
            left = positionCache.horizontalPosition(offset + 1, true, true, false)
        } else if (isRtlChar) {
            right = positionCache.horizontalPosition(offset, false, false, true)
            left = positionCache.horizontalPosition(offset + 1, true, true, true)
        } else {
            left = positionCache.horizontalPosition(offset, false, false, false)
            right = positionCache.horizontalPosition(offset + 1, true, true, false)
        }
        // The character at offset o stores its left edge at (o - lineStart) * 2 and its right edge
        // at the next slot; with lineStart 10, offset 12 uses slots 4 and 5.
        horizontalBounds[arrayIndex] = left
        horizontalBounds[arrayIndex + 1] = right
        arrayIndex += 2
        offset++
    }

    // Split the line into bidi runs
    val runLayout = layoutHelper.primary as Layout
    val runLineStart = runLayout.getLineStart(lineIndex)
    val runLineEnd = runLayout.getLineEnd(lineIndex)
    val paragraph = layoutHelper.paragraphForOffset(runLineStart, false)
    val paragraphStart = layoutHelper.paragraphStart(paragraph)
    val paragraphBidi: Bidi? = layoutHelper.paragraphBidi(paragraph)
    // createLineBidi takes offsets relative to the paragraph, and each run is shifted back by
    // runLineStart. With paragraphStart 100 and a line from 120 to 150, the bidi object covers 20
    // to 50, and a run starting at 0 maps to 120. An odd run level means the run is right-to-left.
    val lineBidi = paragraphBidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
    val runs = if (lineBidi != null) {
        Array(lineBidi.runCount) { run ->
            LayoutHelper.BidiRun(
                lineBidi.getRunStart(run) + runLineStart,
                lineBidi.getRunLimit(run) + runLineStart,
                lineBidi.getRunLevel(run) % 2 == 1
            )
        }
    } else {
        // With no paragraph bidi, the whole line is treated as one run, and the direction of its
        // first character decides the run's direction.
        arrayOf(LayoutHelper.BidiRun(runLineStart, runLineEnd, runLayout.isRtlCharAt(runLineStart)))
    }

    val runIndices = if (isStart) 0..runs.size - 1 else runs.size - 1 downTo 0
    for (runIndex in runIndices) {
        val run = runs[runIndex]
        val isRtl = run.isRtl
        val runStart = run.start
        val runEnd = run.end
        // In a right-to-left run the leftmost edge belongs to the run's last character and the
        // rightmost edge to its first character, so the ends are swapped.
        val runLeft = if (isRtl) {
            horizontalBounds[(runEnd - 1 - lineStart) * 2]
        } else {
            horizontalBounds[(runStart - lineStart) * 2]
        }
        val runRight = if (isRtl) {
            rightEdgeAt(runStart, lineStart, horizontalBounds)
        } else {
            rightEdgeAt(runEnd - 1, lineStart, horizontalBounds)
        }

        var found = -1
        // Runs that do not reach horizontally into the area are skipped.
        if (runRight >= area.left && runLeft <= area.right) {
            if (isStart) {
                // First character of the run that reaches into the area
                val firstOffset = if (!isRtl && area.left <= runLeft || isRtl && area.right >= runRight) {
                    runStart
                } else {
                    var high = runEnd
                    var low = runStart
                    // For a left-to-right run, low ends on the last character whose left edge is
                    // at or before area.left. With run 0..10, lineStart 0, edges at 0, 10, 20… and
                    // area.left 25, the search narrows to low 2, the character spanning 20 to 30.
                    while (high - low > 1) {
                        val mid = (high + low) / 2
                        val position = horizontalBounds[(mid - lineStart) * 2]
                        if (!isRtl && position > area.left || isRtl && position < area.right) {
                            high = mid
                        } else {
                            low = mid
                        }
                    }
                    if (isRtl) high else low
                }
                // Taking the next end boundary and then its start boundary gives the segment that
                // holds firstOffset.
                val segmentEnd = segmentFinder.nextEndBoundary(firstOffset)
                if (segmentEnd != -1) {
                    val segmentStart = segmentFinder.previousStartBoundary(segmentEnd)
                    if (segmentStart < runEnd) {
                        // The segment is clamped to the run, so its edges are read only from
                        // characters inside this run.
                        var start = segmentStart.coerceAtLeast(runStart)
                        var end = segmentEnd.coerceAtMost(runEnd)
                        val segmentBounds = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                        while (true) {
                            segmentBounds.left = if (isRtl) {
                                horizontalBounds[(end - 1 - lineStart) * 2]
                            } else {
                                horizontalBounds[(start - lineStart) * 2]
                            }
                            segmentBounds.right = if (isRtl) {
                                rightEdgeAt(start, lineStart, horizontalBounds)
                            } else {
                                rightEdgeAt(end - 1, lineStart, horizontalBounds)
                            }
                            // The first segment that passes the test gives the start offset, and
                            // the loop stops there.
                            if (inclusionCheck(segmentBounds, area)) {
                                found = start
                                break
                            }
                            // On a miss the loop moves to the next segment, and it ends at -1 or
                            // once the segment begins past the run.
                            start = segmentFinder.nextStartBoundary(start)
                            if (start == -1 || start >= runEnd) break
                            end = segmentFinder.nextEndBoundary(start).coerceAtMost(runEnd)
                        }
                    }
                }
            } else {
                // Last character of the run that reaches into the area
                val lastOffset = if (!isRtl && area.right >= runRight || isRtl && area.left <= runLeft) {
                    runEnd - 1
                } else {
                    var high = runEnd
                    var low = runStart
                    while (high - low > 1) {
                        val mid = (high + low) / 2
                        val position = horizontalBounds[(mid - lineStart) * 2]
                        if (!isRtl && position > area.right || isRtl && position < area.left) {
                            high = mid
                        } else {
                            low = mid
                        }
                    }
                    if (isRtl) high else low
                }
                // Asking for the start boundary before lastOffset + 1 gives the segment that
                // contains lastOffset itself.
                val segmentStart = segmentFinder.previousStartBoundary(lastOffset + 1)
                if (segmentStart != -1) {
                    val segmentEnd = segmentFinder.nextEndBoundary(segmentStart)
                    if (segmentEnd > runStart) {
                        var start = segmentStart.coerceAtLeast(runStart)
                        var end = segmentEnd.coerceAtMost(runEnd)
                        val segmentBounds = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                        while (true) {
                            segmentBounds.left = if (isRtl) {
                                horizontalBounds[(end - 1 - lineStart) * 2]
                            } else {
                                horizontalBounds[(start - lineStart) * 2]
                            }
                            segmentBounds.right = if (isRtl) {
                                rightEdgeAt(start, lineStart, horizontalBounds)
                            } else {
                                rightEdgeAt(end - 1, lineStart, horizontalBounds)
                            }
                            if (inclusionCheck(segmentBounds, area)) {
                                // end is exclusive, so the result points just past the last
                                // included character.
                                found = end
                                break
                            }
                            // On a miss the loop steps back to the previous segment and stops at
                            // -1 or at the run's start.
                            end = segmentFinder.previousEndBoundary(end)
                            if (end == -1 || end <= runStart) break
                            start = segmentFinder.previousStartBoundary(end).coerceAtLeast(runStart)
                        }
                    }
                }
            }
        }
        // A match in an earlier run wins, and later runs are not tried.
        if (found >= 0) {
            return found
        }
    }

    return -1
}

/**
 * Returns null when the line is null, is not among the result's segments, or is no longer
 * attached. A line that is not yet placed returns its cached bounds. Otherwise the bounds are
 * built from the line's position in its coordinates and its node's size.
 */
fun findLineBounds(layoutResult: LayoutResult, line: TextLine?): RectBounds? {
    line ?: return null

    val segments = layoutResult.segments()
    for (index in segments.indices) {
        if (segments[index].line == line) {
            if (!line.isAttached) return null
            if (!line.isPlaced) return line.cachedBounds
            return Geometry.rectOf(
                Offsets.positionIn(line.coordinates(), NodeUtils.requireNode(line)),
                Sizes.toSize(NodeUtils.requireNode(line).size)
            )
        }
    }

    return null
}

/**
 * The visible position is the accumulated offset plus the current offset, with the size taken from
 * sizeState.
 */
fun visibleBounds(state: RequestState): RectBounds {
    return Geometry.rectOf(
        Offset.plus(state.accumulatedOffsetState.value.packed, state.offsetState.value.packed),
        state.sizeState.value.packed
    )
}

/**
 * Size and offset are written only when one of them changed or forceUpdate is set. A forced update
 * also folds the movement since the last call into the accumulated offset: (position − offset) −
 * (last − accumulated).
 */
fun updatePlaybackState(
    state: RequestState,
    size: Long,
    position: Long,
    offset: Long,
    forceUpdate: Boolean
) {
    if (!Offset.areEqual(state.offsetState.value.packed, offset) ||
        !PositionValue.areEqual(state.sizeState.value.packed, size) ||
        forceUpdate
    ) {
        state.sizeState.value = PositionValue(size)
        state.offsetState.value = Offset(offset)

        if (forceUpdate) {
            // Carry the movement since the last update into the accumulated offset
            val accumulated = Offset.minus(
                Offset.minus(position, offset),
                Offset.minus(state.lastOffsetState.value.packed, state.accumulatedOffsetState.value.packed)
            )
            state.accumulatedOffsetState.value = Offset(accumulated)
        }
    }
    // lastOffsetState is written on every call, even when nothing else changed, so the next forced
    // update measures from this point.
    state.lastOffsetState.value = Offset(Offset.minus(position, offset))
}

/**
 * The holder is saved under the parent registry through its own Saver, and restoring rebuilds it
 * with the saved data. Because it replaces LocalSaveableStateRegistry for content, any
 * rememberSaveable inside content registers with the holder and not with the parent.
 */
@Composable
fun ProvideNestedStateHolder(content: @Composable (NestedStateHolder) -> Unit) {
    val parentRegistry = LocalSaveableStateRegistry.current
    val stateHolder = rememberSaveableStateHolder()
    val holder = rememberSaveable(
        parentRegistry,
        saver = Saver(
            save = { it.performSave() },
            restore = { restored -> NestedStateHolder(parentRegistry, stateHolder, restored) }
        )
    ) {
        NestedStateHolder(parentRegistry, stateHolder)
    }
    CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
        content(holder)
    }
}

/**
 * Each edge is copied across as it is, with no rounding or reordering of the sides.
 */
fun toRect(rect: RectStorage): Rect {
    return Rect(rect.left, rect.top, rect.right, rect.bottom)
}

fun toRectF(bounds: RectBounds): RectF {
    return RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

fun toRectBounds(rect: RectF): RectBounds {
    return RectBounds(rect.left, rect.top, rect.right, rect.bottom)
}

/**
 * Returns null when the item's parent data is not a ChannelData, and channelValue maps that null
 * to 0.
 */
fun channelDataOf(item: LayoutItem): ChannelData? {
    val data = item.parentData()
    return data as? ChannelData
}

fun channelValue(data: ChannelData?): Float {
    return data?.value ?: 0f
}

/**
 * Builds a StaticLayout over text[0, end) after checking that end, maxLines, width and
 * ellipsizedWidth are in range. Spacing and indents are fixed, and line-break settings are applied
 * only on newer API levels.
 */
fun createStaticLayout(
    text: CharSequence,
    paint: TextPaint,
    width: Int,
    end: Int,
    textDirection: TextDirectionHeuristic,
    alignment: Layout.Alignment,
    maxLines: Int,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int,
    justificationMode: Int,
    includePadding: Boolean,
    breakStrategy: Int,
    lineBreakStyle: Int,
    lineBreakWordStyle: Int,
    hyphenationFrequency: Int
): StaticLayout {
    // The layout always starts at offset 0, so a bad start shows up as a negative end
    if (end < 0) {
        Preconditions.throwIllegalArgument("invalid start value")
    }
    val length = text.length
    // end must lie within the text; for a text of length 5, an end of 6 throws.
    if (end < 0 || end > length) {
        Preconditions.throwIllegalArgument("invalid end value")
    }
    if (maxLines < 0) {
        Preconditions.throwIllegalArgument("invalid maxLines value")
    }
    if (width < 0) {
        Preconditions.throwIllegalArgument("invalid width value")
    }
    if (ellipsizedWidth < 0) {
        Preconditions.throwIllegalArgument("invalid ellipsizedWidth value")
    }
    // The range always starts at 0, so only a prefix of the text can be laid out.
    val builder = StaticLayout.Builder.obtain(text, 0, end, paint, width)
    builder.setTextDirection(textDirection)
    builder.setAlignment(alignment)
    builder.setMaxLines(maxLines)
    builder.setEllipsize(ellipsize)
    builder.setEllipsizedWidth(ellipsizedWidth)
    // An added spacing of 0 and a multiplier of 1 leave line heights as the font gives them.
    builder.setLineSpacing(0f, 1f)
    builder.setIncludePad(includePadding)
    builder.setBreakStrategy(breakStrategy)
    builder.setHyphenationFrequency(hyphenationFrequency)
    builder.setIndents(null, null)
    builder.setJustificationMode(justificationMode)
    builder.setUseLineSpacingFromFallbacks(true)
    val sdkInt = Build.VERSION.SDK_INT
    // Below API 33 the two line-break arguments have no effect; API 35 adds a further
    // configuration step on top of the 33 one.
    if (sdkInt >= 33) {
        StaticLayoutApi33.setLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle)
    }
    if (sdkInt >= 35) {
        StaticLayoutApi35.configure(builder)
    }
    return builder.build()
}

@Throws(IOException::class)
suspend fun openTlsConnection(
    connection: SocketConnection,
    coroutineContext: CoroutineContext,
    config: RequestBuilder
): NetSocket {
    // Any failure cancels both channels and closes the socket before rethrowing, so the caller is
    // never left holding a half-opened connection.
    try {
        return performTlsHandshake(connection.socket, connection.input, connection.output, config, coroutineContext)
    } catch (e: Throwable) {
        connection.input.cancel(e)
        connection.output.cancel(e)
        connection.socket.close()
        throw e
    }
}

@Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class)
suspend fun connectTls(
    connection: SocketConnection,
    coroutineContext: CoroutineContext,
    request: TlsRequest
): NetSocket {
    // The configured certificates are copied into a new list, so the config holds its own list and
    // not the client's.
    val certificates = ArrayList<Any?>()
    val client = request.client as HttpClientConfig
    var serverName = request.serverName as String
    val tls = client.engine.tls
    certificates.addAll(tls.certificates)
    val cipherSuites = tls.cipherSuites
    // A server name set in the client's TLS settings overrides the one in the request.
    val configuredServerName = tls.serverName
    if (configuredServerName != null) {
        serverName = configuredServerName
    }
    val random = SecureRandom()
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // Initialising with a null KeyStore makes the factory use the platform's default trust store.
    factory.init(null as KeyStore?)
    // first() throws if the factory offers no X509TrustManager.
    val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    val config = RequestBuilder()
    config.primary = random
    config.secondary = certificates
    config.tertiary = trustManager
    config.quaternary = cipherSuites
    config.quinary = serverName
    return openTlsConnection(connection, coroutineContext, config)
}

/**
 * Does nothing when the selection is collapsed, the text is empty, or no share activities are
 * cached. Otherwise it adds a divider, one label per activity, and a closing divider.
 */
fun populateShareTargets(
    targets: ShareTargetList,
    context: Context,
    editable: Boolean,
    text: CharSequence,
    selection: Long
) {
    if (TextRangeUtil.isCollapsed(selection) || text.isEmpty()) return
    val pm = context.packageManager
    @Suppress("UNCHECKED_CAST")
    val activities = AppResolver.activityCache.get(context) as List<ResolveInfo>
    if (activities.isEmpty()) return
    targets.addDivider()
    // Each label carries its position in the list as its style, along with a click handler bound
    // to that activity, the text and the selection.
    for ((index, resolveInfo) in activities.withIndex()) {
        targets.items.add(
            Label(
                style = ShareIndex(index),
                text = resolveInfo.loadLabel(pm).toString(),
                isShareAction = 0,
                onClick = ShareLabelProvider(context, resolveInfo, editable, text, selection)
            )
        )
    }
    targets.addDivider()
}

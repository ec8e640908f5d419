// KEEP-OUT: library functions R8 merged into ResolveUtil (lines moved verbatim; nothing in the build calls them).
// HELPER: this file calls Compose internals (internal classes and members, @InternalComposeApi) as the app's
// compiled code did; the suppressions let Kotlin reach them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.database.SQLException
import android.view.View
import android.view.ViewParent
import com.alvetra.player.R
import com.alvetra.player.core.data.db.AlbumEntity
import com.alvetra.player.core.data.db.ArtistEntity
import com.alvetra.player.core.data.db.SongEntity
import com.alvetra.player.feature.library.AlbumDetailViewModel
import com.alvetra.player.feature.library.ArtistDetailViewModel
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.Arrays
import java.util.regex.Pattern
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorKt
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.lifecycle.Lifecycle
import androidx.media3.common.util.ParsableByteArray
import androidx.savedstate.SavedStateRegistryOwner
import io.ktor.util.StringValuesBuilder
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.JsonElement

/**
 * Holds stand-alone helpers whose only shared state is [plusIconCache]: a one-dimensional focus
 * search over FocusTargetNode trees, JSON kind classification for serial descriptors, two
 * composable wrappers, a lifecycle wait, view-tree and layout-tree lookups, and a color scheme
 * built by compositing seed colors.
 */
object ResolveUtilLibraryCopies {

    /**
     * Filled by the first read of [plusIcon] and returned by every later read; while it is null,
     * each read builds a new vector and stores it.
     */
    @JvmField
    var plusIconCache: ImageVector? = null

    /**
     * Moves focus among the sibling focus targets under [focusTarget]. [direction] 1 tries the
     * targets sorted after [current], 2 the ones sorted before it (nearest first), and any other
     * value reports an illegal state. Each candidate is searched into with searchFocusForward or
     * searchFocusBackward, so the result is true as soon as [visitor] accepts some node. Going
     * backwards past the first sibling, the parent itself is offered to [visitor] when it can take
     * focus and has a focus target above it.
     */
    @JvmStatic
    fun focusSearchWithinParent(
        focusTarget: FocusTargetNode,
        current: FocusTargetNode,
        direction: Int,
        visitor: Visitor
    ): Boolean {
        // Only a parent in the ActiveParent state has an active child to search from; any other
        // state falls through to the illegal-state report at the end and returns false.
        if (focusTarget.getFocusState() == FocusStateImpl.ActiveParent) {
            // Found targets in discovery order until the sort; starts with 16 slots and grows on
            // demand, with [size] counting the filled ones.
            var focusableChildren: Array<FocusTargetNode?> = arrayOfNulls(16)
            // Walking the children of a detached node is reported as a failed check before any
            // node is read.
            if (!focusTarget.node.isAttached) {
                CheckUtil.checkFailed("visitChildren called on an unattached node")
            }
            // Work stack of modifier nodes still to visit; the last one added is taken first, so
            // the walk is depth first.
            val branches = MutableVector(arrayOfNulls<Modifier.Node>(16))
            val self = focusTarget.node
            val firstChild = self.child
            // A node with no child in its own modifier chain continues into its layout-node
            // children, which addLayoutNodeChildren pushes onto the stack.
            if (firstChild == null) {
                LayoutCoordClassHolder.addLayoutNodeChildren(branches, self)
            } else {
                branches.add(firstChild)
            }
            var size = 0
            // Set by the ancestor walk further down when a FocusTargetNode is found above
            // [focusTarget]; stays null otherwise.
            var focusableAncestor: Modifier.Node? = null
            // Collect the nearest focus targets below this node
            while (true) {
                var last = branches.size
                if (last == 0) {
                    break
                }
                last--
                var branch: Modifier.Node? = branches.removeAt(last) as Modifier.Node
                // With bit 0x400 missing from aggregateChildKindSet, nothing in this chain carries
                // that bit, so the chain is skipped and the walk goes on to the layout children
                // below it.
                if ((branch.aggregateChildKindSet and 0x400) == 0) {
                    LayoutCoordClassHolder.addLayoutNodeChildren(branches, branch)
                    continue
                }
                // Walks down the chain to the first node whose own kindSet has bit 0x400; only
                // that node and its delegates are examined, and the break after it leaves the rest
                // of the chain, so targets nested under a found target are not collected.
                while (branch != null) {
                    if ((branch.kindSet and 0x400) != 0) {
                        var stack: MutableVector? = null
                        while (branch != null) {
                            // A focus target found here is appended and not searched into; the
                            // array grows to the larger of the needed size and twice its length,
                            // e.g. 16 slots become 32 when the 17th target arrives.
                            if (branch is FocusTargetNode) {
                                val newSize = size + 1
                                if (focusableChildren.size < newSize) {
                                    val length = focusableChildren.size
                                    val grown = arrayOfNulls<FocusTargetNode>(Math.max(newSize, length * 2))
                                    System.arraycopy(focusableChildren, 0, grown, 0, length)
                                    focusableChildren = grown
                                }
                                focusableChildren[size] = branch
                                size = newSize
                            } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                                var delegate = branch.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            branch = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            // On the second matching delegate, the first one (held
                                            // in [branch]) is moved onto the stack too, so none is
                                            // lost when [branch] is cleared.
                                            if (branch != null) {
                                                stack.add(branch)
                                                branch = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next pending delegate, or null once the local stack is
                            // empty or was never made, which ends this inner loop.
                            branch = LayoutCoordClassHolder.pop(stack)
                        }
                        break
                    }
                    branch = branch.child
                }
            }
            // Orders the first [size] targets with FocusSorter; the before/after tests below are
            // positions in this order, and the slots after [size] stay null.
            Arrays.sort(focusableChildren, 0, size, FocusSorter.INSTANCE)

            // Only 1 and 2 are served; e.g. direction 3 reaches the illegal-state report and the
            // method returns false without visiting anything.
            if (direction != 1) {
                if (direction != 2) {
                    ErrorUtil.illegalState("This function should only be used for 1-D focus search")
                    return false
                }
                // Scans from the last index down to 0; for size 0 the range is empty (first 0,
                // last -1) and the scan is skipped.
                val range = RangesKt.until(0, size)
                val first = range.first
                var index = range.last
                if (first <= index) {
                    var found = false
                    while (true) {
                        // Candidates are only those met after [current] in this downward scan,
                        // i.e. sorted before it. With sorted targets [A, B, C] and current B,
                        // index 2 (C) is passed over, index 1 marks B, and index 0 (A) is tried.
                        if (found) {
                            val child = focusableChildren[index] as FocusTargetNode
                            if (UiUtil.isEligibleForFocusSearch(child) && searchFocusBackward(child, visitor)) {
                                return true
                            }
                        }
                        // The mark is set after the candidate test, so [current] itself is never
                        // offered; if [current] is not among the targets, nothing is tried.
                        if (focusableChildren[index] == current) {
                            found = true
                        }
                        if (index == first) {
                            break
                        }
                        index--
                    }
                }
            } else {
                // Same scan upward: with [A, B, C] and current B, A is passed over, B is marked,
                // and C is tried with searchFocusForward; the first candidate returning true ends
                // the method with true.
                val range = RangesKt.until(0, size)
                var index = range.first
                val last = range.last
                if (index <= last) {
                    var found = false
                    while (true) {
                        if (found) {
                            val child = focusableChildren[index] as FocusTargetNode
                            if (UiUtil.isEligibleForFocusSearch(child) && searchFocusForward(child, visitor)) {
                                return true
                            }
                        }
                        if (focusableChildren[index] == current) {
                            found = true
                        }
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
            }

            // Leaving the children backwards: this parent may take focus when it has a focus target above it
            if (direction != 1 && focusTarget.fetchFocusProperties().canFocus) {
                // Reached only when no earlier sibling took focus; the ancestor walk needs an
                // attached node just as the child walk did.
                if (!focusTarget.node.isAttached) {
                    CheckUtil.checkFailed("visitAncestors called on an unattached node")
                }
                // Starts one node above [focusTarget] in its own modifier chain, then continues
                // chain by chain through the parent layout nodes.
                var ancestor = focusTarget.node.parent
                var layoutNode: LayoutNode? = LayoutCoordClassHolder.requireLayoutNode(focusTarget)
                ancestors@ while (layoutNode != null) {
                    // A layout node's chain is scanned only when its head reports bit 0x400
                    // somewhere in the chain; otherwise the walk moves straight on to the parent
                    // layout node.
                    if (((layoutNode.nodes.head as Modifier.Node).aggregateChildKindSet and 0x400) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.kindSet and 0x400) != 0) {
                                var candidate: Modifier.Node? = ancestor
                                var stack: MutableVector? = null
                                while (candidate != null) {
                                    // The first FocusTargetNode met above ends the whole walk
                                    // through the labelled break, kept in [focusableAncestor].
                                    if (candidate is FocusTargetNode) {
                                        focusableAncestor = candidate
                                        break@ancestors
                                    }
                                    // Delegates are unfolded as in the child walk: one matching
                                    // delegate replaces [candidate], several are stacked and
                                    // popped.
                                    if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                        var delegate = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = LayoutCoordClassHolder.pop(stack)
                                }
                            }
                            ancestor = ancestor.parent
                        }
                    }
                    // Moves to the parent layout node and resumes from the tail of its chain,
                    // climbing through parent links toward its head.
                    layoutNode = layoutNode.getParent()
                    if (layoutNode != null) {
                        val nodes = layoutNode.nodes
                        if (nodes != null) {
                            ancestor = nodes.tail as TailNode
                            continue
                        }
                    }
                    // With no parent layout node left, a null [ancestor] and null [layoutNode] end
                    // the walk.
                    ancestor = null
                }
                // No focus target above means the parent is not offered and the backward search
                // fails.
                if (focusableAncestor == null) {
                    return false
                }
                // The parent itself is handed to [visitor], and its answer is the result.
                return visitor.invoke(focusTarget) as Boolean
            }
            // Forward searches that found nothing, and backward ones whose parent cannot take
            // focus, end here with false.
            return false
        }
        ErrorUtil.illegalState("This function should only be used within a parent that has focus.")
        return false
    }

    /**
     * Picks how a value described by [cu] is laid out in JSON: polymorphic kinds give POLY_OBJ,
     * LIST gives LIST, MAP gives MAP, and every other kind gives OBJ.
     */
    @JvmStatic
    fun classifyJsonKind(fn: JsonElement, cu: SerialDescriptor): JsonKind {
        val kind = cu.getKind()
        if (kind is PolymorphicKind) {
            return JsonKind.POLY_OBJ
        }
        if (kind == StructureKind.LIST) {
            return JsonKind.LIST
        }
        if (kind == StructureKind.MAP) {
            // Map keys must be a primitive or an enum once contextual and inline wrappers are
            // stripped by unwrapSingleElement; a map keyed by a class descriptor throws the
            // invalid-key-kind exception instead of returning.
            val keyDescriptor = unwrapSingleElement(cu.getElementDescriptor(0), fn.serializersModule)
            val keyKind = keyDescriptor.getKind()
            if (keyKind !is PrimitiveKind && keyKind != SerialKind.ENUM) {
                throw JsonExceptions.invalidKeyKind(keyDescriptor)
            }
            return JsonKind.MAP
        }
        return JsonKind.OBJ
    }

    /**
     * Composable wrapper around UiKit.textField: it fills in defaults for parameters flagged in
     * [i2], records which arguments changed in dirty bits, skips the body when shouldExecute
     * allows it, and registers a ContentRowRestarter so the same call can be replayed on
     * recomposition.
     */
    @JvmStatic
    fun ContentRow(
        title: String,
        onChange: Function1,
        layoutInfo: Modifier?,
        items: String?,
        availableItems: Boolean,
        displayedItems: Int,
        previewItems: Int,
        enabled: Boolean,
        scrollState: Boolean,
        trackSource: TrackSource?,
        downloadRequest: DownloadRequest?,
        handlers: InputHandlers?,
        composer: Function2?,
        currentComposer: Composer,
        i: Int,
        i1: Int,
        i2: Int
    ) {
        // Mutable copies of the defaultable parameters; the defaults branch below overwrites them,
        // and the restarter receives these resolved values.
        var availableItems1 = availableItems
        var displayedItems1 = displayedItems
        var previewItems1 = previewItems
        var enabled1 = enabled
        var scrollState1 = scrollState
        // Opens the restart group under a fixed key; endRestartGroup at the end closes it, and
        // both branches below must reach it.
        currentComposer.startRestartGroup(-313765111)
        // Each parameter owns a bit slot in [dirty]: when the caller left the slot empty in [i],
        // changed() decides it (title gets 4 when changed, 2 when not); otherwise the caller's
        // bits are kept.
        var dirty = if ((i and 6) == 0) (if (currentComposer.changed(title)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            dirty = dirty or (if (currentComposer.changedInstance(onChange)) 32 else 16)
        }
        // Bits of [i2] mark parameters the caller omitted; an omitted parameter gets its whole
        // slot set (here 0x180) instead of being compared.
        val layoutInfoDefault = i2 and 4
        var layoutInfo1 = layoutInfo
        if (layoutInfoDefault != 0) {
            dirty = dirty or 0x180
        } else if ((i and 0x180) == 0) {
            dirty = dirty or (if (currentComposer.changed(layoutInfo)) 256 else 128)
        }
        if ((i and 0xc00) == 0) {
            dirty = dirty or (if (currentComposer.changed(items)) 2048 else 1024)
        }
        val availableItemsDefault = i2 and 0x10
        if (availableItemsDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((i and 0x6000) == 0) {
            dirty = dirty or (if (currentComposer.changed(availableItems1)) 16384 else 8192)
        }
        // The displayedItems slot is set without asking the composer, and both paths of the
        // defaults block clear it (0x70000) before the flags are passed on.
        if ((i and 0x30000) == 0) {
            dirty = dirty or 0x10000
        }
        val previewItemsDefault = i2 and 0x40
        if (previewItemsDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((i and 0x180000) == 0) {
            dirty = dirty or (if (currentComposer.changed(previewItems1)) 1048576 else 524288)
        }
        val enabledDefault = i2 and 0x80
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((i and 0xc00000) == 0) {
            dirty = dirty or (if (currentComposer.changed(enabled1)) 8388608 else 4194304)
        }
        val scrollStateDefault = i2 and 0x100
        if (scrollStateDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((i and 0x6000000) == 0) {
            dirty = dirty or (if (currentComposer.changed(scrollState1)) 67108864 else 33554432)
        }
        val trackSourceDefault = i2 and 0x200
        if (trackSourceDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((i and 0x30000000) == 0) {
            dirty = dirty or (if (currentComposer.changed(trackSource)) 536870912 else 268435456)
        }
        // Parameters from downloadRequest on are tracked in the second flag word [i1], whose slots
        // start over from the low bits.
        val downloadRequestDefault = i2 and 0x400
        val dirty1 = if (downloadRequestDefault != 0) {
            i1 or 6
        } else if ((i1 and 6) == 0) {
            i1 or (if (currentComposer.changed(downloadRequest)) 4 else 2)
        } else {
            i1
        }
        // The handlers slot is marked 0x30 unconditionally, without a comparison.
        val dirtyWithHandlers = dirty1 or 0x30
        val composerDefault = i2 and 0x1000
        val dirty2 = if (composerDefault != 0) {
            dirty1 or 0x1b0
        } else {
            if ((i1 and 0x180) == 0) {
                dirtyWithHandlers or (if (currentComposer.changedInstance(composer)) 256 else 128)
            } else {
                dirtyWithHandlers
            }
        }
        // Fallbacks for omitted enabled and scrollState: true and false.
        var enabledValue = true
        var scrollStateValue = false
        val downloadRequest1: DownloadRequest?
        val handlers1: InputHandlers?
        val composer1: Function2?
        val trackSource1: TrackSource?
        if (currentComposer.shouldExecute(
                (dirty and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146,
                dirty and 1
            )
        ) {
            // Runs only when shouldExecute says the call cannot be skipped; its first argument is
            // true when a checked slot of [dirty] or [dirty2] differs from the fixed pattern it is
            // compared with, its second passes bit 0 of [dirty].
            currentComposer.startDefaults()
            val dirty3: Int
            // With bit 0 of [i] set and defaults still valid, the defaults group is skipped and
            // the passed values are used as they are.
            if ((i and 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd()
                trackSource1 = trackSource
                handlers1 = handlers
                composer1 = composer
                dirty3 = dirty and 0x70000.inv()
                downloadRequest1 = downloadRequest
            } else {
                if (layoutInfoDefault != 0) {
                    layoutInfo1 = LayoutInfoDefaults.EMPTY
                }
                if (availableItemsDefault != 0) {
                    availableItems1 = false
                }
                // displayedItems is recomputed here from availableItems whatever was passed: false
                // (also the default) gives Int.MAX_VALUE, true gives 1.
                displayedItems1 = if (availableItems1) 1 else Int.MAX_VALUE
                dirty3 = 0x70000.inv() and dirty
                if (previewItemsDefault != 0) {
                    previewItems1 = 1
                }
                // enabled and scrollState keep a passed value only when not omitted; omitted ones
                // take the fallbacks set above.
                if (enabledDefault == 0) {
                    enabledValue = enabled1
                }
                if (scrollStateDefault == 0) {
                    scrollStateValue = scrollState1
                }
                trackSource1 = if (trackSourceDefault != 0) SharedDefaults.DEFAULT_SOURCE else trackSource
                downloadRequest1 = if (downloadRequestDefault != 0) DownloadRequest.DEFAULT else downloadRequest
                // handlers becomes InputHandlers.DEFAULT in this branch whether or not one was
                // passed.
                handlers1 = InputHandlers.DEFAULT
                composer1 = if (composerDefault != 0) null else composer
                scrollState1 = scrollStateValue
                enabled1 = enabledValue
            }
            currentComposer.endDefaults()
            // The dirty slots are shifted and masked into the two flag words textField takes,
            // since its parameters sit in other positions than this function's; the 0xc00000 term
            // sets a slot outright.
            val shifted = dirty3 shl 3
            UiKit.textField(
                title, onChange, layoutInfo1, 0L, null, 0.0f, items, true, enabled1, scrollState1, null,
                downloadRequest1, handlers1, composer1, availableItems1, displayedItems1, previewItems1, trackSource1,
                null, null, currentComposer,
                (dirty3 and 0xe) or 0xc00000 or (dirty3 and 0x70) or (dirty3 and 0x380) or
                    ((dirty3 shl 9) and 0x380000) or (shifted and 0xe000000) or (0x70000000 and shifted),
                ((dirty2 shl 6) and 0xe000) or ((dirty2 shl 3) and 0x3f0) or (0x70000 and shifted) or
                    (0x1c00000 and shifted) or ((dirty3 shr 3) and 0xe000000)
            )
        } else {
            // Skipped body: the incoming arguments are what the restarter captures.
            currentComposer.skipToGroupEnd()
            downloadRequest1 = downloadRequest
            composer1 = composer
            trackSource1 = trackSource
            handlers1 = handlers
        }
        // endRestartGroup gives null when the group needs no restart, and then no restarter is
        // kept.
        val restartScope = currentComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = ContentRowRestarter(
                title, onChange, layoutInfo1, items, availableItems1, displayedItems1, previewItems1, enabled1,
                scrollState1, trackSource1, downloadRequest1, handlers1, composer1, i, i1, i2
            )
        }
    }

    /**
     * Composable wrapper around UiComponents.sectionLayout with the same default, skip and restart
     * handling as ContentRow; its colors come from ThemeLocals.colorScheme, and a header lambda is
     * remembered under a fixed key.
     */
    @JvmStatic
    fun ScrollableSection(
        visitor: Modifier?,
        state: String?,
        content: Long,
        items: String?,
        buildProperties: Long,
        remember: Long,
        scrollToIndex: Boolean,
        onClick: Function0?,
        factory: Long,
        transform: Long,
        springSpec1: Boolean,
        springSpec2: Boolean,
        stopFloat: Float,
        title: ComposableLambdaImpl?,
        composer: Composer,
        i: Int,
        i1: Int
    ) {
        var visitor1 = visitor
        var content1 = content
        var items1 = items
        var buildProperties1 = buildProperties
        var remember1 = remember
        var scrollToIndex1 = scrollToIndex
        var factory1 = factory
        var transform1 = transform
        var springSpec1Value = springSpec1
        var springSpec2Value = springSpec2
        var stopFloat1 = stopFloat
        composer.startRestartGroup(1390333770)
        // The first slot is decided by changedBoolean(true), a constant, not by any of this
        // function's parameters.
        var dirty = if ((i and 6) == 0) (if (composer.changedBoolean(true)) 4 else 2) or i else i
        val visitorDefault = i1 and 2
        if (visitorDefault != 0) {
            dirty = dirty or 0x30
        } else if ((i and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(visitor)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(state)) 256 else 128)
        }
        // Slots for values replaced below without a changed() call are set outright; mask 0x3f1c00
        // clears them again before sectionLayout.
        if ((i and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        val itemsDefault = i1 and 0x10
        if (itemsDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((i and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(items)) 16384 else 8192)
        }
        if ((0x30000 and i) == 0) {
            dirty = dirty or 0x10000
        }
        val dirty1 = (if ((i and 0x180000) == 0) dirty or 0x80000 else dirty) or 0xc00000
        val dirty2 = (if ((0x6000000 and i) == 0) {
            dirty1 or (if (composer.changedInstance(onClick)) 67108864 else 33554432)
        } else {
            dirty1
        }) or 0x30000000
        if (composer.shouldExecute((0x12492493 and dirty2) != 306783378, dirty2 and 1)) {
            composer.startDefaults()
            val dirty3: Int
            // With bit 0 of [i] set and defaults valid, defaults are skipped and the passed colors
            // and flags stay.
            if ((i and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                dirty3 = dirty2 and 0x3f1c00.inv()
            } else {
                // In this branch content, buildProperties, remember, factory, transform,
                // scrollToIndex, both spring flags and stopFloat are replaced whatever was passed;
                // only visitor and items keep a passed value when not omitted.
                visitor1 = if (visitorDefault != 0) LayoutInfoDefaults.EMPTY else visitor1
                val defaultFlags = SectionDefaults.DEFAULT_FLAGS
                val colorSchemeLocal = ThemeLocals.colorScheme
                // Three values come from the current color scheme: surfaceContainer for content,
                // and the packed values of the primary and onSurfaceSecondary state colors for
                // buildProperties and remember.
                content1 = (composer.consume(colorSchemeLocal) as top.yukonga.miuix.kmp.theme.Colors).getSurfaceContainer()
                items1 = if (itemsDefault != 0) null else items1
                buildProperties1 =
                    ((composer.consume(colorSchemeLocal) as top.yukonga.miuix.kmp.theme.Colors).primaryState.getValue() as Color).value
                remember1 =
                    ((composer.consume(colorSchemeLocal) as top.yukonga.miuix.kmp.theme.Colors).onSurfaceSecondaryState.getValue() as Color).value
                factory1 = SectionDefaults.DEFAULT_BACKGROUND
                transform1 = SectionDefaults.DEFAULT_FOREGROUND
                dirty3 = dirty2 and 0x3f1c00.inv()
                scrollToIndex1 = true
                springSpec1Value = true
                stopFloat1 = 420.0f
                springSpec2Value = true
            }
            composer.endDefaults()
            // The remembered header lambda captures springSpec2Value, so it carries the value
            // resolved above.
            val header = ComposeUi.rememberLambda(2129145189, ScrollableSectionBody(1.toByte(), springSpec2Value), composer)
            val shifted = dirty3 shl 18
            // [state], [onClick] and [title] pass through unchanged; the trailing flag word sets
            // several slots outright with 0x6d80c00.
            UiComponents.sectionLayout(
                content1, buildProperties1, remember1, factory1, transform1, header, visitor1, state, items1,
                scrollToIndex1, onClick, springSpec1Value, stopFloat1, title, composer,
                (dirty3 and 0xe) or 0x180000 or (shifted and 0x1c00000) or (shifted and 0xe000000) or
                    ((dirty3 shl 15) and 0x70000000),
                ((dirty3 shr 21) and 0x3fe) or 0x6d80c00
            )
        } else {
            composer.skipToGroupEnd()
        }
        // As in ContentRow, the restarter captures the resolved values together with the original
        // [i] and [i1].
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = ScrollableSectionRestarter(
                visitor1, state, content1, items1, buildProperties1, remember1, scrollToIndex1, onClick, factory1,
                transform1, springSpec1Value, springSpec2Value, stopFloat1, title, i, i1
            )
        }
    }

    /**
     * Appends every name of [source] with all its values to [target]; names already in [target]
     * keep their values and gain these after them, so copying the same builder twice duplicates
     * each value.
     */
    @JvmStatic
    fun copyAllEntries(target: StringValuesBuilder, source: StringValuesBuilder) {
        for (entry in source.getEntries() as Set<Map.Entry<*, *>>) {
            target.appendAll(entry.key as String, entry.value as List<*>)
        }
    }

    /**
     * Returns at once when [lifecycle] is already STARTED or later, e.g. RESUMED; otherwise
     * suspends until the continuation handed to StartedObserver is resumed, or the caller is
     * cancelled.
     */
    @JvmStatic
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.state.compareTo(Lifecycle.State.STARTED) >= 0) return

        // Kept outside the suspending block so the finally below can remove the observer however
        // the wait ends: resumption, cancellation or an exception.
        var observer: StateObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val started = StartedObserver(continuation)
                observer = started
                lifecycle.addObserver(started)
            }
        } finally {
            val registered = observer
            if (registered != null) {
                lifecycle.removeObserver(registered)
            }
        }
    }

    /**
     * Backward search into [target], chosen by the ordinal of its focus state: 0 and 2 search its
     * children from last to first, 3 searches the children and then offers [target] itself if it
     * can take focus, and 1 continues from its active child. Any other ordinal reports a missing
     * branch and returns false.
     */
    @JvmStatic
    fun searchFocusBackward(target: FocusTargetNode, visitor: Visitor): Boolean {
        val ordinal = target.getFocusState().ordinal
        if (ordinal != 0) {
            if (ordinal == 1) {
                val activeChild = UiUtil.getActiveChild(target)
                if (activeChild != null) {
                    val childOrdinal = activeChild.getFocusState().ordinal
                    if (childOrdinal != 0) {
                        // An active child with ordinal 1 is searched into first, then its earlier
                        // siblings through generateAndSearchChildren with direction 2, and last
                        // the child itself is offered to [visitor] if it can take focus.
                        if (childOrdinal == 1) {
                            return searchFocusBackward(activeChild, visitor) ||
                                generateAndSearchChildren(target, activeChild, 2, visitor) ||
                                activeChild.fetchFocusProperties().canFocus && visitor.invoke(activeChild) as Boolean
                        }
                        // An active child with ordinal 0 or 2 is not entered; the search goes
                        // straight to its earlier siblings. Ordinal 3 for an active child is an
                        // illegal state.
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                BranchErrors.noWhenBranchMatched()
                                return false
                            }
                            ErrorUtil.illegalState("ActiveParent must have a focusedChild")
                            return false
                        }
                    }
                    return generateAndSearchChildren(target, activeChild, 2, visitor)
                }
                ErrorUtil.illegalState("ActiveParent must have a focusedChild")
                return false
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    BranchErrors.noWhenBranchMatched()
                    return false
                }
                return searchChildrenBackward(target, visitor) ||
                    (if (target.fetchFocusProperties().canFocus) visitor.invoke(target) as Boolean else false)
            }
        }
        return searchChildrenBackward(target, visitor)
    }

    /**
     * Forward search into [target]: ordinals 0 and 2 search its children first to last, 3 offers
     * [target] itself when it can take focus and its children only otherwise, and 1 goes into the
     * active child and then to the siblings after it with direction 1. Unlike the backward search,
     * a target that can take focus ends the search before its children.
     */
    @JvmStatic
    fun searchFocusForward(target: FocusTargetNode, visitor: Visitor): Boolean {
        val ordinal = target.getFocusState().ordinal
        if (ordinal != 0) {
            if (ordinal == 1) {
                val activeChild = UiUtil.getActiveChild(target)
                if (activeChild != null) {
                    return searchFocusForward(activeChild, visitor) ||
                        generateAndSearchChildren(target, activeChild, 1, visitor)
                }
                ErrorUtil.illegalState("ActiveParent must have a focusedChild")
                return false
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (target.fetchFocusProperties().canFocus) {
                        return visitor.invoke(target) as Boolean
                    }
                    return searchChildrenForward(target, visitor)
                }
                BranchErrors.noWhenBranchMatched()
                return false
            }
        }
        return searchChildrenForward(target, visitor)
    }

    /**
     * Tries the siblings of [current] inside [focusTarget] first; when none accepts, continues
     * with BeyondBoundsUtil.searchBeyondBounds and a lambda capturing the owner's active target,
     * and treats a null result as false.
     */
    @JvmStatic
    fun generateAndSearchChildren(
        focusTarget: FocusTargetNode,
        current: FocusTargetNode,
        direction: Int,
        visitor: Visitor
    ): Boolean {
        if (focusSearchWithinParent(focusTarget, current, direction, visitor)) {
            return true
        }
        // The owner of [focusTarget] is cast to AndroidComposeView; an owner of any other type
        // makes the cast throw.
        val activeTarget =
            ((LayoutCoordClassHolder.requireOwner(focusTarget) as AndroidComposeView).getFocusOwner() as FocusOwnerHelper)
                .getActiveTarget()
        val result = BeyondBoundsUtil.searchBeyondBounds(
            focusTarget, direction, BeyondBoundsSearchLambda(activeTarget, focusTarget, current, direction, visitor)
        ) as Boolean?
        if (result != null) {
            return result
        }
        return false
    }

    /**
     * Climbs from [view] through its parents and returns the first SavedStateRegistryOwner stored
     * under the view_tree_saved_state_registry_owner tag, or null once a parent is not a View, as
     * at the root of the hierarchy.
     */
    @JvmStatic
    fun findViewTreeSavedStateOwner(view: View): SavedStateRegistryOwner? {
        var current: View? = view
        while (current != null) {
            val tag = current.getTag(R.id.view_tree_saved_state_registry_owner)
            // A tag of any other type counts as absent and the climb goes on.
            val owner = if (tag is SavedStateRegistryOwner) tag else null
            if (owner != null) {
                return owner
            }
            val parent: ViewParent? = ViewUtil.getParentOf(current)
            current = if (parent is View) parent else null
        }
        return null
    }

    /**
     * Lists one measurable per child of the referenced layout node, in child order; whether they
     * are all lookahead measurables or all plain ones is decided once, from the parent node's
     * layout state.
     */
    @JvmStatic
    fun childMeasurables(reference: LayoutReference): ArrayList<Any?> {
        val node = (reference as LayoutNodeReference).getLayoutNode()
        val lookingAhead = isLookingAhead(node)
        val children = node.getChildren() as ChildList
        val vector = children.vector as MutableVector
        val result = ArrayList<Any?>(vector.size)
        val count = vector.size
        for (index in 0 until count) {
            val child = children.get(index) as LayoutNode
            result.add(if (lookingAhead) child.getLookaheadMeasurable() else child.getMeasurable())
        }
        return result
    }

    /**
     * Builds the theme colors from [colors]: most slots take a seed color as is, and the faded
     * ones are composited with blendColor over surface, the container or another blended color,
     * which makes each of them opaque. Only the scrim depends on [isDark].
     */
    @JvmStatic
    fun buildColorScheme(colors: SeedColors, isDark: Boolean): top.yukonga.miuix.kmp.theme.Colors {
        val surface = colors.surface
        val container = colors.surfaceContainer
        val content = colors.onSurface
        // Content at 80% alpha over surface; e.g. white content over opaque black surface gives
        // red, green and blue of 0.8, fully opaque.
        val contentOnSurface = blendColor(Color.copyWithAlpha(content, 0.8f), surface)
        val contentOnContainer = blendColor(Color.copyWithAlpha(content, 0.8f), container)
        val primary = colors.primary
        val primaryTint = blendColor(Color.copyWithAlpha(primary, 0.2f), surface)
        // primaryMuted, primaryMuted2 and primaryMuted3 come from the same inputs and are equal;
        // each fills its own slot below.
        val primaryMuted = blendColor(Color.copyWithAlpha(primary, 0.38f), surface)
        val onPrimary = colors.onPrimary
        // The faded on-primary colors are composited over the muted primary, not over the surface.
        val onPrimaryMuted = blendColor(Color.copyWithAlpha(onPrimary, 0.38f), primaryMuted)
        val primaryMuted2 = blendColor(Color.copyWithAlpha(primary, 0.38f), surface)
        val onPrimaryFaded = blendColor(Color.copyWithAlpha(onPrimary, 0.6f), primaryMuted2)
        val primaryMuted3 = blendColor(Color.copyWithAlpha(primary, 0.38f), surface)
        val outlineMuted = blendColor(Color.copyWithAlpha(colors.outline, 0.5f), surface)
        val contentOnOutline = blendColor(Color.copyWithAlpha(content, 0.38f), outlineMuted)
        val containerMuted = blendColor(Color.copyWithAlpha(container, 0.6f), surface)
        val contentOnContainerMuted = blendColor(Color.copyWithAlpha(content, 0.38f), containerMuted)
        val primary1 = colors.primary
        val onPrimary1 = colors.onPrimary
        val primaryContainer = colors.primaryContainer
        val onPrimaryContainer = colors.onPrimaryContainer
        val inversePrimary = colors.inversePrimary
        val secondary = colors.secondary
        val onSecondary = colors.onSecondary
        val secondaryContainer = colors.secondaryContainer
        val onSecondaryContainer = colors.onSecondaryContainer
        val tertiary = colors.tertiary
        val outline = colors.outline
        val onError = colors.onError
        val surfaceContainer = colors.surfaceContainer
        val onSurface = colors.onSurface
        val tertiaryContainer = colors.tertiaryContainer
        val onTertiaryContainer = colors.onTertiaryContainer
        val error = colors.error
        val outlineVariant = colors.outlineVariant
        val background = colors.background
        val onBackground = colors.onBackground
        val surfaceVariant = colors.surfaceVariant
        val onSurfaceVariant = colors.onSurfaceVariant
        val surface1 = colors.surface
        val inverseSurface = colors.inverseSurface
        val inverseOnSurface = colors.inverseOnSurface
        val scrimBase: Long
        val scrimAlpha: Float
        // Both branches share SCRIM_BASE; dark themes use alpha 0.6 and light ones 0.3.
        if (isDark) {
            scrimBase = Color.SCRIM_BASE
            scrimAlpha = 0.6f
        } else {
            scrimBase = Color.SCRIM_BASE
            scrimAlpha = 0.3f
        }
        val scrim = Color.copyWithAlpha(scrimBase, scrimAlpha)
        val primary2 = colors.primary
        val surfaceContainer2 = colors.surfaceContainer
        // Arguments are positional, so their order must follow the Colors constructor; several
        // seeds fill more than one slot, such as onBackground twice and outlineVariant and
        // onSurface several times.
        return top.yukonga.miuix.kmp.theme.Colors(
            primary1, onPrimary1, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
            secondaryContainer, primaryMuted, onPrimaryMuted, primaryMuted2, onPrimaryFaded, primaryMuted3,
            onSecondaryContainer, tertiary, outline, onError, surfaceContainer, onSurface, outlineMuted,
            contentOnOutline, containerMuted, contentOnContainerMuted, tertiaryContainer, onTertiaryContainer, error,
            outlineVariant, background, onBackground, onBackground, surfaceVariant, onSurfaceVariant, primary1,
            surface1, onSurface, inverseSurface, contentOnSurface, outlineVariant, outlineVariant, onSurface,
            inverseOnSurface, onSurface, outlineVariant, surfaceContainer, contentOnContainer, error, onSurface,
            onError, outline, scrim, primary2, surfaceContainer2, primaryTint
        )
    }

    /** Composites [foreground] over [background] and returns the result fully opaque. */
    @JvmStatic
    fun blendColor(foreground: Long, background: Long): Long {
        // An opaque foreground hides the background entirely and is returned unchanged.
        if (Color.alpha(foreground) >= 1.0f) {
            return foreground
        }
        // Source-over compositing: the result alpha is ba·(1−fa)+fa and each channel is the
        // alpha-weighted mix divided by it. Red 1 at alpha 0.5 over a red-0 background at alpha 1
        // gives alpha 1 and red 0.5; over a fully transparent background the foreground's channels
        // come back unchanged.
        val foregroundAlpha = Color.alpha(foreground)
        val backgroundAlpha = Color.alpha(background)
        val inverse = 1.0f - foregroundAlpha
        val finalAlpha = backgroundAlpha * inverse + foregroundAlpha
        val blended: Long
        // Both alphas zero would divide by zero; the transparent black used instead becomes opaque
        // black at the last step.
        if (finalAlpha == 0.0f) {
            blended = ColorFactory.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, 16)
        } else {
            val redPart = Color.red(foreground) * foregroundAlpha
            val red = (Color.red(background) * backgroundAlpha * inverse + redPart) / finalAlpha
            val greenPart = Color.green(foreground) * foregroundAlpha
            val green = (Color.green(background) * backgroundAlpha * inverse + greenPart) / finalAlpha
            val bluePart = Color.blue(foreground) * foregroundAlpha
            blended = ColorFactory.fromComponents(
                red, green, (Color.blue(background) * backgroundAlpha * inverse + bluePart) / finalAlpha, finalAlpha, 16
            )
        }
        // The blended alpha is replaced by 1, so the returned color is opaque even when both
        // inputs were partly transparent.
        return ColorFactory.fromComponents(Color.red(blended), Color.green(blended), Color.blue(blended), 1.0f, 16)
    }

    /**
     * Strips wrappers from [cu] until a plain descriptor is left: a contextual one is replaced by
     * what ContextualUtil finds for it (kept as is when nothing is found), an inline one by its
     * only element, recursively. [im] is only passed along.
     */
    @JvmStatic
    fun unwrapSingleElement(
        cu: SerialDescriptor,
        im: ImmutableHolder
    ): SerialDescriptor {
        if (cu.getKind() == SerialKind.CONTEXTUAL) {
            val contextual = ContextualUtil.getContextualDescriptor(cu)
            return if (contextual != null) unwrapSingleElement(contextual, im) else cu
        }
        return if (cu.isInline()) unwrapSingleElement(cu.getElementDescriptor(0), im) else cu
    }

    /**
     * Climbs from [delegate]'s layout node through enclosing lookahead roots and returns the
     * lookahead delegate of the topmost node reached; the final !! throws if that node's outer
     * coordinator has none.
     */
    @JvmStatic
    fun findDelegateNode(delegate: LookaheadDelegate): LookaheadDelegate {
        var node = delegate.coordinator.layoutNode
        while (true) {
            val parent = node.getParent()
            // The climb stops at the first node whose parent is absent or has no lookahead root.
            if (parent?.lookaheadRoot == null) {
                break
            }
            val root = node.getParent()?.lookaheadRoot!!
            // A virtual root moves the climb one layout level up; a real one jumps straight to
            // that root node.
            if (root.isVirtualLookaheadRoot) {
                node = node.getParent()!!
                continue
            }
            node = node.getParent()!!.lookaheadRoot!!
        }
        return (node.nodes.outerCoordinator as LayoutNodeDelegate).getLookaheadDelegate()!!
    }

    /**
     * True when any LinkAnnotation range intersects the span from 0 to the text length, as
     * AnnotationUtil.intersects decides; null or empty annotations give false.
     */
    @JvmStatic
    fun hasLinkAnnotation(text: AnnotatedText): Boolean {
        val length = text.text.length
        val annotations = text.annotations
        if (annotations != null) {
            val size = annotations.size
            for (index in 0 until size) {
                val range = annotations.get(index) as AnnotatedString.Range
                if (range.item is LinkAnnotation && AnnotationUtil.intersects(0, length, range.start, range.end)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True when the node's semantics configuration holds an entry under SemanticsKeys.LOOKUP_KEY,
     * whatever its value.
     */
    @JvmStatic
    fun hasSemanticsKey(node: SemanticsNodeRef): Boolean {
        val config = node.getConfig()
        val key = SemanticsKeys.LOOKUP_KEY
        return config.props.contains(key)
    }

    /**
     * Maps the layout state ordinal: 1 and 3 mean looking ahead, 0 and 2 do not, and 4 defers to
     * the parent node; an ordinal-4 node with no parent reports an error and yields false, as does
     * any unknown ordinal.
     */
    @JvmStatic
    fun isLookingAhead(node: LayoutNode): Boolean {
        val ordinal = node.layoutDelegate.layoutState.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return false
                }
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        val parent = node.getParent()
                        if (parent != null) {
                            return isLookingAhead(parent)
                        }
                        ErrorUtil.reportError("no parent for idle node")
                        return false
                    }
                    BranchErrors.noWhenBranchMatched()
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Collects the nearest focus targets below [target] as focusSearchWithinParent does, sorts
     * them with FocusSorter, and tries them from last to first; the first eligible one whose
     * backward search succeeds makes the result true.
     */
    @JvmStatic
    fun searchChildrenBackward(target: FocusTargetNode, visitor: Visitor): Boolean {
        var focusableChildren: Array<FocusTargetNode?> = arrayOfNulls(16)
        if (!target.node.isAttached) {
            CheckUtil.checkFailed("visitChildren called on an unattached node")
        }
        val branches = MutableVector(arrayOfNulls<Modifier.Node>(16))
        val self = target.node
        val firstChild = self.child
        if (firstChild == null) {
            LayoutCoordClassHolder.addLayoutNodeChildren(branches, self)
        } else {
            branches.add(firstChild)
        }
        var size = 0
        while (true) {
            var last = branches.size
            if (last == 0) {
                break
            }
            last--
            var branch: Modifier.Node? = branches.removeAt(last) as Modifier.Node
            if ((branch.aggregateChildKindSet and 0x400) == 0) {
                LayoutCoordClassHolder.addLayoutNodeChildren(branches, branch)
                continue
            }
            while (branch != null) {
                if ((branch.kindSet and 0x400) != 0) {
                    var stack: MutableVector? = null
                    while (branch != null) {
                        if (branch is FocusTargetNode) {
                            val newSize = size + 1
                            if (focusableChildren.size < newSize) {
                                val length = focusableChildren.size
                                val grown = arrayOfNulls<FocusTargetNode>(Math.max(newSize, length * 2))
                                System.arraycopy(focusableChildren, 0, grown, 0, length)
                                focusableChildren = grown
                            }
                            focusableChildren[size] = branch
                            size = newSize
                        } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                            var delegate = branch.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        branch = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (branch != null) {
                                            stack.add(branch)
                                            branch = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        branch = LayoutCoordClassHolder.pop(stack)
                    }
                    break
                }
                branch = branch.child
            }
        }
        Arrays.sort(focusableChildren, 0, size, FocusSorter.INSTANCE)
        // With no targets the index starts at -1 and the loop is skipped, giving false.
        var index = size - 1
        if (index < focusableChildren.size) {
            while (index >= 0) {
                val child = focusableChildren[index] as FocusTargetNode
                if (UiUtil.isEligibleForFocusSearch(child) && searchFocusBackward(child, visitor)) {
                    return true
                }
                index--
            }
        }
        return false
    }

    /**
     * Same collection and sort as searchChildrenBackward, tried first to last with
     * searchFocusForward; an empty list gives false.
     */
    @JvmStatic
    fun searchChildrenForward(target: FocusTargetNode, visitor: Visitor): Boolean {
        var focusableChildren: Array<FocusTargetNode?> = arrayOfNulls(16)
        if (!target.node.isAttached) {
            CheckUtil.checkFailed("visitChildren called on an unattached node")
        }
        val branches = MutableVector(arrayOfNulls<Modifier.Node>(16))
        val self = target.node
        val firstChild = self.child
        if (firstChild == null) {
            LayoutCoordClassHolder.addLayoutNodeChildren(branches, self)
        } else {
            branches.add(firstChild)
        }
        var size = 0
        while (true) {
            var last = branches.size
            if (last == 0) {
                break
            }
            last--
            var branch: Modifier.Node? = branches.removeAt(last) as Modifier.Node
            if ((branch.aggregateChildKindSet and 0x400) == 0) {
                LayoutCoordClassHolder.addLayoutNodeChildren(branches, branch)
                continue
            }
            while (branch != null) {
                if ((branch.kindSet and 0x400) != 0) {
                    var stack: MutableVector? = null
                    while (branch != null) {
                        if (branch is FocusTargetNode) {
                            val newSize = size + 1
                            if (focusableChildren.size < newSize) {
                                val length = focusableChildren.size
                                val grown = arrayOfNulls<FocusTargetNode>(Math.max(newSize, length * 2))
                                System.arraycopy(focusableChildren, 0, grown, 0, length)
                                focusableChildren = grown
                            }
                            focusableChildren[size] = branch
                            size = newSize
                        } else if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                            var delegate = branch.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        branch = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (branch != null) {
                                            stack.add(branch)
                                            branch = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        branch = LayoutCoordClassHolder.pop(stack)
                    }
                    break
                }
                branch = branch.child
            }
        }
        Arrays.sort(focusableChildren, 0, size, FocusSorter.INSTANCE)
        for (index in 0 until size) {
            val child = focusableChildren[index] as FocusTargetNode
            if (UiUtil.isEligibleForFocusSearch(child) && searchFocusForward(child, visitor)) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the plus icon once and returns the cached instance afterwards; its two paths come
     * from PathCommands.moveToThenLine with the arguments 12, 5, 0, 14 and 5, 12, 14, 0, which
     * mirror each other across the diagonal.
     */
    @JvmStatic
    val plusIcon: ImageVector
        get() {
            val cached = plusIconCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("plus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fillColor = Color.ICON_FILL
            val verticalFill = SolidColor(fillColor)
            val verticalStroke = SolidColor(ColorFactory.fromArgb(4278190080L))
            val defaultFillType = VectorKt.defaultFillType
            val verticalPath = ArrayList<Any?>(32)
            PathCommands.moveToThenLine(12.0f, 5.0f, verticalPath, 0.0f, 14.0f)
            ImageVectorBuilder.addPath(builder, verticalPath, 0, verticalFill, 1.0f, verticalStroke, 1.0f, 2.0f, 1, 1)
            val horizontalFill = SolidColor(fillColor)
            val horizontalStroke = SolidColor(ColorFactory.fromArgb(4278190080L))
            val horizontalPath = ArrayList<Any?>(32)
            PathCommands.moveToThenLine(5.0f, 12.0f, horizontalPath, 14.0f, 0.0f)
            ImageVectorBuilder.addPath(builder, horizontalPath, 0, horizontalFill, 1.0f, horizontalStroke, 1.0f, 2.0f, 1, 1)
            val icon = builder.build()
            // Stores the icon so later reads skip the build.
            plusIconCache = icon
            return icon
        }
}

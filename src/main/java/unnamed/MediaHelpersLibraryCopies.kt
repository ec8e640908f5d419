/*
 * Moves composition groups between gap-buffered slot-table writers, merges cue styles, and builds
 * remembered composable values such as context-bound launchers, stable function wrappers, saveable
 * values and a layout modifier. The composer-based helpers read the composer's remembered slots in
 * a fixed order. They rebuild a stored value only when a compared input changed or the slot is
 * still empty, so the sequence of rememberedValue calls must stay the same on every recomposition.
 * rememberSaved and restoreSaveableFromCopy copy their input arrays and forward to restoreSaveable
 * with a fixed or shifted changed mask. moveGroup handles groups stored as five ints each and
 * carries anchors and source information along with the moved range.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import java.io.EOFException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.serialization.builtins.ListSerializer
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.ParserException
import androidx.media3.common.Timeline
import androidx.media3.extractor.VorbisUtil
import com.google.common.collect.ImmutableList
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okio.Buffer
import okio.ByteString
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.contentOrNull
import okio.BufferedSource
import androidx.media3.common.util.ParsableByteArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import kotlinx.coroutines.withTimeoutOrNull

/*
 * KEPT OUT OF THE BUILD. Library-internal functions that R8 merged into MediaHelpers.kt (copies of library code with no
 * public form), moved here verbatim because nothing in the build calls them.
 */

/**
 * Moves the group at [index] of [from], with its slots and anchors, to the current position of [to].
 */
fun moveGroup(
    from: GroupWriter,
    index: Int,
    to: GroupWriter,
    viaCursor: Boolean,
    advanceTarget: Boolean,
    removeSource: Boolean
): List<*> {
    // The group size covers the group and all its descendants, so the range [index, endIndex) is
    // the whole subtree; for example index 3 with size 2 gives endIndex 5.
    val groupSize = from.groupSize(index)
    val endIndex = index + groupSize
    val dataStart = from.dataIndex(from.groupIndexToAddress(index), from.groups)
    val dataEnd = from.dataIndex(from.groupIndexToAddress(endIndex), from.groups)
    val dataSize = dataEnd - dataStart
    // These flag bits are read from the source before any insertion or gap move changes its
    // arrays; the result later decides whether the target parent needs updateMarkFor.
    val hasMark = index >= 0 && (from.groups[from.groupIndexToAddress(index) * 5 + 1] and 0xc000000) != 0
    // Room is opened in the target's groups and slots first, so the copies below land in space
    // that already exists at currentGroup and currentSlot.
    to.insertGroups(groupSize)
    to.insertSlots(dataSize, to.currentGroup)
    // Moving the group gap past endIndex stores every source group before it without a gap, so
    // index * 5 in the copy below addresses the groups directly.
    if (from.groupGapStart < endIndex) {
        from.moveGroupGapTo(endIndex)
    }
    // The slot gap is pushed past dataEnd for the same reason, so the data range [dataStart,
    // dataEnd) is contiguous for arraycopy.
    if (from.slotsGapStart < dataEnd) {
        from.moveSlotGapTo(dataEnd, endIndex)
    }
    val groups = to.groups
    val current = to.currentGroup
    val sourceGroups = from.groups
    val address = current * 5
    // Each group takes five ints; with index 3, endIndex 5 and current 10, source ints 15 to 24
    // are copied to target ints 50 to 59.
    sourceGroups.copyInto(groups, address, index * 5, endIndex * 5)
    val slots = to.slots
    val currentSlot = to.currentSlot
    System.arraycopy(from.slots, dataStart, slots, currentSlot, dataSize)
    val parent = to.parent
    // Only the moved root gets the target parent directly; its descendants keep relative parents,
    // which are shifted by offset in the loop.
    groups[address + 2] = parent
    // Offset maps source indexes to target indexes, for example current 10 minus index 3 gives 7,
    // so a child whose parent was 3 now points at 10.
    val offset = current - index
    val end = current + groupSize
    val slotOffset = currentSlot - to.dataIndex(current, groups)
    var gapOwner = to.slotsGapOwner
    val gapLength = to.slotsGapLen
    val capacity = slots.size
    // Recomputes each moved group's data anchor in field 4, because slot positions in the target
    // differ from the source by slotOffset.
    for (group in current until end) {
        if (group != current) {
            groups[group * 5 + 2] += offset
        }
        val dataIndex = to.dataIndex(group, groups) + slotOffset
        // Groups after the gap owner are encoded relative to the gap start, others with zero, and
        // the owner advances past each inserted group it meets so later groups are encoded against
        // the moved gap.
        val gapStart = if (gapOwner < group) 0 else to.slotsGapStart
        groups[group * 5 + 4] = GroupWriter.dataIndexToAnchor(dataIndex, gapStart, gapLength, capacity)
        if (group == gapOwner) {
            gapOwner++
        }
    }
    to.slotsGapOwner = gapOwner
    // The anchors inside [index, endIndex) are found by location, shifted by the same offset,
    // inserted into the target at currentGroup and then cleared from the source list.
    val anchorStart = AnchorSearch.locationOf(from.anchors, index, from.size())
    val anchorEnd = AnchorSearch.locationOf(from.anchors, endIndex, from.size())
    val moved: List<*>
    if (anchorStart < anchorEnd) {
        val sourceAnchors = from.anchors
        val list = ArrayList<GroupAnchor>(anchorEnd - anchorStart)
        moved = list
        for (position in anchorStart until anchorEnd) {
            val anchor = sourceAnchors[position] as GroupAnchor
            anchor.location += offset
            list.add(anchor)
        }
        val insertAt = AnchorSearch.locationOf(to.anchors, to.currentGroup, to.size())
        to.anchors.addAll(insertAt, list)
        sourceAnchors.subList(anchorStart, anchorEnd).clear()
    } else {
        moved = emptyList<Any>()
    }
    // Source information keyed by a moved anchor is transferred to the target map, but only when
    // both writers keep such a map.
    if (!moved.isEmpty()) {
        val sourceInfo = from.sourceInformation
        val targetInfo = to.sourceInformation
        if (sourceInfo != null && targetInfo != null) {
            for (position in 0 until moved.size) {
                val anchor = moved[position] as GroupAnchor
                val info = sourceInfo[anchor]
                if (info != null) {
                    sourceInfo.remove(anchor)
                    targetInfo[anchor] = info
                }
            }
        }
    }
    val previousParent = to.parent
    to.fixParentAnchors(parent)
    // The parent is looked up before removal because the cursor path below has to enter it to
    // delete the child group.
    val parentIndex = from.parentOf(index, from.groups)
    val removedAnchors: Boolean
    if (!removeSource) {
        removedAnchors = false
    } else if (viaCursor) {
        val hasParent = parentIndex >= 0
        if (hasParent) {
            from.startGroup()
            from.advanceBy(parentIndex - from.currentGroup)
            from.startGroup()
        }
        from.advanceBy(index - from.currentGroup)
        removedAnchors = from.removeGroup()
        if (hasParent) {
            from.skipToGroupEnd()
            from.endGroup()
            from.skipToGroupEnd()
            from.endGroup()
        }
    } else {
        // Without the cursor, the groups are removed directly, and then their slots are removed
        // starting at dataStart.
        removedAnchors = from.removeGroups(index, groupSize)
        from.removeSlots(dataStart, dataSize, index - 1)
    }
    // The moved anchors were already taken out above, so the removal must not report removing
    // more; if it does, a runtime error is raised.
    if (removedAnchors) {
        ComposeErrors.runtimeError("Unexpectedly removed anchors")
    }
    val nodeCount = to.nodeCount
    val groupFlags = groups[address + 1]
    // If bit 0x40000000 of the copied root flags is set, the target node count grows by one;
    // otherwise it grows by the low 26 bits of those flags.
    to.nodeCount = nodeCount + (if ((0x40000000 and groupFlags) != 0) 1 else groupFlags and 0x3ffffff)
    // When requested, the target cursor moves past the inserted groups and slots, for example to
    // group 12 and currentSlot plus dataSize.
    if (advanceTarget) {
        to.currentGroup = end
        to.currentSlot = currentSlot + dataSize
    }
    if (hasMark) {
        to.updateMarkFor(parent)
    }
    return moved
}

/**
 * With no base style, one id returns the map's entry itself (possibly null), and several ids chain
 * their entries into a fresh CueStyle. A null or empty id array returns null. With a base style,
 * the entries for the ids are chained onto it in place, and it is returned unchanged when there
 * are no ids.
 */
fun resolveStyle(style: CueStyle?, styleIds: Array<String>?, styles: Map<*, *>): CueStyle? {
    if (style == null) {
        if (styleIds == null) {
            return null
        }
        if (styleIds.size == 1) {
            return styles[styleIds[0]] as CueStyle?
        }
        if (styleIds.size > 1) {
            val chained = CueStyle()
            for (id in styleIds) {
                chained.chain(styles[id] as CueStyle?)
            }
            return chained
        }
    } else {
        if (styleIds != null && styleIds.size == 1) {
            style.chain(styles[styleIds[0]] as CueStyle?)
            return style
        }
        if (styleIds != null && styleIds.size > 1) {
            for (id in styleIds) {
                style.chain(styles[id] as CueStyle?)
            }
        }
    }
    return style
}

/**
 * Three remembered slots are read in this order: the coroutine scope, then the result handler,
 * then the launcher callback. The handler is rebuilt when the scope, context or updated mapper
 * changes. The callback is rebuilt when the launcher instance changes. The contract object is
 * created anew on every composition.
 */
fun rememberContextBinding(mapper: Function1<Any?, Any?>, composer: Composer): Function0<Any?> {
    val context = composer.consume(LocalContext) as Context
    var scopeValue = composer.rememberedValue()
    val empty = Composer.Empty
    if (scopeValue === empty) {
        scopeValue = EffectUtils.createScope(composer)
        composer.updateRememberedValue(scopeValue)
    }
    val scope = scopeValue as CoroutineScope
    val latestMapper = StateUtils.rememberUpdated(mapper, composer)
    val contract = ActivityContract(1)
    val handlerChanged = composer.changedInstance(scope) or composer.changedInstance(context) or
        composer.changed(latestMapper)
    var handler = composer.rememberedValue()
    if (handlerChanged || handler === empty) {
        handler = ContextResultHandler(scope, latestMapper, context, 1)
        composer.updateRememberedValue(handler)
    }
    val launcher = ComposeHelpers.rememberLauncher(contract, handler as Function1<Any?, Any?>, composer, 0)
    val launcherChanged = composer.changedInstance(launcher)
    var callback = composer.rememberedValue()
    if (launcherChanged || callback === empty) {
        callback = LauncherCallback(launcher, 1)
        composer.updateRememberedValue(callback)
    }
    return callback as Function0<Any?>
}

/**
 * The scope is created once in the first slot; the wrapper in the second slot is rebuilt whenever
 * the scope instance or the mapper changes.
 */
fun rememberStable(mapper: Function1<Any?, Any?>, composer: Composer): Function1<Any?, Any?> {
    var scopeValue = composer.rememberedValue()
    val empty = Composer.Empty
    if (scopeValue === empty) {
        scopeValue = EffectUtils.createScope(composer)
        composer.updateRememberedValue(scopeValue)
    }
    val scope = scopeValue as CoroutineScope
    val dirty = composer.changedInstance(scope) or composer.changed(mapper)
    var wrapped = composer.rememberedValue()
    if (dirty || wrapped === empty) {
        wrapped = ScopedFunc(scope, mapper, 8)
        composer.updateRememberedValue(wrapped)
    }
    return wrapped as Function1<Any?, Any?>
}

/**
 * The inputs array is copied before delegating, and the fixed mask 3456 (0xd80) has no bits in
 * 0x70, so the saver is always compared by instance.
 */
fun rememberSaved(inputs: Array<Any?>, init: Function0<Any?>, composer: Composer): Any? {
    return restoreSaveable(inputs.copyOf(inputs.size), autoSaver<Any?>(), init, composer, 3456)
}

fun restoreSaveable(
    inputs: Array<Any?>,
    saver: Saver<Any?, Any>,
    init: Function0<Any?>,
    composer: Composer,
    changed: Int
): Any? {
    // The slot key is the compound key hash in base 36, for example a hash of 100 gives "2s".
    val key = composer.compoundKeyHash.toString(36)
    val registry = composer.consume(LocalSaveableStateRegistry) as SaveableStateRegistry?
    var holderValue = composer.rememberedValue()
    val empty = Composer.Empty
    if (holderValue === empty) {
        // A previously registered value is restored through the saver only on the first
        // composition; otherwise init supplies the first value.
        val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
        val initial = restored ?: init.invoke()
        val created = SaveableHolder(saver, registry, key, initial, inputs)
        composer.updateRememberedValue(created)
        holderValue = created
    }
    val holder = holderValue as SaveableHolder
    var value: Any? = null
    // the stored value is only reused while the inputs are unchanged
    if (Arrays.equals(inputs, holder.inputs)) {
        value = holder.value
    }
    // A null stored value also falls back to init, so a null result recomputes init on each
    // composition.
    if (value == null) {
        value = init.invoke()
    }
    // For the saver, with 0x70 bits 0 the XOR gives 0x30 (48), which is above 32, so the instance
    // is compared; with bits 0x20 the second test marks it dirty directly; with bits 0x30 neither
    // test passes and the saver is treated as unchanged.
    val dirty = composer.changedInstance(holder) or
        (((changed and 0x70 xor 0x30) > 32 && composer.changedInstance(saver)) || (changed and 0x30) == 32) or
        composer.changedInstance(registry) or composer.changed(key) or composer.changedInstance(value) or
        composer.changedInstance(inputs)
    var update = composer.rememberedValue()
    if (dirty || update === empty) {
        update = SaveableUpdate(holder, saver, registry, key, value, inputs, 4)
        composer.updateRememberedValue(update)
    }
    // The update is run as a side effect after composition, so the holder receives the new value,
    // key and inputs only once the composition is applied.
    EffectUtils.sideEffect(update as Function0<Any?>, composer)
    return value
}

fun restoreSaveableFromCopy(
    inputs: Array<Any?>,
    saver: Saver<Any?, Any>,
    init: Function0<Any?>,
    composer: Composer,
    changed: Int
): Any? {
    // Example: changed 0x200 shifts to 0x1000, is masked to 0x1000 and is ORed with 0x180 to give
    // 0x1180; no bit in 0x70 is ever set, so restoreSaveable compares the saver by instance.
    return restoreSaveable(inputs.copyOf(inputs.size), saver, init, composer, changed shl 3 and 0x1c00 or 0x180)
}

fun withAttachElement(modifier: Modifier, target: ElementTarget): Modifier {
    // The attached element is appended after the existing modifier chain.
    return modifier.then(AttachElement(target))
}

// ---- MediaHelpers.kt lines 69-92 (moved verbatim) ----
// compose-foundation lazy-list internal (remembered per density/direction); only caller MediaHelper.PlayerControls,
// a LazyList body that nothing in the tree calls.
fun rememberLayoutState(
    firstFlag: Boolean,
    secondFlag: Boolean,
    callback: Function0<Any?>?,
    composer: Composer,
    changed: Int
): Modifier {
    // Density and layout direction come from composition locals, so a change to either rebuilds
    // the stored value.
    val density = composer.consume(LocalDensity) as Density
    val direction = composer.consume(LocalLayoutDirection) as LayoutDirection
    // Each flag argument pairs with a bit field of changed: 0x380 for the callback, 0xe for
    // firstFlag and 0x70 for secondFlag. A field equal to its high value (256, 4 or 32) forces a
    // rebuild, a zero field compares the argument with the composer, and a field equal to both
    // bits skips the check. The direction is compared by its ordinal.
    val dirty = (((changed and 0x380 xor 0x180) > 256 && composer.changed(callback)) || (changed and 0x180) == 256) or
        (((changed and 0xe xor 6) > 4 && composer.changed(firstFlag)) || (changed and 6) == 4) or
        composer.changed(direction.ordinal) or composer.changed(density) or
        (((changed and 0x70 xor 0x30) > 32 && composer.changed(secondFlag)) || (changed and 0x30) == 32)
    var remembered = composer.rememberedValue()
    if (dirty || remembered === Composer.Empty) {
        // A new value is built from all five inputs only when one of them changed or the slot is
        // empty; otherwise the stored one is returned.
        val state = Modifier(callback, firstFlag, direction, secondFlag, density)
        composer.updateRememberedValue(state)
        remembered = state
    }
    return remembered as Modifier
}


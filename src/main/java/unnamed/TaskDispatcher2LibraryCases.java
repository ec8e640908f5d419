/*
 * Dispatches on a one-byte type to one of several small routines, each reading the two stored
 * operands cast to the classes that routine needs. invoke() sets up a few shared values first (an
 * empty map, Unit), then the switch picks the branch, which returns a built object, a computed
 * value or Unit. The branches share no state beyond the fields and those locals. Types 2 and 23
 * loop over collections; type 3 walks a node chain with an explicit stack. Types with no branch
 * fall through to a null result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.serialization.internal.ObjectSerializer;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListItemProviderImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModelKt;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonEncodingException;
import androidx.compose.ui.node.LayoutNode;

/**
 * KEPT OUT (record, not in the build): types of TaskDispatcher2 that nothing in the tree creates
 * (the tree creates 8 SongsLibraryContent, 10 ComposeLambda2, 2 only ElementLookup, a kotlinx-serialization copy) and whose
 * code needs classes the tree lacks, moved verbatim. Library bodies (each marker names its library code; types 6, 23,
 * 24 by javap; type 11 by javap: compose-foundation MarqueeModifierNode.spacingPx_delegate$lambda$1 with
 * MarqueeSpacing.fractionOfContainer(1/3f) inlined, the only 0.33333334f spacing in the jars here). Types 7, 13 and 20
 * are back in TaskDispatcher2. They parse; they do not compile.
 */
final class TaskDispatcher2LibraryCases {
    /**
     * Selects the branch in invoke(); it is final, so one instance always runs the same branch.
     */
    public final byte type;
    /**
     * First operand; its class depends on type (a node, a descriptor, a lazy value, a set, a regex
     * wrapper and so on), and each branch casts it unchecked, so a mismatched operand fails with
     * ClassCastException.
     */
    public final Object first;
    /**
     * Second operand, cast per branch just like first.
     */
    public final Object second;

    /**
     * Runs the branch chosen by type on first and second; each call repeats the work, and nothing
     * is cached between calls.
     */
    public final Object invoke() {
        byte type = this.type;
        // Shared empty map: type 2 returns it when no alternative names turn up, and type 6 hands
        // it to the new holder as its starting map.
        Map map = MapsKt.emptyMap();
        String str = "";
        Object obj3 = str;
        int i = 0;
        // Returned by the branches that act only for their side effects (0, 3, 23).
        Unit unit = Unit.INSTANCE;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (type) {
// ---- TaskDispatcher2.java lines 88-94 (type 0: compose snapshot observer node) ----
            case 0:
                {
                    Modifier.Node node = (Modifier.Node) obj;
                    Ref.ObjectRef lyricsRef = (Ref.ObjectRef) obj2;
                    // Passes the node itself and the state held in the ref to the node's observer;
                    // the ref must already hold an ObservedState or the cast fails.
                    node.observer.onChanged(node, (ObservedState) lyricsRef.element);
                    return unit;
                }
// ---- TaskDispatcher2.java lines 100-147 (type 2: kotlinx-serialization JsonNamesMap buildDeserializationNamesMap; its only creator ElementLookup is a JsonNamesMap copy (public form JsonNamesMapKt.deserializationNamesMap)) ----
            case 2:
                {
                    SerialDescriptor descriptor = (SerialDescriptor) obj;
                    Json json = (Json) obj2;
                    // Maps each alternative name to the index of the element that declared it;
                    // insertion order is kept.
                    Map names = new LinkedHashMap<>();
                    // The descriptor is checked against the Json configuration before any names
                    // are collected.
                    JsonDescriptorChecks.check(json, descriptor);
                    int count = descriptor.getElementsCount();
                    for (int index = 0; index < count; index++) {
                        // Annotations are read per element index, so the map can only ever hold
                        // indices in the range 0 to count-1.
                        Iterable annotations = descriptor.getElementAnnotations(index);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonNames) {
                                list.add(annotation);
                            }
                        }
                        // singleOrNull yields null when an element has no JsonNames annotation or
                        // more than one, so such elements add no names.
                        JsonNames alternativeNames = (JsonNames) CollectionsKt.singleOrNull(list);
                        if (alternativeNames != null) {
                            String[] nameArray = alternativeNames.names();
                            if (nameArray != null) {
                                for (String name : nameArray) {
                                    String kind;
                                    // The kind word only feeds the error message: "enum value" for
                                    // enum descriptors, "property" for any other kind.
                                    if (ObjectChecks.equalsSafe(descriptor.getKind(), SerialKinds.ENUM)) {
                                        kind = "enum value";
                                    } else {
                                        kind = "property";
                                    }
                                    // A repeated name is rejected even when both uses come from
                                    // one element; e.g. element 0 naming "id" and element 2 naming
                                    // "id" throws a message naming element 2 first and element 0
                                    // second.
                                    if (names.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + kind + " " + descriptor.getElementName(index)
                                                + " is already one of the names for " + kind + " "
                                                + descriptor.getElementName(((Number) MapOps.getValue(name, names)).intValue()) + " in " + descriptor;
                                        throw new JsonEncodingException(JsonErrors.formatMessage(-1, message, null, null, null));
                                    }
                                    // Boxes the index; the error path reads it back through
                                    // Number.intValue().
                                    names.put(name, index);
                                }
                            }
                        }
                    }
                    // An empty result hands back the shared empty map instead of the fresh
                    // LinkedHashMap.
                    return !names.isEmpty() ? names : map;
                }
// ---- TaskDispatcher2.java lines 148-209 (type 3: compose-ui NodeChain) ----
            case 3:
                {
                    LayoutNode layoutNode = (LayoutNode) obj;
                    Ref.ObjectRef lyricsRef = (Ref.ObjectRef) obj2;
                    // The chain gives head and tail; the head's aggregate kind set summarises
                    // every node after it.
                    NodeChain nodes = layoutNode.getNodes$ui_release();
                    // Walk the chain only when some node carries semantics (kind bit 8)
                    if ((((ModifierNode) nodes.head).aggregateChildKindSet & 8) != 0) {
                        // Walks from tail toward head through parent links, visiting only nodes
                        // whose own kind set has the semantics bit.
                        for (ModifierNode node = (ModifierNode) nodes.tail; node != null; node = node.parent) {
                            if ((node.kindSet & 8) != 0) {
                                ModifierNode current = node;
                                // Allocated lazily, only when a delegating node has two or more
                                // semantics delegates.
                                MutableVector stack = null;
                                while (current != null) {
                                    if (current instanceof SemanticsModifierNode) {
                                        SemanticsModifierNode semanticsNode = (SemanticsModifierNode) current;
                                        if (semanticsNode.getShouldClearDescendantSemantics()) {
                                            // A clearing node swaps a fresh configuration into the
                                            // ref, so what follows in the walk writes into that
                                            // new configuration.
                                            SemanticsConfiguration config = new SemanticsConfiguration();
                                            lyricsRef.element = config;
                                            config.clearing = true;
                                        }
                                        // Merging is flagged on whatever configuration the ref
                                        // holds now, fresh or carried over.
                                        if (semanticsNode.getShouldMergeDescendantSemantics()) {
                                            ((SemanticsConfiguration) lyricsRef.element).merging = true;
                                        }
                                        // Properties from every semantics node in the walk land in
                                        // the single configuration the ref holds at that moment.
                                        semanticsNode.applySemantics((SemanticsPropertyReceiver) lyricsRef.element);
                                    } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                                        // Delegates form a sibling list; only those with the
                                        // semantics bit are followed.
                                        ModifierNode delegate = ((DelegatingNode) current).delegate;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.sibling) {
                                            if ((delegate.kindSet & 8) != 0) {
                                                // The first match becomes current directly; from the
                                                // second on, current and each further match are
                                                // pushed, e.g. matches A then C put both A and C on
                                                // the stack and leave current null.
                                                if (++matches == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new MutableVector(new ModifierNode[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one match the loop goes on with that
                                        // delegate and skips the pop.
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    // Otherwise the next pending node comes off the stack; a null
                                    // ends this node's inner walk.
                                    current = ListUtils.popOrNull(stack);
                                }
                            }
                        }
                    }
                    return unit;
                }
// ---- TaskDispatcher2.java lines 210-219 (type 4: compose-foundation lazy list key index map) ----
            case 4:
                {
                    Lazy lazyContent = (Lazy) obj;
                    LazyListState state = (LazyListState) obj2;
                    // getValue() forces the lazy interval content on first use.
                    LazyListIntervalContent value = (LazyListIntervalContent) lazyContent.getValue();
                    // The key-to-index map is built only over the nearest range held in the scroll
                    // position, paired with the current content.
                    NearestRangeKeyIndexMap keyIndexMap = new NearestRangeKeyIndexMap((IndexRange) state.scrollPosition.nearestRange.getValue(), value);
                    // The provider joins the state, content and key map; a new one is made on
                    // every call.
                    return new LazyListItemProviderImpl(state, value, keyIndexMap);
                }
// ---- TaskDispatcher2.java lines 220-227 (type 5: compose-foundation lazy grid key index map) ----
            case 5:
                {
                    Lazy lazyContent = (Lazy) obj;
                    LazyGridState state = (LazyGridState) obj2;
                    LazyGridIntervalContent value = (LazyGridIntervalContent) lazyContent.getValue();
                    // Same as the list branch, but the grid's nearest range is read through
                    // ObservableValue.
                    NearestRangeKeyIndexMap keyIndexMap = new NearestRangeKeyIndexMap((IndexRange) ((ObservableValue) state.scrollPosition.nearestRange).getValue(), value);
                    return new LazyGridItemProviderImpl(state, value, keyIndexMap);
                }
// ---- TaskDispatcher2.java lines 228-234 (type 6: compose-foundation LazySaveableStateHolderKt.LazySaveableStateHolderProvider$lambda$1$lambda$0: new LazySaveableStateHolder(registry, emptyMap(), holder); StateOwner is also a part-6 name) ----
            case 6:
                {
                    StateOwner owner = (StateOwner) obj;
                    StateConfig config = (StateConfig) obj2;
                    // The new holder starts from the shared empty map together with the given
                    // owner and config.
                    return new StateMapHolder(owner, map, config);
                }
// ---- TaskDispatcher2.java lines 281-291 (type 11: compose-foundation MarqueeModifierNode.spacingPx_delegate$lambda$1(MarqueeSpacing, MarqueeModifierNode) by javap: requireDensity(), contentWidth / containerWidth (MutableIntState), spacing.calculateSpacing with MarqueeDefaults' MarqueeSpacing.fractionOfContainer(1/3f) inlined, (0.33333334f * containerWidth).roundToInt(); SizeSpec = MarqueeSpacing, MeasuredLayout = MarqueeModifierNode) ----
            case 11:
                {
                    SizeSpec spec = (SizeSpec) obj;
                    MeasuredLayout layout = (MeasuredLayout) obj2;
                    Density density = ListUtils.requireOwner(layout).density;
                    layout.offset.getIntValue();
                    int size = layout.size.getIntValue();
                    spec.getClass();
                    // One third of the size, rounded: a size of 300 gives 100, one of 100 gives
                    // 33.
                    return Streams.roundToInt(0.33333334F * size);
                }
// ---- TaskDispatcher2.java lines 308-315 (type 14: kotlinx-serialization ObjectSerializer descriptor) ----
            case 14:
                {
                    String serialName = (String) obj;
                    ObjectSerializer serializer = (ObjectSerializer) obj2;
                    // Builds an OBJECT-kind descriptor under the given serial name with no
                    // type-parameter descriptors; element setup goes to an ElementsBuilder of tag
                    // 3 holding the serializer.
                    return AudioUtilsKtKt.buildDescriptorWithBuilder(serialName, StructureKind.CLASS.OBJECT, new SerialDescriptor[0], new ElementsBuilder(serializer, (byte) 3));
                }
// ---- TaskDispatcher2.java lines 480-520 (type 23: compose-runtime Recomposer.performRecompose$lambda$69$lambda$68: modifiedValues.forEach { composition.recordWriteOf(it) }; ElementSink = ControlledComposition) ----
            case 23:
                {
                    MutableScatterSet objectSet = (MutableScatterSet) obj;
                    ElementSink sink = (ElementSink) obj2;
                    // Each long of metadata holds one byte per slot, for eight slots; slot s of
                    // group g is element (g << 3) + s.
                    Object[] elements = objectSet.elements;
                    long[] metadata = objectSet.metadata;
                    // The last metadata word is never scanned as a group; a length under 2 makes
                    // lastIndex negative and nothing is visited.
                    int lastIndex = metadata.length - 2;
                    // Scan each 8-slot metadata group and visit every occupied slot
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The mask keeps a byte's high bit only when bit 0 is clear, so a
                            // group is skipped only when none of its eight bytes marks an occupied
                            // slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastIndex and 7 for the group at
                                // lastIndex, since ~0 >>> 31 is 1 and ~(negative) >>> 31 is 0.
                                int slots = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A metadata byte below 128 marks an occupied slot; each such
                                    // element goes to the sink in slot order.
                                    if ((0xffL & word) < 128L) {
                                        sink.add(elements[(group << 3) + slot]);
                                    }
                                    // Moves the next slot's byte into the low position.
                                    word >>= 8;
                                }
                                // Only the final group has fewer than eight slots, so the scan
                                // stops after it.
                                if (slots != 8) {
                                    return unit;
                                }
                            }
                            // Also stops when the final group was skipped by the mask test.
                            if (group == lastIndex) {
                                return unit;
                            }
                            group++;
                        }
                    }
                    return unit;
                }
// ---- TaskDispatcher2.java lines 521-531 (type 24: kotlin-stdlib kotlin.text.Regex.findAll$lambda$0 (the seed { find(input, 0) }, find inlined as nativePattern.matcher(input) + RegexKt.findNext); JsonFormat = Regex) ----
            case 24:
                {
                    JsonFormat regex = (JsonFormat) obj;
                    CharSequence sequence = (CharSequence) obj2;
                    regex.getClass();
                    sequence.getClass();
                    // The matcher spans the whole sequence; regex.pattern must hold a
                    // java.util.regex.Pattern.
                    Matcher matcher = ((Pattern) regex.pattern).matcher(sequence);
                    matcher.getClass();
                    // Searches for the first match starting at index 0.
                    return MatchResults.find(matcher, 0, sequence);
                }
        }
        // Reached only for type values with no branch.
        return null;
    }
}

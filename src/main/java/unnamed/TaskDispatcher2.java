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
 * Single Clock whose behaviour is chosen by type. first and second are the two captured values,
 * and each case casts them to its own types. Any type above 28 takes the default branch.
 */
public final class TaskDispatcher2 implements Function0 {
    public final byte type;
    public final Object first;
    public final Object second;

    public TaskDispatcher2(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        // Shared empty map, returned by case 2 when no names are found and used as the initial
        // state in case 6.
        Map map = MapsKt.emptyMap();
        // Empty-string fallback result for cases 18 and 21.
        String str = "";
        Object obj3 = str;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (type) {
            case 0:
                {
                    Modifier.Node node = (Modifier.Node) obj;
                    Ref.ObjectRef lyricsRef = (Ref.ObjectRef) obj2;
                    node.observer.onChanged(node, (ObservedState) lyricsRef.element);
                    return unit;
                }
            case 1:
                {
                    ((Function1) obj).invoke((long) ((IntState) obj2).getIntValue());
                    return unit;
                }
            case 2:
                {
                    // Maps every JSON alternative name to the index of the element that declares
                    // it. An element without exactly the annotation found here contributes
                    // nothing.
                    SerialDescriptor descriptor = (SerialDescriptor) obj;
                    Json json = (Json) obj2;
                    Map names = new LinkedHashMap<>();
                    JsonDescriptorChecks.check(json, descriptor);
                    int count = descriptor.getElementsCount();
                    for (int index = 0; index < count; index++) {
                        Iterable annotations = descriptor.getElementAnnotations(index);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonNames) {
                                list.add(annotation);
                            }
                        }
                        JsonNames alternativeNames = (JsonNames) CollectionsKt.singleOrNull(list);
                        if (alternativeNames != null) {
                            String[] nameArray = alternativeNames.names();
                            if (nameArray != null) {
                                for (String name : nameArray) {
                                    String kind;
                                    // The kind only changes the wording of the error message.
                                    if (ObjectChecks.equalsSafe(descriptor.getKind(), SerialKinds.ENUM)) {
                                        kind = "enum value";
                                    } else {
                                        kind = "property";
                                    }
                                    // A name may be claimed once across all elements, including
                                    // twice within one element. If element 0 and element 2 both
                                    // list "a", the error names element 2 and element 0.
                                    if (names.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + kind + " " + descriptor.getElementName(index)
                                                + " is already one of the names for " + kind + " "
                                                + descriptor.getElementName(((Number) MapOps.getValue(name, names)).intValue()) + " in " + descriptor;
                                        throw new JsonEncodingException(JsonErrors.formatMessage(-1, message, null, null, null));
                                    }
                                    names.put(name, index);
                                }
                            }
                        }
                    }
                    // Returns the shared empty map rather than an empty LinkedHashMap when no
                    // names were collected.
                    return !names.isEmpty() ? names : map;
                }
            case 3:
                {
                    // Collects semantics from every node in the chain whose kind set has bit 8.
                    // Delegating nodes are expanded depth-first into the same config.
                    LayoutNode layoutNode = (LayoutNode) obj;
                    Ref.ObjectRef lyricsRef = (Ref.ObjectRef) obj2;
                    NodeChain nodes = layoutNode.getNodes$ui_release();
                    // Walk the chain only when some node carries semantics (kind bit 8)
                    if ((((ModifierNode) nodes.tail).aggregateChildKindSet & 8) != 0) {
                        for (ModifierNode node = (TailModifierNode) nodes.head; node != null; node = node.child) {
                            if ((node.kindSet & 8) != 0) {
                                ModifierNode current = node;
                                MutableVector stack = null;
                                while (current != null) {
                                    if (current instanceof SemanticsModifierNode) {
                                        SemanticsModifierNode semanticsNode = (SemanticsModifierNode) current;
                                        // Clearing swaps in a fresh config, so semantics applied
                                        // by earlier nodes are dropped. Merging is set on
                                        // whichever config is current.
                                        if (semanticsNode.getShouldClearDescendantSemantics()) {
                                            SemanticsConfiguration config = new SemanticsConfiguration();
                                            lyricsRef.element = config;
                                            config.clearing = true;
                                        }
                                        if (semanticsNode.getShouldMergeDescendantSemantics()) {
                                            ((SemanticsConfiguration) lyricsRef.element).merging = true;
                                        }
                                        semanticsNode.applySemantics((SemanticsPropertyReceiver) lyricsRef.element);
                                    } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) current).delegate;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.sibling) {
                                            if ((delegate.kindSet & 8) != 0) {
                                                if (++matches == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        // The stack is only allocated once a second match
                                                        // appears, with an initial capacity of 16.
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
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    // Takes the next pending delegate. The inner walk ends once
                                    // current is null.
                                    current = ListUtils.popOrNull(stack);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    Lazy lazyContent = (Lazy) obj;
                    LazyListState state = (LazyListState) obj2;
                    LazyListIntervalContent value = (LazyListIntervalContent) lazyContent.getValue();
                    // The key/index map covers the scroll state's current nearest range over the
                    // freshly read content.
                    NearestRangeKeyIndexMap keyIndexMap = new NearestRangeKeyIndexMap((IndexRange) state.scrollPosition.nearestRange.getValue(), value);
                    return new LazyListItemProviderImpl(state, value, keyIndexMap);
                }
            case 5:
                {
                    Lazy lazyContent = (Lazy) obj;
                    LazyGridState state = (LazyGridState) obj2;
                    LazyGridIntervalContent value = (LazyGridIntervalContent) lazyContent.getValue();
                    NearestRangeKeyIndexMap keyIndexMap = new NearestRangeKeyIndexMap((IndexRange) ((ObservableValue) state.scrollPosition.nearestRange).getValue(), value);
                    return new LazyGridItemProviderImpl(state, value, keyIndexMap);
                }
            case 6:
                {
                    StateOwner owner = (StateOwner) obj;
                    StateConfig config = (StateConfig) obj2;
                    // The holder always starts from the shared empty map.
                    return new StateMapHolder(owner, map, config);
                }
            case 7:
                {
                    ItemState itemState = (ItemState) obj;
                    Releasable releasable = (Releasable) obj2;
                    // State is cleared before the optional handle is released. A null handle only
                    // skips the release.
                    ItemState.clear(itemState);
                    if (releasable != null) {
                        ((ReleasableHandle) releasable).release();
                    }
                    return unit;
                }
            case 8:
                {
                    // Nothing happens without a control. The song list must be non-empty, because
                    // its first song's id starts the queue. Shuffle is switched on after the queue
                    // is set.
                    PlaybackControl control = (PlaybackControl) obj;
                    State songs = (State) obj2;
                    if (control != null) {
                        List value = (List) songs.getValue();
                        DefaultContextHolderSubtype simpleContext = Random.INSTANCE;
                        String firstId = ((SongScanItem) CollectionsKt.first(value)).id;
                        List queue = (List) songs.getValue();
                        PlaybackController controller = (PlaybackController) control;
                        controller.setQueue(firstId, queue);
                        controller.setShuffle(true);
                    }
                    return unit;
                }
            case 9:
                {
                    CoroutineScope scope = (CoroutineScope) obj;
                    LyricsController controller = (LyricsController) obj2;
                    Coroutines.launch(scope, null, null, new ScopedTask(controller, null, (byte) 10), 3);
                    return unit;
                }
            case 10:
                {
                    LxScriptsViewModel lxScriptsViewModel = (LxScriptsViewModel) obj;
                    // Scripts are refreshed only while the flag is false.
                    if (!(Boolean) ((State) obj2).getValue()) {
                        lxScriptsViewModel.refreshScripts();
                    }
                    return unit;
                }
            case 11:
                {
                    SizeSpec spec = (SizeSpec) obj;
                    MeasuredLayout layout = (MeasuredLayout) obj2;
                    Density density = ListUtils.requireOwner(layout).density;
                    layout.offset.getIntValue();
                    int size = layout.size.getIntValue();
                    spec.getClass();
                    // One third of the measured size, for example 300 gives 100.
                    return Streams.roundToInt(0.33333334F * size);
                }
            case 12:
                {
                    State source = (State) obj;
                    ((MutableState) obj2).setValue((String) source.getValue());
                    return unit;
                }
            case 13:
                {
                    TaggedHolder holder = (TaggedHolder) obj;
                    PendingSignal pending = (PendingSignal) obj2;
                    // Signals only when the counter has dropped to zero.
                    if (((AtomicInteger) holder.counter).get() == 0) {
                        pending.signal();
                    }
                    return unit;
                }
            case 14:
                {
                    String serialName = (String) obj;
                    ObjectSerializer serializer = (ObjectSerializer) obj2;
                    // Object-kind descriptor with no type-parameter descriptors. Its elements come
                    // from the serializer through builder type 3.
                    return AudioUtilsKtKt.buildDescriptorWithBuilder(serialName, StructureKind.CLASS.OBJECT, new SerialDescriptor[0], new ElementsBuilder(serializer, (byte) 3));
                }
            case 15:
                ((OnlineArtistViewModel) obj).setArtists(0, (List) obj2);
                return unit;
            case 16:
                {
                    OnlineArtistViewModel model = (OnlineArtistViewModel) obj;
                    // No artist selected means a fresh load. Otherwise only the loading and
                    // loading-more flags are raised.
                    if (((ArtistSelection) ((MutableState) obj2).getValue()).selected == null) {
                        model.loadArtist();
                    } else {
                        model.setLoading(true);
                        model.setLoadingMore(true);
                    }
                    return unit;
                }
            case 17:
                {
                    // Starts a load-more task for each non-exhausted item in the given list, but
                    // only if the live state still has an item with that key that is idle, not
                    // exhausted and has more pages.
                    ArrayList list = (ArrayList) obj;
                    OnlineSearchViewModel onlineSearchViewModel = (OnlineSearchViewModel) obj2;
                    ArrayList pendingItems = new ArrayList<>();
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        if (!((SearchItem) item).exhausted) {
                            pendingItems.add(item);
                        }
                    }
                    int pendingSize = pendingItems.size();
                    while (i < pendingSize) {
                        Object item = pendingItems.get(i);
                        i++;
                        String key = ((SearchItem) item).key;
                        key.getClass();
                        // State is re-read for every item, because earlier launches may have
                        // changed it. An empty active query never pages.
                        MutableStateFlow uiState = onlineSearchViewModel.uiState;
                        String activeQuery = ((SearchState) uiState.getValue()).activeQuery;
                        // Only page further while the submitted query still matches the input
                        if (activeQuery.length() == 0 || !activeQuery.equals(StringsKt.trim(((SearchState) uiState.getValue()).query).toString())) {
                            continue;
                        }
                        // Matches by key against the live items. The list passed in may be stale.
                        Iterator iterator = ((SearchState) uiState.getValue()).items.iterator();
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!ObjectChecks.equalsSafe(((SearchItem) match).key, key));
                        SearchItem searchItem = (SearchItem) match;
                        if (searchItem != null && !searchItem.loading && !searchItem.exhausted && searchItem.hasMore) {
                            // The current search generation and active query travel with the task.
                            long generation = onlineSearchViewModel.searchGeneration;
                            Coroutines.launch(ViewModelKt.getViewModelScope(onlineSearchViewModel), null, null, new LoadMoreTask(onlineSearchViewModel, key, searchItem, generation, activeQuery, null), 3);
                        }
                    }
                    return unit;
                }
            case 18:
                {
                    Function1 callback = (Function1) obj;
                    State selectedId = (State) obj2;
                    MutableStateFlow itemsById = ItemStore.itemsById;
                    String value = (String) selectedId.getValue();
                    // A null selection is looked up as the empty string.
                    if (value != null) {
                        str = value;
                        obj3 = str;
                    }
                    SongScanItem item = ItemStore.findItem(str);
                    if (item != null && callback != null) {
                        // Title and artist are joined with one space, and a null part is dropped.
                        // A song with no artist yields just its title.
                        callback.invoke(CollectionsKt.joinToString(CollectionsJVM.filterNotNull(new String[]{item.title, item.artist}), " ", "", "", -1, "...", null));
                    }
                    return unit;
                }
            case 19:
                {
                    Function1 callback = (Function1) obj;
                    PlaylistDownloadSelection selection = (PlaylistDownloadSelection) obj2;
                    List songs = selection.songs;
                    Set selectedIds;
                    // Clear the selection when everything is selected, otherwise select all
                    if (!songs.isEmpty() && selection.selectedIds.size() == songs.size()) {
                        selectedIds = EmptySet.INSTANCE;
                    } else {
                        ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(songs, 10));
                        Iterator iterator = songs.iterator();
                        while (iterator.hasNext()) {
                            ids.add(((SongScanItem) iterator.next()).id);
                        }
                        selectedIds = CollectionsKt.toSet(ids);
                    }
                    callback.invoke(new PlaylistDownloadSelection(songs, selectedIds));
                    return unit;
                }
            case 20:
                {
                    List list = (List) obj;
                    ItemListCallback callback = (ItemListCallback) obj2;
                    // An empty list never invokes the callback. Otherwise the callback gets the
                    // first item plus the whole list.
                    SongScanItem songScanItem = (SongScanItem) CollectionsKt.firstOrNull(list);
                    if (songScanItem != null) {
                        callback.invoke(songScanItem, list);
                    }
                    return unit;
                }
            case 21:
                {
                    SheetState sheetState = (SheetState) obj;
                    List list = (List) obj2;
                    // Picks the list entry for the sheet position, or the empty string when the
                    // list is too short. PositionNone gives the empty string. PositionFirst needs
                    // a fraction above 0.5. An unknown position reaches noBranchMatched and yields
                    // null.
                    SheetPosition position = sheetState.getPosition();
                    if (!ObjectChecks.equalsSafe(position, PositionNone.INSTANCE)) {
                        if (ObjectChecks.equalsSafe(position, PositionFirst.INSTANCE)) {
                            if (sheetState.getFraction() > 0.5) {
                                if (list.size() > 0) {
                                    obj3 = list.get(0);
                                }
                                obj3 = (String) obj3;
                            }
                        } else if (ObjectChecks.equalsSafe(position, PositionSecond.INSTANCE)) {
                            if (1 < list.size()) {
                                obj3 = list.get(1);
                            }
                            obj3 = (String) obj3;
                        } else if (ObjectChecks.equalsSafe(position, PositionThird.INSTANCE)) {
                            if (2 < list.size()) {
                                obj3 = list.get(2);
                            }
                            obj3 = (String) obj3;
                        } else if (ObjectChecks.equalsSafe(position, PositionFourth.INSTANCE)) {
                            if (3 < list.size()) {
                                obj3 = list.get(3);
                            }
                            obj3 = (String) obj3;
                        } else {
                            WhenChecks.noBranchMatched();
                            obj3 = null;
                        }
                    }
                    return obj3;
                }
            case 22:
                {
                    Density density = (Density) obj;
                    SheetState sheetState = (SheetState) obj2;
                    // Height left above the peek offset, converted to dp.
                    float height = density.toDp(sheetState.containerHeight.getIntValue() - sheetState.peekOffset);
                    return new Dp(height);
                }
            case 23:
                {
                    MutableScatterSet objectSet = (MutableScatterSet) obj;
                    ElementSink sink = (ElementSink) obj2;
                    Object[] elements = objectSet.elements;
                    long[] metadata = objectSet.metadata;
                    // Each metadata word holds 8 one-byte slot flags. Only words up to length
                    // minus 2 are scanned, and a table with fewer than two words visits nothing.
                    int lastIndex = metadata.length - 2;
                    // Scan each 8-slot metadata group and visit every occupied slot
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The mask equals 0x80 in every byte only when every byte has its high
                            // bit set. Such a group has no occupied slot and is skipped.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // 8 slots for groups before lastIndex and 7 for the last one. With
                                // lastIndex 1, group 0 scans 8 and group 1 scans 7.
                                int slots = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A flag byte below 128 marks an occupied slot. Its element is
                                    // at group times 8 plus slot.
                                    if ((0xffL & word) < 128L) {
                                        sink.add(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Fewer than 8 slots means the last group was just scanned.
                                if (slots != 8) {
                                    return unit;
                                }
                            }
                            if (group == lastIndex) {
                                return unit;
                            }
                            group++;
                        }
                    }
                    return unit;
                }
            case 24:
                {
                    JsonFormat regex = (JsonFormat) obj;
                    CharSequence sequence = (CharSequence) obj2;
                    regex.getClass();
                    sequence.getClass();
                    // Searches the whole sequence with the held pattern, starting at index 0.
                    Matcher matcher = ((Pattern) regex.pattern).matcher(sequence);
                    matcher.getClass();
                    return MatchResults.find(matcher, 0, sequence);
                }
            case 25:
                {
                    ((Function1) obj).invoke(((ValueEvent) obj2).value);
                    return unit;
                }
            case 26:
                {
                    EditLyricsCandidate candidate = (EditLyricsCandidate) obj;
                    MutableState modal = (MutableState) obj2;
                    modal.setValue(candidate);
                    return unit;
                }
            case 27:
                ((ScrapeReviewViewModel) obj).toggleTag(((ScrapeTag) obj2).id);
                return unit;
            case 28:
                {
                    ScrapeTag tag = (ScrapeTag) obj;
                    ((MutableState) obj2).setValue(tag);
                    return unit;
                }
            default:
                {
                    ScrapeReviewViewModel scrapeReviewViewModel = (ScrapeReviewViewModel) obj;
                    MutableState expanded = (MutableState) obj2;
                    // The input is reset before expanded flips.
                    scrapeReviewViewModel.resetInput();
                    expanded.setValue(!(Boolean) expanded.getValue());
                    return unit;
                }
        }
    }
}

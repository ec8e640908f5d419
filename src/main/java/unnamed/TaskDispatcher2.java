/*
 * A single Function0 that serves many small UI callbacks. The type byte chosen at construction
 * selects a branch in invoke, and first and second hold the two captured values, which that branch
 * casts to the types it needs. Most branches perform a side effect, such as writing Compose state,
 * calling a view model or launching a coroutine, and return Unit. Case 21 instead returns a label
 * string and case 22 a boxed Dp height. If type does not match the captured objects, the mismatch
 * shows up only as a ClassCastException when invoke runs.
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
// import of androidx.compose.foundation.lazy.LazyListItemProviderImpl: moved with the code that uses it (TaskDispatcher2 record files).
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
// import of androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl: moved with the code that uses it (TaskDispatcher2 record files).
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
import kotlin.jvm.functions.Function2;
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

public final class TaskDispatcher2 implements Function0 {
    /**
     * A value with no case of its own falls to the default branch, which resets a
     * ScrapeReviewViewModel's input and toggles its expanded flag.
     */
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
        Map map = MapsKt.emptyMap();
        // str and obj3 start as the empty string. Case 18 looks this up when no id is selected,
        // and case 21 returns it when no list entry applies.
        String str = "";
        Object obj3 = str;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (type) {
            // case 0: moved verbatim to TaskDispatcher2LibraryCases (nothing in the build creates it).
            case 1:
                {
                    ((Function1) obj).invoke((long) ((IntState) obj2).getIntValue());
                    return unit;
                }
            // case 2: moved verbatim to TaskDispatcher2LibraryCases (nothing in the build creates it).
            // case 3: moved verbatim to TaskDispatcher2LibraryCases (nothing in the build creates it).
            // case 4: moved verbatim to TaskDispatcher2LibraryCases (nothing in the build creates it).
            // case 5: moved verbatim to TaskDispatcher2LibraryCases (nothing in the build creates it).
            // case 6: moved verbatim to TaskDispatcher2LibraryCases (nothing in the build creates it).
            case 7:
                {
                    // Case 7 clears the item state first and then releases the handle. The
                    // Releasable may be null, in which case only the clear happens.
                    ItemState itemState = (ItemState) obj;
                    Releasable releasable = (Releasable) obj2;
                    ItemState.clear(itemState);
                    if (releasable != null) {
                        ((ReleasableHandle) releasable).release();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8 starts shuffled playback: setQueue gets the first song's id and the
                    // whole list, then shuffle is switched on. A null control does nothing, and an
                    // empty list makes first throw NoSuchElementException.
                    PlaybackControl control = (PlaybackControl) obj;
                    State songs = (State) obj2;
                    if (control != null) {
                        List value = (List) songs.getValue();
                        Random.Default simpleContext = Random.Default;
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
                    androidx.compose.animation.core.Animatable controller = (androidx.compose.animation.core.Animatable) obj2;
                    // Case 9 launches a ScopedTask of kind 10 over the animatable in the given
                    // scope and returns at once without waiting for it.
                    Coroutines.launch(scope, null, null, new ScopedTask(controller, null, (byte) 10), 3);
                    return unit;
                }
            case 10:
                {
                    LxScriptsViewModel lxScriptsViewModel = (LxScriptsViewModel) obj;
                    // Case 10 refreshes scripts only while the captured Boolean state is false. A
                    // null state value would throw NullPointerException when unboxed.
                    if (!(Boolean) ((State) obj2).getValue()) {
                        lxScriptsViewModel.refreshScripts();
                    }
                    return unit;
                }
            // case 11: moved verbatim to TaskDispatcher2LibraryCases (nothing in the build creates it).
            case 12:
                {
                    // Case 12 copies the current string from a read-only state into a mutable
                    // state.
                    State source = (State) obj;
                    ((MutableState) obj2).setValue((String) source.getValue());
                    return unit;
                }
            case 13:
                {
                    TaggedHolder holder = (TaggedHolder) obj;
                    PendingSignal pending = (PendingSignal) obj2;
                    // Case 13 signals only when the holder's counter is exactly zero; any other
                    // count leaves the signal untouched.
                    if (((AtomicInteger) holder.counter).get() == 0) {
                        pending.signal();
                    }
                    return unit;
                }
            // case 14: moved verbatim to TaskDispatcher2LibraryCases (nothing in the build creates it).
            case 15:
                ((OnlineArtistViewModel) obj).setSongs(0, (List) obj2);
                return unit;
            case 16:
                {
                    OnlineArtistViewModel model = (OnlineArtistViewModel) obj;
                    // Case 16 loads the artist only when nothing is selected. When a selection
                    // exists, it sets both loading flags and does not call loadArtist.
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
                    // Case 17 requests another page for every result group not yet exhausted. The
                    // first loop collects those groups. The second loop looks each one up again by
                    // key in the current ui state, so the decision uses fresh flags rather than
                    // the captured list.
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
                        // Fails with NullPointerException on a null key before any lookup.
                        key.getClass();
                        MutableStateFlow uiState = onlineSearchViewModel.uiState;
                        String activeQuery = ((SearchState) uiState.getValue()).activeQuery;
                        // Only page further while the submitted query still matches the input
                        if (activeQuery.length() == 0 || !activeQuery.equals(StringsKt.trim(((SearchState) uiState.getValue()).query).toString())) {
                            continue;
                        }
                        // Linear search for the state item whose key equals this one; match ends
                        // as null when no item has that key.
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
                        // Paging starts only for an item that is not loading, not exhausted and
                        // still has more results. The view model's current generation and the
                        // active query are passed to the task.
                        if (searchItem != null && !searchItem.loading && !searchItem.exhausted && searchItem.hasMore) {
                            long generation = onlineSearchViewModel.searchGeneration;
                            Coroutines.launch(ViewModelKt.getViewModelScope(onlineSearchViewModel), null, null, new LoadMoreTask(onlineSearchViewModel, key, searchItem, generation, activeQuery, null), 3);
                        }
                    }
                    return unit;
                }
            case 18:
                {
                    // Case 18 hands the callback the selected song's title and artist joined by
                    // one space, with null parts dropped. A null selected id is looked up as the
                    // empty string. Example: title "Song" with a null artist gives "Song"; with
                    // artist "Band" it gives "Song Band".
                    Function1 callback = (Function1) obj;
                    State selectedId = (State) obj2;
                    MutableStateFlow itemsById = ItemStore.itemsById;
                    String value = (String) selectedId.getValue();
                    if (value != null) {
                        str = value;
                        obj3 = str;
                    }
                    SongScanItem item = ItemStore.findItem(str);
                    if (item != null && callback != null) {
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
                    Function2 callback = (Function2) obj2;
                    // Case 20 passes the first song and the whole list to the callback; an empty
                    // list skips the call.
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
                    // Case 21 picks a label for the sheet position. No position gives the empty
                    // string. The first position gives entry 0 only once the fraction is above
                    // 0.5, and the second to fourth positions give entries 1 to 3. A missing entry
                    // leaves the empty string. Example: at the third position with a two-item
                    // list, 2 < 2 fails and "" is returned.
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
                            // For any other position, noBranchMatched is called; if it returns,
                            // the result is null.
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
                    // Case 22 converts the sheet's visible height to Dp: the container height
                    // minus the peek offset, in pixels, goes through toDp with the given density.
                    // Example: a 2000 px container with a 500 px peek offset passes 1500 px.
                    float height = DpOps.toDp(density, sheetState.containerHeight.getIntValue() - sheetState.peekOffset);
                    return Dps.box(height);
                }
            // case 23: moved verbatim to TaskDispatcher2LibraryCases (nothing in the build creates it).
            // case 24: moved verbatim to TaskDispatcher2LibraryCases (nothing in the build creates it).
            case 25:
                {
                    ((Function1) obj).invoke(((ValueEvent) obj2).value);
                    return unit;
                }
            case 26:
                {
                    EditLyricsCandidate candidate = (EditLyricsCandidate) obj;
                    MutableState modal = (MutableState) obj2;
                    // Case 26 puts the chosen lyrics candidate into the modal state, which then
                    // holds that candidate.
                    modal.setValue(candidate);
                    return unit;
                }
            case 27:
                ((ScrapeReviewViewModel) obj).toggleTag(((ReviewField) obj2).key);
                return unit;
            case 28:
                {
                    ReviewField tag = (ReviewField) obj;
                    ((MutableState) obj2).setValue(tag);
                    return unit;
                }
            default:
                {
                    // The default branch resets the input before flipping the expanded flag. A
                    // null flag value would throw NullPointerException when unboxed.
                    ScrapeReviewViewModel scrapeReviewViewModel = (ScrapeReviewViewModel) obj;
                    MutableState expanded = (MutableState) obj2;
                    scrapeReviewViewModel.resetInput();
                    expanded.setValue(!(Boolean) expanded.getValue());
                    return unit;
                }
        }
    }
}

/*
 * BranchTask is one Function0 that carries three captured objects and a mode byte, and the mode
 * decides what invoke does. Each case casts context, source and holder to its own types and then
 * does one of these: updates Compose state, launches a coroutine, plays haptic feedback, runs a
 * get-or-create on a registry map, or works out whether a list item can be seen. The constructor
 * only stores the values, so the objects passed in must match the types the chosen mode expects,
 * or invoke throws ClassCastException. Most modes return Unit; mode 27 returns a Pair of booleans.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.net.ConnectivityManager;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.collection.MutableScatterMap;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.gestures.ScrollConfig;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.unit.IntRect;
import androidx.lifecycle.ViewModelKt;
import androidx.work.impl.constraints.NetworkRequestConstraintController;
import io.ktor.utils.io.ReaderScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import androidx.compose.ui.geometry.Rect;

public final class BranchTask implements Function0 {
    /**
     * Chooses the case in invoke; any value without its own case runs the default branch.
     */
    public final byte mode;
    /**
     * Context, source and holder mean different things per mode and are cast only inside invoke.
     */
    public final Object context;
    public final Object source;
    public final Object holder;

    public BranchTask(Object context, Object source, Object holder, byte mode) {
        this.mode = mode;
        this.context = context;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // case 0: moved verbatim to BranchTaskLibraryCases (a library body; nothing in the tree creates it).
            // case 1: moved verbatim to BranchTaskLibraryCases (a library body; nothing in the tree creates it).
            case 2:
                ListHolder listHolder = (ListHolder) this.context;
                State shownState = (MutableState) this.source;
                MutableState mutableState = (MutableState) this.holder;
                // The holder flag is only ever set to true here, and only when the shown flag is
                // still false and the list has items. An empty list, or a flag already shown,
                // leaves it unchanged.
                if (!((Boolean) shownState.getValue()).booleanValue() && !((Collection) listHolder.items).isEmpty()) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 3:
                State actionState = (MutableState) this.context;
                ToggleableState feedbackKind = (ToggleableState) this.source;
                State targetState = (MutableState) this.holder;
                // The optional action stored in the first state runs before any feedback, and it
                // is skipped when null.
                Function0 clock = (Function0) actionState.getValue();
                if (clock != null) {
                    clock.invoke();
                }
                HapticFeedback hapticTarget = (HapticFeedback) targetState.getValue();
                // The toggle ordinal selects the feedback constant. ToggleableState declares On,
                // Off and Indeterminate in that order, so On gives 22, Off gives 21 and
                // Indeterminate keeps 26. Any other ordinal reaches NoWhenBranch.fail and returns
                // null.
                int i = 26;
                int ordinal = feedbackKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            NoWhenBranch.fail();
                            return null;
                        }
                    } else {
                        i = 21;
                    }
                } else {
                    i = 22;
                }
                HapticFeedbacks.perform((PlatformHapticFeedback) hapticTarget, i);
                return Unit.INSTANCE;
            // case 4: moved verbatim to BranchTaskLibraryCases (a library body; nothing in the tree creates it).
            // case 5: moved verbatim to BranchTaskLibraryCases (a library body; nothing in the tree creates it).
            case 6:
                LibraryRepository libraryRepository = (LibraryRepository) this.context;
                DownloadTarget pendingItem = (DownloadTarget) this.source;
                MutableState mutableState2 = (MutableState) this.holder;
                // The task runs in the repository's own scope. The holder state is cleared at
                // once, without waiting for the launched work.
                Coroutines.launch(libraryRepository.scope, null, null, new RepositoryTask(libraryRepository, pendingItem, null, (byte) 26), 3);
                mutableState2.setValue(null);
                return Unit.INSTANCE;
            case 7:
                MutableState inputState = (MutableState) this.context;
                LibraryRepository libraryRepository2 = (LibraryRepository) this.source;
                RequestOptions requestOptions = (RequestOptions) this.holder;
                // Text is submitted only when the state holds a non-null string, but the state is
                // set to null in both cases.
                String str = (String) inputState.getValue();
                if (str != null) {
                    LibraryRepository.submit(libraryRepository2, str, null, requestOptions.mode, 2);
                }
                inputState.setValue(null);
                return Unit.INSTANCE;
            // case 8: moved verbatim to BranchTaskLibraryCases (a library body; nothing in the tree creates it).
            // case 9: moved verbatim to BranchTaskLibraryCases (a library body; nothing in the tree creates it).
            case 10:
                Function0 clock2 = (Function0) this.context;
                DismissController dismissController = (DismissController) this.source;
                DisposableHandle disposeHandle = (DisposableHandle) this.holder;
                // Order matters: the callback runs first, then the controller is notified, then
                // the handle is disposed. A non-null handle must be a DisposeHandleImpl, or the
                // cast fails.
                clock2.invoke();
                DismissController.notifyChanged(dismissController);
                if (disposeHandle != null) {
                    ((DisposeHandleImpl) disposeHandle).dispose();
                }
                return Unit.INSTANCE;
            case 11:
                kotlin.jvm.functions.Function2 callback2 = (kotlin.jvm.functions.Function2) this.context;
                Ref.ObjectRef jobRef = (Ref.ObjectRef) this.source;
                EntryKey entryKey = (EntryKey) this.holder;
                // The registry is read from the ref when invoke runs, so whatever element the ref
                // holds at that moment is used, not the value at construction.
                NodeRegistry registry = (NodeRegistry) jobRef.element;
                MutableScatterMap table = registry.entries;
                // The entries map is created lazily on first use and stored back in the registry,
                // so later calls reuse it.
                if (table == null) {
                    long[] emptyGroup = androidx.collection.ScatterMapKt.EmptyGroup;
                    table = new MutableScatterMap();
                    registry.entries = table;
                }
                // Get-or-create: a key seen before reuses its RegistryEntry, and a new key gets a
                // fresh entry bound to this registry.
                Object found = table.get(entryKey);
                if (found == null) {
                    found = new RegistryEntry(registry);
                    table.put(entryKey, found);
                }
                RegistryEntry registryEntry = (RegistryEntry) found;
                // The stale flag is cleared before the callback receives the entry and its key.
                registryEntry.stale = false;
                callback2.invoke(registryEntry, entryKey);
                return Unit.INSTANCE;
            case 12:
                SourceInfo sourceInfo = (SourceInfo) this.context;
                MutableState mutableState3 = (MutableState) this.source;
                MutableState mutableState4 = (MutableState) this.holder;
                // The source value is copied into one state before the other state is cleared.
                mutableState3.setValue(sourceInfo.value);
                mutableState4.setValue(null);
                return Unit.INSTANCE;
            case 13:
                LxScriptsViewModel lxScriptsViewModel = (LxScriptsViewModel) this.context;
                String sourceId = (String) this.source;
                MutableState mutableState5 = (MutableState) this.holder;
                // ContinuationTask mode 7 is launched in the view model's scope with the source
                // id, and the state is cleared without waiting for it.
                Coroutines.launch(ViewModelKt.getViewModelScope(lxScriptsViewModel), null, null, new ContinuationTask(lxScriptsViewModel, sourceId, null, (byte) 7), 3);
                mutableState5.setValue(null);
                return Unit.INSTANCE;
            case 14:
                Function1 callback14 = (Function1) this.context;
                SourceInfo sourceInfo2 = (SourceInfo) this.source;
                MutableState mutableState6 = (MutableState) this.holder;
                // The callback receives the value before the state is cleared.
                callback14.invoke(sourceInfo2.value);
                mutableState6.setValue(null);
                return Unit.INSTANCE;
            case 15:
                LxScriptsViewModel lxScriptsViewModel2 = (LxScriptsViewModel) this.context;
                Function0 clock3 = (Function0) this.source;
                MutableState mutableState7 = (MutableState) this.holder;
                // Reload first, then clear the state, then run the callback last.
                lxScriptsViewModel2.reload();
                mutableState7.setValue(null);
                clock3.invoke();
                return Unit.INSTANCE;
            case 16:
                CoroutineScope taskScope = (CoroutineScope) this.context;
                MutableState mutableState8 = (MutableState) this.source;
                MutableState mutableState9 = (MutableState) this.holder;
                // The boolean state works as a guard. It is set to true before the launch, so
                // repeated calls while it stays true start no second VerifyLocalFile. The launched
                // task receives both states.
                if (!((Boolean) mutableState8.getValue()).booleanValue()) {
                    mutableState8.setValue(Boolean.TRUE);
                    Coroutines.launch(taskScope, null, null, new VerifyLocalFile(mutableState9, mutableState8, null, (byte) 17), 3);
                }
                return Unit.INSTANCE;
            case 17:
                Function0 clock4 = (Function0) this.context;
                Function1 callback17 = (Function1) this.source;
                SongScanItem songScanItem = (SongScanItem) this.holder;
                // The first callback always runs. The second runs only when it is non-null, and it
                // receives the scan item.
                clock4.invoke();
                if (callback17 != null) {
                    callback17.invoke(songScanItem);
                }
                return Unit.INSTANCE;
            // case 18: moved verbatim to BranchTaskLibraryCases (a library body; nothing in the tree creates it).
            // case 19: moved verbatim to BranchTaskLibraryCases (a library body; nothing in the tree creates it).
            // case 20: moved verbatim to BranchTaskLibraryCases (a library body: compose-runtime's stack-trace lambda; nothing in the tree creates it).
            case 21:
                CoroutineScope taskScope2 = (CoroutineScope) this.context;
                MutableIntState intValueParcel = (MutableIntState) this.source;
                MutableState mutableState10 = (MutableState) this.holder;
                // The current int value is read at call time and passed to the coroutine together
                // with the int state and the holder state.
                int count = intValueParcel.getIntValue();
                Coroutines.launch(taskScope2, null, null, new ArtistLoadCoroutine2(count, intValueParcel, mutableState10, null), 3);
                return Unit.INSTANCE;
            case 22:
                ScrapeReviewViewModel scrapeReviewViewModel = (ScrapeReviewViewModel) this.context;
                Function0 clock5 = (Function0) this.source;
                Function0 clock6 = (Function0) this.holder;
                // The input is reset before the two callbacks run, in order.
                scrapeReviewViewModel.resetInput();
                clock5.invoke();
                clock6.invoke();
                return Unit.INSTANCE;
            case 23:
                ScrapeViewModel scrapeViewModel = (ScrapeViewModel) this.context;
                State pendingState = (State) this.source;
                MutableState mutableState11 = (MutableState) this.holder;
                // Nothing happens while the pending flag is true. Otherwise the holder becomes
                // false and the view model's version is bumped.
                if (!((Boolean) pendingState.getValue()).booleanValue()) {
                    mutableState11.setValue(Boolean.FALSE);
                    scrapeViewModel.bumpVersion();
                }
                return Unit.INSTANCE;
            case 24:
                ScrapeViewModel scrapeViewModel2 = (ScrapeViewModel) this.context;
                JournalEntry journalEntry = (JournalEntry) this.source;
                JournalItem journalItem = (JournalItem) this.holder;
                String error = journalEntry.journalId;
                String model = journalItem.songId;
                // These getClass calls act as null checks: a null journal id or song id throws
                // NullPointerException before anything launches.
                error.getClass();
                model.getClass();
                // When the busy flag is set, the request is dropped. Otherwise the version is
                // incremented and the new number goes to the coroutine; for example, version 4
                // becomes 5 and the launch receives 5.
                if (!((Boolean) scrapeViewModel2.busyState.getValue()).booleanValue()) {
                    int i23 = scrapeViewModel2.version + 1;
                    scrapeViewModel2.version = i23;
                    Coroutines.launch(ViewModelKt.getViewModelScope(scrapeViewModel2), null, null, new ScrapeActionCoroutine(scrapeViewModel2, error, model, i23, null, (byte) 5), 3);
                }
                return Unit.INSTANCE;
            case 25:
                ScrapeReviewViewModel scrapeReviewViewModel2 = (ScrapeReviewViewModel) this.context;
                State artistState = (MutableState) this.source;
                MutableState mutableState12 = (MutableState) this.holder;
                String artistId = (String) artistState.getValue();
                // A null artist id throws here, so no coroutine starts and the holder keeps its
                // value.
                artistId.getClass();
                Coroutines.launch(ViewModelKt.getViewModelScope(scrapeReviewViewModel2), null, null, new SuspendTask(scrapeReviewViewModel2, artistId, null, (byte) 17), 3);
                mutableState12.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                CoroutineScope taskScope3 = (CoroutineScope) this.context;
                Function1 firstCallback = (Function1) this.source;
                Function1 secondCallback = (Function1) this.holder;
                // SuspendTask mode 25 is launched with both callbacks; nothing waits for it.
                Coroutines.launch(taskScope3, null, null, new SuspendTask(firstCallback, secondCallback, null, (byte) 25), 3);
                return Unit.INSTANCE;
            case 27:
                String str3 = (String) this.context;
                Map indexByFilePath = (Map) this.source;
                LazyListState listState2 = (LazyListState) this.holder;
                // The result is a Pair of (index found, item on screen). A null path yields
                // (false, false).
                if (str3 == null) {
                    return new Pair(Boolean.FALSE, Boolean.FALSE);
                }
                // A path with no entry in the index map also yields (false, false).
                Integer num3 = (Integer) indexByFilePath.get(str3);
                if (num3 != null) {
                    int intValue = num3.intValue();
                    LazyListLayoutInfo snapshot = listState2.getLayoutInfo();
                    Object match = null;
                    // This is a linear scan of only the visible items. An index that is not among
                    // them yields (true, false).
                    Iterator it = snapshot.getVisibleItemsInfo().iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((LazyListMeasuredItem) next).getIndex() == intValue) {
                            match = next;
                            break;
                        }
                    }
                    LazyListMeasuredItem pageItem = (LazyListMeasuredItem) match;
                    if (pageItem == null) {
                        return new Pair(Boolean.TRUE, Boolean.FALSE);
                    }
                    // An item counts as visible when it overlaps the viewport at all. For example,
                    // with a viewport of 0 to 1000, an item at offset 950 with size 100 passes
                    // both tests (950 < 1000 and 1050 > 0), so the result is (true, true). At
                    // offset 1000 the first test fails.
                    int i24 = pageItem.getOffset();
                    return new Pair(Boolean.TRUE, Boolean.valueOf(i24 < snapshot.getViewportEndOffset() && i24 + pageItem.getSize() > snapshot.getViewportStartOffset()));
                }
                return new Pair(Boolean.FALSE, Boolean.FALSE);
            default:
                Function1 callback24 = (Function1) this.context;
                AndroidReleaseInfo releaseInfo = (AndroidReleaseInfo) this.source;
                ((MutableState) this.holder).setValue(Boolean.FALSE);
                String url;
                // A null release info, or a null page URL, falls back to the fixed address, so the
                // callback never gets null.
                if (releaseInfo == null || (url = releaseInfo.pageUrl) == null) {
                    url = "https://updates.example/";
                }
                callback24.invoke(url);
                return Unit.INSTANCE;
        }
    }
}

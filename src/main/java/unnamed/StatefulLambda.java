/*
 * A single Function1 that runs one of many unrelated callbacks, chosen by a byte kind fixed at
 * construction. Up to three captured values are stored once and cast inside the chosen branch, and
 * the invoke argument is cast to whatever type that branch expects. Some branches update Compose
 * or flow state, register lifecycle observers or launch coroutines and then return Unit. Others
 * build and return a new download list, a MergedMapState or a CleanupTask. Any exception from a
 * branch passes to the caller unwrapped, and a kind with no branch throws IllegalStateException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.provider.Settings;

import android.content.Context;



import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
// import of case 26: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Result;
import java.util.LinkedHashSet;
import java.util.Set;
import androidx.collection.ScatterSet;
import kotlin.jvm.internal.Ref;
import java.util.UUID;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.EmptyList;
import com.alvetra.player.feature.home.HomeViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument function object whose behaviour is selected by {@link #kind};
 * the captured values are interpreted differently for each kind.
 */
public final class StatefulLambda implements Function1 {
    /**
     * Read only by the switch in invoke, so every call of one instance takes the same branch.
     */
    public final byte kind;
    /**
     * The capture fields are never reassigned after construction, and each branch casts them to
     * its own types, so a wrong mix of kind and captures shows up as a ClassCastException only
     * when invoke runs.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * All three constructors fill the same four fields and differ only in parameter order and
     * static types, which lets each call site pick an overload by where its MutableState sits;
     * callers must still put each value where its branch reads it, for example kind 22 reads the
     * job state from capture1 and the scope from capture2.
     */
    public StatefulLambda(MutableState capture1, Object capture2, Object capture3, byte kind) {
        this.kind = kind;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    public StatefulLambda(Object capture2, MutableState capture1, Object capture3, byte kind) {
        this.kind = kind;
        this.capture2 = capture2;
        this.capture1 = capture1;
        this.capture3 = capture3;
    }

    /**
     * This overload lets capture1 be any object, which kinds 9, 10 and 11 need because they keep a
     * String there.
     */
    public StatefulLambda(Object capture2, Object capture3, Object capture1, byte kind) {
        this.kind = kind;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture1 = capture1;
    }

    // constructor of kind 6: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).

    // constructor of kind 4: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).

    @Override
    public final Object invoke(Object arg) {
        // The catch only hands the throwable to sneakyThrow, so callers see exactly what a branch
        // threw, including checked exceptions, with no wrapper.
        try {
            switch (this.kind) {
                case 0: {
                    Map map = (Map) capture2;
                    Map map2 = (Map) capture3;
                    MutableState mutableState = (MutableState) capture1;
                    // The argument is ignored, and each call builds a fresh MergedMapState over
                    // the same two captured maps and state.
                    return new MergedMapState(map, map2, mutableState, (byte) 1);
                }
                // case 1: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).
                case 2: {
                    WindowInsets layoutModifier = (WindowInsets) capture2;
                    Density density = (Density) capture3;
                    MutableIntState intValueParcel = (MutableIntState) capture1;
                    LayoutCoordinates target = (LayoutCoordinates) arg;
                    // The size is recorded only while the bottom inset is zero, and once the inset
                    // becomes non-zero the int state keeps its last value.
                    if (layoutModifier.getBottom(density) == 0) {
                        // Keeps only the low 32 bits of the long from CoordinatesOps.size before
                        // narrowing to int, so a value of 0x0000000500000007 stores 7.
                        intValueParcel.setValue((int) (CoordinatesOps.size(target) & 4294967295L));
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    Context context2 = (Context) capture2;
                    CoroutineScope coroutineScope = (CoroutineScope) capture3;
                    SettingsStore repository = (SettingsStore) capture1;
                    // The permission is read again on each call, so revoking it in system settings
                    // is seen on the next invocation.
                    boolean canDrawOverlays = Settings.canDrawOverlays(context2);
                    // OverlayCheck is launched whether or not permission was granted, so it also
                    // receives a false result, and the toast below is the only extra step taken on
                    // denial.
                    Coroutines.launch(coroutineScope, null, null, new OverlayCheck(repository, canDrawOverlays, null, (byte) 3), 3);
                    if (!canDrawOverlays) {
                        AppToast.INSTANCE.show("请允许显示在其他应用上层后开启桌面歌词");
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    File file = (File) capture2;
                    List list2 = (List) capture3;
                    String str2 = (String) capture1;
                    DownloadItem it2 = (DownloadItem) arg;
                    // Path and fingerprint are taken from the file at call time, not at
                    // construction.
                    String absolutePath = file.getAbsolutePath();
                    String fingerprint = FileUtils.fingerprint(file);
                    // toList gives the copied item its own list, so later changes to the captured
                    // list do not reach it, and the argument item itself is left unchanged.
                    return DownloadItem.copy(it2, null, null, null, 0L, null, 0L, null, null, null, null, null, null, CollectionsKt.toList(list2), null, null, null, false, null, absolutePath, fingerprint, str2, null, 9355263);
                }
                case 10: {
                    String str3 = (String) capture2;
                    DownloadTarget downloadStatusItemState = (DownloadTarget) capture3;
                    String str4 = (String) capture1;
                    Iterable list3 = (List) arg;
                    // Presizes the result to the input's size, falling back to 10 when the
                    // iterable reports no size.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
                    for (DownloadItem item : (Iterable<DownloadItem>) list3) {
                        String str5 = item.id;
                        String currentName = item.quality;
                        DownloadState downloadState = item.state;
                        DownloadItem item2 = item;
                        // Only the item whose id matches and which is neither in progress nor
                        // COMPLETED is rewritten, and every other item passes through unchanged,
                        // including a matching one that is running or done.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(str5, str3) && !downloadState.isInProgress() && downloadState != DownloadState.COMPLETED) {
                            // A null captured target means the item keeps its own folder.
                            DownloadTarget downloadStatusItemState2 = downloadStatusItemState != null ? downloadStatusItemState : item.folder;
                            // The captured name replaces the quality only when the item has no
                            // export path and a name was given: with exportPath null and str4 "HQ"
                            // the copy gets "HQ", and with any export path the item's own quality
                            // stays.
                            if (item.exportPath == null && str4 != null) {
                                currentName = str4;
                            }
                            item2 = DownloadItem.copy(item, currentName, downloadStatusItemState2, null, 0L, null, 0L, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 16777203);
                        }
                        arrayList.add(item2);
                    }
                    // The result has the same length and order as the input, and the argument list
                    // is not modified.
                    return arrayList;
                }
                case 11: {
                    // (TrackMetadata = SongScanItem, DownloadSource = DownloadTrack, DownloadSourceFactory.fromTrack =
                    // TrackItems.fromSong, ListUtils.removeMatching = CollectionsKt.removeAll, TrackMatcher 0 =
                    // DownloadTrackMatcher 0.)
                    List list4 = (List) capture2;
                    Set linkedHashSet = (LinkedHashSet) capture3;
                    String str7 = (String) capture1;
                    // Edits a mutable copy so the argument list is never changed, and the caller
                    // receives the edited copy.
                    List arrayList2 = CollectionsKt.toMutableList((List) arg);
                    for (SongScanItem trackMetadata : (List<SongScanItem>) list4) {
                        int size2 = arrayList2.size();
                        Object obj = null;
                        // The scan stops at the first item for the same track, so when several
                        // items share a track only the first one decides what happens.
                        for (int i5 = 0; i5 < size2; i5++) {
                            Object next = arrayList2.get(i5);
                            if (TrackKeys.sameTrack(((DownloadItem) next).song, trackMetadata)) {
                                obj = next;
                                break;
                            }
                        }
                        DownloadItem downloadItem = (DownloadItem) obj;
                        DownloadState downloadState2;
                        // Three outcomes: an item that is idle (neither in progress nor completed)
                        // only has its id recorded, a running item is left alone, and a missing or
                        // completed item is replaced below.
                        if (downloadItem != null && (downloadState2 = downloadItem.state) != DownloadState.COMPLETED) {
                            if (!downloadState2.isInProgress()) {
                                linkedHashSet.add(downloadItem.id);
                            }
                        } else {
                            // replace any finished entry for this track with a fresh queued one
                            CollectionsKt.removeAll(arrayList2, new DownloadTrackMatcher(trackMetadata, (byte) 0));
                            // Each new item gets a random id, which also goes into the captured
                            // set, so the caller learns from that set which ids were queued or
                            // found idle during this call.
                            String uuid = UUID.randomUUID().toString();
                            DownloadTrack source = TrackItems.fromSong(trackMetadata);
                            // New items are appended after all existing ones.
                            arrayList2.add(new DownloadItem(uuid, source, str7));
                            linkedHashSet.add(uuid);
                        }
                    }
                    return arrayList2;
                }
                // case 13: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).
                case 14: {
                    HomeViewModel homeViewModel = (HomeViewModel) capture2;
                    String str8 = (String) capture3;
                    MutableState mutableState4 = (MutableState) capture1;
                    MutableStateFlow mutableStateFlow = homeViewModel.getUiState();
                    // Both conditions must hold: str8 must be a known platform and must not
                    // already be selected, otherwise the UI state is left as it is.
                    if (((HomeUiState) mutableStateFlow.getValue()).chartSection.platforms.contains(str8)
                            && !kotlin.jvm.internal.Intrinsics.areEqual(((HomeUiState) mutableStateFlow.getValue()).chartSection.selectedPlatform, str8)) {
                        List list6 = (List) homeViewModel.getPendingSongs().get(str8);
                        // A platform with no pending entry gets an empty list instead of null.
                        List songs = list6 == null ? EmptyList.INSTANCE : list6;
                        // The value is read again for each use, and the copy changes only the
                        // chart section, which receives str8 as the selected platform along with
                        // its songs.
                        mutableStateFlow.setValue(
                                HomeUiState.copy((HomeUiState) mutableStateFlow.getValue(), null,
                                ChartSectionState.copy(((HomeUiState) mutableStateFlow.getValue()).chartSection, str8, songs, false, false, null, 51), null, null, 13));
                    }
                    // The flag is cleared on every path, including when the UI state was not
                    // changed.
                    mutableState4.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 15: {
                    LifecycleOwner configProvider = (LifecycleOwner) capture2;
                    SessionHandle sessionHandle = (SessionHandle) capture3;
                    State initialActiveState = (MutableState) capture1;
                    OnConfigChange onConfigChange = new OnConfigChange(sessionHandle, initialActiveState, (byte) 1);
                    // The observer is registered before the start check, so a lifecycle change
                    // that follows is delivered to it.
                    configProvider.getLifecycle().addObserver(onConfigChange);
                    // The session starts here only if the state is true at this moment; a null
                    // value would fail when unboxed.
                    if ((Boolean) initialActiveState.getValue()) {
                        sessionHandle.start();
                    }
                    // The returned CleanupTask is given the same owner and observer that were just
                    // registered.
                    return new CleanupTask(configProvider, onConfigChange, (byte) 2);
                }
                // case 16: moved verbatim to StatefulLambdaLibraryCases (compose-ui LayoutNodeDrawScope$record$1; nothing in the tree creates it).
                // case 17: moved verbatim to StatefulLambdaLibraryCases (a lifecycle-runtime-compose effect; nothing in the tree creates it).
                // case 18: moved verbatim to StatefulLambdaLibraryCases (a lifecycle-runtime-compose effect; nothing in the tree creates it).
                case 19: {
                    MutableState mutableState6 = (MutableState) capture1;
                    String str9 = (String) capture2;
                    Function0 clickCallback = (Function0) capture3;
                    Result result = (Result) arg;
                    // Clearing the flag before the result is examined resets it on success and
                    // failure alike.
                    mutableState6.setValue(Boolean.FALSE);
                    Throwable error = ResultSupport.exceptionOrNull(Unbox.result(result));
                    // A null error means the result holds a success value.
                    if (error == null) {
                        // A null str9 picks the first message and any other value picks the
                        // second, and the callback runs only on success.
                        String message = str9 == null ? "已添加并设为优先音源" : "保存成功";
                        AppToast.INSTANCE.show(message);
                        clickCallback.invoke();
                    } else {
                        String str10 = error.getMessage();
                        // Used when the exception carries no message.
                        if (str10 == null) {
                            str10 = "保存 LX 音源失败。";
                        }
                        AppToast.INSTANCE.show(str10);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    Set set = (Set) capture2;
                    Cache cache = (Cache) capture3;
                    Ref.ObjectRef lyricsRef2 = (Ref.ObjectRef) capture1;
                    // Arguments not in the captured set leave the reference untouched.
                    if (set.contains(arg)) {
                        Object g2 = cache.scopeMap.get(arg);
                        if (g2 != null) {
                            // A scopeMap value is either a single Listener or a ScatterSet of
                            // them, and both paths add to the same lazily created list.
                            if (g2 instanceof ScatterSet) {
                                // walk the occupied slots of the packed hash set, eight per metadata word
                                ScatterSet objectSet = (ScatterSet) g2;
                                Object[] objArr = objectSet.elements;
                                long[] jArr = objectSet.metadata;
                                // length is the index of the last metadata word visited, so with
                                // three words the loop reads words 0 and 1.
                                int length = jArr.length - 2;
                                // With fewer than two metadata words length is negative, and
                                // nothing is walked.
                                if (length >= 0) {
                                    int i6 = 0;
                                    while (true) {
                                        long j14 = jArr[i6];
                                        // Words whose bits match the full constant under this test
                                        // hold no occupied slot and are skipped without reading
                                        // their bytes.
                                        if ((~j14 << 7 & j14 & -9187201950435737472L) != -9187201950435737472L) {
                                            // Gives 8 while i6 is below length and 7 on the last
                                            // word: at i6 == length, ~0 >>> 31 is 1.
                                            int i7 = 8 - (~(i6 - length) >>> 31);
                                            for (int i8 = 0; i8 < i7; i8++) {
                                                // A low byte under 128 marks an occupied slot, and
                                                // element index is word times eight plus slot, so
                                                // word 1, slot 3 reads element 11.
                                                if ((255L & j14) < 128L) {
                                                    Listener listener = (Listener) objArr[(i6 << 3) + i8];
                                                    Object obj2 = lyricsRef2.element;
                                                    // The list is created only when the first listener
                                                    // is found, so the reference stays null when nothing
                                                    // matches.
                                                    if (obj2 == null) {
                                                        obj2 = new ArrayList<>();
                                                        lyricsRef2.element = obj2;
                                                    }
                                                    ((List) obj2).add(listener);
                                                }
                                                // Moves the next slot's metadata byte into the low
                                                // position.
                                                j14 >>= 8;
                                            }
                                            // Only the last word scans fewer than eight slots, so
                                            // this return ends the walk after it.
                                            if (i7 != 8) {
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        if (i6 == length) {
                                            return Unit.INSTANCE;
                                        }
                                        i6++;
                                    }
                                }
                            } else {
                                Listener listener2 = (Listener) g2;
                                Object obj3 = lyricsRef2.element;
                                if (obj3 == null) {
                                    obj3 = new ArrayList<>();
                                    lyricsRef2.element = obj3;
                                }
                                ((List) obj3).add(listener2);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    LibraryRepository repository2 = (LibraryRepository) capture2;
                    State isEditing = (State) capture3;
                    MutableState currentlyEditingLine = (MutableState) capture1;
                    SongScanItem track = (SongScanItem) arg;
                    // The editing flag is read on each call, so the same track is either held for
                    // editing or submitted right away, depending on the state at that moment.
                    if ((Boolean) isEditing.getValue()) {
                        currentlyEditingLine.setValue(track);
                    } else {
                        repository2.submit(track, null); // the first commit's call
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    CoroutineScope coroutineScope3 = (CoroutineScope) capture2;
                    MutableState lastSnapJob = (MutableState) capture1;
                    Animatable scrollTarget = (Animatable) capture3;
                    float floatValue2 = (Float) arg;
                    // The previous snap job is cancelled before a new one starts, so a new value
                    // takes over from the running animation instead of racing it.
                    Job cancellableJob2 = (Job) lastSnapJob.getValue();
                    if (cancellableJob2 != null) {
                        cancellableJob2.cancel(null);
                    }
                    // The new job is stored so the next call can cancel it.
                    lastSnapJob.setValue(Coroutines.launch(coroutineScope3, null, null, new HelperJob(scrollTarget, floatValue2, null, (byte) 1), 3));
                    return Unit.INSTANCE;
                }
                case 23: {
                    Range parameters = (Range) capture2;
                    Bounds area = (Bounds) capture1;
                    PointerScope change = (PointerScope) arg;
                    float f3 = parameters.maxValue;
                    // The fraction is forced into 0 to 1 and then scaled, so with maxValue 200 a
                    // fraction of 1.4 gives 200 and 0.25 gives 50.
                    change.setValue(MathUtil2.clamp(MathUtil2.clamp(area.fraction(), 0.0f, 1.0f), 0.0f, 1.0f) * f3);
                    return Unit.INSTANCE;
                }
                case 25: {
                    PlaylistDownloadSelection beansList = (PlaylistDownloadSelection) capture2;
                    Function1 itemProvider = (Function1) capture3;
                    top.yukonga.miuix.kmp.theme.Colors defaultScheme = (top.yukonga.miuix.kmp.theme.Colors) capture1;
                    LazyListScope lazyColumn = (LazyListScope) arg;
                    List items2 = beansList.songs;
                    ItemKeySelector keySelector = new ItemKeySelector((byte) 21);
                    // The item count is taken from the selection's list when the lazy column is
                    // built.
                    int size3 = items2.size();
                    // Keys come from keySelector applied to items of this same list, and content
                    // types from the same list.
                    SourceSelector itemKeyFor = new SourceSelector(keySelector, items2, (byte) 29);
                    ContentTypeLambda itemTypeFor = new ContentTypeLambda((byte) 17, items2);
                    ListItemContent itemContent = new ListItemContent(items2, beansList, itemProvider, defaultScheme, (byte) 5);
                    // The composable content is wrapped with a fixed key and passed as the
                    // per-item content function.
                    lazyColumn.items(size3, itemKeyFor, itemTypeFor, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                    return Unit.INSTANCE;
                }
                case 27: {
                    ScrapeReviewViewModel scrapeReviewViewModel = (ScrapeReviewViewModel) capture2;
                    ReviewField matchField = (ReviewField) capture3;
                    MutableState mutableState7 = (MutableState) capture1;
                    Integer index = (Integer) arg;
                    int intValue = index;
                    // (ScrapeState = ReviewSelection, state = mutableResult, results.candidates = metadata.songs,
                    // selections = fieldChoices, hiddenKeys = selectedFields, title / artist / album = the manual
                    // values, MatchField = ReviewField, extract = value, markEdited = resetInput, updateState = onResult.)
                    Object current = scrapeReviewViewModel.mutableResult.getValue();
                    // When the current value is not a ReviewSelection, nothing but the final state
                    // reset runs.
                    ReviewSelection scrapeState = current instanceof ReviewSelection ? (ReviewSelection) current : null;
                    if (scrapeState != null) {
                        SongScanItem track = scrapeState.track;
                        String str11 = matchField.key;
                        // An index outside the candidate list yields null, which leaves the
                        // selection unchanged.
                        MetadataCandidate candidate = (MetadataCandidate) CollectionsKt.getOrNull(scrapeState.metadata.songs, intValue);
                        ReviewSelection scrapeState2 = scrapeState;
                        if (candidate != null) {
                            String picked = matchField.value(candidate);
                            // A blank value is treated the same as having no value.
                            if (picked != null && StringsKt.isBlank(picked)) {
                                picked = null;
                            }
                            if (picked != null) {
                                // The ordinal picks which original track value the chosen value is
                                // compared against, and any other ordinal goes to
                                // WhenErrors.noBranchMatched.
                                int ordinal = matchField.ordinal();
                                String original;
                                if (ordinal == 0) {
                                    original = track.title;
                                } else if (ordinal == 1) {
                                    original = track.artist;
                                } else if (ordinal == 2) {
                                    original = track.album;
                                } else {
                                    WhenErrors.noBranchMatched();
                                    return null;
                                }
                                Map map3 = scrapeState.fieldChoices;
                                Map selections;
                                // A non-empty map is copied before the put, so the previous
                                // state's map is never modified.
                                if (map3.isEmpty()) {
                                    selections = Collections.singletonMap(matchField, index);
                                } else {
                                    AbstractMap linkedHashMap = new LinkedHashMap<>(map3);
                                    linkedHashMap.put(matchField, index);
                                    selections = linkedHashMap;
                                }
                                // Only the manual value for the chosen field is cleared, and the
                                // other two are carried over.
                                String title = matchField == ReviewField.TITLE ? null : scrapeState.manualTitle;
                                String artist = matchField == ReviewField.ARTIST ? null : scrapeState.manualArtist;
                                String album = matchField == ReviewField.ALBUM ? null : scrapeState.manualAlbum;
                                // The field key is first removed and then added back only when the
                                // picked value differs from the track's original: choosing artist
                                // "X" for a track by "Y" marks the key, while choosing "Y" clears
                                // it.
                                scrapeState2 = ReviewSelection.copy(scrapeState, null, null, null, 0, null, null,
                                        SetsKt.plus(SetsKt.minus(scrapeState.selectedFields, str11),
                                                (Iterable) (!picked.equals(original) ? SetUtils.setOf(str11) : EmptySet.INSTANCE)),
                                        title, artist, album, selections, false, 252031);
                            }
                        }
                        // When nothing changed, the view model is not touched; otherwise
                        // resetInput runs before onResult receives the new state.
                        if (!scrapeState2.equals(scrapeState)) {
                            scrapeReviewViewModel.resetInput();
                            scrapeReviewViewModel.onResult(scrapeState2);
                        }
                    }
                    // Cleared on every path, including when no selection was made.
                    mutableState7.setValue(null);
                    return Unit.INSTANCE;
                }
                case 28: {
                    ReviewSelection scrapeState4 = (ReviewSelection) capture2;
                    ReviewField matchField2 = (ReviewField) capture3;
                    Function1 function24 = (Function1) capture1;
                    LazyListScope lazyList = (LazyListScope) arg;
                    List list9 = scrapeState4.metadata.songs;
                    // The count comes from the candidate list as it is when this runs; with null
                    // keys the lazy list falls back to keying items by position.
                    int size4 = list9.size();
                    ContentTypeLambda itemTypeFor2 = new ContentTypeLambda((byte) 23, list9);
                    ListItemContent itemContent2 = new ListItemContent(list9, matchField2, scrapeState4, function24, (byte) 9);
                    lazyList.items(size4, null, itemTypeFor2, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(2039820996, true, itemContent2));
                    return Unit.INSTANCE;
                }
                // default: moved verbatim to StatefulLambdaLibraryCases (a compose-foundation mouse-selection lambda; nothing in the tree creates it).
                default: throw new IllegalStateException("StatefulLambda kind " + this.kind);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions need no throws
        // clause, and because the cast is erased the original throwable is thrown as it is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}

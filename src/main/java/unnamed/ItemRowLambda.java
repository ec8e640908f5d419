/*
 * Row content for a lazy list, chosen by kind, the byte each of the three constructors sets, with
 * each constructor putting its own argument types into the shared first to fourth slots. invoke
 * receives the LazyItemScope, the row index, the Composer and an integer of change flags. From
 * these it decides whether to draw the row or skip its group. Kind 0 draws a song group with an
 * optional more-sources line. Kind 1 draws a search-result track card. The default case draws a
 * scanned-song card whose title, artist and album may come from a metadata draft. Remembered click
 * handlers are rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.alvetra.player.feature.sources.OnlineSearchViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import androidx.compose.ui.ComposedModifierKt;

public final class ItemRowLambda implements Function4 {

    public final byte kind; // selects which row content invoke() renders
    public final Object first; // ArrayList / ActionCallback / query String
    public final Object second; // view model / query String / PlaybackControl
    public final Object third; // ColorPalette / FavoriteChecker / ColorPalette
    public final Object fourth; // MutableState2 / Callback2 / MutableState2
    /**
     * Indexed by the row index: for kind 0 each element is a List whose first element is a
     * ListItem, and for kinds 1 and 2 each element is a SongScanItem.
     */
    public final List items;
    /**
     * Kind 0 searches it for the first SongScanItem whose id is among the group's variants; kinds
     * 1 and 2 give it to the remembered click handler.
     */
    public final List matches;
    /**
     * Only handed on to the handlers and content lambdas each row builds.
     */
    public final MutableState selection;

    public ItemRowLambda(
            List items,
            ArrayList selectedItems,
            List matches,
            OnlineSearchViewModel model,
            top.yukonga.miuix.kmp.theme.Colors colors,
            MutableState state,
            MutableState selection
    ) {
        this.kind = 0;
        this.items = items;
        this.first = selectedItems;
        this.matches = matches;
        this.second = model;
        this.third = colors;
        this.fourth = state;
        this.selection = selection;
    }

    public ItemRowLambda(
            List items,
            Function1 displayNames,
            String query,
            FavoriteChecker favoriteChecker,
            Function2 onItemClick,
            List matches,
            MutableState selection
    ) {
        this.kind = 1;
        this.items = items;
        this.first = displayNames;
        this.second = query;
        this.third = favoriteChecker;
        this.fourth = onItemClick;
        this.matches = matches;
        this.selection = selection;
    }

    public ItemRowLambda(
            List items,
            String query,
            top.yukonga.miuix.kmp.theme.Colors colors,
            PlaybackControl navigator,
            List matches,
            MutableState state,
            MutableState selection
    ) {
        this.kind = 2;
        this.items = items;
        // Kind 2 puts the query String in first and the navigator in second, while kind 1 puts its
        // query in second, so each case's casts must match its own constructor.
        this.first = query;
        this.third = colors;
        this.second = navigator;
        this.matches = matches;
        this.fourth = state;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope $this$items = (LazyItemScope) obj;
                int num = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int num2 = ((Number) obj4).intValue();
                OnlineSearchViewModel model = (OnlineSearchViewModel) this.second;
                ArrayList selectedItems = (ArrayList) this.first;
                MutableState selection = this.selection;
                List items = this.items;
                List matches = this.matches;

                // Fills in change bits the caller left open. When mask 6 is clear, the composer is
                // asked whether the scope changed, and 4 is set if it did, otherwise 2. The index
                // is handled the same way under mask 48, setting 32 or 16.
                int checkChangedPs = num2;
                if ((num2 & 6) == 0) {
                    int bits = 4;
                    if (!composer.changed($this$items)) {
                        bits = 2;
                    }
                    checkChangedPs |= bits;
                }
                if ((num2 & 48) == 0) {
                    int bits2 = 32;
                    if (!composer.changed(num)) {
                        bits2 = 16;
                    }
                    checkChangedPs |= bits2;
                }
                // The first argument is false only when the masked flags equal 146: bit 128 set by
                // the caller, both inputs unchanged (2 and 16), and bit 1 clear. For example, an
                // incoming 128 with unchanged scope and index gives 128|2|16 = 146, so the
                // composer may skip the row. An incoming 0 gives 18, and the row is drawn.
                if (composer.shouldExecute((checkChangedPs & 147) != 146, checkChangedPs & 1)) {
                    // Throws IndexOutOfBoundsException if the index lies outside items.
                    List songGroup = (List) items.get(num);
                    composer.startReplaceGroup(973802249);

                    // The group's first element is the entry drawn; CollectionsKt.first throws
                    // NoSuchElementException if the group is empty.
                    ListItem songItem = (ListItem) CollectionsKt.first(songGroup);

                    // variants are the keys Utils2.collectKeys derives from the group and the
                    // selected items. They drive both the match lookup and the count in the
                    // more-sources label.
                    ArrayList variants = Utils2.collectKeys(songGroup, selectedItems);

                    MeasurePolicy colorState = ColorStateFactory.create(Arrangement.INSTANCE.getTop(), Alignments.start, composer, 0);

                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    // The layout node is created on first insertion and reused on later passes.
                    // Its measure policy, composition locals and key hash are set,
                    // ComposerSlots.applyPending runs, and then the modifier is set, before any
                    // children are emitted.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, colorState);

                    ComposerSlots.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap2);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposerSlots.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    ComposerSlots.applyPending(composer);
                    ComposerSlots.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
                    // The subtitle depends on the group, the selected items and the List held in
                    // the fourth slot's state. Reading getValue during composition makes this row
                    // recompose when that state changes.
                    String subtitle = Utils2.describeSources(songGroup, selectedItems, (List) ((MutableState) this.fourth).getValue());
                    // Linear search for the first match whose id is in variants. next stays null
                    // when none matches, so selectedMatch may be null.
                    Iterator it = matches.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (variants.contains(((SongScanItem) next).id)) {
                            break;
                        }
                    }
                    SongScanItem selectedMatch = (SongScanItem) next;
                    // The non-short-circuit | makes both changedInstance calls on every pass, so
                    // the composer sees the same sequence each time. The ActionSelector is rebuilt
                    // when the model or songItem instance changes, or when nothing is stored yet.
                    boolean changed = composer.changedInstance(model) | composer.changedInstance(songItem);
                    Object objP = composer.rememberedValue();
                    if (changed || objP == Composer.Companion.getEmpty()) {
                        objP = new ActionSelector(model, songItem, (byte) 9);
                        composer.updateRememberedValue(objP);
                    }
                    MeasureDraw.drawItem(songItem, "", subtitle, selectedMatch, (Function0) objP, composer, 48, 0);
                    int groupSize = songGroup.size();
                    // The more-sources line appears only when the group size plus the variant
                    // count exceeds 1. For example, one song and no variants gives 1, so the empty
                    // else group is emitted, and each branch keeps its own group key.
                    if (variants.size() + groupSize > 1) {
                        composer.startReplaceGroup(-1301909806);
                        int firstSize = songGroup.size();
                        int allSize = variants.size() + firstSize;
                        // The label is a fixed prefix, the count allSize, and a fixed suffix; with
                        // 2 songs and 1 variant it shows 3.
                        String moreLabel = HashUtil.formatLabel("更多音源 · ", allSize, " 个  ›");
                        long j = TextUnits.sp(12);
                        long color = ((top.yukonga.miuix.kmp.theme.Colors) this.third).getPrimary();
                        Modifier fullWidth = SizeModifiers.fillWidth(Modifier.Companion, 1.0f);
                        boolean changed2 = composer.changedInstance(songItem);
                        Object objP2 = composer.rememberedValue();
                        if (changed2 || objP2 == Composer.Companion.getEmpty()) {
                            // A click on the full-width line runs this ActionSelector over
                            // songItem and selection, remembered per songItem instance.
                            objP2 = new ActionSelector(songItem, selection, (byte) 10);
                            composer.updateRememberedValue(objP2);
                        }
                        Modifier layoutInfo = ClickCallbackKt.clickable(fullWidth, false, null, null, null, (Function0) objP2, 15);
                        float defaultPadding = Dimens.padding;
                        hf3.a(moreLabel, Spacing.padding(layoutInfo, 68.0f, 4.0f, 0.0f, 8.0f, 4), color, j, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, composer, 3072, 0, 4194288);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1301383085);
                        composer.endReplaceGroup();
                    }
                    // endNode closes the layout node opened by startNode, and endReplaceGroup
                    // closes the row group; each must stay paired with its start call.
                    composer.endNode();
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                // On skip, the composer keeps this group's previous output and nothing above runs.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                Function2 onItemClick = (Function2) this.fourth;
                MutableState selection = this.selection;
                List matches = this.matches;

                // Same change-bit fill-in and skip test as kind 0.
                int bigIndex2 = flags;
                if ((flags & 6) == 0) {
                    int bits = 4;
                    if (!composer3.changed(scope)) {
                        bits = 2;
                    }
                    bigIndex2 |= bits;
                }
                if ((flags & 48) == 0) {
                    int bits2 = 32;
                    if (!composer3.changed(index)) {
                        bits2 = 16;
                    }
                    bigIndex2 |= bits2;
                }
                if (composer3.shouldExecute((bigIndex2 & 147) != 146, bigIndex2 & 1)) {
                    SongScanItem songScanItem = (SongScanItem) this.items.get(index);
                    composer3.startReplaceGroup(-214464544);
                    // The SongItem's fourth text joins the album and the first slot's Function1
                    // result for this item with " · ", through ListUtils.join over the list
                    // ArrayListKt.nonNullListOf builds.
                    SongItem songItem = new SongItem(
                            songScanItem.id,
                            songScanItem.title,
                            songScanItem.artist,
                            ListUtils.join(
                                    ArrayListKt.nonNullListOf(new String[]{
                                            songScanItem.album,
                                            (String) ((Function1) this.first).invoke(songScanItem)
                                    }),
                                    " · ",
                                    null,
                                    null,
                                    null,
                                    62
                            ),
                            songScanItem.coverUri,
                            songScanItem.extras
                    );
                    // The card is marked current when the item's id equals the string this kind
                    // stores in second.
                    boolean isCurrent = Objects2.equalsSafe(songScanItem.id, (String) this.second);
                    boolean favState = ((FavoriteChecker) this.third).isFavorite(songScanItem);

                    // The click handler is rebuilt if onItemClick changes by changed, or the item
                    // or matches change by instance. All three checks run on every pass.
                    boolean changed1 =
                            composer3.changed(onItemClick) |
                                    composer3.changedInstance(songScanItem) |
                                    composer3.changedInstance(matches);

                    Object objP = composer3.rememberedValue();
                    if (changed1 || objP == Composer.Companion.getEmpty()) {
                        objP = new SearchItemHandler(onItemClick, songScanItem, matches, (byte) 5);
                        composer3.updateRememberedValue(objP);
                    }
                    Function0 onClickCallback = (Function0) objP;

                    boolean changed2 = composer3.changedInstance(songScanItem);
                    Object objP2 = composer3.rememberedValue();
                    if (changed2 || objP2 == Composer.Companion.getEmpty()) {
                        // The long-click handler captures the item and selection but is rebuilt
                        // only when the item instance changes or nothing is stored yet.
                        objP2 = new SearchItemHandler2(songScanItem, selection, (byte) 1);
                        composer3.updateRememberedValue(objP2);
                    }
                    Function0 onLongClickCallback = (Function0) objP2;

                    // songName is a remembered composable lambda over the item and selection,
                    // given to TrackCard.render as a content slot.
                    ComposableLambdaImpl songName = ComposableLambdaHelper.create(1119749631,
                            new ContentLambda3(songScanItem, selection),
                            composer3);

                    TrackCard.render(
                            songItem,
                            isCurrent,
                            onClickCallback,
                            null,
                            onLongClickCallback,
                            songName,
                            null,
                            null,
                            false,
                            favState,
                            composer3,
                            196608,
                            456);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope $this$items = (LazyItemScope) obj;
                int num = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int num2 = ((Number) obj4).intValue();
                PlaybackControl navigator = (PlaybackControl) this.second;
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) this.third;
                MutableState state = (MutableState) this.fourth;
                String query = (String) this.first;
                List res = this.items;
                List result = this.matches;
                MutableState selection = this.selection;

                // Same change-bit fill-in and skip test as kind 0.
                int checkChangedP = num2;
                if ((num2 & 6) == 0) {
                    int i = 4;
                    if (!composer5.changed($this$items)) {
                        i = 2;
                    }
                    checkChangedP |= i;
                }
                if ((num2 & 48) == 0) {
                    int i = 32;
                    if (!composer5.changed(num)) {
                        i = 16;
                    }
                    checkChangedP |= i;
                }
                if (composer5.shouldExecute((checkChangedP & 147) != 146, checkChangedP & 1)) {
                    SongScanItem songScanItem = (SongScanItem) res.get(num);
                    composer5.startReplaceGroup(-433272097);
                    String stateUnwrapped = songScanItem.id;
                    String displayName = songScanItem.title;
                    int trackNumber = songScanItem.trackNumber;
                    LibraryLyricMatch match = songScanItem.match;

                    // isPlaying is true when the item's id equals the query string. Only then do
                    // the colors become the primary color, and only then may the title, artist and
                    // album come from the MetadataDraft in state.
                    boolean isPlaying = Objects2.equalsSafe(stateUnwrapped, query);
                    // The FavoriteChecker is read from the composition local FavoriteKey.LOCAL,
                    // whereas kind 1 uses the checker stored in third.
                    FavoriteChecker checker = (FavoriteChecker) composer5.consume(FavoriteKey.LOCAL);
                    boolean isFavorite = checker.isFavorite(songScanItem);

                    String itemId = songScanItem.id;

                    // The leading and badge colors are both the primary color wrapped in
                    // ColorValue while playing, and null otherwise.
                    ColorValue leadingIconColor = null;
                    if (isPlaying) {
                        long textColor = colors.getPrimary();
                        leadingIconColor = new ColorValue(textColor);
                    }

                    ColorValue badgeColor = null;
                    if (isPlaying) {
                        long badgeTextColor = colors.getPrimary();
                        badgeColor = new ColorValue(badgeTextColor);
                    }

                    String label = CollectionUtil.labelOf(songScanItem);

                    // The title is replaced by the trimmed draft title only under four conditions:
                    // the row is playing, the match is null or has no title, trackNumber is below
                    // 1, and the trimmed draft title is not empty. For example, title "Song",
                    // trackNumber 0, no match and draft title "  New " give "New". With
                    // trackNumber 3, the title stays "Song".
                    String resolvedTitle = displayName;
                    if (Objects2.equalsSafe(stateUnwrapped, query)) {
                        LibraryLyricMatch currentMatch = match;
                        boolean needsTitle =
                                currentMatch == null || currentMatch.title == null;
                        if (needsTitle && trackNumber < 1) {
                            MetadataDraft draft = (MetadataDraft) state.getValue();
                            if (draft != null) {
                                String titleFromDraft = draft.title;
                                if (titleFromDraft != null) {
                                    String trimmed = StringsKt.trim(titleFromDraft).toString();
                                    if (trimmed.length() > 0) {
                                        resolvedTitle = trimmed;
                                    }
                                }
                            }
                        }
                    }

                    String displayTitle = resolvedTitle;

                    boolean currentSelected = Objects2.equalsSafe(stateUnwrapped, query);

                    // Artist and album follow the same rule as the title, each checking its own
                    // field of the match.
                    boolean needArtist =
                            currentSelected
                                    && (match == null || match.artist == null)
                                    && trackNumber < 1;

                    boolean needAlbum =
                            currentSelected
                                    && (match == null || match.album == null)
                                    && trackNumber < 1;

                    String artist = null;
                    MetadataDraft artistDraft;
                    String artistName;
                    if (needArtist
                            && (artistDraft = (MetadataDraft) state.getValue()) != null
                            && (artistName = artistDraft.artist) != null
                    ) {
                        String trimmed = StringsKt.trim(artistName).toString();
                        if (trimmed.length() > 0) {
                            artist = trimmed;
                        }
                    }

                    String album = null;
                    MetadataDraft albumDraft;
                    String albumName;
                    if (needAlbum
                            && (albumDraft = (MetadataDraft) state.getValue()) != null
                            && (albumName = albumDraft.album) != null
                    ) {
                        String trimmed = StringsKt.trim(albumName).toString();
                        if (trimmed.length() > 0) {
                            album = trimmed;
                        }
                    }

                    // Without a draft value, the item's own artist and album are used, or a fixed
                    // placeholder string when those are null; the two are then joined with " - ".
                    if (artist == null) {
                        String candidate = songScanItem.artist;
                        artist = candidate != null ? candidate : "未知艺术家";
                    }
                    if (album == null) {
                        String candidate = songScanItem.album;
                        album = candidate != null ? candidate : "未知专辑";
                    }
                    String subtitle = SaltedText.concat(
                            artist,
                            " - ",
                            album);

                    // The click handler captures the navigator, the item and the matches list, and
                    // is rebuilt when any of the three instances changes.
                    boolean changed =
                            composer5.changedInstance(navigator) |
                                    composer5.changedInstance(songScanItem) |
                                    composer5.changedInstance(result);

                    Object objP = composer5.rememberedValue();
                    if (changed || objP == Composer.Companion.getEmpty()) {
                        objP = new SearchItemHandler(
                                navigator,
                                songScanItem,
                                result,
                                (byte) 6
                        );
                        composer5.updateRememberedValue(objP);
                    }
                    Function0 onClickCallback = (Function0) objP;

                    // Both slots are remembered composable lambdas: the leading one also receives
                    // the query and draft state, and the trailing one the selection state.
                    ComposableLambdaImpl barLeading = ComposableLambdaHelper.create(
                            1346684635,
                            new ContentLambda2(songScanItem, query, state, (byte) 1),
                            composer5
                    );

                    ComposableLambdaImpl barTrailing = ComposableLambdaHelper.create(
                            -1480466606,
                            new ContentLambda(songScanItem, selection, (byte) 2),
                            composer5
                    );

                    TrackCard.render(
                            displayTitle,
                            null,
                            subtitle,
                            onClickCallback,
                            false,
                            barLeading,
                            barTrailing,
                            leadingIconColor,
                            badgeColor,
                            label,
                            true,
                            itemId,
                            null,
                            isFavorite,
                            composer5,
                            14180352,
                            3072,
                            35106
                    );
                    // Closes the group opened for this row; the skip branch starts no group, so it
                    // calls only skipToGroupEnd.
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

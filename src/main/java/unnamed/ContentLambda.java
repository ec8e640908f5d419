/*
 * Draws one row or slot of several Compose lists, and kind picks the branch inside whichever
 * invoke Compose calls. The four-argument form draws the item at an index of a lazy list, and the
 * two- and three-argument forms draw a slot's content. The untyped fields primary, model, state
 * and flow hold different captures for each kind and are cast back in that kind's branch, so a
 * constructor and its branch must agree on each field's type. Each branch first turns Compose's
 * changed bits into a skip decision. It then keeps its click handlers in the composer's remembered
 * slots, so they are rebuilt only when a captured input changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.SpacerKt;

// Item content for several lazy lists; kind selects which list the row belongs to.
public final class ContentLambda implements Function4, kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.internal.FunctionBase {
    /**
     * Picks the branch in every invoke and, with entries, the arity getArity reports. The two- and
     * three-argument forms throw IllegalStateException for a kind they have no case for, while the
     * four-argument form sends every kind other than 0 to 4 to its default branch.
     */
    public final byte kind;
    /**
     * The list the four-argument form indexes for kinds 0, 1, 2, 4 and the default branch; kind 3
     * indexes primary and only searches this list. The slot constructors leave it null, which is
     * what makes getArity report fewer than four arguments.
     */
    public final List entries;
    /**
     * These four captures are cast only when a row is composed, so a constructor argument of the
     * wrong type fails with ClassCastException at that point and not at construction.
     */
    public final Object primary;
    public final Object model;
    public final Object state;
    public final Object flow;

    /**
     * General form for the list item kinds, where the caller must pass captures of the types that
     * kind's branch casts to. For example, kind 1 needs primary a List, model an
     * LxScriptsViewModel, and state and flow MutableStates.
     */
    public ContentLambda(List entries, Object primary, Object model, Object state, Object flow, byte kind) {
        this.kind = kind;
        this.entries = entries;
        this.primary = primary;
        this.model = model;
        this.state = state;
        this.flow = flow;
    }

    /**
     * Always kind 3. primary holds the scan items read by index, entries the lyric matches
     * searched by song id, state the list given to the click handler, and flow the State whose
     * value goes to playlistsAddedMessage.
     */
    public ContentLambda(ArrayList primary, List entries, OnlineSearchViewModel model, ArrayList state, State flow) {
        this.kind = 3;
        this.primary = primary;
        this.entries = entries;
        this.model = model;
        this.state = state;
        this.flow = flow;
    }

    /**
     * The composable-lambda form, (composer, changed) slots, one per kind; first and second are the slot's captures
     * (kept in primary and state). Kind 2 (ItemRowLambda kind 2): the song row's more button, first the song, second
     * the song menu's state.
     */
    public ContentLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        // Slot forms carry no list, so getArity reports 3 for kind 2 and 2 for every other kind.
        this.entries = null;
        this.primary = first;
        this.model = null;
        this.state = second;
        this.flow = null;
    }

    /**
     * Kind 9 (MultiTaskFunction's popup host): the host's content slot, first the caller's content (composer, changed).
     */
    public ContentLambda(Object first, byte kind) {
        // state stays null; the kind 9 branch reads only primary.
        this(first, null, kind);
    }

    /**
     * The WebDAV form's folder slot (UpdateSettingsLambda case 0; always kind 6): primary is the form's state (a
     * WebDavFormState), model its view model, state the ExtraContent; flag = editing an existing source.
     */
    public ContentLambda(MutableState primary, com.alvetra.player.feature.sources.WebDavFormViewModel model, boolean flag, ExtraContent state) {
        // flag is kept boxed in flow, and entries stays null, so getArity reports the two-argument
        // slot form.
        this.kind = 6;
        this.entries = null;
        this.primary = primary;
        this.model = model;
        this.state = state;
        this.flow = flag;
    }

    /**
     * The scoped slot form (scope, composer, changed). Kind 2: ItemRowLambda 2's trailing row content.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 2:
                // A song row's trailing content (TrackCard's row slot): the more button puts the song into the menu state.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The handler is keyed on the song instance alone. It is rebuilt on first
                    // composition, when the slot is still empty, or when a different song object
                    // arrives, and is reused otherwise.
                    boolean songChanged = composer.changedInstance(this.primary);
                    Object onMore = composer.rememberedValue();
                    if (songChanged || onMore == Composer.Companion.getEmpty()) {
                        onMore = new ActionSelector(this.primary, this.state, (byte) 15);
                        composer.updateRememberedValue(onMore);
                    }
                    SongRowSlots.moreButton((Function0) onMore, composer, 0);
                } else {
                    // Skipping still has to close the current group, so the composer's slot table
                    // stays aligned with the previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContentLambda scoped slot kind " + this.kind);
        }
    }

    /**
     * Compose checks a content lambda's arity: the list item form (with entries) takes four arguments, the slot kinds 6
     * and 9 two, the scoped slot (kind 2) three.
     */
    @Override
    public final int getArity() {
        // Example: the kind 6 constructor leaves entries null and kind is not 2, so the result is
        // 2. The kind 3 constructor stores its list in entries, so the result is 4 as long as that
        // list is non-null.
        return this.entries != null ? 4 : this.kind == 2 ? 3 : 2;
    }

    /** The slot form (the three-argument and four-argument constructors). */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 6:
                // Two-argument slot, skipped only when changed & 3 is exactly 2 (bit 1 set, force
                // bit 0 clear). With changed 0 the masked value is 0, so the slot composes.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The chosen folders of the form and the 选择目录 button that opens the browser.
                    WebDavFormState form = (WebDavFormState) ((MutableState) this.primary).getValue();
                    ExtraContent extra = (ExtraContent) this.state;
                    // Passes the form's paths together with the browse view model and pick
                    // callback taken from the ExtraContent, and 0 as the callee's changed bits.
                    WebDavComposablesKt.WebDavFolderSlot(form.paths, extra.browseViewModel, extra.onPick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The popup host's content is the caller's content, run as it is.
                    ((kotlin.jvm.functions.Function2) this.primary).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContentLambda slot kind " + this.kind);
        }
    }

    /**
     * List item form, called with (scope, index, composer, changed). Every branch derives dirty
     * the same way, then composes the item at index inside a replace group whose fixed integer key
     * is different in each branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        List entries = this.entries;
        Object state = this.state;
        // Compose's marker for a remembered slot that has never been written. Each branch compares
        // against it so handlers are built on first composition.
        Object empty = Composer.Companion.getEmpty();
        Object primary = this.primary;
        int four = 4;
        Object flow = this.flow;
        Object model = this.model;
        switch (kind) {
            case 0: {
                int bit32 = 32;
                MutableState stateHolder = (MutableState) state;
                LazyItemScope context = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Bits 1 to 2 (mask 6) carry the scope's change state from the caller. Only when
                // the caller left them 0 is the composer asked, which adds 4 if the scope changed
                // and 2 if not.
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(context) ? 2 : four);
                } else {
                    dirty = changed;
                }
                // The same rule for the index in bits 4 to 5 (mask 0x30): 32 when it changed, 16
                // when not.
                if ((changed & 0x30) == 0) {
                    dirty |= !composer.changed(index) ? 16 : bit32;
                }
                // Skips only when the masked value is exactly 146 (0x92). Example: changed 0 with
                // scope and index unchanged gives dirty 2 | 16 = 18, and 18 & 0x93 = 18, so the
                // row still composes. Only the caller's bits can supply bit 7, so 146 is reached
                // only when the caller sets it.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    PlayEntry entry = (PlayEntry) entries.get(index);
                    // Every startReplaceGroup here is paired with endReplaceGroup at the end of
                    // the executed path; the skip path opens no group.
                    composer.startReplaceGroup(-1677779250);
                    String id = entry.getId();
                    String title = entry.getTitle();
                    // The first commit's artist and timestamp are PlayEntry's subtitle (the artist line) and playedAt.
                    String artist = entry.getSubtitle();
                    // A blank subtitle, including one of only spaces, falls back to the fixed
                    // label. For example, subtitle "  " played at 14:05 gives that label + " ·
                    // 14:05".
                    String artistLabel = StringsKt.isBlank(artist) ? "未知艺术家" : artist;
                    long timestamp = entry.playedAt;
                    // Date reads playedAt as epoch milliseconds, and the pattern gives 24-hour
                    // hours and minutes in the default time zone, so 0 shows the epoch's local
                    // time.
                    String timeText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
                    timeText.getClass();
                    String subtitle = artistLabel + " · " + timeText;
                    // The non-short-circuit | makes every changed call run in each composition.
                    // Each call reads and writes its own slot, so leaving one out would shift the
                    // slots that follow.
                    boolean argsChanged = composer.changedInstance((CoroutineScope) primary) | composer.changedInstance((SongSource) model) | composer.changed(stateHolder) | composer.changedInstance(entry) | composer.changedInstance((PlaybackControl) flow);
                    Object value = composer.rememberedValue();
                    // Rebuilt only when one of those five inputs changed or the slot is empty.
                    // Otherwise the remembered handler is reused and historyRow receives the same
                    // lambda instance.
                    if (argsChanged || value == empty) {
                        ActionHandler handler = new ActionHandler((CoroutineScope) primary, (SongSource) model, (PlaybackControl) flow, stateHolder, entry);
                        composer.updateRememberedValue(handler);
                        value = handler;
                    }
                    TextComposable.historyRow(title, null, subtitle, (Function0) value, false, ComposableLambdaHelper.composableLambda(-54504415, new ItemClickHandler(entry, (byte) 2), composer), null, null, null, null, true, id, null, false, composer, 1597440, 3072, 106402);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int bit32 = 32;
                LazyItemScope context = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                LxScriptsViewModel lxModel = (LxScriptsViewModel) model;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(context) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= !composer.changed(index) ? 16 : bit32;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    LxScriptItem source = (LxScriptItem) entries.get(index);
                    composer.startReplaceGroup(-1013974246);
                    // The source whose id equals the value held in state, and which is enabled,
                    // gets the fixed priority label. Every other source gets "备用 " plus its
                    // 1-based position in primary: the third gives "备用 3", and one absent from
                    // primary gives "备用 0" because indexOf returns -1.
                    String label = kotlin.jvm.internal.Intrinsics.areEqual(source.id, ((MutableState) state).getValue()) && source.enabled ? "优先使用" : HashCombiner.concat("备用 ", ((List) primary).indexOf(source) + 1);
                    boolean sourceChanged = composer.changedInstance(lxModel) | composer.changedInstance(source);
                    Object selectValue = composer.rememberedValue();
                    if (sourceChanged || selectValue == empty) {
                        selectValue = new SourceSelector(lxModel, source, (byte) 18);
                        composer.updateRememberedValue(selectValue);
                    }
                    Function1 onSelect = (Function1) selectValue;
                    // This second check of the same source uses its own slot, so the action
                    // handler is keyed on the source alone, independently of the view model.
                    boolean changedSource = composer.changedInstance(source);
                    Object actionValue = composer.rememberedValue();
                    if (changedSource || actionValue == empty) {
                        actionValue = new ActionSelector(source, (MutableState) flow, (byte) 7);
                        composer.updateRememberedValue(actionValue);
                    }
                    ScriptCards.card(source, label, onSelect, (Function0) actionValue, composer, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int bit32 = 32;
                LazyItemScope context = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // In kind 2, flow is the click callback that each row's handler receives with its
                // item.
                Function1 onClick = (Function1) flow;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(context) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= !composer.changed(index) ? 16 : bit32;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    ListItem item = (ListItem) entries.get(index);
                    composer.startReplaceGroup(-1121196302);
                    // Takes the first SearchItem in primary whose id equals item.id (the first commit's SearchItem id/name here is the
                    // search source, MusicSource, and the song's id the id of its source, ListItem.platform). With no match
                    // the label is null and the row shows "".
                    Iterator iterator = ((List) primary).iterator();
                    Object found;
                    // The loop ends either on the first match, with found holding it, or when the
                    // iterator runs out, with found reset to null. A later source with the same id
                    // therefore never wins.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((MusicSource) found).getId(), item.platform));
                    MusicSource searchItem = (MusicSource) found;
                    String label;
                    if (searchItem != null) {
                        label = searchItem.getName();
                    } else {
                        label = null;
                    }
                    String text = label == null ? "" : label;
                    // Built from a one-element list holding only this item, with model and state
                    // passed through as the other two lists.
                    String description = MusicUtils.describePlaylistAdds(ListUtils.listOf(item), (ArrayList) model, (List) state);
                    // changed compares the callback by equals and changedInstance compares the
                    // item by identity, so an equal but new callback keeps the old handler while a
                    // new item object replaces it.
                    boolean itemChanged = composer.changed(onClick) | composer.changedInstance(item);
                    Object value = composer.rememberedValue();
                    if (itemChanged || value == empty) {
                        value = new ActionSelector(onClick, item, (byte) 8);
                        composer.updateRememberedValue(value);
                    }
                    MeasureDraw.entryRow(item, text, description, null, (Function0) value, composer, 0, 8);
                    composer.endReplaceGroup();
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 3: {
                int bit32 = 32;
                LazyItemScope context = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                ArrayList list = (ArrayList) state;
                OnlineSearchViewModel searchModel = (OnlineSearchViewModel) model;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(context) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= !composer.changed(index) ? 16 : bit32;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    String[] ss = new String[2];
                    // Kind 3 reads the row from primary, not entries; entries is only searched for
                    // the matching lyric record.
                    SongScanItem scanItem = (SongScanItem) ((ArrayList) primary).get(index);
                    composer.startReplaceGroup(1221415063);
                    String title = scanItem.title;
                    String songId = scanItem.id;
                    ss[0] = scanItem.artist;
                    ss[1] = scanItem.album;
                    // A null artist or album is dropped first, then the loop drops blank ones. For
                    // example, artist "A" with album "  " joins to "A", and two nulls give "".
                    ArrayList parts = ArrayListKt.listOfNotNull(ss);
                    ArrayList filtered = new ArrayList();
                    int size = parts.size();
                    int partIndex = 0;
                    while (partIndex < size) {
                        Object part = parts.get(partIndex);
                        partIndex++;
                        if (!StringsKt.isBlank((String) part)) {
                            filtered.add(part);
                        }
                    }
                    // Joins with " · " and no prefix or suffix; limit -1 means no truncation, so
                    // the "..." marker never appears.
                    String joined = CollectionsKt.joinToString(filtered, " · ", "", "", -1, "...", null);
                    String info = scanItem.coverUri;
                    // Finds the first lyric match whose song id equals this item's id, or null
                    // when there is none, with the same do-while shape as kind 2.
                    Iterator iterator = entries.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((LibraryLyricMatch) found).song.id, songId));
                    LibraryLyricMatch match = (LibraryLyricMatch) found;
                    // Reading the State's value during composition means a new value recomposes
                    // this row with a fresh playlist message.
                    String playlistText = MusicUtils.playlistsAddedMessage(ListUtils.listOf(songId), (List) ((State) flow).getValue());
                    String format = ListUtils.detectAudioFormat(scanItem);
                    // The favorite and playing flags are consumed from composition locals, so
                    // providers higher in the tree decide them, and a change in either local
                    // recomposes the row.
                    boolean favorite = ((FavoriteChecker) composer.consume(AppLocals.LocalFavorites)).isFavorite(scanItem);
                    boolean playing = ((PlaybackState) composer.consume(PlaybackLocals.LOCAL_PLAYBACK)).isPlaying(songId);
                    // The handler is rebuilt when the view model, the scan item or the list
                    // changes by identity.
                    boolean itemChanged = composer.changedInstance(searchModel) | composer.changedInstance(scanItem) | composer.changedInstance(list);
                    Object value = composer.rememberedValue();
                    if (itemChanged || value == empty) {
                        value = new SearchItemHandler(searchModel, scanItem, list, (byte) 4);
                        composer.updateRememberedValue(value);
                    }
                    ListUtilsSongRow.localSongRow(title, joined, "", info, true, favorite, format, playlistText, scanItem, match, playing, (Function0) value, composer, 24960, 0);
                    composer.endReplaceGroup();
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 4: {
                ScrapeReviewViewModel reviewModel = (ScrapeReviewViewModel) state;
                LazyItemScope context = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(context) ? 2 : four);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    CoverCandidate candidate = (CoverCandidate) entries.get(index);
                    composer.startReplaceGroup(-2136207167);
                    // selected holds only when coverIndex is set and equals this row's index. For
                    // example, coverIndex 2 marks the third card, and a null coverIndex marks
                    // none.
                    Integer selectedIndex = ((ReviewSelection) primary).coverIndex;
                    boolean selected;
                    if (selectedIndex == null || index != selectedIndex.intValue()) {
                        selected = false;
                    } else {
                        selected = true;
                    }
                    BiasAlignment.Horizontal scheme = db2.y;
                    // The measure policy for the layout node this branch emits below.
                    MeasurePolicy colorState = ColorStateFactory.create(ColorRole.defaultRole, scheme, composer, 48);
                    // The composite key hash is stored on the node as an Integer, together with
                    // the current local map and the modifier.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composerState = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion alignment = Modifier.Companion;
                    Modifier modifier = LayoutUtils.resolveModifier(composer, alignment);
                    ComposerTools.companion.getClass();
                    // Emits a layout node by hand: a node is created only while inserting, that is
                    // on this row's first composition, and reused otherwise. startReusableNode
                    // must be matched by endNode after the children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Node properties are written before any child is emitted; the modifier is
                    // written after applyPending.
                    ComposerSlots.update(ai5.t, composer, colorState);
                    ComposerSlots.update(ai5.s, composer, composerState);
                    Integer hashValue = hash;
                    ComposerSlots.update(ai5.u, composer, hashValue);
                    ComposerSlots.applyPending(composer);
                    ComposerSlots.update(ai5.r, composer, modifier);
                    String key = candidate.url;
                    // The caption is 1-based, so index 0 gives "封面候选 1".
                    String text = HashCombiner.concat("封面候选 ", index + 1);
                    boolean selectionChanged = composer.changed(selected) | composer.changed((Function1) model) | composer.changedInstance(candidate) | composer.changedInstance(reviewModel);
                    // An index change also forces a new handler. Dirty bits 4 to 5 equal to 32
                    // count as changed, bits 4 to 6 equal to 16 or 48 count as unchanged, and any
                    // other pattern is settled by composer.changed(index).
                    boolean itemChanged = ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32) | selectionChanged;
                    Object value = composer.rememberedValue();
                    if (itemChanged || value == empty) {
                        value = new CoverItemHandler(selected, (Function1) model, candidate, reviewModel, index);
                        composer.updateRememberedValue(value);
                    }
                    AnimatorRunner.coverCard(key, selected, (Function0) value, null, text, composer, 0);
                    // A spacer with 2 padding on every side separates the card from the source
                    // label.
                    SpacerKt.Spacer(LayoutModifiers.paddingAll(alignment, 2.0f), composer, 0);
                    String label = TextComposable.label(candidate.source.key);
                    TextStyle textStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getMain();
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) flow;
                    // The colour argument is the palette's primary colour for the selected card
                    // and onSurfaceSecondary for every other card.
                    hf3.a(label, null, selected ? palette.getPrimary() : palette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, false, null, false, null, composer, 0, 0, 4128762);
                    // Closes the node before the replace group ends; the two must nest in this
                    // order.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // ScriptEntry is the tree's LxScriptItem (the script class with an id).
            default: {
                // Handles every kind outside 0 to 4. entries must be an ArrayList, primary a Set
                // of script ids, and model the String passed to the row.
                LazyItemScope context = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 flowAction = (Function1) flow;
                Function1 stateAction = (Function1) state;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(context) ? 2 : four);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    LxScriptItem entry = (LxScriptItem) ((ArrayList) entries).get(index);
                    composer.startReplaceGroup(-1865437918);
                    boolean contains = ((Set) primary).contains(entry.id);
                    String text = (String) model;
                    // changed compares entries by equals, unlike the changedInstance checks of
                    // other kinds, so an equal but new entry keeps both remembered handlers.
                    boolean stateChanged = composer.changed(stateAction) | composer.changed(entry);
                    Object stateValue = composer.rememberedValue();
                    if (stateChanged || stateValue == empty) {
                        // Both handlers capture the same entry, one with state's callback and one
                        // with flow's, and they reach drawSingleItemRow in that order.
                        stateValue = new ScriptActionHandler(stateAction, entry, (byte) 0);
                        composer.updateRememberedValue(stateValue);
                    }
                    Function0 stateClick = (Function0) stateValue;
                    boolean flowChanged = composer.changed(flowAction) | composer.changed(entry);
                    Object actionValue = composer.rememberedValue();
                    if (flowChanged || actionValue == empty) {
                        actionValue = new ScriptActionHandler(flowAction, entry, (byte) 1);
                        composer.updateRememberedValue(actionValue);
                    }
                    MathUtil2.drawSingleItemRow(entry, contains, text, stateClick, (Function0) actionValue, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

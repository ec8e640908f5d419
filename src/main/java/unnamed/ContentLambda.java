package unnamed;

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

// Item content for several lazy lists; kind selects which list the row belongs to.
public final class ContentLambda implements TriFunction {
    /**
     * 0 renders PlayEntry rows, 1 SourceInfo, 2 ListItem, 3 SongScanItem and 4 CoverCandidate; any
     * other value renders ScriptEntry rows.
     */
    public final byte kind;
    public final List entries;
    /**
     * These fields are plain Objects that each branch casts to its own types, so a value that does
     * not fit kind throws ClassCastException only when a row renders.
     */
    public final Object primary;
    public final Object model;
    public final Object state;
    public final Object flow;

    public ContentLambda(List entries, Object primary, Object model, Object state, Object flow, byte kind) {
        this.kind = kind;
        this.entries = entries;
        this.primary = primary;
        this.model = model;
        this.state = state;
        this.flow = flow;
    }

    /**
     * Always kind 3. Here primary is the song list indexed per row, and entries holds the lyric
     * matches searched by id.
     */
    public ContentLambda(ArrayList primary, List entries, OnlineSearchViewModel model, ArrayList state, StateHolder2 flow) {
        this.kind = 3;
        this.primary = primary;
        this.entries = entries;
        this.model = model;
        this.state = state;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        ws6 unit = ws6.a;
        List entries = this.entries;
        Object state = this.state;
        DragModes empty = EmptyValueHolder.EMPTY;
        Object primary = this.primary;
        int four = 4;
        Object flow = this.flow;
        Object model = this.model;
        switch (kind) {
            case 0: {
                int bit32 = 32;
                a24 stateHolder = (a24) state;
                ComposableContext context = (ComposableContext) obj;
                int index = ((Number) obj2).intValue();
                o02 composer = (o02) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Bits 1-2 of changed belong to the context argument. Only when the caller left
                // them at 0 does f(context) decide, adding 4 when it returns true and 2 otherwise.
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.f(context) ? 2 : four);
                } else {
                    dirty = changed;
                }
                // Bits 4-5 follow the same rule for index: 32 when d(index) returns true, 16
                // otherwise.
                if ((changed & 0x30) == 0) {
                    dirty |= !composer.d(index) ? 16 : bit32;
                }
                // The second argument is false only when bits 1, 4 and 7 are set and bit 0 is
                // clear, since dirty & 0x93 must equal 0x92 = 146. For example, changed 0 with
                // both checks false gives dirty 18, and 18 & 0x93 = 18, so the test stays true.
                if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
                    // index must lie within entries, or get throws IndexOutOfBoundsException.
                    PlayEntry entry = (PlayEntry) entries.get(index);
                    composer.d0(-1677779250);
                    String id = entry.id;
                    String title = entry.title;
                    String artist = entry.artist;
                    // A null or blank artist is replaced by a fixed placeholder label.
                    String artistLabel = TextUtils2.isNullOrBlank(artist) ? "未知艺术家" : artist;
                    long timestamp = entry.timestamp;
                    // Only hour and minute in the default locale, e.g. 14:05. The date is dropped,
                    // so entries from different days can show the same time.
                    String timeText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
                    timeText.getClass();
                    // For example, artist "A" at 14:05 gives "A · 14:05".
                    String subtitle = artistLabel + " · " + timeText;
                    // A single | keeps every check running on each pass; || would stop at the
                    // first true result and skip the rest.
                    boolean argsChanged = composer.h((cr0) primary) | composer.h((SongSource) model) | composer.f(stateHolder) | composer.h(entry) | composer.h((PlaybackControl) flow);
                    Object value = composer.P();
                    // The handler is rebuilt only when a check reports true or P() returns the
                    // EMPTY holder; otherwise the earlier one is passed on. The other branches
                    // keep the same rule.
                    if (argsChanged || value == empty) {
                        ActionHandler handler = new ActionHandler((cr0) primary, (SongSource) model, (PlaybackControl) flow, stateHolder, entry);
                        composer.m0(handler);
                        value = handler;
                    }
                    TextComposable.historyRow(title, null, subtitle, (Clock) value, false, ComposableLambdaHelper.composableLambda(-54504415, new ItemClickHandler(entry, (byte) 2), composer), null, null, null, null, true, id, null, false, composer, 1597440, 3072, 106402);
                    composer.q(false);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 1: {
                int bit32 = 32;
                ComposableContext context = (ComposableContext) obj;
                int index = ((Number) obj2).intValue();
                o02 composer = (o02) obj3;
                int changed = ((Number) obj4).intValue();
                LxScriptsViewModel lxModel = (LxScriptsViewModel) model;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(context) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= !composer.d(index) ? 16 : bit32;
                }
                if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
                    SourceInfo source = (SourceInfo) entries.get(index);
                    composer.d0(-1013974246);
                    // Only a source whose id matches the state value and that is enabled gets the
                    // preferred label. Any other source gets its 1-based position in primary, e.g.
                    // the third gets "备用 3". A source missing from primary gets "备用 0", because
                    // indexOf returns -1.
                    String label = ScrapeUtilsKt.equalsSafe(source.id, ((a24) state).getValue()) && source.enabled ? "优先使用" : HashCombiner.concat("备用 ", ((List) primary).indexOf(source) + 1);
                    boolean sourceChanged = composer.h(lxModel) | composer.h(source);
                    Object selectValue = composer.P();
                    if (sourceChanged || selectValue == empty) {
                        selectValue = new SourceSelector(lxModel, source, (byte) 18);
                        composer.m0(selectValue);
                    }
                    az1 onSelect = (az1) selectValue;
                    // This handler is keyed on source alone, so a new flow value does not rebuild
                    // it.
                    boolean changedSource = composer.h(source);
                    Object actionValue = composer.P();
                    if (changedSource || actionValue == empty) {
                        actionValue = new ActionSelector(source, (a24) flow, (byte) 7);
                        composer.m0(actionValue);
                    }
                    sv2.c(source, label, onSelect, (Clock) actionValue, composer, 8);
                    composer.q(false);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 2: {
                int bit32 = 32;
                ComposableContext context = (ComposableContext) obj;
                int index = ((Number) obj2).intValue();
                o02 composer = (o02) obj3;
                int changed = ((Number) obj4).intValue();
                az1 onClick = (az1) flow;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(context) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= !composer.d(index) ? 16 : bit32;
                }
                if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
                    ListItem item = (ListItem) entries.get(index);
                    composer.d0(-1121196302);
                    // Takes the first SearchItem in primary whose id equals item.id. With no match
                    // the label is null and the row shows "".
                    Iterator iterator = ((List) primary).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!ScrapeUtilsKt.equalsSafe(((SearchItem) found).id, item.id));
                    SearchItem searchItem = (SearchItem) found;
                    String label;
                    if (searchItem != null) {
                        label = searchItem.name;
                    } else {
                        label = null;
                    }
                    String text = label == null ? "" : label;
                    // The description is built from this single item, not from the whole list.
                    String description = MusicUtils.describePlaylistAdds(ListUtils.singletonListOf(item), (ArrayList) model, (List) state);
                    boolean itemChanged = composer.f(onClick) | composer.h(item);
                    Object value = composer.P();
                    if (itemChanged || value == empty) {
                        value = new ActionSelector(onClick, item, (byte) 8);
                        composer.m0(value);
                    }
                    MeasureDraw.entryRow(item, text, description, null, (Clock) value, composer, 0, 8);
                    composer.q(false);
                    return unit;
                } else {
                    composer.X();
                    return unit;
                }
            }
            case 3: {
                int bit32 = 32;
                ComposableContext context = (ComposableContext) obj;
                int index = ((Number) obj2).intValue();
                o02 composer = (o02) obj3;
                int changed = ((Number) obj4).intValue();
                ArrayList list = (ArrayList) state;
                OnlineSearchViewModel searchModel = (OnlineSearchViewModel) model;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(context) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= !composer.d(index) ? 16 : bit32;
                }
                if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
                    String[] ss = new String[2];
                    // Rows are read from primary, not entries, so index must lie within primary.
                    SongScanItem scanItem = (SongScanItem) ((ArrayList) primary).get(index);
                    composer.d0(1221415063);
                    String title = scanItem.title;
                    String songId = scanItem.id;
                    ss[0] = scanItem.artist;
                    ss[1] = scanItem.album;
                    ArrayList parts = ArrayListKt.toArrayList(ss);
                    ArrayList filtered = new ArrayList();
                    int size = parts.size();
                    int partIndex = 0;
                    while (partIndex < size) {
                        Object part = parts.get(partIndex);
                        partIndex++;
                        // Null or blank artist and album are dropped before joining.
                        if (!TextUtils2.isNullOrBlank((String) part)) {
                            filtered.add(part);
                        }
                    }
                    // For example, artist "A" with a blank album gives "A", both present give "A ·
                    // B", and both blank give "".
                    String joined = CollectionOps.joinToString(filtered, " · ", null, null, null, 62);
                    String info = scanItem.info;
                    Iterator iterator = entries.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!ScrapeUtilsKt.equalsSafe(((LibraryLyricMatch) found).song.id, songId));
                    LibraryLyricMatch match = (LibraryLyricMatch) found;
                    String playlistText = MusicUtils.playlistsAddedMessage(ListUtils.singletonListOf(songId), (List) ((StateHolder2) flow).getValue());
                    String format = ListUtils.detectAudioFormat(scanItem);
                    boolean favorite = ((FavoriteChecker) composer.j(FavoriteKey.local)).isFavorite(scanItem);
                    boolean playing = ((SongMarqueeState) composer.j(PlaybackKey.local)).matchesSongId(songId);
                    boolean itemChanged = composer.h(searchModel) | composer.h(scanItem) | composer.h(list);
                    Object value = composer.P();
                    if (itemChanged || value == empty) {
                        value = new SearchItemHandler(searchModel, scanItem, list, (byte) 4);
                        composer.m0(value);
                    }
                    MeasureDraw.songRow(title, joined, "", info, true, favorite, format, playlistText, scanItem, match, playing, (Clock) value, composer, 24960, 0);
                    composer.q(false);
                    return unit;
                } else {
                    composer.X();
                    return unit;
                }
            }
            case 4: {
                ScrapeReviewViewModel reviewModel = (ScrapeReviewViewModel) state;
                ComposableContext context = (ComposableContext) obj;
                int index = ((Number) obj2).intValue();
                o02 composer = (o02) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.f(context) ? 2 : four);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    // This is the same rule as the other branches with the ternary reversed: 32
                    // when d(index) is true, 16 otherwise.
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
                    CoverCandidate candidate = (CoverCandidate) entries.get(index);
                    composer.d0(-2136207167);
                    Integer selectedIndex = ((SelectionState) primary).selectedIndex;
                    boolean selected;
                    // selected is true only when selectedIndex is non-null and equals this row's
                    // index.
                    if (selectedIndex == null || index != selectedIndex.intValue()) {
                        selected = false;
                    } else {
                        selected = true;
                    }
                    yw scheme = db2.y;
                    gh0 colorState = ColorStateFactory.create(ColorRole.defaultRole, scheme, composer, 48);
                    // This folds the long into an int as (int)(v ^ (v >>> 32)); a value of 5 stays
                    // 5.
                    int hash = Long.hashCode(composer.T);
                    do4 composerState = composer.l();
                    sr3 alignment = sr3.b;
                    ModifierChain modifier = LayoutUtils.resolveModifier(composer, alignment);
                    ComposerTools.companion.getClass();
                    composer.g0();
                    if (composer.S) {
                        composer.k(ComposerScopeRef.nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ComposerSlots.update(ai5.t, composer, colorState);
                    ComposerSlots.update(ai5.s, composer, composerState);
                    Integer hashValue = hash;
                    ComposerSlots.update(ai5.u, composer, hashValue);
                    ComposerSlots.applyPending(composer);
                    ComposerSlots.update(ai5.r, composer, modifier);
                    String key = candidate.url;
                    // The label is 1-based, so index 0 shows "封面候选 1".
                    String text = HashCombiner.concat("封面候选 ", index + 1);
                    boolean selectionChanged = composer.g(selected) | composer.f((az1) model) | composer.h(candidate) | composer.h(reviewModel);
                    // & binds before ^, so the test is ((dirty & 0x70) ^ 0x30) > 32, and d(index)
                    // is asked only when that holds. For example, dirty & 0x70 = 0x20 gives 0x10,
                    // so d is skipped, but (dirty & 0x30) == 32 still marks the index as changed.
                    // The selection checks already ran above.
                    boolean itemChanged = ((dirty & 0x70 ^ 0x30) > 32 && composer.d(index) || (dirty & 0x30) == 32) | selectionChanged;
                    Object value = composer.P();
                    if (itemChanged || value == empty) {
                        value = new CoverItemHandler(selected, (az1) model, candidate, reviewModel, index);
                        composer.m0(value);
                    }
                    AnimatorRunner.coverCard(key, selected, (Clock) value, null, text, composer, 0);
                    sv2.j(composer, LayoutModifiers.paddingAll(alignment, 2.0f));
                    String label = TextComposable.formatLabel(candidate.details.value);
                    TextStyleInfo textStyle = ((ThemeProvider) composer.j(ThemeKey.local)).textStyle();
                    ch0 palette = (ch0) flow;
                    // Selected cards take palette.j(), all others palette.e().
                    PlaybackKey.text(label, null, selected ? palette.j() : palette.e(), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, false, null, false, null, composer, 0, 0, 4128762);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.X();
                }
                return unit;
            }
            default: {
                ComposableContext context = (ComposableContext) obj;
                int index = ((Number) obj2).intValue();
                o02 composer = (o02) obj3;
                int changed = ((Number) obj4).intValue();
                az1 flowAction = (az1) flow;
                az1 stateAction = (az1) state;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.f(context) ? 2 : four);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
                    // For this kind entries must be an ArrayList, or the cast throws.
                    ScriptEntry entry = (ScriptEntry) ((ArrayList) entries).get(index);
                    composer.d0(-1865437918);
                    // Membership is tested by entry.id, not by the entry itself.
                    boolean contains = ((Set) primary).contains(entry.id);
                    String text = (String) model;
                    // The byte tag keeps the two handlers apart: 0 wraps stateAction and 1 wraps
                    // flowAction.
                    boolean stateChanged = composer.f(stateAction) | composer.f(entry);
                    Object stateValue = composer.P();
                    if (stateChanged || stateValue == empty) {
                        stateValue = new ScriptActionHandler(stateAction, entry, (byte) 0);
                        composer.m0(stateValue);
                    }
                    Clock stateClick = (Clock) stateValue;
                    // This handler has its own key set, so a change to stateAction alone leaves it
                    // in place.
                    boolean flowChanged = composer.f(flowAction) | composer.f(entry);
                    Object actionValue = composer.P();
                    if (flowChanged || actionValue == empty) {
                        actionValue = new ScriptActionHandler(flowAction, entry, (byte) 1);
                        composer.m0(actionValue);
                    }
                    MathUtil2.drawSingleItemRow(entry, contains, text, stateClick, (Clock) actionValue, composer, 0);
                    composer.q(false);
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }
}

/*
 * Renders one row of a Compose lazy list each time the list calls it with an item scope, a row
 * index, the composer and its change flags. The byte kind, fixed at construction, picks the branch
 * in invoke. The four Object slots source, items, extra and context are cast to whatever that
 * branch needs, so their meaning changes from kind to kind. Every branch records whether the scope
 * and index changed, then either emits its row inside a keyed replace group or skips to the group
 * end. Click and toggle handlers are kept in the composer's remembered slots and rebuilt only when
 * their inputs change.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import com.alvetra.player.feature.home.ChartDetailViewModel;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Item content for several lazy lists; {@code kind} selects which list row is rendered.
 */
public final class ListItemContent implements Function4 {
    /**
     * Picks the branch in invoke. Values 0 to 8 are inline cases, 9 and 10 go to renderFileEntry
     * and renderPendingSong, and any other value takes the default option-row branch. The first
     * and third constructors fix it at 0 and 4.
     */
    public final byte kind;
    /**
     * Branch-specific input. Examples: the song list handed to the click action in kind 0, a State
     * holding an upload id in kind 1, the rows' own SongScanItem list in kind 4, a ReviewSelection
     * in kinds 7 and 8, a ReviewField in kind 9, and the label function in the default branch.
     */
    public final Object source;
    /**
     * Read with the row index in every branch except kind 4, which reads source instead and passes
     * this list to the position label. Its element type varies: IndexedValue in kind 0, nested
     * lists in kind 2, candidate index numbers in kind 8, and map keys in kind 10.
     */
    public final List items;
    /**
     * Branch-specific extra input. Examples: the current song id compared in kind 0, the per-group
     * track counts in kind 6, the expanded group in kind 7, and the selection callback in the
     * default branch.
     */
    public final Object extra;
    /**
     * Branch-specific context. Examples: a view model in kinds 0 and 8, a theme color scheme in
     * kinds 1, 3 and 5, a MutableState handed to the handlers of kinds 6 and 7, and the onSelect
     * callback of kind 9.
     */
    public final Object context;

    /**
     * Builds a kind 0 chart row. items holds IndexedValue wrappers of SongItem, extra is the
     * current song's id, context is the ChartDetailViewModel, and source is the song list that the
     * click action receives together with the index.
     */
    public ListItemContent(List items, String extra, ChartDetailViewModel context, List source) {
        kind = 0;
        this.items = items;
        this.extra = extra;
        this.context = context;
        this.source = source;
    }

    /**
     * General form for any kind. Nothing here checks that the objects match the casts of the
     * chosen branch; a mismatch surfaces as a ClassCastException the first time a row of that kind
     * is composed.
     */
    public ListItemContent(List items, Object source, Object extra, Object context, byte kind) {
        this.kind = kind;
        this.items = items;
        this.source = source;
        this.extra = extra;
        this.context = context;
    }

    /**
     * Builds a kind 4 local-song row. source is the list actually indexed per row, items only
     * feeds the position label, extra is the play callback, and context is the queue that the
     * click handler receives.
     */
    public ListItemContent(ArrayList source, List items, Function2 extra, ArrayList context) {
        kind = 4;
        this.source = source;
        this.items = items;
        this.extra = extra;
        this.context = context;
    }

    /**
     * Kind 9: one metadata candidate row for the field held in source. The field's value becomes
     * the row label; when it is null or blank, only an empty group is emitted and the candidate
     * takes no row. Otherwise the details text stacks the provider name, the joined title, artist
     * and album, an optional version, the duration and one line per match warning. A click passes
     * the row index to the Function1 in context.
     */
    private final Object renderFileEntry(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        Function1 onSelect = (Function1) this.context;
        ReviewField trackLabeler = (ReviewField) this.source;
        ReviewSelection selectionState = (ReviewSelection) this.extra;
        int dirty = intValue2;
        // When the caller sent no change bits for the scope (mask 6 is zero), the composer is
        // asked: 4 marks the scope changed and 2 unchanged. Bits the caller did send are kept as
        // they are.
        if ((intValue2 & 6) == 0) {
            dirty |= !composer.changed(scope) ? 2 : 4;
        }
        // Same rule for the index under mask 48: 32 means changed and 16 unchanged.
        if ((intValue2 & 48) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        // The first argument is false only when dirty & 147 equals 146: scope marked 2, index
        // marked 16, bit 128 set and bit 0 clear. For example, dirty 146 allows a skip, while
        // dirty 162 (index marked 32) masks to 130 and forces the body to run. Bit 0 is passed on
        // separately.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            MetadataCandidate trackMetadata = (MetadataCandidate) this.items.get(intValue);
            // Outer keyed group for this row; it is closed after either label outcome below.
            composer.startReplaceGroup(-134093287);
            String label = trackLabeler.value(trackMetadata);
            // A missing or blank field value renders nothing. It still opens and closes its own
            // differently keyed group, so the two outcomes occupy distinct groups in the
            // composer's slots.
            if (label == null || StringsKt.isBlank(label)) {
                composer.startReplaceGroup(-133154391);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-134023135);
                // Selected only while no choice is locked and this row is the chosen index.
                boolean selected;
                if (selectionState.manualEdit(trackLabeler) == null) {
                    // A per-field choice in fieldChoices wins; without one, the shared
                    // selectedIndex applies. For example, with no entry for this field and
                    // selectedIndex 2, only row 2 is marked selected.
                    Integer selectedIndex = (Integer) selectionState.fieldChoices.get(trackLabeler);
                    selected = intValue == (selectedIndex != null ? selectedIndex.intValue() : selectionState.selectedIndex);
                } else {
                    selected = false;
                }
                // Scores this candidate against a model derived from the current selection; only
                // the returned warnings are used below.
                ScoreResult match = SongMatcher.scoreCandidate(trackMetadata, ScrapeUtilsKt.toCoverModel(selectionState));
                String sourceText = ScrapeSearch.providerName(trackMetadata.source.key);
                // listOfNotNull drops null names and the loop drops blank ones. So title "A",
                // artist " " and album null join to just "A".
                ArrayList names = ArrayListKt.listOfNotNull(new String[]{trackMetadata.title, trackMetadata.artist, trackMetadata.album});
                ArrayList nonBlankNames = new ArrayList<>();
                int size = names.size();
                int index = 0;
                while (index < size) {
                    Object name = names.get(index);
                    index++;
                    if (!StringsKt.isBlank((String) name)) {
                        nonBlankNames.add(name);
                    }
                }
                // The first two detail lines are the provider name for the candidate's source key,
                // then the names joined with " · ". When all names are blank, the second line is
                // an empty string rather than being dropped.
                List summary = ListUtils.listOf(new String[]{sourceText, CollectionsKt.joinToString(nonBlankNames, " · ", "", "", -1, "...", null)});
                String version = trackMetadata.versionInfo;
                String versionText = null;
                // Version text exists only for a non-blank version and then carries a fixed
                // prefix. A blank version becomes null, so listOfNotNull below leaves it out.
                if (version != null) {
                    if (StringsKt.isBlank(version)) {
                        version = null;
                    }
                    if (version != null) {
                        versionText = "版本：".concat(version);
                    }
                }
                // Appends the version line and the formatted duration, each dropped when null.
                ArrayList lines = CollectionOps.plus(summary, ArrayListKt.listOfNotNull(new String[]{versionText, MediaHelper.formatDuration(trackMetadata.durationSec)}));
                List warnings = match.warnings;
                // Each match warning becomes its own line with a fixed prefix, kept in warning
                // order.
                ArrayList checks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(warnings, 10));
                int warningCount = warnings.size();
                int warningIndex = 0;
                while (warningIndex < warningCount) {
                    Object warning = warnings.get(warningIndex);
                    warningIndex++;
                    checks.add("请核对：" + (String) warning);
                }
                // All lines are joined with newlines into the details text. With no version, a
                // duration and one warning, this gives four lines: provider, names, duration,
                // warning.
                String details = CollectionsKt.joinToString(CollectionsKt.plus(lines, checks), "\n", "", "", -1, "...", null);
                // The leading slot receives only the selected flag, wrapped as a composable lambda
                // under a fixed key.
                ComposableLambda leading = ComposableLambdaHelper.composableLambda(206076724, new FlagLambda(selected), composer);
                // onClick is rebuilt when onSelect changed or the index counts as changed. Index
                // bits from dirty & 112 decide: 32 counts as changed directly; 16 gives 16 ^ 48 =
                // 32, which is not above 32, so it counts as unchanged; 0 gives 48, so the
                // composer is asked.
                boolean invalid = composer.changed(onSelect) | ((dirty & 112 ^ 48) > 32 && composer.changed(intValue) || (dirty & 48) == 32);
                Object onClick = composer.rememberedValue();
                // The empty sentinel means nothing has been remembered yet, as on this row's first
                // composition.
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    // ClickAction captures onSelect and this index. It is stored so later
                    // recompositions reuse the same handler while its inputs stay equal.
                    onClick = new ClickAction(onSelect, intValue, (byte) 2);
                    composer.updateRememberedValue(onClick);
                }
                OptionRows.optionItem(null, label, null, details, null, leading, null, (Function0) onClick, null, false, composer, 1572864, 0, 32181);
                composer.endReplaceGroup();
            }
            // Closes the outer group opened before the label check.
            composer.endReplaceGroup();
        } else {
            // Nothing changed, so the row's previous output is reused without running the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 10: one song awaiting scraping, identified by the string key at the index. source maps
     * keys to scan items and extra maps keys to display titles; a missing title falls back to a
     * fixed label. The subtitle joins the non-blank artist and album. The action lambda receives
     * the ScrapeViewModel in context together with the key.
     */
    private final Object renderPendingSong(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        int dirty = intValue2;
        if ((intValue2 & 6) == 0) {
            dirty |= !composer.changed(scope) ? 2 : 4;
        }
        if ((intValue2 & 48) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            String str = (String) this.items.get(intValue);
            composer.startReplaceGroup(1548339373);
            // May be null when source has no entry for the key; artist, album and the title lambda
            // then all receive null.
            SongScanItem songScanItem = (SongScanItem) ((Map) this.source).get(str);
            String str2 = (String) ((Map) this.extra).get(str);
            if (str2 == null) {
                str2 = "待刮削歌曲";
            }
            ArrayList parts = ArrayListKt.listOfNotNull(new String[]{songScanItem != null ? songScanItem.artist : null, songScanItem != null ? songScanItem.album : null});
            ArrayList nonBlankParts = new ArrayList<>();
            int size = parts.size();
            int index = 0;
            while (index < size) {
                Object part = parts.get(index);
                index++;
                if (!StringsKt.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            String subtitle = CollectionsKt.joinToString(nonBlankParts, " · ", "", "", -1, "...", null);
            // Blank here means no usable parts, for example artist null and album " ". In that
            // case null is passed instead of an empty subtitle.
            if (StringsKt.isBlank(subtitle)) {
                subtitle = null;
            }
            // The title slot is built from the scan item, possibly null, and the action slot binds
            // the view model and key, each under its own fixed lambda key.
            TextComposable.settingItem(str2, null, subtitle, null, false, ComposableLambdaHelper.composableLambda(153653933, new SongTitleLambda(songScanItem, (byte) 1), composer), ComposableLambdaHelper.composableLambda(-1201988892, new ActionLambda((ScrapeViewModel) this.context, str, (byte) 0), composer), null, null, null, true, null, null, false, composer, 14155776, 3072, 122682);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called by the lazy list for each composed row. The values read before the switch are shared
     * by the branches: dragModes holds the composer's empty sentinel, which is compared against
     * remembered values. alignment is the bare Modifier that layouts build on, nodeFactory creates
     * UI nodes while the composer is inserting, and colorRoleKey is the horizontal arrangement for
     * row layouts.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Arrangement.Horizontal colorRoleKey = ColorRole.start;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier alignment = Modifier.Companion;
        Object dragModes = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object context = this.context;
        Object source = this.source;
        List items = this.items;
        Object extra = this.extra;
        // Each case casts the shared fields for its own kind; those casts run only when a row is
        // composed.
        switch (kind) {
            // Chart song row with favorite state, a current-song highlight, and a click action
            // bound to the song list and index.
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                List songs = (List) source;
                ChartDetailViewModel chartDetailViewModel = (ChartDetailViewModel) context;
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty |= !composer.changed(scope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Each item is an IndexedValue and only its SongItem value is used. The row
                    // index, not the IndexedValue's own index, goes to the click action.
                    IndexedValue channelElement = (IndexedValue) items.get(intValue);
                    composer.startReplaceGroup(-1938221310);
                    SongItem songItem = (SongItem) channelElement.getValue();
                    SongScanItem scanItem = SongItem.toLine(songItem);
                    // Favorite status comes from the checker provided through the LocalFavorites
                    // composition local, queried with the converted scan item.
                    boolean favorite = ((FavoriteChecker) composer.consume(AppLocals.LocalFavorites)).isFavorite(scanItem);
                    SongActionInfo songActionInfo = new SongActionInfo(scanItem.id, songItem.title, songItem.artist, songItem.album, songItem.coverUrl, null);
                    // The row is highlighted as current when its id equals the string in extra; a
                    // null extra matches only a null id.
                    boolean current = kotlin.jvm.internal.Intrinsics.areEqual(scanItem.id, (String) extra);
                    String subtitle = SongItemHelper.subtitleOf(songItem);
                    String trailing = SongItemHelper.trailingTextOf(songItem);
                    // changedInstance compares the view model and the song list by identity; the
                    // index part follows the same bit rule as in renderFileEntry.
                    boolean invalid = composer.changedInstance(chartDetailViewModel) | composer.changedInstance(songs)
                            | ((dirty & 112 ^ 48) > 32 && composer.changed(intValue) || (dirty & 48) == 32);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == dragModes) {
                        onClick = new ViewModelAction(chartDetailViewModel, songs, intValue, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // songRow receives the action info, the current flag, the remembered click, a
                    // title lambda over the scan item, the subtitle, the trailing text and the
                    // favorite flag.
                    MediaUtils.songRow(songActionInfo, current, (Function0) onClick, null, null, ComposableLambdaHelper.composableLambda(1136415484, new SongTitleLambda(scanItem, (byte) 0), composer), subtitle, trailing, true, favorite, composer, 100859904, 24);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Pending upload row: a column node built in place, holding a setting item and, when
            // present, an error message.
            case 1: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) context;
                State stateHolder2 = (State) source;
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty |= !composer.changed(scope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    PendingScrapeUpload pendingScrapeUpload = (PendingScrapeUpload) items.get(intValue);
                    composer.startReplaceGroup(-1950131935);
                    MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(ColorRole.top, Colors.start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = LayoutUtils.materializeModifier(composer, alignment);
                    ComposerTools.Companion.getClass();
                    // Opens a reusable layout node: a fresh one is created while inserting, and
                    // the existing node is reused otherwise. The setters that follow write the
                    // measure policy, locals, key hash and modifier onto it. The endNode further
                    // down must close it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(CoverLayoutKeys.setMeasurePolicy, composer, columnPolicy);
                    ComposerSlots.set(CoverLayoutKeys.setResolvedLocals, composer, locals);
                    ComposerSlots.set(CoverLayoutKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                    ComposerSlots.applyKeyHash(composer);
                    ComposerSlots.set(CoverLayoutKeys.setModifier, composer, modifier);
                    // The status subtitle is one fixed label when the State's value equals this
                    // upload's id and another fixed label otherwise. So only the row whose id the
                    // State holds shows the first label.
                    TextComposable.settingItem(pendingScrapeUpload.title, null, kotlin.jvm.internal.Intrinsics.areEqual((String) stateHolder2.getValue(), pendingScrapeUpload.id) ? "刮削 · 上传与核验中" : "刮削 · 本地已保存，待上传", null, false, null, ComposableLambdaHelper.composableLambda(51212102, new ComposableLambda2(pendingScrapeUpload, (ListState) extra, colorScheme, stateHolder2, (byte) 0), composer), null, null, null, true, null, null, false, composer, 12582912, 3072, 122746);
                    String errorMessage = pendingScrapeUpload.errorMessage;
                    // With no error message, only an empty group is emitted. Otherwise the message
                    // is drawn under the setting item in the scheme's error color, with padding 12
                    // and 4, in the body2 style.
                    if (errorMessage == null) {
                        composer.startReplaceGroup(-734994679);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-734994678);
                        Modifier padding = BundleCopier.paddingHV(alignment, 12.0f, 4.0f);
                        TextStyle style = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                        hf3.a(errorMessage, padding, colorScheme.getError(), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, false, null, false, null, composer, 48, 0, 4128760);
                        composer.endReplaceGroup();
                    }
                    // Closes the column node first, then the row's replace group, mirroring the
                    // order in which they were opened.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Grid-style row: each item is itself a list, and the whole sub-list is rendered in
            // one full-width row by a lambda. That lambda also receives the HomeViewModel, the
            // callback in extra and the State in context.
            case 2: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty |= !composer.changed(scope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // items is cast to ArrayList here, so this kind needs an ArrayList, not just
                    // any List.
                    List rowItems = (List) ((ArrayList) items).get(intValue);
                    composer.startReplaceGroup(241232197);
                    LayoutUtils.rowLayout(LayoutModifiers.fillWidth(alignment, 1.0f), null, ComposableLambdaHelper.composableLambda(-130134419, new ComposableLambda2(rowItems, (HomeViewModel) source, (ThreeArgFunction) extra, (State) context, (byte) 1), composer), composer, 3078, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Online artist row: clipped, clickable, showing an avatar, the name and a trailing
            // icon.
            case 3: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                OnlineArtistViewModel onlineArtistViewModel = (OnlineArtistViewModel) extra;
                MutableState stateHolder = (MutableState) source;
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty |= !composer.changed(scope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    OnlineArtistRef onlineArtistRef = (OnlineArtistRef) items.get(intValue);
                    composer.startReplaceGroup(1770407213);
                    // Full width, clipped to the shape from Dimens.rounded(16.0f). clickable is
                    // applied before the 12 padding, so the click area includes the padding.
                    Modifier withTint = androidx.compose.ui.draw.ClipKt.clip(LayoutModifiers.fillWidth(alignment, 1.0f), Dimens.rounded(16.0f));
                    // The handler is rebuilt when the MutableState changes by equality, or when
                    // the view model or artist ref changes by identity.
                    boolean invalid = composer.changed(stateHolder) | composer.changedInstance(onlineArtistViewModel) | composer.changedInstance(onlineArtistRef);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == dragModes) {
                        onClick = new SearchItemHandler(onlineArtistViewModel, onlineArtistRef, stateHolder, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier rowModifier = BundleCopier.paddingAll(Clickables.clickable(withTint, false, null, null, null, (Function0) onClick, 15), 12.0f);
                    MeasurePolicy rowPolicy = BoxLayouts.rowMeasurePolicy(colorRoleKey, Colors.centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = LayoutUtils.materializeModifier(composer, rowModifier);
                    ComposerTools.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(CoverLayoutKeys.setMeasurePolicy, composer, rowPolicy);
                    ComposerSlots.set(CoverLayoutKeys.setResolvedLocals, composer, locals);
                    ComposerSlots.set(CoverLayoutKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                    ComposerSlots.applyKeyHash(composer);
                    ComposerSlots.set(CoverLayoutKeys.setModifier, composer, modifier);
                    // Row contents in order: the avatar at size 48, a 14 wide spacer, the name
                    // with weight 1 and fill so it takes the remaining width, then the chevron
                    // image at an 18 square tinted with the primary color at 0.4 alpha.
                    Streams.AvatarWithName(onlineArtistRef.avatarUrl, 48.0f, onlineArtistRef.name, composer, 48);
                    SpacerUtils.spacer(composer, LayoutModifiers.width(alignment, 14.0f));
                    ox2.e(onlineArtistRef.name, new LayoutWeightElement(1.0f, true), 0L, TextUnits.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262124);
                    fd2.a(PlaceholderIcons.getChevronRight(), null, LayoutModifiers.squareSize(alignment, 18.0f), Color2.withAlpha(((top.yukonga.miuix.kmp.theme.Colors) context).getPrimary(), 0.4f), composer, 432, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Local song row: the data comes from source by index, and the subtitle starts with a
            // fixed label.
            case 4: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                ArrayList queue = (ArrayList) context;
                Function2 onPlay = (Function2) extra;
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty |= !composer.changed(scope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    SongScanItem songScanItem = (SongScanItem) ((ArrayList) source).get(intValue);
                    composer.startReplaceGroup(-94750656);
                    String title = songScanItem.title;
                    // The subtitle always begins with the fixed label, followed by the non-blank
                    // artist and album. For example, artist "A" with a blank album gives the
                    // label, " · ", then "A".
                    List prefix = ListUtils.listOf("本地");
                    ArrayList parts = ArrayListKt.listOfNotNull(new String[]{songScanItem.artist, songScanItem.album});
                    ArrayList nonBlankParts = new ArrayList<>();
                    int size = parts.size();
                    int index = 0;
                    while (index < size) {
                        Object part = parts.get(index);
                        index++;
                        if (!StringsKt.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    String subtitle = CollectionsKt.joinToString(CollectionsKt.plus(prefix, nonBlankParts), " · ", "", "", -1, "...", null);
                    String coverUri = songScanItem.coverUri;
                    String artworkUri = ListUtils.detectAudioFormat(songScanItem);
                    // Computed from a one-element list holding this song's id together with the
                    // items list.
                    String positionLabel = MusicUtils.playlistsAddedMessage(ListUtils.listOf(songScanItem.id), items);
                    boolean favorite = ((FavoriteChecker) composer.consume(AppLocals.LocalFavorites)).isFavorite(songScanItem);
                    // Rebuilt when onPlay changes by equality, or the song or the queue by
                    // identity; the handler receives all three.
                    boolean invalid = composer.changed(onPlay) | composer.changedInstance(songScanItem) | composer.changedInstance(queue);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == dragModes) {
                        onClick = new SearchItemHandler(onPlay, songScanItem, queue, (byte) 3);
                        composer.updateRememberedValue(onClick);
                    }
                    ListUtilsSongRow.localSongRow(title, subtitle, "", coverUri, true, favorite, artworkUri, positionLabel, songScanItem, null, false, (Function0) onClick, composer, 24960, 1536);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Download selection row: a toggleable row with a checkbox icon, the cover and a
            // two-line text column.
            case 5: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) context;
                Function1 onToggle = (Function1) extra;
                PlaylistDownloadSelection playlistDownloadSelection = (PlaylistDownloadSelection) source;
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty |= !composer.changed(scope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    SongScanItem songScanItem = (SongScanItem) items.get(intValue);
                    composer.startReplaceGroup(-1738634092);
                    // Selection means the song id is in selectedIds. It drives the toggle state as
                    // well as the checkbox icon and tint.
                    boolean contains = playlistDownloadSelection.selectedIds.contains(songScanItem.id);
                    Modifier fullWidth = LayoutModifiers.fillWidth(alignment, 1.0f);
                    Role tapSpec = (Role) PlayModeSupport.role(1);
                    boolean invalid = composer.changed(onToggle) | composer.changedInstance(playlistDownloadSelection) | composer.changedInstance(songScanItem);
                    Object onValueChange = composer.rememberedValue();
                    if (invalid || onValueChange == dragModes) {
                        onValueChange = new SwitchCallback(onToggle, playlistDownloadSelection, songScanItem, (byte) 2);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The whole row is toggleable, so a tap anywhere flips the selection through
                    // the remembered SwitchCallback. The padding added after toggleable lies
                    // inside the tap area.
                    Modifier rowModifier = BundleCopier.paddingDefault(SelectableModifier.toggleable(fullWidth, contains, true, tapSpec, null, (Function1) onValueChange), 0.0f, 9.0f, 1);
                    MeasurePolicy rowPolicy = BoxLayouts.rowMeasurePolicy(colorRoleKey, Colors.centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = LayoutUtils.materializeModifier(composer, rowModifier);
                    ComposerTools.Companion.getClass();
                    // Outer row node. The text column opened further down is nested inside it, so
                    // the two endNode calls at the end close the column first and then the row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = CoverLayoutKeys.setMeasurePolicy;
                    ComposerSlots.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setResolvedLocals = CoverLayoutKeys.setResolvedLocals;
                    ComposerSlots.set(setResolvedLocals, composer, locals);
                    Function2 setKeyHash = CoverLayoutKeys.setKeyHash;
                    ComposerSlots.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    ComposerSlots.applyKeyHash(composer);
                    Function2 setModifier = CoverLayoutKeys.setModifier;
                    ComposerSlots.set(setModifier, composer, modifier);
                    // Checked icon and primary tint when selected; unchecked icon and secondary
                    // tint otherwise.
                    ImageVector checkIcon = contains ? AppIcons.checkboxChecked : AppIcons.checkboxUnchecked;
                    long checkTint = contains ? colorScheme.getPrimary() : colorScheme.getOnSurfaceSecondary();
                    fd2.a(checkIcon, null, LayoutModifiers.squareSize(alignment, 22.0f), checkTint, composer, 432, 0);
                    SpacerUtils.spacer(composer, LayoutModifiers.width(alignment, 14.0f));
                    AppHelpersKt.IconLabelRow(songScanItem.coverUri, null, 44.0f, null, null, null, composer, 384, 58);
                    Modifier textModifier = BundleCopier.paddingEachDefault(new LayoutWeightElement(1.0f, true), 12.0f, 0.0f, 0.0f, 0.0f, 14);
                    MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Spacings.spacedBy(3.0f), Colors.start, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = LayoutUtils.materializeModifier(composer, textModifier);
                    // Inner column node for the two texts, built the same way as the outer row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(setMeasurePolicy, composer, columnPolicy);
                    ComposerSlots.set(setResolvedLocals, composer, columnLocals);
                    SaltedText.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    ComposerSlots.set(setModifier, composer, columnModifier);
                    ox2.e(songScanItem.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 24960, 241662);
                    String artist = songScanItem.artist;
                    // A null artist falls back to a fixed label; a blank artist is shown as is.
                    ox2.e(artist == null ? "未知歌手" : artist, null, colorScheme.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 24960, 241658);
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Album group card: a clickable surface row with the cover, the title, a track count
            // and an overflow button.
            case 6: {
                // Layout setters are read once here and reused for both the row node and the
                // nested column node.
                Function2 setModifier = CoverLayoutKeys.setModifier;
                Function2 setKeyHash = CoverLayoutKeys.setKeyHash;
                Function2 setResolvedLocals = CoverLayoutKeys.setResolvedLocals;
                Function2 setMeasurePolicy = CoverLayoutKeys.setMeasurePolicy;
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Function1 onOpen = (Function1) source;
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty |= !composer.changed(scope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    AlbumGroup albumGroup = (AlbumGroup) items.get(intValue);
                    composer.startReplaceGroup(41137263);
                    // Full width, clipped to the shape from Dimens.rounded(16.0f) and filled with
                    // the theme's surfaceContainer color. clickable comes next and the padding
                    // after it, so the padding is part of the click area.
                    Modifier card = BackgroundModifiers.background(androidx.compose.ui.draw.ClipKt.clip(LayoutModifiers.fillWidth(alignment, 1.0f), Dimens.rounded(16.0f)), ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getSurfaceContainer(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    boolean invalid = composer.changed(onOpen) | composer.changedInstance(albumGroup);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == dragModes) {
                        onClick = new ActionSelector(onOpen, albumGroup, (byte) 14);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier rowModifier = BundleCopier.paddingEach(Clickables.clickable(card, false, null, null, null, (Function0) onClick, 15), 14.0f, 12.0f, 4.0f, 12.0f);
                    MeasurePolicy rowPolicy = BoxLayouts.rowMeasurePolicy(colorRoleKey, Colors.centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = LayoutUtils.materializeModifier(composer, rowModifier);
                    ComposerTools.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(setMeasurePolicy, composer, rowPolicy);
                    ComposerSlots.set(setResolvedLocals, composer, locals);
                    SaltedText.setKeyHash(keyHash, composer, setKeyHash, composer);
                    ComposerSlots.set(setModifier, composer, modifier);
                    // First track of the group that has a cover.
                    Iterator it = albumGroup.tracks.iterator();
                    Object found;
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        String coverUrl = ((Item) found).coverUrl;
                        if (coverUrl != null && !StringsKt.isBlank(coverUrl)) {
                            break;
                        }
                    }
                    Item item = (Item) found;
                    // When no track has a non-blank cover, found stays null and a null cover URL
                    // is passed at size 52.
                    AppHelpersKt.IconLabelRow(item != null ? item.coverUrl : null, null, 52.0f, null, null, null, composer, 384, 58);
                    Modifier textModifier = BundleCopier.paddingDefault(new LayoutWeightElement(1.0f, true), 12.0f, 0.0f, 2);
                    MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Spacings.spacedBy(4.0f), Colors.start, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = LayoutUtils.materializeModifier(composer, textModifier);
                    ComposerTools.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(setMeasurePolicy, composer, columnPolicy);
                    ComposerSlots.set(setResolvedLocals, composer, columnLocals);
                    SaltedText.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    ComposerSlots.set(setModifier, composer, columnModifier);
                    ox2.e(albumGroup.title, null, 0L, 0L, Styles.semiBold, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 1572864, 24960, 241598);
                    // The count comes from the map in extra by group key, falling back to the
                    // group's track list size. For example, a key absent from the map with 7
                    // tracks shows 7.
                    Integer count = (Integer) ((Map) extra).get(albumGroup.key);
                    ox2.e(SaltedText.countLabel(" 首", count != null ? count.intValue() : albumGroup.tracks.size()), null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    // Closes the text column so that the overflow button is placed in the outer
                    // row, after the text.
                    composer.endNode();
                    // The overflow action captures the group and the MutableState in context. It
                    // is rebuilt when the group changes by identity or nothing is remembered yet.
                    boolean groupChanged = composer.changedInstance(albumGroup);
                    Object onMore = composer.rememberedValue();
                    if (groupChanged || onMore == dragModes) {
                        onMore = new ActionSelector(albumGroup, (MutableState) context, (byte) 15);
                        composer.updateRememberedValue(onMore);
                    }
                    TextComposable.overflowButton((Function0) onMore, composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                    // Returns from the composing path. The skip below is reached only when
                    // shouldExecute returned false.
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Review group banner: summarizes the group's first song and carries a click action
            // built from the group and the expanded state.
            case 7: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                MutableState expandedState = (MutableState) context;
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty |= !composer.changed(scope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ReviewGroup expandableGroup = (ReviewGroup) items.get(intValue);
                    composer.startReplaceGroup(-1180396052);
                    // The group's first entry is an index into the selection's song list. first
                    // throws on an empty list, so every group must hold at least one index.
                    MetadataCandidate trackMetadata = (MetadataCandidate) ((ReviewSelection) source).metadata.songs.get(((Number) CollectionsKt.first(expandableGroup.items)).intValue());
                    ArrayList fields = ArrayListKt.listOfNotNull(new String[]{trackMetadata.title, trackMetadata.artist, trackMetadata.versionInfo});
                    ArrayList nonBlankFields = new ArrayList<>();
                    int size = fields.size();
                    int index = 0;
                    while (index < size) {
                        Object field = fields.get(index);
                        index++;
                        if (!StringsKt.isBlank((String) field)) {
                            nonBlankFields.add(field);
                        }
                    }
                    // The non-blank title, artist and version are joined with " · ", plus a fixed
                    // suffix when this group equals the one in extra. For example, title "A",
                    // artist "B" and no version give "A · B", with the suffix only for that group.
                    String summary = CollectionsKt.joinToString(nonBlankFields, " · ", "", "", -1, "...", null)
                            .concat(expandableGroup.equals((ReviewGroup) extra) ? " · 已展开" : "");
                    boolean invalid = composer.changed(expandedState) | composer.changedInstance(expandableGroup);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == dragModes) {
                        // The handler captures the group and the expanded state, and is rebuilt
                        // when either changes.
                        onClick = new ActionSelector(expandableGroup, expandedState, (byte) 16);
                        composer.updateRememberedValue(onClick);
                    }
                    InfoBanners.banner(summary, (Function0) onClick, null, false, composer, 0, 12);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Candidate card: items hold candidate indices, and the card is drawn from the shared
            // selection in source with the expanded index in extra.
            case 8: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                ScrapeReviewViewModel scrapeReviewViewModel = (ScrapeReviewViewModel) context;
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty |= !composer.changed(scope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    int candidateIndex = ((Number) items.get(intValue)).intValue();
                    composer.startReplaceGroup(-1440516623);
                    ReviewSelection selectionState = (ReviewSelection) source;
                    Integer expandedIndex = (Integer) extra;
                    // The candidate index is compared directly with changed, since it is read from
                    // the item rather than from the row's index bits.
                    boolean invalid = composer.changedInstance(scrapeReviewViewModel) | composer.changed(candidateIndex);
                    Object onSelect = composer.rememberedValue();
                    if (invalid || onSelect == dragModes) {
                        onSelect = new ClickAction(scrapeReviewViewModel, candidateIndex, (byte) 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    ScrapeUtilsKt.CandidateCard(selectionState, candidateIndex, expandedIndex, (Function0) onSelect, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 9 and 10 are handled by the private helpers above, which repeat the same
            // change tracking.
            case 9:
                return renderFileEntry(scopeArg, indexArg, composerArg, changedArg);
            case 10:
                return renderPendingSong(scopeArg, indexArg, composerArg, changedArg);
            // Generic option row for any other kind value. source maps an option to its label,
            // context is passed with the option to the leading lambda, and extra receives the
            // option on click.
            default: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Function1 onSelect = (Function1) extra;
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty |= !composer.changed(scope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    Object option = items.get(intValue);
                    composer.startReplaceGroup(1052095612);
                    String label = (String) ((Function1) source).invoke(option);
                    ComposableLambda leading = ComposableLambdaHelper.composableLambda(-831526285, new ActionLambda(option, context, (byte) 1), composer);
                    boolean invalid = composer.changed(onSelect) | composer.changedInstance(option);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == dragModes) {
                        // ActionSelector binds onSelect and the option. It is rebuilt when
                        // onSelect changes by equality or the option by identity.
                        onClick = new ActionSelector(onSelect, option, (byte) 20);
                        composer.updateRememberedValue(onClick);
                    }
                    OptionRows.optionItem(null, label, null, null, null, leading, null, (Function0) onClick, null, false, composer, 1572864, 0, 32189);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

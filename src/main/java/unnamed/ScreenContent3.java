/*
 * A three-argument composable content block whose layout is picked by a variant byte. Each of the
 * four constructors sets that byte, and the same six fields are reused under different types per
 * variant. invoke takes the Composer from its second argument and the change flags from its third.
 * Every variant either skips to the group end or emits layout nodes by hand: start a reusable
 * node, create or reuse it, set measure policy, composition locals, key hash and modifier, emit
 * children, then end the node. Variant 0 is an upload row with a bulk action, variant 1 a list
 * header with conditional actions, variant 2 a platform menu and variant 3 a song row. Click
 * handlers are cached in remembered slots.
 */
package unnamed;

import com.alvetra.player.feature.home.HomeViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;

public final class ScreenContent3 implements Function3 {
    // Selects which content block invoke() renders.
    public final byte variant;
    /**
     * Colour set passed to text and buttons; variants 0, 1 and 3 read its on-background colour,
     * and variant 2 hands it to the icon content lambda.
     */
    public final top.yukonga.miuix.kmp.theme.Colors scope;
    /**
     * Holds the uploads MutableState in variant 0, the title String in variant 1, the menu-open
     * MutableState in variant 2 and the subtitle prefix String in variant 3.
     */
    public final Object label;
    /**
     * Holds the queued-list MutableState in variant 0, the item List in variant 1, the
     * HomeViewModel in variant 2 and the nullable LibraryLyricMatch in variant 3.
     */
    public final Object items;
    /**
     * In variants 0 and 1 a true value disables the action buttons, and in variant 2 it hides the
     * menu; in variant 3 it forces the metadata section to show and is passed into it.
     */
    public final boolean enabled;
    /**
     * Holds a ListState in variants 0 and 1, a ChartSectionState in variant 2 and the SongItem in
     * variant 3.
     */
    public final Object state;
    /**
     * Holds a MutableState in variants 0 and 1, a Map in variant 2 and the nullable extra text
     * String in variant 3.
     */
    public final Object callback;

    /**
     * Variant 1 constructor: a title, its item list, the list state and a group state.
     */
    public ScreenContent3(top.yukonga.miuix.kmp.theme.Colors scope, String label, List items, boolean enabled, ListState state, MutableState callback) {
        this.variant = (byte) 1;
        this.scope = scope;
        this.label = label;
        this.items = items;
        this.enabled = enabled;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte variant = this.variant;
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        // Sentinel that the composer returns for a remembered slot never written, used below to
        // detect first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        // Factory given to createNode when the composer is inserting a new node rather than
        // reusing one.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        top.yukonga.miuix.kmp.theme.Colors scope = this.scope;
        Modifier.Companion baseModifier = Modifier.Companion;
        switch (variant) {
            case 0 -> {
                int pendingCount = 0;
                ListState listState = (ListState) this.state;
                MutableState uploadsState = (MutableState) this.label;
                MutableState callbackState = (MutableState) this.callback;
                MutableState queuedState = (MutableState) this.items;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // The first argument is false only when the flags masked with 0x11 equal 16, e.g.
                // 0x10 gives 16, telling the composer the inputs may be unchanged so it can skip;
                // 0x11 gives 17 and 0x00 gives 0, both true.
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    Modifier modifier = BundleCopier.withPadding(
                            LayoutModifiers.fillWidth(baseModifier, 1.0F), 12.0F, 8.0F, 0.0F, 0.0F, 12);
                    MeasurePolicy rowPolicy = BoxLayouts.rowMeasurePolicy(start, Alignments.CENTER_VERTICALLY, composer, 48);
                    // Folds the 64-bit composite key hash to an int for the node's key-hash
                    // setter.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposerTools.resolve(composer, modifier);
                    // Node emission follows a fixed order: start, create or reuse, the property
                    // updates, the children, then endNode; leaving out endNode would leave the
                    // composer's node nesting open.
                    composer.startReusableNode();
                    // While inserting, a fresh node is built from the factory; otherwise the
                    // existing node at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    NodeUpdater.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.update(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.update(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
                    List uploads = (List) uploadsState.getValue();
                    if (uploads == null || !uploads.isEmpty()) {
                        // Counts items in the PENDING_UPLOAD state; the overflow guard throws once
                        // the int count wraps negative.
                        Iterator iterator = uploads.iterator();
                        while (iterator.hasNext()) {
                            if (((DownloadItem) iterator.next()).state == DownloadState.PENDING_UPLOAD && ++pendingCount < 0) {
                                ListUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }

                    // Example: two queued entries and three pending uploads give the fixed label
                    // prefix followed by 5.
                    String countLabel = HashCombiner.labelWithCount("待补传 · ", ((List) queuedState.getValue()).size() + pendingCount);
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    TextStyle labelStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1();
                    hf3.a(countLabel, weight, scope.getOnBackground(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            labelStyle, false, null, false, null, composer, 0, 0, 4128760);
                    // The button is enabled only while the enabled field is false.
                    boolean buttonEnabled = !enabled;
                    ImageVector icon = AppIcons.reuploadIcon;
                    long buttonColor = scope.getPrimary();
                    // The non-short-circuit | evaluates every check, since each changed call also
                    // records its argument in the composer's slots; with || an early true would
                    // leave the later slots stale.
                    boolean invalid = composer.changedInstance(listState) | composer.changed(uploadsState)
                            | composer.changed(callbackState) | composer.changed(queuedState);
                    Object action = composer.rememberedValue();
                    // The action is rebuilt when any captured state changed, or on first
                    // composition while the slot still holds the empty sentinel.
                    if (invalid || action == emptyMarker) {
                        StateListAction reuploadAction = new StateListAction(listState, uploadsState, callbackState, queuedState, (byte) 2);
                        composer.updateRememberedValue(reuploadAction);
                        action = reuploadAction;
                    }

                    ButtonComposable.render((Function0) action, icon, "全部补传", null, null, buttonEnabled, buttonColor,
                            null, composer, 384, 152);
                    // Closes the row node opened above, whose children are the label and the
                    // button.
                    composer.endNode();
                } else {
                    // Inputs unchanged: the composer keeps the previously emitted content of this
                    // group.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1 -> {
                String title = (String) this.label;
                List list = (List) this.items;
                ListState listState = (ListState) this.state;
                MutableState groupState = (MutableState) this.callback;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    Modifier modifier = BundleCopier.withPadding(
                            LayoutModifiers.fillWidth(baseModifier, 1.0F), 12.0F, 12.0F, 0.0F, 4.0F, 4);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    // Children are spaced 8 apart, unlike variant 0's start-aligned row.
                    MeasurePolicy rowPolicy = BoxLayouts.rowMeasurePolicy(
                            Spacings.spacedBy(8.0F), centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposerTools.resolve(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    NodeUpdater.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.update(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.update(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
                    ProvidableCompositionLocal typography = MiuixLocals.textStyles;
                    TextStyle titleStyle = ((TextStyles) composer.consume(typography)).getFootnote1();
                    hf3.a(title, null, scope.getOnBackground(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, false, null, false, null, composer, 0, 0, 4128762);
                    // The count is the list's size, shown as its own text after the title.
                    String countText = String.valueOf(list.size());
                    TextStyle countStyle = ((TextStyles) composer.consume(typography)).getFootnote1();
                    hf3.a(countText, null, scope.getOnBackground(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            countStyle, false, null, false, null, composer, 0, 0, 4128762);

                    boolean anyFailed = false;
                    // Scans until the first FAILED item; an empty list leaves anyFailed false, so
                    // no retry button appears.
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (((DownloadItem) iterator.next()).state == DownloadState.FAILED) {
                                anyFailed = true;
                                break;
                            }
                        }
                    }

                    if (anyFailed) {
                        // Each branch opens a replace group with its own key, so switching between
                        // showing and hiding the button replaces that slot range; the empty group
                        // keeps the other path's structure consistent.
                        composer.startReplaceGroup(-648177004);
                        boolean buttonEnabled = !enabled;
                        // The action is rebuilt when the list state, the list instance or the
                        // group state changes; changedInstance compares by identity.
                        boolean invalid = composer.changedInstance(listState) | composer.changedInstance(list)
                                | composer.changed(groupState);
                        Object action = composer.rememberedValue();
                        if (invalid || action == emptyMarker) {
                            // RetryListAction variant 0 goes to this button and variant 1 to the
                            // second button below, both capturing the same three values.
                            action = new RetryListAction(listState, list, groupState, (byte) 0);
                            composer.updateRememberedValue(action);
                        }

                        PlayerComposeUtils.TextLabel((Function0) action, "重试失败", null, buttonEnabled, false, false, composer, 48, 116);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-647979038);
                        composer.endReplaceGroup();
                    }

                    // allPaused starts true and clears at the first item not PAUSED, so an empty
                    // list counts as all paused and shows the second button.
                    boolean allPaused = true;
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (((DownloadItem) iterator.next()).state != DownloadState.PAUSED) {
                                allPaused = false;
                                break;
                            }
                        }
                    }

                    if (allPaused) {
                        composer.startReplaceGroup(-647885790);
                        boolean buttonEnabled = !enabled;
                        boolean invalid = composer.changedInstance(listState) | composer.changedInstance(list)
                                | composer.changed(groupState);
                        Object action = composer.rememberedValue();
                        if (invalid || action == emptyMarker) {
                            action = new RetryListAction(listState, list, groupState, (byte) 1);
                            composer.updateRememberedValue(action);
                        }

                        PlayerComposeUtils.TextLabel((Function0) action, "继续本组", null, buttonEnabled, false, false, composer, 48, 116);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-647732030);
                        composer.endReplaceGroup();
                    }

                    // Closes the header row containing the title, the count and any buttons shown.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2 -> {
                ChartSectionState section = (ChartSectionState) this.state;
                MutableState menuOpen = (MutableState) this.label;
                Map map = (Map) this.callback;
                HomeViewModel model = (HomeViewModel) this.items;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // The menu is emitted only when enabled is false and the section has more than
                    // one platform; otherwise an empty replace group with a different key is
                    // emitted.
                    if (!enabled && section.platforms.size() > 1) {
                        composer.startReplaceGroup(-1152399049);
                        // Box measure policy with top-start alignment; both the icon button and
                        // the toggle below are children of this box.
                        MeasurePolicy boxPolicy = PainterDraw.rememberPolicy(Alignments.TOP_START, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // The box takes the plain modifier, with no padding or size applied.
                        Modifier resolved = ComposerTools.resolve(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        NodeUpdater.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        NodeUpdater.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.update(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.update(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
                        Object openAction = composer.rememberedValue();
                        // Created once on first composition and then reused; StateLambda variant
                        // 11 goes to the icon button's click and variant 10, below, to the
                        // toggle's dismiss parameter, both over menuOpen.
                        if (openAction == emptyMarker) {
                            openAction = new StateLambda(menuOpen, (byte) 11);
                            composer.updateRememberedValue(openAction);
                        }

                        // The icon content is a remembered composable lambda over the map, the
                        // section and the colour set.
                        IconButtons.render((Function0) openAction, null, false, 0L, 0.0F, 40.0F, 40.0F,
                                ComposableLambdaHelper.rememberLambda(1989337822, new ComposeBlockLambda(map, section, scope, (byte) 6), composer),
                                composer, 114819078, 62);
                        // The toggle's expanded flag is read from menuOpen during composition, so
                        // writing that state recomposes this block.
                        boolean expanded = (Boolean) menuOpen.getValue();
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == emptyMarker) {
                            dismissAction = new StateLambda(menuOpen, (byte) 10);
                            composer.updateRememberedValue(dismissAction);
                        }

                        Function0 dismiss = (Function0) dismissAction;
                        // The toggle's body content, built from the section, the map, the view
                        // model and menuOpen.
                        androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaHelper.rememberLambda(-553648588,
                                new ChartLambda(section, map, model, menuOpen, (byte) 0), composer);
                        ButtonComposable.toggle(expanded, null, null, PanelSide.End, dismiss, 0.0F, content, composer, 805530624);
                        // endNode closes the box before endReplaceGroup closes the group opened
                        // around it; the two must stay in this nesting order.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1149650589);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Any variant byte other than 0 to 2 lands here; only the fourth constructor sets it,
            // to 3.
            default -> {
                SongItem item = (SongItem) this.state;
                String subtitlePrefix = (String) this.label;
                String extraText = (String) this.callback;
                LibraryLyricMatch lyricMatch = (LibraryLyricMatch) this.items;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    Modifier fullWidth = LayoutModifiers.fillWidth(baseModifier, 1.0F);
                    float smallGap = Dimens.SMALL_GAP;
                    // Full width first, then padding with the values 12 and 10.
                    Modifier padded = BundleCopier.withPaddingXY(fullWidth, 12.0F, 10.0F);
                    MeasurePolicy rowPolicy = BoxLayouts.rowMeasurePolicy(start, Alignments.CENTER_VERTICALLY, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposerTools.resolve(composer, padded);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // The setters are kept in locals because the nested column node below uses
                    // them again.
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.update(measurePolicySetter, composer, rowPolicy);
                    Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.update(localsSetter, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.update(keyHashSetter, composer, keyHashValue);
                    NodeUpdater.applyKeyHash(composer);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.update(modifierSetter, composer, resolved);
                    // The artwork at size 44 starts the row, followed by a 12-wide gap.
                    AppHelpersKt.IconLabelRow(item.artwork, null, 44.0F, IconSize.SM, null, null, composer, 3072, 50);
                    Gaps.insert(composer, LayoutModifiers.width(baseModifier, 12.0F));
                    // Weight 1 with fill true gives the column the remaining row width, so the
                    // badge after it sits at the trailing edge.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposerTools.resolve(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.update(measurePolicySetter, composer, columnPolicy);
                    NodeUpdater.update(localsSetter, composer, columnLocals);
                    // The column applies its key hash through NodeUpdates.setKeyHash instead of
                    // the update-plus-apply pair used for the row.
                    NodeUpdates.setKeyHash(columnKeyHash, composer, keyHashSetter, composer);
                    NodeUpdater.update(modifierSetter, composer, columnModifier);
                    // The title uses the headline style copied with the compact title size and
                    // line height.
                    AppUtils.TitleWithTag(item.title, MediaHelpersKt.coverTypeLabel(item),
                            TextStyles2.copy(((TextStyles) composer.consume(MiuixLocals.textStyles)).getHeadline1(), 0L,
                                    Dimens.compactTitleSize, null, null, 0, Dimens.compactTitleLineHeight, null, 16646141),
                            0L, composer, 0, 24);

                    // Example: prefix "", subtitle "Artist" and detail "Album" keep the last two,
                    // which are joined as "Artist · Album", so blank parts never leave stray
                    // separators.
                    ArrayList parts = CollectionsKt.arrayListOf(new String[]{subtitlePrefix, item.subtitle, item.detail});
                    ArrayList visibleParts = new ArrayList<>();
                    int size = parts.size();
                    int i = 0;
                    while (i < size) {
                        Object part = parts.get(i);
                        i++;
                        if (!StringsKt.isBlank((String) part)) {
                            visibleParts.add(part);
                        }
                    }

                    // Joined with no prefix or postfix and no limit (-1), so the truncation text
                    // is never used.
                    String metadata = CollectionsKt.joinToString(visibleParts, " · ", "", "", -1, "...", null);
                    boolean metadataBlank = StringsKt.isBlank(metadata);
                    // The metadata section is skipped only when the text is blank, there is no
                    // quality label and enabled is false; a true enabled alone forces it to show.
                    if (metadataBlank && MediaHelpersKt.catalogQualityLabel(item) == null && !enabled) {
                        composer.startReplaceGroup(-725114762);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-725633702);
                        Gaps.insert(composer, LayoutModifiers.height(baseModifier, Dimens.SMALL_GAP));
                        // catalogQualityLabel is computed again here rather than reused from the
                        // check above.
                        AppUtils.MetadataSectionHeader(metadata, MediaHelpersKt.catalogQualityLabel(item),
                                TextStyles2.copy(((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1(), 0L,
                                        Dimens.compactSubtitleSize, null, null, 0, Dimens.compactSubtitleLineHeight, null, 16646141),
                                scope.getOnBackground(), enabled, composer, 0);
                        composer.endReplaceGroup();
                    }

                    // Extra text, when present, follows a small gap and is set at 11 sp.
                    if (extraText != null) {
                        composer.startReplaceGroup(-725066960);
                        Gaps.insert(composer, LayoutModifiers.height(baseModifier, Dimens.SMALL_GAP));
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                        hf3.a(extraText, null, scope.getOnBackground(), fontSize, null, 0L, null, 0L, 2, false, 1, 0,
                                null, false, null, false, null, composer, 3072, 3120, 4184050);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-724845930);
                        composer.endReplaceGroup();
                    }

                    // The keys differ by one so the with-match and without-match paths occupy
                    // distinct groups; both are closed by the single endReplaceGroup below.
                    if (lyricMatch == null) {
                        composer.startReplaceGroup(-724821379);
                    } else {
                        composer.startReplaceGroup(-724821378);
                        LyricMatchViews.renderLyricMatch(lyricMatch, composer, 0);
                    }

                    composer.endReplaceGroup();
                    // This endNode closes the column; the one after the badge closes the row.
                    composer.endNode();
                    Gaps.insert(composer, LayoutModifiers.width(baseModifier, Dimens.TRAILING_GAP));
                    // The trailing badge is built from the item converted to a media item with the
                    // tag "online".
                    StatusBadge.render(item.toMediaItem("online", null), null, composer, 0, 2);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

    /**
     * Variant 2 constructor: the section, the menu-open state, the map, the colour set and the
     * view model for the platform menu.
     */
    public ScreenContent3(boolean enabled, ChartSectionState state, MutableState label, Map callback, top.yukonga.miuix.kmp.theme.Colors scope, HomeViewModel items) {
        this.variant = (byte) 2;
        this.enabled = enabled;
        this.state = state;
        this.label = label;
        this.callback = callback;
        this.scope = scope;
        this.items = items;
    }

    /**
     * Variant 0 constructor: the list state plus the uploads, callback and queued-list states.
     */
    public ScreenContent3(top.yukonga.miuix.kmp.theme.Colors scope, boolean enabled, ListState state, MutableState label, MutableState callback, MutableState items) {
        this.variant = (byte) 0;
        this.scope = scope;
        this.enabled = enabled;
        this.state = state;
        this.label = label;
        this.callback = callback;
        this.items = items;
    }

    /**
     * Variant 3 constructor: the song, a subtitle prefix, an optional extra text and an optional
     * lyric match.
     */
    public ScreenContent3(SongItem state, String label, boolean enabled, top.yukonga.miuix.kmp.theme.Colors scope, String callback, LibraryLyricMatch items) {
        this.variant = (byte) 3;
        this.state = state;
        this.label = label;
        this.enabled = enabled;
        this.scope = scope;
        this.callback = callback;
        this.items = items;
    }
}

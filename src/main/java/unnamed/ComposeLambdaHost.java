/*
 * Dispatches a single Function3 invoke to one of several Compose UI bodies, chosen by the byte
 * caseIndex. Each body reads four untyped capture fields filled by a constructor and casts them to
 * the types that body expects. Every body receives a scope or padding value as p0, the Composer as
 * p1 and the changed-flags int as p2. It asks the composer whether it may skip, and otherwise
 * emits layout nodes, remembered callbacks and replace groups in a fixed order. Cases 8, 9 and 10
 * go to private render methods. Because the composer's slot table is positional, the order of
 * remember calls, groups and nodes in each body must stay the same on every pass.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.node.ComposeUiNode;
import android.os.Build;
import android.view.View;

import com.alvetra.player.R;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.sources.SourcesViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.draw.ClipKt;

/**
 * Holds the captured values of several composable lambdas; {@code caseIndex} selects which body runs.
 */
public final class ComposeLambdaHost implements Function3 {
    /**
     * caseIndex is fixed at construction, and invoke switches on it. What each capture field holds
     * depends entirely on this value, so a host must be built with the capture order that its
     * branch casts from. A value with no branch makes invoke throw.
     */
    public final byte caseIndex;
    /**
     * The four captures are untyped. Each branch casts them to its own types, so a host built with
     * mismatched captures fails with ClassCastException the first time that branch runs.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * General constructor: the first four arguments go to firstCapture through fourthCapture in
     * order, and variant becomes caseIndex.
     */
    public ComposeLambdaHost(Object first, Object second, Object third, Object fourth, byte variant) {
        this.caseIndex = variant;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }
    // constructor ComposeLambdaHost(Function2, ip0, Function3, Function0): moved verbatim to ComposeLambdaHostLibraryCases (a library body; nothing in the tree calls it).
    public ComposeLambdaHost(MutableState searchQuery, MutableState searchActive, List filteredSongs, List allSongs) {
        this.caseIndex = 7;
        this.fourthCapture = searchQuery;
        this.firstCapture = searchActive;
        this.secondCapture = filteredSongs;
        this.thirdCapture = allSongs;
    }
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Arrangement.Vertical topArrangement = zm.c;
        Modifier baseModifier = Modifier.Companion;
        // This is the sentinel that rememberedValue returns for a slot that was never written.
        // Each remember step compares against it so that its value is built on first composition
        // even when no key reports a change.
        Object emptyValue = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        int defaultFlag = 1;
        switch (caseIndex) {
            // case 0: moved verbatim to ComposeLambdaHostLibraryCases (a library body; nothing in the tree creates it).
            case 1:
                {
                    PlaylistDownloadSelection scanCandidate = (PlaylistDownloadSelection) firstCapture;
                    Function1 onSelect = (Function1) secondCapture;
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) thirdCapture;
                    ComposableLambdaImpl trailingContent = (ComposableLambdaImpl) fourthCapture;
                    PaddingValues innerPadding = (PaddingValues) p0;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    // Calling getClass makes a null p0 fail with NullPointerException before any
                    // composition work starts.
                    innerPadding.getClass();
                    // Compose packs the padding's change state into bits 1 to 3 of the flags. When
                    // the caller left these bits at 0 (uncertain), this step asks the composer: 4
                    // means the padding changed and 2 means it is the same. For example, flags 16
                    // with an unchanged padding become 18.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(innerPadding) ? 4 : 2;
                    }
                    // The body runs unless the bits under mask 0x13 equal 18, or when bit 0 forces
                    // execution. Continuing the example, 18 & 0x13 is 18, so shouldExecute may let
                    // the composer skip and keep the previous slots.
                    if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                        Modifier listModifier = sl3.V(ry5.c, innerPadding);
                        PaddingValues contentPadding = ScrapeUnits.paddingValues(16.0F, 8.0F, 16.0F, 8.0F);
                        // The list-content lambda is rebuilt only when the candidate instance, the
                        // selection callback or the palette changes. The bitwise OR, unlike ||,
                        // runs every changed call, so each one consumes its slot on every pass and
                        // later slots stay aligned.
                        boolean contentChanged = composer.changedInstance(scanCandidate) | composer.changed(onSelect) | composer.changed(palette);
                        Object content = composer.rememberedValue();
                        if (contentChanged || content == emptyValue) {
                            content = new StatefulLambda(scanCandidate, onSelect, palette, (byte) 25);
                            composer.updateRememberedValue(content);
                        }
                        // The list gets the area's inner padding through listModifier and its own
                        // content padding of 16 and 8, and its items come from the remembered
                        // StatefulLambda.
                        LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, null, null, null, false, null, (Function1) content,
                                composer, 384, 506);
                        // trailingContent is composed after the list within the same group. Flags
                        // 0 leave its parameters' change state uncertain.
                        trailingContent.invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    List tabs = (List) firstCapture;
                    String selectedTab = (String) secondCapture;
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) thirdCapture;
                    Function1 onTabSelected = (Function1) fourthCapture;
                    ColumnScope scope = (ColumnScope) p0;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    scope.getClass();
                    // Every entry in tabs becomes one text item. A tab counts as selected when
                    // Intrinsics.areEqual matches it with selectedTab, so if nothing matches,
                    // every tab draws in the unselected style.
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        for (String tab : (Iterable<String>) tabs) {
                            boolean selected = Intrinsics.areEqual(tab, selectedTab);
                            long fontSize = TextUnitKt.getSp(13);
                            // Text colour, font weight and background colour all switch on the
                            // same selected flag: the selected tab uses the primary pair, and the
                            // others use the secondary-container pair.
                            long textColor = selected ? palette.getOnPrimary() : palette.getOnSecondaryContainer();
                            androidx.compose.ui.text.font.FontWeight fontWeight = selected ? androidx.compose.ui.text.font.FontWeight.Companion.getMedium() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                            // The background is applied after clipping to the circle shape, so the
                            // colour follows the clipped outline.
                            Modifier tabBackground = kr6.m(ClipKt.clip(baseModifier, RoundedCornerShapeKt.getCircleShape()), selected ? palette.getPrimary() : palette.getSecondaryContainer(), RectangleShapeKt.getRectangleShape());
                            // The handler is keyed on the tab name, so each tab keeps its own ReviewDetailClick
                            // bound to that name.
                            boolean clickChanged = composer.changed(onTabSelected) | composer.changed(tab);
                            Object onClick = composer.rememberedValue();
                            if (clickChanged || onClick == emptyValue) {
                                onClick = new ReviewDetailClick(onTabSelected, tab, (byte) 0);
                                composer.updateRememberedValue(onClick);
                            }
                            // The remembered click handler is attached to the clipped and coloured
                            // modifier via sk2.A, and sl3.X then receives 14 and 7. All tabs share
                            // the fixed 13 sp size.
                            ox2.e(tab, sl3.X(sk2.A(tabBackground, false, null, null, null, (Function0) onClick, 15), 14.0F, 7.0F),
                                    textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576,
                                    0, 262056);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    DownloadItem item = (DownloadItem) firstCapture;
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) secondCapture;
                    Function0 onAction = (Function0) thirdCapture;
                    Function0 onMore = (Function0) fourthCapture;
                    RowScope rowScope = (RowScope) p0;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    rowScope.getClass();
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        // The download's state and track drive the two buttons, and only the first
                        // button depends on the state.
                        DownloadState state = item.state;
                        DownloadTrack task = item.song;
                        DownloadState completed = DownloadState.COMPLETED;
                        ButtonSize buttonSize = ButtonSize.SM;
                        // A completed download gets no action button. It opens an empty replace
                        // group under its own key, so the composer can tell this path apart from
                        // the button path.
                        if (state != completed) {
                            composer.startReplaceGroup(380518730);
                            // The label comes from the first test that matches, in this order:
                            // active, PENDING_UPLOAD, FAILED, PAUSED, and anything else. For
                            // example, an inactive PAUSED item gets the fourth label and, by the
                            // icon rule, the download icon.
                            String actionLabel = state.isActive() ? "\u6682\u505c"
                                    : state == DownloadState.PENDING_UPLOAD ? "\u8865\u4f20"
                                    : state == DownloadState.FAILED ? "\u91cd\u8bd5"
                                    : state == DownloadState.PAUSED ? "\u7ee7\u7eed" : "\u4e0b\u8f7d";
                            // The icon follows the same order: pausePlayer when active, REFRESH for failed
                            // or pending upload, download otherwise.
                            ImageVector actionIcon = state.isActive() ? AppIcons.pausePlayer
                                    : state != DownloadState.FAILED && state != DownloadState.PENDING_UPLOAD ? AppIcons.download : AppIcons.REFRESH;
                            long accentColor = palette.getPrimary();
                            // The button's description is the action label, a space and the track
                            // title, joined by ai4.m. It is given the palette's primary colour.
                            ry2.b(onAction, actionIcon, ai4.m(actionLabel, " ", task.title), null, buttonSize, false,
                                    accentColor, null, composer, 24576, 168);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(381363449);
                            composer.endReplaceGroup();
                        }
                        // The more-actions button is emitted in every state, after the optional
                        // action button, with a description built from the track title and a fixed
                        // suffix.
                        ry2.b(onMore, AppIcons.moreIcon, ai4.l(task.title, "\u7684\u66f4\u591a\u4e0b\u8f7d\u64cd\u4f5c"), null,
                                buttonSize, false, 0L, null, composer, 24576, 232);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    HomeViewModel viewModel = (HomeViewModel) firstCapture;
                    Function3 groupSelector = (Function3) secondCapture;
                    State uiState = (State) thirdCapture;
                    State chartCovers = (State) fourthCapture;
                    LazyItemScope scope = (LazyItemScope) p0;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    scope.getClass();
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        // Reading both State values during composition subscribes this item to
                        // them, so a new home UI state or cover map causes recomposition.
                        ChartSectionState chartSectionState = ((HomeUiState) uiState.getValue()).chartSection;
                        Map chartCoverUrls = (Map) chartCovers.getValue();
                        // The ensureChartCover reference is remembered against the view model
                        // instance, so it is rebuilt only when a different HomeViewModel arrives.
                        // The reference carries the method name and its JVM signature.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object ensureCover = composer.rememberedValue();
                        if (viewModelChanged || ensureCover == emptyValue) {
                            DispatchingContinuation ensureReference = new DispatchingContinuation(1, viewModel, HomeViewModel.class, "ensureChartCover",
                                    "ensureChartCover(Lcom/alvetra/player/core/search/OnlineChart;)V", 0, (byte) 22);
                            composer.updateRememberedValue(ensureReference);
                            ensureCover = ensureReference;
                        }
                        // The remembered object is cast through FunctionReferenceImpl to
                        // Function1, so whatever sits in this slot must be the reference built
                        // above.
                        Function1 ensureChartCover = (Function1) (FunctionReferenceImpl) ensureCover;
                        boolean chartClickChanged = composer.changedInstance(viewModel);
                        Object chartClick = composer.rememberedValue();
                        // ChartRetryAction binds the same view model. It has its own remember slot
                        // after the reference, keyed on the same instance.
                        if (chartClickChanged || chartClick == emptyValue) {
                            chartClick = new ChartRetryAction(viewModel, (byte) 1);
                            composer.updateRememberedValue(chartClick);
                        }
                        Function0 onChartClick = (Function0) chartClick;
                        // The group callback wraps the caller's three-argument selector and is
                        // rebuilt only when that selector changes.
                        boolean groupChanged = composer.changed(groupSelector);
                        Object onGroupSelected = composer.rememberedValue();
                        if (groupChanged || onGroupSelected == emptyValue) {
                            onGroupSelected = new ChartOpenAction(groupSelector, (byte) 1);
                            composer.updateRememberedValue(onGroupSelected);
                        }
                        // SongListContent receives the chart section, the cover URL map and the
                        // three remembered callbacks. Flags 0 mark every argument's change state
                        // as uncertain.
                        StreamsScreens.SongListContent(chartSectionState, chartCoverUrls, ensureChartCover, onChartClick, (Function1) onGroupSelected,
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // entry supplies the title, meta, sources, error and enabled flag. providers
                    // is read before the skip check, but the body uses it only when it is
                    // non-empty.
                    LxScriptItem entry = (LxScriptItem) firstCapture;
                    Collection providers = entry.sources;
                    Function1 onToggle = (Function1) secondCapture;
                    Function0 onMore = (Function0) thirdCapture;
                    String typeLabel = (String) fourthCapture;
                    ColumnScope scope = (ColumnScope) p0;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    scope.getClass();
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        // The layout nests three nodes: an outer column whose modifier comes from
                        // sl3.W with 16, a row inside it, and a text column inside that row. Each
                        // startReusableNode is matched by a later endNode in reverse order.
                        Modifier cardModifier = sl3.W(baseModifier, 16.0F);
                        BiasAlignment.Horizontal startAlignment = db2.x;
                        // The column policy pairs the top arrangement with the start alignment,
                        // and the same pair is reused for the inner text column.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        ComposeUiNode.Companion.getClass();
                        // On first composition the composer is inserting and creates a new layout
                        // node from the factory. On later passes it reuses the node already
                        // recorded in the slot table.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        pj0 setPolicy = ai5.t;
                        // The new or reused node then receives its measure policy, composition
                        // locals, composite key hash and modifier, through the setters held in
                        // setPolicy, setLocals, setKeyHash and setModifier. The same sequence
                        // repeats for every node this class emits.
                        py2.I(setPolicy, composer, columnPolicy);
                        pj0 setLocals = ai5.s;
                        py2.I(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        pj0 setKeyHash = ai5.u;
                        py2.I(setKeyHash, composer, boxedKeyHash);
                        py2.G(composer);
                        pj0 setModifier = ai5.r;
                        py2.I(setModifier, composer, columnModifier);
                        BiasAlignment.Vertical centerVertically = db2.v;
                        Arrangement.Horizontal startArrangement = zm.a;
                        // The row centres its children vertically, so the text column, the switch
                        // and the more button line up on one axis.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        py2.I(setPolicy, composer, rowPolicy);
                        py2.I(setLocals, composer, rowLocals);
                        ai4.t(rowKeyHash, composer, setKeyHash, composer);
                        // textWeight is a LayoutWeightElement built from weight 1.0 and fill true,
                        // so the text column takes the row width left over after the switch and
                        // the more button.
                        LayoutWeightElement textWeight = ai4.c(composer, rowModifier, setModifier, 1.0F, true);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                        int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textModifier = ComposedModifierKt.materializeModifier(composer, textWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        py2.I(setPolicy, composer, textColumnPolicy);
                        py2.I(setLocals, composer, textLocals);
                        ai4.t(textKeyHash, composer, setKeyHash, composer);
                        py2.I(setModifier, composer, textModifier);
                        long labelSize = TextUnitKt.getSp(11);
                        ProvidableCompositionLocal colorsLocal = MiuixLocals.colors;
                        // The type label comes first, at 11 sp in the primary colour. The entry
                        // name follows at 16 sp with medium weight.
                        hf3.a(typeLabel, null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorsLocal)).getPrimary(), labelSize, null, 0L, null, 0L, 0, false,
                                0, 0, null, false, null, false, null, composer, 3072, 12582912, 4063218);
                        hf3.a(entry.name, null, 0L, TextUnitKt.getSp(16), androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), 0L, null, 0L, 2, false, 1, 0, null, false, null,
                                false, null, composer, 199680, 3120, 4184022);
                        String version = entry.meta.version;
                        // The meta line joins, with a separator, whichever parts are non-null: "v"
                        // plus the version, and the author. Version 1.2 with no author gives v1.2.
                        // With both null the text is empty, so the blank check below picks the
                        // empty group.
                        String metaText = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{version != null ? "v".concat(version) : null,
                                entry.meta.author}), " \u00b7 ", "", "", -1, "...", null);
                        if (!StringsKt.isBlank(metaText)) {
                            composer.startReplaceGroup(-993723125);
                            long metaSize = TextUnitKt.getSp(12);
                            hf3.a(metaText, null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorsLocal)).getOnSurfaceVariantSummary(), metaSize, null, 0L, null, 0L, 2,
                                    false, 1, 0, null, false, null, false, null, composer, 3072, 3120, 4184050);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-993403391);
                            composer.endReplaceGroup();
                        }
                        // This endNode closes the text column, so the switch and the more button
                        // that follow sit beside it in the row.
                        composer.endNode();
                        // The switch shows entry.enabled and reports toggles through onToggle.
                        ChoiceGroup.switchToggle(entry.enabled, onToggle, null, null, false, composer, 0, 28);
                        ry2.b(onMore, PlayerIcons.getMore(), "\u66f4\u591a\u64cd\u4f5c", null, ButtonSize.SM, false, 0L, null, composer,
                                24960, 232);
                        // This closes the row. The description, providers, error and disabled note
                        // below are children of the outer column.
                        composer.endNode();
                        String description = entry.meta.description;
                        // A blank description is treated like a missing one, so whitespace-only
                        // text gets neither the spacer nor the text.
                        if (description == null || StringsKt.isBlank(description)) {
                            description = null;
                        }
                        if (description == null) {
                            composer.startReplaceGroup(-635875926);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-635875925);
                            // Each optional section starts with its own spacer inside its replace
                            // group, so an absent section leaves no gap behind.
                            SpacerKt.Spacer(ry5.f(baseModifier, 6.0F), composer, 0);
                            long descriptionSize = TextUnitKt.getSp(12);
                            hf3.a(description, null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorsLocal)).getOnSurfaceVariantSummary(), descriptionSize, null, 0L, null,
                                    0L, 2, false, 2, 0, null, false, null, false, null, composer, 3072, 3120, 4184050);
                            composer.endReplaceGroup();
                        }
                        if (!providers.isEmpty()) {
                            composer.startReplaceGroup(-635466973);
                            SpacerKt.Spacer(ry5.f(baseModifier, 8.0F), composer, 0);
                            // The provider label function is remembered with no key, so one
                            // ProviderNameLabel is created on first composition and reused on
                            // every later pass at this slot.
                            Object providerLabel = composer.rememberedValue();
                            if (providerLabel == emptyValue) {
                                providerLabel = new ProviderNameLabel((byte) 11);
                                composer.updateRememberedValue(providerLabel);
                            }
                            // Each provider is turned into text by that label function, and the
                            // results are joined with a separator after a fixed prefix.
                            String providerText = "\u63d0\u4f9b\u97f3\u6e90\uff1a"
                                    .concat(CollectionsKt.joinToString(providers, "\u3001", "", "", -1, "...", (Function1) providerLabel));
                            long providerSize = TextUnitKt.getSp(12);
                            hf3.a(providerText, null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorsLocal)).getPrimary(), providerSize, null, 0L, null,
                                    0L, 0, false, 0, 0, null, false, null, false, null, composer, 3072, 0, 4194290);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-635186361);
                            composer.endReplaceGroup();
                        }
                        String errorMessage = entry.error;
                        // A null error gets an empty group. Otherwise an 8-unit spacer and an
                        // inner row follow, holding the error icon, a 6-unit gap and the message
                        // in the error colour. That row has its own node, which closes before the
                        // group ends.
                        if (errorMessage == null) {
                            composer.startReplaceGroup(-635112923);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-635112922);
                            SpacerKt.Spacer(ry5.f(baseModifier, 8.0F), composer, 0);
                            MeasurePolicy errorRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                            int errorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                            Modifier errorRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            py2.I(setPolicy, composer, errorRowPolicy);
                            py2.I(setLocals, composer, errorLocals);
                            ai4.t(errorKeyHash, composer, setKeyHash, composer);
                            py2.I(setModifier, composer, errorRowModifier);
                            ImageVector errorIcon = AppIcons.errorIcon;
                            long errorColor = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorsLocal)).getError();
                            // The icon gets a 14-unit modifier from ry5.j and the error colour
                            // read from the theme locals.
                            fd2.a(errorIcon, null, ry5.j(baseModifier, 14.0F), errorColor, composer, 432, 0);
                            SpacerKt.Spacer(ry5.m(baseModifier, 6.0F), composer, 0);
                            long errorSize = TextUnitKt.getSp(12);
                            hf3.a(errorMessage, null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorsLocal)).getError(), errorSize, null, 0L, null, 0L,
                                    2, false, 3, 0, null, false, null, false, null, composer, 3072, 3120, 4184050);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // A disabled entry gets an extra muted note at the bottom. An enabled
                        // entry gets an empty group under a different key.
                        if (!entry.enabled) {
                            composer.startReplaceGroup(-634333458);
                            SpacerKt.Spacer(ry5.f(baseModifier, 6.0F), composer, 0);
                            long disabledSize = TextUnitKt.getSp(12);
                            hf3.a("\u5df2\u7981\u7528", null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorsLocal)).getOnSurfaceVariantSummary(), disabledSize, null,
                                    0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, composer, 3078, 0,
                                    4194290);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-634094169);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column node, the first node this branch opened.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // The captures are read back in the same crossed order in which the case-7
                    // constructor stored them.
                    MutableState searchQuery = (MutableState) fourthCapture;
                    MutableState searchActive = (MutableState) firstCapture;
                    List filteredSongs = (List) secondCapture;
                    List allSongs = (List) thirdCapture;
                    BoxScope scope = (BoxScope) p0;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    scope.getClass();
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        Modifier.Companion companion = Modifier.Companion;
                        // sl3.a0 receives 8 for the column's modifier, and the search field and
                        // the optional count line are its children.
                        Modifier fieldModifier = sl3.a0(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, db2.x, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fieldModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        py2.I(ai5.t, composer, columnPolicy);
                        py2.I(ai5.s, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        py2.I(ai5.u, composer, boxedKeyHash);
                        py2.G(composer);
                        py2.I(ai5.r, composer, columnModifier);
                        // Reading the query from its State also subscribes this content to query
                        // edits.
                        String query = (String) searchQuery.getValue();
                        // QueryTextSetter is keyed only on the query state. SearchQueryClear is
                        // keyed on both states, because it is built with both.
                        boolean queryChanged = composer.changed(searchQuery);
                        Object queryChange = composer.rememberedValue();
                        if (queryChanged || queryChange == emptyValue) {
                            queryChange = new QueryTextSetter(searchQuery, (byte) 11);
                            composer.updateRememberedValue(queryChange);
                        }
                        Function1 onQueryChange = (Function1) queryChange;
                        boolean clearChanged = composer.changed(searchQuery) | composer.changed(searchActive);
                        Object onClear = composer.rememberedValue();
                        if (clearChanged || onClear == emptyValue) {
                            onClear = new SearchQueryClear(searchQuery, searchActive, (byte) 11);
                            composer.updateRememberedValue(onClear);
                        }
                        TextControls.d(query, onQueryChange, (Function0) onClear, null, true, composer, 196992);
                        // The count line appears only for a non-blank query and is built from the
                        // filtered and total list sizes. For example, 5 matches out of 120 songs
                        // place 5 and 120 between the three fixed text pieces.
                        if (!StringsKt.isBlank((String) searchQuery.getValue())) {
                            composer.startReplaceGroup(-546803227);
                            ox2.e(hj2.i(filteredSongs.size(), allSongs.size(), "\u627e\u5230 ", " \u9996 / \u5171 ",
                                    " \u9996"), sl3.a0(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                                    ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 48, 0, 262136);
                        } else {
                            // This path opens a different group key. The single endReplaceGroup
                            // after the if closes whichever group was opened, so both paths stay
                            // balanced.
                            composer.startReplaceGroup(229104650);
                        }
                        composer.endReplaceGroup();
                        // Closes the column node that wraps the search field and the count line.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                // Cases 8 to 10 are handled by private methods that take the same three invoke
                // arguments and return Unit.
                return this.renderScrapeReviewScreen(p0, p1, p2);
            case 9:
                return this.renderDiagnosticsPanel(p0, p1, p2);
            case 10:
                return this.renderSourcesScanStatus(p0, p1, p2);
            // default branch: moved verbatim to ComposeLambdaHostLibraryCases (a library body: text-field selection handles; nothing in the tree creates it).
            default:
                // Any caseIndex without a branch, such as 0 or 3, ends here, and the exception
                // message includes the byte value.
                throw new IllegalStateException("ComposeLambdaHost kind " + this.caseIndex);
        }
    }

    // ScrapeReviewState, ScrapeCandidate, ScrapeField and MatchSummary are the tree's ReviewSelection, MetadataCandidate,
    // ReviewField and ScoreResult (SongMatcher.scoreCandidate); kr5 is Composer.Empty's type, Object.
    /**
     * Variant 8 renders, in order: a header row with select-all and select-none, then basis and
     * check notes for the selected candidate with overrides applied, then one row per ReviewField.
     */
    private final Object renderScrapeReviewScreen(Object p0, Object p1, Object p2) {
        // The captures for case 8 are the review selection, the palette, the view model, and the
        // state that records which field is being edited. The view model and that edit state are
        // later bound into the TaskDispatcher2 callbacks.
        ReviewSelection state = (ReviewSelection) firstCapture;
        top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) secondCapture;
        ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) thirdCapture;
        MutableState editingField = (MutableState) fourthCapture;
        LazyItemScope scope = (LazyItemScope) p0;
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;
        scope.getClass();
        // Same skip rule as the other lambda bodies: the item runs unless the masked flags show it
        // unchanged, or bit 0 forces it.
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 setPolicy = ai5.t;
            py2.I(setPolicy, composer, columnPolicy);
            pj0 setLocals = ai5.s;
            py2.I(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            pj0 setKeyHash = ai5.u;
            py2.I(setKeyHash, composer, boxedKeyHash);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, columnModifier);
            // The header row holds the title, a weight-1 spacer and the two select buttons. The
            // spacer absorbs the free width between the title and the buttons.
            Modifier headerModifier = ry5.d(companion, 1.0F);
            BiasAlignment.Vertical centerVertically = db2.v;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setPolicy, composer, rowPolicy);
            py2.I(setLocals, composer, rowLocals);
            ai4.t(rowKeyHash, composer, setKeyHash, composer);
            py2.I(setModifier, composer, rowModifier);
            ProvidableCompositionLocal typographyLocal = MiuixLocals.textStyles;
            TextStyle titleStyle = ((TextStyles) composer.consume(typographyLocal)).getBody2();
            hf3.a("\u6b4c\u66f2\u4fe1\u606f", null, palette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, false,
                    null, false, null, composer, 6, 0, 4128762);
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            // Both select callbacks are ScrapeReviewTask objects built from the same state and
            // view model: byte 0 goes to the first button and byte 1 to the second. Each is
            // rebuilt when either instance changes.
            boolean selectAllChanged = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object onSelectAll = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (selectAllChanged || onSelectAll == emptyValue) {
                onSelectAll = new ScrapeReviewTask(state, viewModel, (byte) 0);
                composer.updateRememberedValue(onSelectAll);
            }
            TextControls.f("\u5168\u9009", (Function0) onSelectAll, null, false, composer, 6, 12);
            boolean selectNoneChanged = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object onSelectNone = composer.rememberedValue();
            if (selectNoneChanged || onSelectNone == emptyValue) {
                onSelectNone = new ScrapeReviewTask(state, viewModel, (byte) 1);
                composer.updateRememberedValue(onSelectNone);
            }
            TextControls.f("\u5168\u4e0d\u9009", (Function0) onSelectNone, null, false, composer, 6, 12);
            composer.endNode();
            // A 4-unit spacer separates the header from the score notes or, when there is no
            // candidate, from the field rows.
            SpacerKt.Spacer(ry5.f(companion, 4.0F), composer, 0);
            List candidates = state.result.candidates;
            // getOrNull returns null for any selectedIndex outside the candidate list, including a
            // negative one, and a null candidate skips the whole score block.
            MetadataCandidate selectedCandidate = (MetadataCandidate) CollectionsKt.getOrNull(candidates, state.selectedIndex);
            MetadataCandidate editedCandidate;
            if (selectedCandidate != null) {
                // Under Kotlin's copy$default convention, mask 504 leaves bits 0 to 2 clear and
                // sets the bits above them. Only the first three arguments, the title, artist and
                // album overrides, replace candidate values, and the nulls after them are not
                // used.
                editedCandidate = MetadataCandidate.copy$default(selectedCandidate, state.titleOverride(),
                        state.artistOverride(), state.albumOverride(), null, null, null, 504);
            } else {
                editedCandidate = null;
            }
            EnumEntries fields = ReviewField.entries;
            if (editedCandidate != null) {
                composer.startReplaceGroup(-1989931391);
                // The edited candidate is scored against the selection's cover model, and the
                // basis and warnings of this one result feed the text lines below.
                ScoreResult summary = SongMatcher.scoreCandidate(editedCandidate, ScrapeUtilsKt.toCoverModel(state));
                ArrayList basis = summary.basis;
                if (!basis.isEmpty()) {
                    composer.startReplaceGroup(-1989801036);
                    // Basis items are joined with a separator after a fixed prefix. An empty basis
                    // list gets an empty group.
                    String basisText = "\u5339\u914d\u4f9d\u636e\uff1a".concat(CollectionsKt.joinToString(basis, " \u00b7 ", "", "", -1, "...", null));
                    TextStyle bodyStyle = ((TextStyles) composer.consume(typographyLocal)).getFootnote1();
                    hf3.a(basisText, null, palette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, false, null,
                            false, null, composer, 0, 0, 4128762);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1989651275);
                    composer.endReplaceGroup();
                }
                ArrayList sourceNotes = new ArrayList<>();
                // For each field that has no manual value but has a candidate of its own, that
                // candidate is scored separately and its warnings are filtered into one note. A
                // field with a manual value or no candidate adds nothing.
                for (ReviewField field : (Iterable<ReviewField>) fields) {
                    String note;
                    if (state.manualValue(field) == null) {
                        MetadataCandidate fieldCandidate = state.candidateFor(field);
                        if (fieldCandidate != null) {
                            ArrayList warnings = SongMatcher.scoreCandidate(fieldCandidate, ScrapeUtilsKt.toCoverModel(state)).warnings;
                            ArrayList relevantWarnings = new ArrayList<>();
                            int size = warnings.size();
                            int index = 0;
                            while (index < size) {
                                Object warning = warnings.get(index);
                                index++;
                                // A warning is kept when it contains a fixed substring. For a
                                // field present in chosenSources, every warning of its candidate
                                // is kept.
                                if (StringsKt.contains((String) warning, "\u7248\u672c", false) || state.chosenSources.containsKey(field)) {
                                    relevantWarnings.add(warning);
                                }
                            }
                            // An empty filter result is turned into null, so the field adds no
                            // note rather than a label with an empty list.
                            if (relevantWarnings.isEmpty()) {
                                relevantWarnings = null;
                            }
                            if (relevantWarnings != null) {
                                // The kept warnings form one note: the field label, a fixed infix,
                                // and the warnings joined with a separator. For warnings a and b
                                // on field X, the note reads X, the infix, a, the separator, then
                                // b.
                                note = ai4.m(field.label, "\u6765\u6e90\uff1a",
                                        CollectionsKt.joinToString(relevantWarnings, "\uff1b", "", "", -1, "...", null));
                            } else {
                                note = null;
                            }
                        } else {
                            note = null;
                        }
                    } else {
                        note = null;
                    }
                    if (note != null) {
                        sourceNotes.add(note);
                    }
                }
                // Overall warnings come first, then field notes. toSet drops exact duplicates and
                // keeps first-seen order, so warnings [p, q, p] with notes [q] give [p, q].
                Collection checkItems = CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.plus(summary.warnings, sourceNotes)));
                if (!checkItems.isEmpty()) {
                    composer.startReplaceGroup(-1988885203);
                    // The check line uses the palette's error colour and appears only when at
                    // least one item survives deduplication.
                    String checkText = "\u8bf7\u6838\u5bf9\uff1a".concat(CollectionsKt.joinToString(checkItems, "\uff1b", "", "", -1, "...", null));
                    TextStyle bodyStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1();
                    hf3.a(checkText, null, palette.getError(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, false, null,
                            false, null, composer, 0, 0, 4128762);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1988759467);
                    composer.endReplaceGroup();
                }
                // needsReview adds a fixed hint line, whether or not the check line was shown.
                if (summary.needsReview) {
                    composer.startReplaceGroup(-1988673008);
                    TextStyle bodyStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1();
                    hf3.a("\u8bf7\u6838\u5bf9\u540e\u624b\u52a8\u52fe\u9009\u8981\u5e94\u7528\u7684\u6b4c\u66f2\u4fe1\u606f",
                            null, palette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, false, null, false, null,
                            composer, 6, 0, 4128762);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1988550155);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1988528331);
                // With no selected candidate, none of the score lines appear, but the field rows
                // below are still emitted.
                composer.endReplaceGroup();
            }
            // This group wraps the whole field loop, so the number of rows follows
            // ReviewField.entries.
            composer.startReplaceGroup(212950213);
            // For each field, two callbacks are remembered, both keyed on the field's ordinal:
            // TaskDispatcher2 variant 27 with the view model and field, and variant 28 with the
            // field and editingField. Both go to FieldSourceRow.
            for (ReviewField field : (Iterable<ReviewField>) fields) {
                boolean toggleChanged = composer.changedInstance(viewModel) | composer.changed(field.ordinal());
                Object onToggle = composer.rememberedValue();
                if (toggleChanged || onToggle == emptyValue) {
                    onToggle = new TaskDispatcher2(viewModel, field, (byte) 27);
                    composer.updateRememberedValue(onToggle);
                }
                Function0 toggleField = (Function0) onToggle;
                boolean editChanged = composer.changed(editingField) | composer.changed(field.ordinal());
                Object onEdit = composer.rememberedValue();
                if (editChanged || onEdit == emptyValue) {
                    onEdit = new TaskDispatcher2(field, editingField, (byte) 28);
                    composer.updateRememberedValue(onEdit);
                }
                ScrapeUtilsKt.FieldSourceRow(state, field, toggleField, (Function0) onEdit, composer, 0);
            }
            composer.endReplaceGroup();
            // The overrides editor follows the field rows inside the same column, before the
            // endNode that closes it.
            ScrapeUtilsKt.EditOverridesSection(state, viewModel, composer, 64);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 9 renders a column for a diagnostic run. It shows fixed explanation text, the current
     * query and sources, a toggle button whose label follows the running flag, and, once a request
     * exists, that request's query, sources and progress.
     */
    private final Object renderDiagnosticsPanel(Object p0, Object p1, Object p2) {
        State diagnosticState = (State) firstCapture;
        ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) secondCapture;
        State queryState = (State) thirdCapture;
        State sourceState = (State) fourthCapture;
        LazyItemScope scope = (LazyItemScope) p0;
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;
        scope.getClass();
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The column takes the plain Modifier, and its children stack with the top arrangement
            // and start alignment.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            py2.I(ai5.t, composer, columnPolicy);
            py2.I(ai5.s, composer, locals);
            Integer boxedKeyHash = keyHash;
            py2.I(ai5.u, composer, boxedKeyHash);
            py2.G(composer);
            py2.I(ai5.r, composer, columnModifier);
            ox2.e("\u6309\u5f53\u524d\u641c\u7d22\u8bcd\u548c\u6765\u6e90\u9010\u9879\u67e5\u8be2\uff0c\u4e0d\u6539\u5ba1\u6838\u7ed3\u679c\u3001\u66f2\u5e93\u6216\u97f3\u9891\u6587\u4ef6\u3002\u672a\u627e\u5230\u5019\u9009\u4e0d\u4ee3\u8868\u6765\u6e90\u6545\u969c\u3002",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            // Keyword, artist and album are read from the query state on each pass, so this line
            // follows edits to the query.
            String keyword = ((ScrapeQuery) queryState.getValue()).keyword;
            String artist = ((ScrapeQuery) queryState.getValue()).artist;
            String album = ((ScrapeQuery) queryState.getValue()).album;
            // The current line is a fixed prefix, then keyword, separator, artist, separator and
            // album, started by ai4.r and finished with append.
            ox2.e(ai4.r("\u5f53\u524d\uff1a", keyword, " \u00b7 ", artist, " \u00b7 ").append(album).toString(), null, 0L,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            // The source line is the metadata label and the lyrics label from SourceListText,
            // joined with a slash, plus a fixed suffix.
            ox2.e(SourceListText.metadataLabel(((SourceSelection) sourceState.getValue()).metadataSources) + " / "
                    + SourceListText.lyricsLabel(((SourceSelection) sourceState.getValue()).lyricSources)
                    + "\uff1b\u6b4c\u8bcd\u5305\u542b AMLL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142);
            ox2.e("AMLL \u53ef\u590d\u7528\u5df2\u52a0\u8f7d\u7684\u7d22\u5f15\uff1b\u547d\u4e2d\u65f6\u91cd\u65b0\u8bf7\u6c42\u6b4c\u8bcd\u539f\u6587\u3002\u5c01\u9762\u4ec5\u68c0\u67e5\u54cd\u5e94\u5934\u4e0e\u56fe\u7247\u7b7e\u540d\u3002",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            // The button label has two values, chosen by the running flag.
            String buttonText = ((DiagnosticState) diagnosticState.getValue()).running ? "\u505c\u6b62\u8bca\u65ad"
                    : "\u5f00\u59cb\u8bca\u65ad";
            // DiagnosticsToggle is keyed on the diagnostic State object and the view model
            // instance, not on the running flag, so the same callback serves both labels.
            boolean toggleChanged = composer.changed(diagnosticState) | composer.changedInstance(viewModel);
            Object onToggle = composer.rememberedValue();
            if (toggleChanged || onToggle == Composer.Companion.getEmpty()) {
                onToggle = new DiagnosticsToggle(viewModel, diagnosticState, (byte) 4);
                composer.updateRememberedValue(onToggle);
            }
            // The boolean argument is true while a run is active or when the keyword is non-blank.
            // An idle panel with a blank keyword passes false.
            TextControls.f(buttonText, (Function0) onToggle, null, ((DiagnosticState) diagnosticState.getValue()).running
                    || !StringsKt.isBlank(((ScrapeQuery) queryState.getValue()).keyword), composer, 0, 4);
            DiagnosticRequest request = ((DiagnosticState) diagnosticState.getValue()).request;
            // With no request yet, this section is an empty group. Otherwise it shows the request
            // snapshot, which can differ from the current query line above.
            if (request == null) {
                composer.startReplaceGroup(438006135);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(438006136);
                String requestKeyword = request.keyword;
                String requestArtist = request.artist;
                // A missing artist or album prints as empty text. Keyword k with neither gives the
                // prefix, k, a separator, nothing, a separator, nothing.
                String artistText = requestArtist == null ? "" : requestArtist;
                String requestAlbum = request.album;
                String albumText = requestAlbum != null ? requestAlbum : "";
                ox2.e(ai4.r("\u672c\u6b21\uff1a", requestKeyword, " \u00b7 ", artistText, " \u00b7 ").append(albumText)
                        .toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                // This line uses the sources stored in the diagnostic state, not the sourceState
                // capture used by the line above.
                ox2.e(hj2.n(SourceListText.metadataLabel(((DiagnosticState) diagnosticState.getValue()).sources.metadataSources), " / ",
                        SourceListText.lyricsLabel(((DiagnosticState) diagnosticState.getValue()).sources.lyricSources)), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                String statusText = ((DiagnosticState) diagnosticState.getValue()).running ? "\u8bca\u65ad\u4e2d"
                        : "\u5df2\u505c\u6b62\u6216\u5b8c\u6210";
                // The progress line is the status text, a space, and finished/targets taken from
                // the two list sizes. For example, 3 finished out of 10 targets ends in 3/10.
                int finishedCount = ((DiagnosticState) diagnosticState.getValue()).finished.size();
                int targetCount = ((DiagnosticState) diagnosticState.getValue()).targets.size();
                ox2.e(new StringBuilder(statusText).append(" ").append(finishedCount).append("/").append(targetCount)
                        .toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 10 shows one of three blocks: an error block when errorMessage is non-null, a progress
     * column while the scan is unfinished, and a results row once it has finished. The error test
     * is checked first, so it wins even while progress is still running.
     */
    private final Object renderSourcesScanStatus(Object p0, Object p1, Object p2) {
        pj0 setModifier = ai5.r;
        pj0 setKeyHash = ai5.u;
        pj0 setLocals = ai5.s;
        pj0 setPolicy = ai5.t;
        String errorMessage = (String) firstCapture;
        top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) secondCapture;
        SourcesViewModel viewModel = (SourcesViewModel) thirdCapture;
        State progressState = (State) fourthCapture;
        ColumnScope scope = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;
        // rowAlignment is shared by both stats rows.
        BiasAlignment.Vertical rowAlignment = db2.u;
        scope.getClass();
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The error block shows a semibold title, the message in the error colour, and a stats
            // row whose three cells carry the fixed counts 0, 1 and 0.
            if (errorMessage != null) {
                composer.startReplaceGroup(-1763023792);
                ProvidableCompositionLocal typographyLocal = MiuixLocals.textStyles;
                TextStyle titleStyle = ((TextStyles) composer.consume(typographyLocal)).getBody1();
                androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                ox2.e("\u626b\u63cf\u5931\u8d25", null, palette.getOnSurface(), 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 1572870, 0, 131002);
                SpacerKt.Spacer(ry5.f(companion, 8.0F), composer, 0);
                TextStyle bodyStyle = ((TextStyles) composer.consume(typographyLocal)).getBody2();
                ox2.e(errorMessage, null, palette.getError(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        0, 0, 131066);
                SpacerKt.Spacer(ry5.f(companion, 8.0F), composer, 0);
                Modifier statsModifier = ry5.d(companion, 1.0F);
                // Both stats rows space their children 8 units apart, and 1.0 is passed to ry5.d
                // for the row modifier.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(8.0F), rowAlignment, composer, 6);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, statsModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                py2.I(setPolicy, composer, rowPolicy);
                py2.I(setLocals, composer, locals);
                ai4.t(keyHash, composer, setKeyHash, composer);
                py2.I(setModifier, composer, rowModifier);
                // Each stat cell gets weight 1 with fill true from RowScopeInstance, so the three
                // cells split the row width equally.
                sk2.g("\u6210\u529f", "0", palette.getPrimary(), rowScope.weight(Modifier.Companion, 1.0F, true), composer, 54);
                sk2.g("\u5931\u8d25", "1", palette.getError(), rowScope.weight(Modifier.Companion, 1.0F, true), composer, 54);
                sk2.g("\u8df3\u8fc7", "0", palette.getOnSurfaceSecondary(), rowScope.weight(Modifier.Companion, 1.0F, true), composer, 54);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (!((ScanProgress) progressState.getValue()).finished) {
                composer.startReplaceGroup(-1762095590);
                Modifier progressModifier = ry5.d(companion, 1.0F);
                // The progress column spaces the bar and the optional text 8 units apart.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Spacings.spacedBy(8.0F), db2.x, composer, 6);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, progressModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                py2.I(setPolicy, composer, columnPolicy);
                py2.I(setLocals, composer, locals);
                ai4.t(keyHash, composer, setKeyHash, composer);
                py2.I(setModifier, composer, columnModifier);
                // An unknown total renders an indeterminate progress bar.
                Float fraction = ((ScanProgress) progressState.getValue()).total > 0
                        ? Float.valueOf((float) ((ScanProgress) progressState.getValue()).processed
                                / ((ScanProgress) progressState.getValue()).total) : null;
                vy2.b(ry5.d(companion, 1.0F), fraction, null, 0.0F, composer, 6);
                // The processed/total text appears only for a positive total and is placed with
                // HorizontalAlignElement at the end alignment.
                if (((ScanProgress) progressState.getValue()).total > 0) {
                    composer.startReplaceGroup(1863757234);
                    String progressText = ai4.h(((ScanProgress) progressState.getValue()).processed,
                            ((ScanProgress) progressState.getValue()).total, "\u5df2\u5904\u7406 ", " / ");
                    TextStyle bodyStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                    long textColor = palette.getOnSurfaceSecondary();
                    BiasAlignment.Horizontal endAlignment = db2.z;
                    ox2.e(progressText, new androidx.compose.foundation.layout.HorizontalAlignElement(endAlignment), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, composer, 0, 0, 131064);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1864130071);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1760913529);
                // A finished scan with no stored result gets an empty group, and progressState is
                // not read again in this branch.
                ScanResult result = (ScanResult) viewModel.lastScanResult.getValue();
                if (result != null) {
                    int count = result.count;
                    boolean unchanged = result.unchanged;
                    composer.startReplaceGroup(-1760809462);
                    // count is split by unchanged: an unchanged scan shows 0 successes and count
                    // skipped, otherwise count successes and 0 skipped. For count 12 this gives
                    // 12/0/0 or 0/0/12, and failures always show 0.
                    int successCount = unchanged ? 0 : count;
                    if (!unchanged) {
                        count = 0;
                    }
                    Modifier statsModifier = ry5.d(companion, 1.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(8.0F), rowAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, statsModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    py2.I(setPolicy, composer, rowPolicy);
                    py2.I(setLocals, composer, locals);
                    ai4.t(keyHash, composer, setKeyHash, composer);
                    py2.I(setModifier, composer, rowModifier);
                    sk2.g("\u6210\u529f", String.valueOf(successCount), palette.getPrimary(), rowScope.weight(Modifier.Companion, 1.0F, true), composer, 6);
                    sk2.g("\u5931\u8d25", "0", palette.getError(), rowScope.weight(Modifier.Companion, 1.0F, true), composer, 54);
                    sk2.g("\u8df3\u8fc7", String.valueOf(count), palette.getOnSurfaceSecondary(), rowScope.weight(Modifier.Companion, 1.0F, true), composer, 6);
                    composer.endNode();
                    // The summary area is skipped only for a changed scan with no issues. An
                    // unchanged scan, or any positive issueCount, shows a spacer and, when
                    // present, the lastScanSummary text.
                    if (!unchanged && result.issueCount <= 0) {
                        composer.startReplaceGroup(-1759707040);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1760010716);
                        SpacerKt.Spacer(ry5.f(companion, 8.0F), composer, 0);
                        String scanMessage = (String) viewModel.lastScanSummary.getValue();
                        // A null summary still leaves the spacer in place, with an empty group
                        // where the text would be.
                        if (scanMessage == null) {
                            composer.startReplaceGroup(-1759891522);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1759891521);
                            TextStyle bodyStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                            ox2.e(scanMessage, null, palette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                    composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    // Closes the group opened for a non-null result. The endReplaceGroup after it
                    // closes the finished-branch group.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1759681248);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

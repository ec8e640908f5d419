/*
 * Bundles many Compose content blocks into one Function2/Function3 object: a constructor stores up
 * to three captured values plus a byte tag, and the two-argument invoke switches on that tag to
 * pick the body that runs. Most bodies take a Composer and changed-flags and honour the runtime's
 * skip signal. Some build a layout node themselves: they work out a measure policy, the
 * composition locals, the composite key hash and a materialized modifier, then create or reuse the
 * node and close it with endNode. Others pass their captures straight to a screen-level
 * composable, and tag 14 instead treats its arguments as strings and edits scrape state held in a
 * view model. The three-argument invoke drops its first argument, so scoped callers reach the same
 * bodies, and getArity reports 3 only for tag 12.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import com.alvetra.player.feature.home.ChartDetailViewModel;
import com.alvetra.player.feature.player.PlayerViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation3.runtime.NavEntry;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import androidx.compose.ui.unit.Dp;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.BoxKt;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ScrollKt;

// 多个 lambda 合并为一个类，caseId 决定执行哪一段逻辑。
public final class ComposeBlockLambda implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    /**
     * Selects the branch of invoke that runs; it is final, so one instance keeps the same
     * behaviour and arity for its whole life.
     */
    public final byte caseId;

    /**
     * First captured value; its type depends on caseId, for example a MutableState in cases 1 and
     * 2, a Map in case 6 and a view model in case 14.
     */
    public final Object captureK;

    /**
     * Second captured value; several cases read a Colors palette from here, and case 2 reads its
     * Modifier from here.
     */
    public final Object captureL;

    /**
     * Third captured value; often a content lambda or a view model, cast to the type the chosen
     * case expects.
     */
    public final Object captureM;

    /**
     * Stores the captures in the same K, L, M order as the general constructor; only the declared
     * type of the first parameter differs, which lets call sites pick this overload by static
     * type.
     */
    public ComposeBlockLambda(MutableState captureK, Object captureL, Object captureM, byte caseId) {
        this.caseId = caseId;
        this.captureK = captureK;
        this.captureL = captureL;
        this.captureM = captureM;
    }

    /**
     * The stored order differs from the parameter order: the second argument lands in captureM and
     * the Colors third argument in captureL, where cases 6, 13 and 24 read their palette.
     */
    public ComposeBlockLambda(Object captureK, Object captureM, top.yukonga.miuix.kmp.theme.Colors captureL, byte caseId) {
        this.caseId = caseId;
        this.captureK = captureK;
        this.captureL = captureL;
        this.captureM = captureM;
    }

    /**
     * The int parameter is not stored anywhere; it only gives this overload a signature distinct
     * from the four-argument Object constructor.
     */
    public ComposeBlockLambda(Object captureK, Object captureL, Object captureM, int ignored, byte caseId) {
        this.caseId = caseId;
        this.captureK = captureK;
        this.captureL = captureL;
        this.captureM = captureM;
    }

    /**
     * Fixes the tag at 2 and maps the arguments to the fields that case 2 reads: the Modifier goes
     * to captureL, the MutableState to captureK and the content lambda to captureM.
     */
    public ComposeBlockLambda(Modifier captureL, MutableState captureK, ComposableLambdaImpl captureM) {
        this.caseId = 2;
        this.captureL = captureL;
        this.captureK = captureK;
        this.captureM = captureM;
    }

    /**
     * General form that stores all three captures in parameter order with the given tag.
     */
    public ComposeBlockLambda(Object captureK, Object captureL, Object captureM, byte caseId) {
        this.caseId = caseId;
        this.captureK = captureK;
        this.captureL = captureL;
        this.captureM = captureM;
    }

    /**
     * Tag 12 from the colour scheme alone (ScrapeHistoryComposables case 0's card content): case 12 reads the
     * block's colours (a BlockColors of the scheme), text styles (the Miuix defaults, which AppTheme's MiuixTheme call
     * leaves in place) and content (an empty composable).
     */
    public ComposeBlockLambda(top.yukonga.miuix.kmp.theme.Colors scheme, byte caseId) {
        this.caseId = caseId;
        // Wraps the scheme so case 12 can read it back through BlockColors.colors when it builds
        // the theme.
        this.captureK = new BlockColors(scheme);
        this.captureL = top.yukonga.miuix.kmp.theme.TextStylesKt.defaultTextStyles();
        // The content lambda ignores its composer and flags and returns Unit without emitting
        // anything, so a theme built from this constructor wraps empty content.
        this.captureM = new ComposableLambdaImpl(0, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> Unit.INSTANCE);
    }

    /**
     * The arity Kotlin's checked casts read (TypeIntrinsics): case 12 is a card's three-argument content (ComposableLambdaImpl
     * casts its block to a Function3 and, without this, a Function2 is taken for arity 2 and the cast throws); the
     * others are two-argument blocks.
     */
    @Override
    public int getArity() {
        // Because caseId is final, the reported arity cannot change after construction, so a cast
        // that passed once keeps passing for the same object.
        return caseId == 12 ? 3 : 2;
    }

    /** As a card's content (su.b's ColumnScope lambda): the scope is not read, the block runs as invoke(composer, flags). */
    @Override
    public final Object invoke(Object scope, Object arg1, Object arg2) {
        // Dropping the scope means both invoke overloads run the same case body with the same
        // composer and flags.
        return invoke(arg1, arg2);
    }

    // applyDragDelta(delta, ignored): moved verbatim to ComposeBlockLambdaLibraryCases with case 27, its only caller.

    private final Object renderServerAddress(Object composer, Object flags) {
        // Case 26's captures: the typed address, the review view model and the state the save
        // action receives along with them.
        MutableState addressState = (MutableState) this.captureK;
        ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) this.captureL;
        MutableState dialogState = (MutableState) this.captureM;
        Composer composerScope = (Composer) composer;
        int changedFlags = (Integer) flags;
        // Compose packs skip hints into the low bits of the changed flags; when the lowest two
        // bits equal 2 and the runtime allows skipping, the body is skipped and skipToGroupEnd
        // keeps the group's stored slots.
        if (composerScope.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composerScope, 0);
            // The 64-bit composite key hash is folded to an int before it is handed to the node.
            int compositeHash = Long.hashCode(composerScope.getCompositeKeyHashCode());
            CompositionLocalMap composeState = composerScope.getCurrentCompositionLocalMap();
            Modifier lForm = ComposedModifierKt.materializeModifier(composerScope, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            // A reusable node is opened before the branch: on first composition (getInserting
            // true) a new node comes from the ComposeUiNode constructor, and on recomposition the
            // existing one is reused.
            composerScope.startReusableNode();
            if (composerScope.getInserting()) {
                composerScope.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerScope.useNode();
            }
            py2.I(ai5.t, composerScope, columnPolicy);
            py2.I(ai5.s, composerScope, composeState);
            Integer hashValue = compositeHash;
            py2.I(ai5.u, composerScope, hashValue);
            py2.G(composerScope);
            py2.I(ai5.r, composerScope, lForm);
            // Hint text above the field, drawn in the footnote1 style read from
            // MiuixLocals.textStyles; the trailing arguments are fixed flag values passed on
            // unchanged.
            ox2.e("默认使用官方公开服务；也可填写无需鉴权的自托管服务地址。留空恢复默认。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TextStyles) composerScope.consume(MiuixLocals.textStyles)).getFootnote1(), composerScope, 6, 0, 131070);
            // The field shows the current value of addressState, so typing round-trips through
            // that state.
            String typedValue = (String) addressState.getValue();
            boolean typedIsChanged = composerScope.changed(addressState);
            Object typedContainer = composerScope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The change handler is rebuilt only when addressState itself changes or the slot is
            // still empty on first composition; otherwise the same ValueChangeLambda is reused, so
            // the field does not see a new callback on each recomposition.
            if (typedIsChanged || typedContainer == empty) {
                typedContainer = new ValueChangeLambda(addressState, (byte) 13);
                composerScope.updateRememberedValue(typedContainer);
            }
            // Text field labelled "服务地址" whose edits go through the remembered handler.
            x03.c(typedValue, (Function1) typedContainer, null, "服务地址", false, 0, 0, false, false, null, null, null, null, composerScope, 3072, 0, 8180);
            // The non-short-circuit | makes both changed checks run on every pass, which keeps the
            // composer's slot reads in step across recompositions.
            boolean callbackIsChanged = composerScope.changedInstance(viewModel) | composerScope.changed(addressState);
            Object callbackResult = composerScope.rememberedValue();
            if (callbackIsChanged || callbackResult == empty) {
                // The save action captures the view model, the address state and the dialog state,
                // so it acts on their values at click time.
                callbackResult = new ClickActionLambda(viewModel, addressState, dialogState, (byte) 25);
                composerScope.updateRememberedValue(callbackResult);
            }
            // Button labelled "保存地址" that runs the remembered save action.
            TextControls.f("保存地址", (Function0) callbackResult, null, false, composerScope, 6, 12);
            // Closes the column node opened above; the skip branch opens none, so it has nothing
            // to close.
            composerScope.endNode();
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    // renderNonEmptyText (case 28's body): moved verbatim to ComposeBlockLambdaLibraryCases with case 28.

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Values shared by several cases are read once before the switch: the vertical
        // arrangement, the Composer empty sentinel that marks an unset remembered slot, the node
        // constructor and the Unit each case returns.
        Arrangement.Vertical top = zm.c;
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                // Case 0 renders a chart detail body: a loading indicator, an error message with
                // retry, or the content, chosen from ChartUiState.
                State userData = (MutableState) captureK;
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) captureL;
                ChartDetailViewModel viewModel = (ChartDetailViewModel) captureM;
                Composer state = (Composer) arg1;
                int flags = (Integer) arg2;
                // Same skip protocol as in renderServerAddress: nothing is emitted when the flags
                // allow skipping.
                if (!state.shouldExecute((flags & 3) != 2, flags & 1)) {
                    state.skipToGroupEnd();
                } else {
                    Modifier entryPoint = ry5.c;
                    Modifier content = sl3.Y(entryPoint, 24.0F, 0.0F, 2);
                    // The outer box hosts whichever of the three branches applies, and endNode
                    // below closes it after any branch.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.p, false);
                    int headerHash = Long.hashCode(state.getCompositeKeyHashCode());
                    CompositionLocalMap headerState = state.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(state, content);
                    ComposeUiNode.Companion.getClass();
                    state.startReusableNode();
                    if (state.getInserting()) {
                        state.createNode(nodeFactory);
                    } else {
                        state.useNode();
                    }
                    pj0 keyName = ai5.t;
                    py2.I(keyName, state, boxPolicy);
                    pj0 stateName = ai5.s;
                    py2.I(stateName, state, headerState);
                    Integer ordinal = headerHash;
                    pj0 callbackName = ai5.u;
                    py2.I(callbackName, state, ordinal);
                    py2.G(state);
                    pj0 oldKeyName = ai5.r;
                    py2.I(oldKeyName, state, headerModifier);
                    // Loading is checked first, so a state that is loading and also carries a
                    // message shows only the indicator.
                    if (((ChartUiState) userData.getValue()).loading) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // switching between loading, error and content does not reuse another
                        // branch's slots.
                        state.startReplaceGroup(-1428957014);
                        vy2.a(null, null, 0.0F, 0.0F, state, 0, 31);
                        state.endReplaceGroup();
                    } else if (((ChartUiState) userData.getValue()).message != null) {
                        state.startReplaceGroup(-1347869046);
                        BiasAlignment.Horizontal defaultText = db2.y;
                        // The error column spaces its children 12 apart and centres them
                        // horizontally with the alignment read from db2.y.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Spacings.spacedBy(12.0F), defaultText, state, 54);
                        int componentHash = Long.hashCode(state.getCompositeKeyHashCode());
                        CompositionLocalMap componentLocals = state.getCurrentCompositionLocalMap();
                        Modifier component = ComposedModifierKt.materializeModifier(state, modifierCompanion);
                        state.startReusableNode();
                        if (state.getInserting()) {
                            state.createNode(nodeFactory);
                        } else {
                            state.useNode();
                        }
                        py2.I(keyName, state, columnPolicy);
                        py2.I(stateName, state, componentLocals);
                        ai4.t(componentHash, state, callbackName, state);
                        py2.I(oldKeyName, state, component);
                        // The message is read from the state again here; a null on this read is
                        // shown as an empty string instead of failing.
                        String stringValue = ((ChartUiState) userData.getValue()).message;
                        ox2.e(stringValue == null ? "" : stringValue, null, colors.getOnSurfaceVariantSummary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, state, 0, 0, 262138);
                        // The retry reference is remembered and rebuilt only when the view model
                        // instance changes.
                        boolean modifier = state.changedInstance(viewModel);
                        Object factory = state.rememberedValue();
                        if (modifier || factory == empty) {
                            // A function reference bound to ChartDetailViewModel.retry, so
                            // clicking runs retry on the captured view model.
                            factory = new ViewModelAction2(0, viewModel, ChartDetailViewModel.class, "retry", "retry()V", 0, (byte) 4);
                            state.updateRememberedValue(factory);
                        }
                        PlayerComposeUtils.TextLabel((Function0) (FunctionReferenceImpl) factory, "\u91cd\u8bd5", null, false, false, false, state, 48, 124);
                        state.endNode();
                        state.endReplaceGroup();
                    } else {
                        // Neither loading nor an error message: py2.a receives the entry modifier
                        // and the Dp value read from ry.a.
                        state.startReplaceGroup(-1428938421);
                        py2.a(null, entryPoint, ((Dp) state.consume(ry.a)).getValue(), state, 48, 13);
                        state.endReplaceGroup();
                    }
                    // Closes the outer box for every branch above.
                    state.endNode();
                }
                return unit;
            }

            case 1: {
                // Case 1 renders listening statistics: state1 holds ListeningStats, monthState the
                // month being shown and currentMonth the latest month that can be selected.
                State state1 = (State) captureL;
                YearMonth currentMonth = (YearMonth) captureM;
                MutableState monthState = (MutableState) captureK;
                Composer composer1 = (Composer) arg1;
                int flags1 = (Integer) arg2;
                if (!composer1.shouldExecute((flags1 & 3) != 2, flags1 & 1)) {
                    composer1.skipToGroupEnd();
                } else {
                    // With no records at all, only the y97.g placeholder is shown and none of the
                    // monthly values below are computed.
                    if (((ListeningStats) state1.getValue()).recordCount <= 0) {
                        composer1.startReplaceGroup(-191954363);
                        y97.g(null, y97.c, composer1, 48);
                        composer1.endReplaceGroup();
                    } else {
                        composer1.startReplaceGroup(-191619439);
                        // The earliest selectable month is remembered and recomputed only when
                        // firstMonth changes.
                        boolean hasMonth = composer1.changed(((ListeningStats) state1.getValue()).firstMonth);
                        Object monthObj = composer1.rememberedValue();
                        if (hasMonth || monthObj == empty) {
                            String monthText = ((ListeningStats) state1.getValue()).firstMonth;
                            if (monthText != null) {
                                Object parsedAttempt;
                                try {
                                    // YearMonth.parse expects the ISO year-month form; a parse
                                    // error is caught and wrapped in Result.Failure instead of
                                    // escaping the composition.
                                    parsedAttempt = YearMonth.parse(monthText);
                                } catch (Throwable thrown) {
                                    parsedAttempt = new Result.Failure(thrown);
                                }
                                // A failed parse becomes null, so an unparsable firstMonth falls
                                // back to currentMonth just like a missing one, which leaves only
                                // the current month as the lower bound.
                                YearMonth parsedMonth = (YearMonth) (parsedAttempt instanceof Result.Failure ? null : parsedAttempt);
                                if (parsedMonth != null) {
                                    monthObj = parsedMonth;
                                } else {
                                    monthObj = currentMonth;
                                }
                            } else {
                                monthObj = currentMonth;
                            }
                            composer1.updateRememberedValue(monthObj);
                        }
                        YearMonth selectedMonth = (YearMonth) monthObj;
                        ListeningStats statsValue = (ListeningStats) state1.getValue();
                        YearMonth monthValue = (YearMonth) monthState.getValue();
                        // The monthly totals are recomputed only when the stats object or the
                        // shown month changes; both checks run because of the non-short-circuit |.
                        boolean stateChanged = composer1.changed(statsValue) | composer1.changed(monthValue);
                        Object aggregateObj = composer1.rememberedValue();
                        if (stateChanged || aggregateObj == empty) {
                            ListeningStats stats = (ListeningStats) state1.getValue();
                            // YearMonth.toString yields the ISO year-month text, and keys are
                            // matched on that text plus a hyphen, so only day keys of the shown
                            // month are kept.
                            String monthKey = ((YearMonth) monthState.getValue()).toString();
                            monthKey.getClass();
                            stats.getClass();
                            Map data = stats.dailyStats;
                            LinkedHashMap filtered = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                                if (StringsKt.startsWith((String) entry.getKey(), monthKey.concat("-"), false)) {
                                    filtered.put(entry.getKey(), entry.getValue());
                                }
                            }
                            Iterable days = (Iterable) filtered.values();
                            // Listening time is summed as a long and play counts as an int over
                            // the days of the month; an empty month gives 0 for both.
                            long totalDuration = 0L;
                            for (DailyPlayStat stat : (Iterable<DailyPlayStat>) days) {
                                totalDuration += stat.listenMs;
                            }
                            int totalPlays = 0;
                            for (DailyPlayStat stat : (Iterable<DailyPlayStat>) days) {
                                totalPlays += stat.playCount;
                            }
                            int activeDays;
                            // A day counts as active when it has at least one play or some
                            // listening time; for example, three days where one has zero plays and
                            // zero milliseconds give 2 active days.
                            if (days instanceof Collection && ((Collection) days).isEmpty()) {
                                activeDays = 0;
                            } else {
                                activeDays = 0;
                                for (DailyPlayStat stat : (Iterable<DailyPlayStat>) days) {
                                    // If the counter wraps past Int.MAX_VALUE it turns negative
                                    // and throwCountOverflow raises an error instead of reporting
                                    // a wrong count.
                                    if ((stat.playCount > 0 || stat.listenMs > 0L) && ++activeDays < 0) {
                                        CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            // The snapshot takes plays first, then active days, then total
                            // duration, so swapping the arguments would mislabel the overview.
                            ListeningSnapshot aggregated = new ListeningSnapshot(totalPlays, activeDays, totalDuration);
                            composer1.updateRememberedValue(aggregated);
                            aggregateObj = aggregated;
                        }
                        ListeningSnapshot totals = (ListeningSnapshot) aggregateObj;
                        ListeningStats dayStatsValue = (ListeningStats) state1.getValue();
                        YearMonth dayMonthValue = (YearMonth) monthState.getValue();
                        // The day-of-month map has the same keys as the totals and repeats the
                        // month filter on its own.
                        boolean dayMapChanged = composer1.changed(dayStatsValue) | composer1.changed(dayMonthValue);
                        Object dayMapObj = composer1.rememberedValue();
                        if (dayMapChanged || dayMapObj == empty) {
                            ListeningStats stats = (ListeningStats) state1.getValue();
                            String monthKey = ((YearMonth) monthState.getValue()).toString();
                            monthKey.getClass();
                            stats.getClass();
                            Map data = stats.dailyStats;
                            LinkedHashMap filtered = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                                if (StringsKt.startsWith((String) entry.getKey(), monthKey.concat("-"), false)) {
                                    filtered.put(entry.getKey(), entry.getValue());
                                }
                            }
                            ArrayList dayPairs = new ArrayList<>();
                            for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
                                String dateKey = (String) entry.getKey();
                                DailyPlayStat dayStat = (DailyPlayStat) entry.getValue();
                                // 取日期字符串末两位作为当月的日
                                Number day = StringsKt.toIntOrNull(StringsKt.takeLast(dateKey, 2), 10);
                                Pair dayPair;
                                if (day != null) {
                                    Integer dayOfMonth = day.intValue();
                                    dayPair = new Pair(dayOfMonth, dayStat);
                                } else {
                                    dayPair = null;
                                }
                                if (dayPair != null) {
                                    dayPairs.add(dayPair);
                                }
                            }
                            // toMap keeps the last pair for a repeated day number, so two keys
                            // ending in the same two digits leave only the later entry.
                            dayMapObj = MapsKt.toMap(dayPairs);
                            composer1.updateRememberedValue(dayMapObj);
                        }
                        Map dayMap = (Map) dayMapObj;
                        // The top-song list depends only on the stats, not on the shown month, so
                        // paging between months does not re-sort it.
                        boolean needRefresh = composer1.changed((ListeningStats) state1.getValue());
                        Object listObj = composer1.rememberedValue();
                        if (needRefresh || listObj == empty) {
                            Iterable topCandidates = (Iterable) ((ListeningStats) state1.getValue()).songStats.values();
                            SortKeyLambda rankKey = new SortKeyLambda((byte) 3);
                            // Songs are sorted in descending order of the SortKeyLambda key and
                            // the first 10 are kept; fewer songs give a shorter list, and
                            // sortedWith keeps equal keys in their original order.
                            listObj = CollectionsKt.take(CollectionsKt.sortedWith(topCandidates, new DescendingComparator(rankKey, (byte) 13)), 10);
                            composer1.updateRememberedValue(listObj);
                        }
                        List topSongList = (List) listObj;
                        // The column scrolls vertically with a remembered scroll state that starts
                        // at 0.
                        Modifier widthPadding = sl3.a0(ScrollKt.verticalScroll(ry5.c, ScrollKt.rememberScrollState(0, composer1, 0, 1), true, null, false), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy groupState = ColumnKt.columnMeasurePolicy(top, db2.x, composer1, 0);
                        int composerKey = Long.hashCode(composer1.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer1.getCurrentCompositionLocalMap();
                        Modifier finalModifier = ComposedModifierKt.materializeModifier(composer1, widthPadding);
                        ComposeUiNode.Companion.getClass();
                        composer1.startReusableNode();
                        if (composer1.getInserting()) {
                            composer1.createNode(nodeFactory);
                        } else {
                            composer1.useNode();
                        }
                        py2.I(ai5.t, composer1, groupState);
                        py2.I(ai5.s, composer1, locals);
                        Integer keyObject = composerKey;
                        py2.I(ai5.u, composer1, keyObject);
                        py2.G(composer1);
                        py2.I(ai5.r, composer1, finalModifier);
                        YearMonth shownMonth = (YearMonth) monthState.getValue();
                        shownMonth.getClass();
                        // Going back is allowed only while the shown month is after the earliest
                        // month; when the earliest month fell back to currentMonth and the current
                        // month is shown, both arrows are disabled.
                        boolean canGotoPrevious = ((YearMonth) monthState.getValue()).compareTo(selectedMonth) > 0;
                        // Going forward is allowed only while the shown month is before
                        // currentMonth, so the arrows cannot move past the current month.
                        boolean canGotoNext = ((YearMonth) monthState.getValue()).compareTo(currentMonth) < 0;
                        Object prevChanged = composer1.rememberedValue();
                        // Both step actions are remembered once with no key, and each captures the
                        // same monthState; tags 9 and 10 select the two directions in
                        // MonthStepLambda.
                        if (prevChanged == empty) {
                            prevChanged = new MonthStepLambda(monthState, (byte) 9);
                            composer1.updateRememberedValue(prevChanged);
                        }
                        Function0 prevAction = (Function0) prevChanged;
                        Object nextChanged = composer1.rememberedValue();
                        if (nextChanged == empty) {
                            nextChanged = new MonthStepLambda(monthState, (byte) 10);
                            composer1.updateRememberedValue(nextChanged);
                        }
                        // The picker receives the shown month, both enabled flags and the two
                        // actions; 27648 is a fixed flag value.
                        MonthPickerUi.monthContent(shownMonth, canGotoPrevious, canGotoNext, prevAction, (Function0) nextChanged, composer1, 27648);
                        SpacerKt.Spacer(ry5.f(modifierCompanion, 12.0F), composer1, 0);
                        YearMonth trendMonth = (YearMonth) monthState.getValue();
                        trendMonth.getClass();
                        // The daily chart receives the shown month and the day-number map built
                        // above.
                        p76.a(trendMonth, dayMap, composer1, 0);
                        kr6.f("\u672c\u6708\u6982\u89c8", composer1, 6);
                        // Each section is a heading followed by a remembered composable: the
                        // monthly snapshot, the whole stats state, and the top-song list in that
                        // order.
                        su.b(sl3.Y(modifierCompanion, 12.0F, 0.0F, 2), (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-312825589, true, new ContentComposer(totals, (byte) 14), composer1, 54), composer1, 24582, 14);
                        kr6.f("\u7d2f\u8ba1\u6570\u636e", composer1, 6);
                        su.b(sl3.Y(modifierCompanion, 12.0F, 0.0F, 2), (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1431283390, true, new ContentComposer(state1, (byte) 15), composer1, 54), composer1, 24582, 14);
                        kr6.f("\u9ad8\u9891\u6b4c\u66f2", composer1, 6);
                        su.b(sl3.Y(modifierCompanion, 12.0F, 0.0F, 2), (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(999467075, true, new ListContentLambda((byte) 3, topSongList), composer1, 54), composer1, 24582, 14);
                        // The bottom spacer is 16 plus the Dp value read from ry.a. For example,
                        // with 24 there the spacer is 40.
                        SpacerKt.Spacer(ry5.f(modifierCompanion, 16.0F + ((Dp) composer1.consume(ry.a)).getValue()), composer1, 0);
                        // Closes the scrolling column; the replace group opened for this branch
                        // ends right after it.
                        composer1.endNode();
                        composer1.endReplaceGroup();
                    }
                }
                return unit;
            }

            case 2: {
                // Case 2 wraps trace in a box whose modifier reports global positioning through a
                // ModifierCallbackLambda bound to playReq.
                Modifier maintainPadding = (Modifier) captureL;
                MutableState playReq = (MutableState) captureK;
                ComposableLambdaImpl trace = (ComposableLambdaImpl) captureM;
                Composer composer2 = (Composer) arg1;
                int maskValue2 = (Integer) arg2;
                if (!composer2.shouldExecute((maskValue2 & 3) != 2, maskValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The positioning callback is remembered once with no key, so the same lambda
                    // instance stays attached across recompositions.
                    Object obj = composer2.rememberedValue();
                    if (obj == empty) {
                        obj = new ModifierCallbackLambda(playReq, (byte) 4);
                        composer2.updateRememberedValue(obj);
                    }
                    Modifier modifier = OnGloballyPositionedModifierKt.onGloballyPositioned(maintainPadding, (Function1) obj);
                    // The box measure policy is built with db2.l and true, and with the default
                    // inputs it may come from a cached policy.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.l, true);
                    int componentKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap groupObj = composer2.getCurrentCompositionLocalMap();
                    Modifier groupKey = ComposedModifierKt.materializeModifier(composer2, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    py2.I(ai5.t, composer2, boxPolicy);
                    py2.I(ai5.s, composer2, groupObj);
                    Integer hash = componentKeyHash;
                    py2.I(ai5.u, composer2, hash);
                    py2.G(composer2);
                    py2.I(ai5.r, composer2, groupKey);
                    // trace runs inside the box with changed flags 0, so it gets no skip hints
                    // from this caller.
                    trace.invoke(composer2, 0);
                    composer2.endNode();
                }
                return unit;
            }

            case 3: {
                // Case 3 lays out a column with the captured modifier and padding and runs the
                // captured content inside it.
                Modifier timeModifier = (Modifier) captureK;
                PaddingValues itemPadding = (PaddingValues) captureL;
                ComposableLambdaImpl handle = (ComposableLambdaImpl) captureM;
                Composer composer4 = (Composer) arg1;
                int flags3 = (Integer) arg2;
                if (!composer4.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier paddingInfo = sl3.V(timeModifier, itemPadding);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, db2.x, composer4, 0);
                    int cacheHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap cacheState = composer4.getCurrentCompositionLocalMap();
                    Modifier cacheModifier = ComposedModifierKt.materializeModifier(composer4, paddingInfo);
                    ComposeUiNode.Companion.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    py2.I(ai5.t, composer4, columnPolicy);
                    py2.I(ai5.s, composer4, cacheState);
                    Integer hashObject = cacheHash;
                    py2.I(ai5.u, composer4, hashObject);
                    py2.G(composer4);
                    py2.I(ai5.r, composer4, cacheModifier);
                    Integer changedFlags = 6;
                    // handle runs inside the column node with ColumnScopeInstance.INSTANCE and the constant flags 6.
                    handle.invoke(ColumnScopeInstance.INSTANCE, composer4, changedFlags);
                    composer4.endNode();
                }
                return unit;
            }

            // case 4: moved verbatim to ComposeBlockLambdaLibraryCases (a library body, compose-ui ProvideCommonCompositionLocals restart; nothing in the build creates it).

            // case 5: moved verbatim to ComposeBlockLambdaLibraryCases (a library body, compose-foundation CoreTextFieldRootBox restart; nothing in the build creates it).

            case 6: {
                // Case 6 shows the selected platform's display name with a chevron, in a row
                // spaced 4 apart and aligned by db2.v.
                Map sourceNames = (Map) captureK;
                String cacheKey = ((ChartSectionState) captureM).selectedPlatform;
                top.yukonga.miuix.kmp.theme.Colors styleState = (top.yukonga.miuix.kmp.theme.Colors) captureL;
                Composer rowComposer = (Composer) arg1;
                int viewFlags = (Integer) arg2;
                if (!rowComposer.shouldExecute((viewFlags & 3) != 2, viewFlags & 1)) {
                    rowComposer.skipToGroupEnd();
                } else {
                    Modifier rowModifier = sl3.Y(modifierCompanion, 8.0F, 0.0F, 2);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(4.0F), db2.v, rowComposer, 54);
                    int hash = Long.hashCode(rowComposer.getCompositeKeyHashCode());
                    CompositionLocalMap layoutState = rowComposer.getCurrentCompositionLocalMap();
                    Modifier renderedModifier = ComposedModifierKt.materializeModifier(rowComposer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    rowComposer.startReusableNode();
                    if (rowComposer.getInserting()) {
                        rowComposer.createNode(nodeFactory);
                    } else {
                        rowComposer.useNode();
                    }
                    py2.I(ai5.t, rowComposer, rowPolicy);
                    py2.I(ai5.s, rowComposer, layoutState);
                    Integer viewObj = hash;
                    py2.I(ai5.u, rowComposer, viewObj);
                    py2.G(rowComposer);
                    py2.I(ai5.r, rowComposer, renderedModifier);
                    // The name is looked up by selectedPlatform; a missing name falls back to the
                    // raw key, and a null key becomes an empty string.
                    String activeName = (String) sourceNames.get(cacheKey);
                    if (activeName == null) {
                        if (cacheKey == null) {
                            cacheKey = "";
                        }
                    } else {
                        cacheKey = activeName;
                    }
                    // The suffix is removed before trimming, so "Foo 音乐" becomes "Foo", while a
                    // name with whitespace after the suffix keeps the suffix.
                    String trimmedName = StringsKt.trim(StringsKt.removeSuffix(cacheKey, "音乐")).toString();
                    TextStyle metricStyle = ((TextStyles) rowComposer.consume(MiuixLocals.textStyles)).getMain();
                    hf3.a(trimmedName, null, styleState.getOnSurface(), 0L, null, 0L, null, 0L, 0, false, 0, 0, metricStyle, false, null, false, null,
                            rowComposer, 0, 0, 4128762);
                    // A 20-unit chevron icon in the onSurface colour; its content description is
                    // "切换音源".
                    fd2.a(PlaceholderIcons.getChevronDown(), "切换音源", ry5.j(modifierCompanion, 20.0F), styleState.getOnSurface(), rowComposer, 432, 0);
                    rowComposer.endNode();
                }
                return unit;
            }

            case 7: {
                // Cases 7, 8, 9, 11 and 17 to 21 share one shape: they pass the captures unchanged
                // to a composable, and the incoming flags are only unboxed and null-checked while
                // a fixed value goes through dx2.A.
                String itemText = (String) captureK;
                Modifier containerModifier = (Modifier) captureL;
                ComposableLambdaImpl itemContent = (ComposableLambdaImpl) captureM;
                Composer composerState = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The panel receives the item text, the container modifier and the content lambda
                // in that order.
                TitledPanels.b(itemText, containerModifier, itemContent, composerState, dx2.A(385));
                return unit;
            }

            case 8: {
                String itemIdentifier = (String) captureK;
                Function0 itemAction = (Function0) captureL;
                ComposableLambdaImpl itemContent = (ComposableLambdaImpl) captureM;
                Composer stateContainer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Same forwarding as case 7, but with an action callback in place of the modifier.
                TitledPanels.a(itemIdentifier, itemAction, itemContent, stateContainer, dx2.A(433));
                return unit;
            }

            case 9: {
                UserPlaylistRepository playlistState = (UserPlaylistRepository) captureK;
                Function0 actionHandle = (Function0) captureL;
                Function1 confirmAction = (Function1) captureM;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The dialog receives the playlist repository, a dismiss-style Function0 and a
                // confirm Function1.
                StreamsScreens.ImportSongListDialog(playlistState, actionHandle, confirmAction, composer, dx2.A(57));
                return unit;
            }

            // case 10: moved verbatim to ComposeBlockLambdaLibraryCases (a library body; nothing in the build creates it).

            case 11: {
                Function0 dialogState = (Function0) captureK;
                Function1 localAction = (Function1) captureL;
                LxScriptsViewModel scriptState = (LxScriptsViewModel) captureM;
                Composer toolbarState = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The scripts page receives the two callbacks and the LxScriptsViewModel.
                ScriptRoutesKt.LxScriptsPage(dialogState, localAction, scriptState, toolbarState, dx2.A(1));
                return unit;
            }

            case 12: {
                // Case 12 applies the Miuix theme with the stored colours and text styles around
                // the stored content.
                BlockColors cardState = (BlockColors) captureK;
                TextStyles typography = (TextStyles) captureL;
                ComposableLambdaImpl content = (ComposableLambdaImpl) captureM;
                Composer openState = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Both trailing ints are 0, so the theme gets no changed-flag hints from this
                // caller.
                MiuixThemeKt.MiuixTheme(cardState.colors, typography, (Function2) content, openState, 0, 0);
                return unit;
            }

            case 13: {
                // Case 13 shows an optional header item followed by a remembered results block,
                // inside one column.
                aw3 currentItem = (aw3) captureK;
                List results = (List) captureM;
                top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) captureL;
                Composer composerEnv = (Composer) arg1;
                int savedFlags = (Integer) arg2;
                if (!composerEnv.shouldExecute((savedFlags & 3) != 2, savedFlags & 1)) {
                    composerEnv.skipToGroupEnd();
                } else {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, db2.x, composerEnv, 0);
                    int compositeHash = Long.hashCode(composerEnv.getCompositeKeyHashCode());
                    CompositionLocalMap composeState = composerEnv.getCurrentCompositionLocalMap();
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Modifier lForm = ComposedModifierKt.materializeModifier(composerEnv, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    composerEnv.startReusableNode();
                    if (composerEnv.getInserting()) {
                        composerEnv.createNode(nodeFactory);
                    } else {
                        composerEnv.useNode();
                    }
                    py2.I(ai5.t, composerEnv, columnPolicy);
                    py2.I(ai5.s, composerEnv, composeState);
                    Integer renderKey = compositeHash;
                    py2.I(ai5.u, composerEnv, renderKey);
                    py2.G(composerEnv);
                    py2.I(ai5.r, composerEnv, lForm);
                    // The null and non-null paths open groups with different keys, so the header's
                    // slots are dropped when the item becomes null; the shared endReplaceGroup
                    // below closes whichever group was opened.
                    if (currentItem == null) {
                        composerEnv.startReplaceGroup(1210367867);
                    } else {
                        composerEnv.startReplaceGroup(1210367868);
                        kw2.a(currentItem, composerEnv, 0);
                    }
                    composerEnv.endReplaceGroup();
                    // The results block is a remembered composable keyed by -1605368298 that
                    // receives the results list and the palette.
                    su.b(sl3.a0(baseModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                            (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1605368298, true, new SwitchingComposable(results, palette, (byte) 14), composerEnv, 54), composerEnv, 24582, 14);
                    composerEnv.endNode();
                }
                return unit;
            }

            // ScrapeEntry is the tree's PreviewCandidate (a ScrapeSession's entries).
            case 14: {
                // Case 14 handles the removal of one scrape entry: arg1 is the id to drop, and
                // arg2 is cast but not read.
                ScrapeViewModel viewModel = (ScrapeViewModel) captureK;
                SnapshotStateList pendingItems = (SnapshotStateList) captureL;
                PendingScrapeItem currentItem = (PendingScrapeItem) captureM;
                String removedId = (String) arg1;
                String ignoredValue = (String) arg2;
                // A null id throws here, before any state is changed.
                removedId.getClass();
                MutableStateFlow pending = viewModel.pendingIds;
                MutableStateFlow session = viewModel.sessionState;
                // The session is rewritten only when the flow holds a ScrapeSession; any other
                // value leaves it untouched.
                Object sessionValue = session.getValue();
                ScrapeSession flowSession;
                if (sessionValue instanceof ScrapeSession) {
                    flowSession = (ScrapeSession) sessionValue;
                } else {
                    flowSession = null;
                }
                if (flowSession != null) {
                    // Entries and ids are filtered separately, and every entry or id equal to
                    // removedId is dropped, not just the first.
                    Iterable entries = flowSession.entries;
                    ArrayList keptEntries = new ArrayList<>();
                    for (Object element : entries) {
                        if (!Intrinsics.areEqual(((PreviewCandidate) element).id, removedId)) {
                            keptEntries.add(element);
                        }
                    }
                    Iterable ids = flowSession.ids;
                    ArrayList keptIds = new ArrayList<>();
                    for (Object element : ids) {
                        if (!Intrinsics.areEqual((String) element, removedId)) {
                            keptIds.add(element);
                        }
                    }
                    // A new ScrapeSession is set instead of changing the old lists, so collectors
                    // of sessionState see a new value.
                    session.setValue(new ScrapeSession(keptEntries, keptIds));
                }
                Iterable pendingValue = (Iterable) pending.getValue();
                ArrayList filtered = new ArrayList<>();
                for (Object element : pendingValue) {
                    if (!Intrinsics.areEqual((String) element, removedId)) {
                        filtered.add(element);
                    }
                }
                // The pending ids are filtered the same way; for example, pending [a, b] with
                // removedId a becomes [b].
                pending.setValue(filtered);
                // Once no pending ids are left, pendingTask.k is called with null.
                if (((List) pending.getValue()).isEmpty()) {
                    viewModel.pendingTask.k(null);
                }
                // A LaunchedBlockLambda tagged 18 that captures the view model and removedId is
                // handed to a67.y together with the view model's scope.
                a67.y(ViewModelKt.getViewModelScope(viewModel), null, null, new LaunchedBlockLambda(viewModel, removedId, null, (byte) 18), 3);
                fk4 holder = viewModel.retryQueue;
                holder.getClass();
                // The retry queue's list is read from holder.k and filtered of removedId the same
                // way as the other lists.
                MutableStateFlow unresolved = (MutableStateFlow) holder.k;
                Iterable unresolvedList = (Iterable) unresolved.getValue();
                ArrayList remaining = new ArrayList<>();
                for (Object element : unresolvedList) {
                    if (!Intrinsics.areEqual((String) element, removedId)) {
                        remaining.add(element);
                    }
                }
                unresolved.setValue(remaining);
                // remaining is the retry queue without removedId. If J0 yields an id, currentItem
                // is replaced in pendingItems by a new PendingScrapeItem holding that id and the source priority
                // joined with commas. A null priority list is replaced by ak1.j. If no id is left,
                // pendingItems is cleared instead.
                String nextId = (String) CollectionsKt.firstOrNull(remaining);
                if (nextId != null) {
                    List sources = (List) viewModel.sourcePriority.j.getValue();
                    List sourceList = sources == null ? EmptyList.INSTANCE : sources;
                    // Removing then adding appends the new item at the end of pendingItems instead
                    // of at currentItem's old position.
                    pendingItems.remove(currentItem);
                    pendingItems.add(new PendingScrapeItem(nextId, CollectionsKt.joinToString(sourceList, ",", "", "", -1, "...", null)));
                } else {
                    pendingItems.clear();
                }
                return unit;
            }

            // case 15: moved verbatim to ComposeBlockLambdaLibraryCases (a library body; nothing in the build creates it).

            // case 16: moved verbatim to ComposeBlockLambdaLibraryCases (a library body, compose SaveableStateProvider member restart; nothing in the build creates it).

            case 17: {
                // Case 17 forwards the back callback, the layout modifier and the PlayerViewModel
                // to the queue sheet.
                Function0 onBack = (Function0) captureK;
                Modifier layoutInfo = (Modifier) captureL;
                PlayerViewModel viewModel = (PlayerViewModel) captureM;
                Composer screenState = (Composer) arg1;
                ((Integer) arg2).getClass();
                PlayerUiKt.PlaybackQueueSheet(onBack, layoutInfo, viewModel, screenState, dx2.A(7));
                return unit;
            }

            case 18: {
                // j26, ru6 and lx4.a are the first commit's SongScanItem, UserPlaylistRepository and DetailSheet.show (LyricsScreen
                // calls DetailSheet.show(song, playlists, onDismiss, composer, 448); 448 | 1 = 449).
                SongScanItem ownerState = (SongScanItem) captureK;
                UserPlaylistRepository lyricsSource = (UserPlaylistRepository) captureL;
                Function0 callbackEvents = (Function0) captureM;
                Composer traceInfo = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Forwards the song, the repository and the callback to DetailSheet.show.
                DetailSheet.show(ownerState, lyricsSource, callbackEvents, traceInfo, dx2.A(449));
                return unit;
            }

            case 19: {
                // Case 19 forwards the captured source, modifier and handler to sk2.l.
                yw5 cardSource = (yw5) captureK;
                Modifier modifier = (Modifier) captureL;
                Function1 rendererHandler = (Function1) captureM;
                Composer metadataState = (Composer) arg1;
                ((Integer) arg2).getClass();
                sk2.l(cardSource, modifier, rendererHandler, metadataState, dx2.A(49));
                return unit;
            }

            case 20: {
                // Cases 20 and 21 forward to the metadata and keyword sections of the scrape
                // review screen; they differ only in the first capture, a ReviewSelection or a
                // query string.
                ReviewSelection resultState = (ReviewSelection) captureK;
                SearchInput candidateText = (SearchInput) captureL;
                ScrapeReviewViewModel reviewViewModel = (ScrapeReviewViewModel) captureM;
                Composer composerContext = (Composer) arg1;
                ((Integer) arg2).getClass();
                ScrapeUtilsKt.MetadataSection(resultState, candidateText, reviewViewModel, composerContext, dx2.A(513));
                return unit;
            }

            case 21: {
                String currentQuery = (String) captureK;
                SearchInput candidateValue = (SearchInput) captureL;
                ScrapeReviewViewModel queryViewModel = (ScrapeReviewViewModel) captureM;
                Composer queryComposer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ScrapeUtilsKt.KeywordSection(currentQuery, candidateValue, queryViewModel, queryComposer, dx2.A(513));
                return unit;
            }

            case 22: {
                // Case 22 renders a labelled block titled "刮削审核" with a remembered BranchTask as
                // its action.
                ScrapeReviewViewModel matchState = (ScrapeReviewViewModel) captureK;
                Function0 cancelCallback = (Function0) captureL;
                Function0 commitCallback = (Function0) captureM;
                Composer dialogComposer = (Composer) arg1;
                int dialogFlags = (Integer) arg2;
                if (dialogComposer.shouldExecute((dialogFlags & 3) != 2, dialogFlags & 1)) {
                    // The action is rebuilt when the view model instance or either callback
                    // changes; the non-short-circuit | keeps all three checks running on every
                    // pass.
                    boolean changed = dialogComposer.changedInstance(matchState) | dialogComposer.changed(cancelCallback) | dialogComposer.changed(commitCallback);
                    Object binder = dialogComposer.rememberedValue();
                    if (changed || binder == empty) {
                        // BranchTask tagged 22 captures the view model and both callbacks, so they
                        // are read when the action runs rather than when it is built.
                        binder = new BranchTask(matchState, cancelCallback, commitCallback, (byte) 22);
                        dialogComposer.updateRememberedValue(binder);
                    }
                    // The trailing 6 and 246 are fixed flag values passed on unchanged.
                    MediaHelpersKt.renderLabeledBlock("刮削审核", null, null, (Function0) binder, null, null, null, false, dialogComposer, 6, 246);
                } else {
                    dialogComposer.skipToGroupEnd();
                }
                return unit;
            }

            case 23: {
                // Case 23 shows a lazy column whose content builder is remembered from the
                // selection, the field and the callback.
                ReviewSelection optimizeState = (ReviewSelection) captureK;
                ReviewField matchMode = (ReviewField) captureL;
                Function1 actionCallback = (Function1) captureM;
                Composer metricsConfig = (Composer) arg1;
                int metricFlags = (Integer) arg2;
                if (metricsConfig.shouldExecute((metricFlags & 3) != 2, metricFlags & 1)) {
                    Modifier listModifier = ry5.h(ry5.d(modifierCompanion, 1.0F), 0.0F, 480.0F, 1);
                    // The field is compared by its ordinal, so a change to another ReviewField
                    // constant rebuilds the content builder.
                    boolean changed = metricsConfig.changedInstance(optimizeState) | metricsConfig.changed(matchMode.ordinal()) | metricsConfig.changed(actionCallback);
                    Object listContent = metricsConfig.rememberedValue();
                    if (changed || listContent == empty) {
                        // StatefulLambda tagged 28 captures all three values and serves as the
                        // LazyColumn content builder.
                        listContent = new StatefulLambda(optimizeState, matchMode, actionCallback, (byte) 28);
                        metricsConfig.updateRememberedValue(listContent);
                    }
                    LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, metricsConfig, 6, 510);
                } else {
                    metricsConfig.skipToGroupEnd();
                }
                return unit;
            }

            case 24: {
                // Case 24 renders a candidate block: a headline, a 12-unit spacer, then content
                // that depends on the parse result.
                EditLyricsCandidate listBody = (EditLyricsCandidate) captureK;
                LyricsParseResult chunkState = (LyricsParseResult) captureM;
                top.yukonga.miuix.kmp.theme.Colors heading = (top.yukonga.miuix.kmp.theme.Colors) captureL;
                Composer composerRef = (Composer) arg1;
                int writeFlags = (Integer) arg2;
                if (composerRef.shouldExecute((writeFlags & 3) != 2, writeFlags & 1)) {
                    // The column modifier is built from ry5 and sl3 helpers with the constants
                    // 1.0, 16.0 and 24.0.
                    Modifier columnModifier = sl3.a0(sl3.Y(ry5.d(modifierCompanion, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, db2.x, composerRef, 0);
                    int journalId = Long.hashCode(composerRef.getCompositeKeyHashCode());
                    CompositionLocalMap epochState = composerRef.getCurrentCompositionLocalMap();
                    Modifier artistIcon = ComposedModifierKt.materializeModifier(composerRef, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    composerRef.startReusableNode();
                    if (composerRef.getInserting()) {
                        composerRef.createNode(nodeFactory);
                    } else {
                        composerRef.useNode();
                    }
                    py2.I(ai5.t, composerRef, columnPolicy);
                    py2.I(ai5.s, composerRef, epochState);
                    Integer epochObj = journalId;
                    py2.I(ai5.u, composerRef, epochObj);
                    py2.G(composerRef);
                    py2.I(ai5.r, composerRef, artistIcon);
                    // The headline is the formatted listBody.source, then " · ", then the chunk name.
                    // While chunkState is null, "正在解析" takes the place of the name.
                    String headline = hj2.n(ScrapeSearch.providerName(listBody.source), " \u00b7 ", chunkState != null ? chunkState.a : "正在解析");
                    // The headline uses the body2 text style and the onSurfaceSecondary colour.
                    TextStyle textStyle = ((TextStyles) composerRef.consume(MiuixLocals.textStyles)).getBody2();
                    hf3.a(headline, null, heading.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, false, null, false, null, composerRef,
                            0, 0, 4128762);
                    SpacerKt.Spacer(ry5.f(modifierCompanion, 12.0F), composerRef, 0);
                    // The inner content receives chunkState as it is, including null while parsing
                    // is still going on.
                    dy2.f(null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1205838161, true, new ResolvingContentLambda(chunkState, (byte) 2), composerRef, 54), composerRef, 48);
                    composerRef.endNode();
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }

            case 25: {
                // Case 25 forwards the selection, the view model and the selection callback to the
                // cover section.
                ReviewSelection resultState = (ReviewSelection) captureK;
                ScrapeReviewViewModel reviewViewModel = (ScrapeReviewViewModel) captureL;
                Function1 onSelect = (Function1) captureM;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ScrapeUtilsKt.CoverSection(resultState, reviewViewModel, onSelect, composer, dx2.A(449));
                return unit;
            }

            case 26:
                // Case 26 runs its body in a separate method and returns its Unit result.
                return renderServerAddress(arg1, arg2);

            // case 27: moved verbatim to ComposeBlockLambdaLibraryCases (a library body; nothing in the build creates it).

            // case 28: moved verbatim to ComposeBlockLambdaLibraryCases (a library body: the Miuix InputField's default trailing icon; nothing in the build creates it).

            default: {
                // Every tag without its own case lands here, and the captures are cast to a
                // SourceRow, a click callback and a modifier for the action bar.
                SourceRow cdnNode = (SourceRow) captureK;
                Function0 clickCallback = (Function0) captureL;
                Modifier modifier = (Modifier) captureM;
                Composer composerDelegate = (Composer) arg1;
                ((Integer) arg2).getClass();
                PlayerComposeUtils.ActionButtonBar(cdnNode, clickCallback, modifier, composerDelegate, dx2.A(1));
                return unit;
            }
        }
    }
}

/*
 * Draws the scrape screen body as a column inside the scaffold's content padding, using states and
 * a ScrapeViewModel captured at construction. Up to three leading rows come first: an error row
 * while errorText is non-null, then, only when idle, a tag-history banner and an undo row. Below
 * them one panel is picked by the current ScrapeStage: a pull-to-refresh history list, a progress
 * panel with a stop action, the change review section, a writing panel with a cancel action, or
 * the save summary. Click handlers are stored through rememberedValue and rebuilt only when their
 * captured inputs change.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import com.alvetra.player.feature.scrape.ScrapeViewModel;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScrapeScreenContent implements Function3 {
    public final ScrapeViewModel viewModel;
    public final Function2 matchAction;
    public final State syncState;
    public final State undoInfo;
    public final Function1 scope;
    public final State tagBatches;
    public final State busy;
    public final MutableState ignoreHandler;
    public final State matchedSongs;
    public final State matchResults;
    public final State stopNote;
    public final State songs;
    public final State errorText;
    public final top.yukonga.miuix.kmp.theme.Colors colors;
    public final MutableState tagHandler;
    public final State highlight;

    /**
     * The parameters arrive as MutableState, but most are stored as read-only State. Only
     * tagHandler and ignoreHandler keep the mutable type, because StateClickAction receives them.
     */
    public ScrapeScreenContent(MutableState tagHandler, ScrapeViewModel viewModel, Function1 scope, Function2 matchAction, MutableState errorText,
            top.yukonga.miuix.kmp.theme.Colors colors, MutableState syncState, MutableState tagBatches, MutableState busy, MutableState undoInfo, MutableState ignoreHandler, MutableState matchedSongs,
            MutableState matchResults, MutableState highlight, MutableState stopNote, MutableState songs) {
        this.tagHandler = tagHandler;
        this.viewModel = viewModel;
        this.scope = scope;
        this.matchAction = matchAction;
        this.errorText = errorText;
        this.colors = colors;
        this.syncState = syncState;
        this.tagBatches = tagBatches;
        this.busy = busy;
        this.undoInfo = undoInfo;
        this.ignoreHandler = ignoreHandler;
        this.matchedSongs = matchedSongs;
        this.matchResults = matchResults;
        this.highlight = highlight;
        this.stopNote = stopNote;
        this.songs = songs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues contentPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // Bits 1 and 2 of changed describe contentPadding, and bit 0 is forwarded to
        // shouldExecute.
        int changed = (Integer) obj3;
        BiasAlignment.Vertical centerVertically = db2.v;
        // When both padding bits are 0 the caller has given no verdict, so the padding is compared
        // here: 4 records a change and 2 records no change.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        // The mask 0x13 keeps the values 1, 2 and 16, and only 18 (16 plus 2, padding known
        // unchanged) lets the composer skip. For example, 18 may skip, while 20 masks to 16 and
        // runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier columnModifier = sl3.V(ry5.c, contentPadding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // On recomposition the existing node is reused, and a new one is created only while
            // the composer is inserting. The endNode after the stage panels closes this outer
            // column.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Node setters run in a fixed order: measure policy, composition locals, composite key
            // hash, then the materialized modifier, with py2.G called before the modifier. The
            // nested rows repeat this order, with ai4.t setting the key.
            pj0 setMeasurePolicy = ai5.t;
            py2.I(setMeasurePolicy, composer, columnPolicy);
            pj0 setLocals = ai5.s;
            py2.I(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            pj0 setCompositeKey = ai5.u;
            py2.I(setCompositeKey, composer, compositeKey);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, materializeModifier);
            State errorState = this.errorText;
            String str = (String) errorState.getValue();
            ScrapeViewModel scrapeViewModel = this.viewModel;
            top.yukonga.miuix.kmp.theme.Colors colorScheme = this.colors;
            Arrangement.Horizontal arrangementStart = zm.a;
            Object emptyValue = Composer.Companion.getEmpty();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The error row appears only while errorText holds a message. Each branch has its own
            // group key and the else side opens an empty group, so slot positions stay aligned
            // when the message appears or clears.
            if (str != null) {
                composer.startReplaceGroup(-74769828);
                Modifier rowModifier = sl3.Y(ry5.d(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
                int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                py2.I(setMeasurePolicy, composer, rowPolicy);
                py2.I(setLocals, composer, rowLocals);
                ai4.t(rowHashCode, composer, setCompositeKey, composer);
                py2.I(setModifier, composer, rowMaterialized);
                // The message is read a second time for the text and falls back to an empty string
                // if it is null.
                String message = (String) errorState.getValue();
                if (message == null) {
                    message = "";
                }
                TextStyle textStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                long textColor = colorScheme.getError();
                // Weight 1 with fill lets the message take whatever row width the banner leaves.
                hf3.a(message, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, false, null, false, null, composer, 0, 0, 4128760);
                boolean viewModelChanged = composer.changedInstance(scrapeViewModel);
                Object remembered = composer.rememberedValue();
                // getEmpty() marks a slot with nothing stored, so the reference is made on first
                // composition and again whenever the view model instance changes.
                if (viewModelChanged || remembered == emptyValue) {
                    // Binds dismissError on this view model; each reference built in this method
                    // has its own trailing byte, from 3 to 6.
                    FunctionReferenceAdapter reference = new FunctionReferenceAdapter(0, scrapeViewModel, ScrapeViewModel.class, "dismissError", "dismissError()V", 0, (byte) 3);
                    composer.updateRememberedValue(reference);
                    remembered = reference;
                }
                AppUtils.InfoBanner("知道了", (Function0) (FunctionReferenceImpl) remembered, null, false, composer, 6, 12);
                // Closes the error row node, and its group is closed right after.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-74405609);
                composer.endReplaceGroup();
            }
            State syncStateHolder = this.syncState;
            // The history banner needs an idle stage and a non-empty tagBatches list. The label
            // puts the batch count between two literal parts, so 3 batches inserts 3.
            if ((((ScrapeStage) syncStateHolder.getValue()) instanceof StageIdle) && (!((List) this.tagBatches.getValue()).isEmpty())) {
                composer.startReplaceGroup(-74301697);
                String historyLabel = HashCombiner.concat("标签历史 · ", ((List) this.tagBatches.getValue()).size(), " 个批次");
                // The banner is disabled while busy is true.
                boolean enabled = !((Boolean) this.busy.getValue()).booleanValue();
                Modifier historyModifier = sl3.Y(modifierCompanion, 16.0F, 0.0F, 2);
                MutableState historyHandler = this.tagHandler;
                boolean handlerChanged = composer.changed(historyHandler);
                Object remembered = composer.rememberedValue();
                // The StateClickAction over tagHandler is rebuilt if that state object changes; it
                // uses tag 18, and the ignore action uses 19.
                if (handlerChanged || remembered == emptyValue) {
                    remembered = new StateClickAction(historyHandler, (byte) 18);
                    composer.updateRememberedValue(remembered);
                }
                AppUtils.InfoBanner(historyLabel, (Function0) remembered, historyModifier, enabled, composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-74110985);
                composer.endReplaceGroup();
            }
            // undoInfo is read once and reused for the null check and for both counts.
            ScrapeSnapshot scrapeSnapshot = (ScrapeSnapshot) this.undoInfo.getValue();
            // The undo row needs both an idle stage and a non-null snapshot.
            if ((((ScrapeStage) syncStateHolder.getValue()) instanceof StageIdle) && scrapeSnapshot != null) {
                composer.startReplaceGroup(-73975267);
                Modifier undoModifier = sl3.X(ry5.d(modifierCompanion, 1.0F), 16.0F, 4.0F);
                MeasurePolicy undoPolicy = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
                int undoHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap undoLocals = composer.getCurrentCompositionLocalMap();
                Modifier undoMaterialized = ComposedModifierKt.materializeModifier(composer, undoModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                py2.I(setMeasurePolicy, composer, undoPolicy);
                py2.I(setLocals, composer, undoLocals);
                ai4.t(undoHashCode, composer, setCompositeKey, composer);
                py2.I(setModifier, composer, undoMaterialized);
                int unconfirmed = scrapeSnapshot.unconfirmedCount;
                int restorable = scrapeSnapshot.restorableCount;
                // When unconfirmed is above 0, both counts go into the longer warning, restorable
                // first (for example 5 then 2); when it is 0, only the restorable count is shown.
                String undoText = unconfirmed > 0 ? HashCombiner.concatPair(restorable, unconfirmed, "上次写回 ", " 首可恢复，其中 ", " 首写入状态未确认，恢复前请先核对文件") : HashCombiner.concat("上次写回 ", restorable, " 首可恢复标签");
                TextStyle undoStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                long undoColor = colorScheme.getOnSurfaceSecondary();
                hf3.a(undoText, new LayoutWeightElement(1.0F, true), undoColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, undoStyle, false, null, false, null, composer, 0, 0, 4128760);
                // While busy, the restore action shows its in-progress label instead.
                String restoreLabel = ((Boolean) this.busy.getValue()).booleanValue() ? "正在恢复…" : "恢复标签";
                boolean viewModelChanged = composer.changedInstance(scrapeViewModel);
                Object rememberedUndo = composer.rememberedValue();
                if (viewModelChanged || rememberedUndo == emptyValue) {
                    FunctionReferenceAdapter reference = new FunctionReferenceAdapter(0, scrapeViewModel, ScrapeViewModel.class, "undoPendingJournal", "undoPendingJournal()V", 0, (byte) 4);
                    composer.updateRememberedValue(reference);
                    rememberedUndo = reference;
                }
                AppUtils.InfoBanner(restoreLabel, (Function0) (FunctionReferenceImpl) rememberedUndo, null, false, composer, 0, 12);
                // Ignore is enabled only while busy is false.
                boolean ignoreEnabled = !((Boolean) this.busy.getValue()).booleanValue();
                MutableState ignore = this.ignoreHandler;
                boolean ignoreChanged = composer.changed(ignore);
                Object rememberedIgnore = composer.rememberedValue();
                if (ignoreChanged || rememberedIgnore == emptyValue) {
                    rememberedIgnore = new StateClickAction(ignore, (byte) 19);
                    composer.updateRememberedValue(rememberedIgnore);
                }
                AppUtils.InfoBanner("忽略", (Function0) rememberedIgnore, null, ignoreEnabled, composer, 6, 4);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-73089225);
                composer.endReplaceGroup();
            }
            // The stage is read once here so that every branch below sees the same value.
            ScrapeStage state = (ScrapeStage) syncStateHolder.getValue();
            // Idle is matched by equality with its singleton. The stages that carry data are
            // matched with instanceof, in this order: progress, session, writing, write batch.
            boolean idle = Intrinsics.areEqual(state, StageIdle.INSTANCE);
            State matchedSongsState = this.matchedSongs;
            State matchResultsState = this.matchResults;
            if (idle) {
                composer.startReplaceGroup(-2354997);
                boolean viewModelChanged = composer.changedInstance(scrapeViewModel);
                Object remembered = composer.rememberedValue();
                if (viewModelChanged || remembered == emptyValue) {
                    // Remembered for each view model and passed to PullRefresh.Box as its first
                    // argument.
                    remembered = new ScrapeRefreshBlock(scrapeViewModel, null, (byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                // The list content is a composable lambda remembered under a fixed key; it
                // captures the view model together with the matched songs, match results and
                // highlight states.
                PullRefresh.Box((Function1) remembered, null, (Function2) (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(859326643, true, new ScrapeHistoryComposables(scrapeViewModel, matchedSongsState, matchResultsState, this.highlight), composer, 54), composer, 384, 2);
                composer.endReplaceGroup();
            } else if (state instanceof StageProgress) {
                composer.startReplaceGroup(-72791222);
                StageProgress done = (StageProgress) state;
                int completed = done.completed;
                int total = done.total;
                String detail = done.detail;
                // The progress text places completed and then total, so 3 of 10 inserts 3 and then
                // 10.
                String progressText = HashCombiner.concatPair(completed, total, "已完成 ", " / ", " 首");
                String note = (String) this.stopNote.getValue();
                // A null stopNote falls back to a fixed note.
                if (note == null) {
                    note = "停止后保留已完成的匹配，未处理歌曲仍在队列中";
                }
                boolean viewModelChanged = composer.changedInstance(scrapeViewModel);
                Object remembered = composer.rememberedValue();
                if (viewModelChanged || remembered == emptyValue) {
                    FunctionReferenceAdapter reference = new FunctionReferenceAdapter(0, scrapeViewModel, ScrapeViewModel.class, "stopMatching", "stopMatching()V", 0, (byte) 5);
                    composer.updateRememberedValue(reference);
                    remembered = reference;
                }
                FunctionReferenceImpl stopReference = (FunctionReferenceImpl) remembered;
                // Weight 1 with fill makes the panel take the column height that the leading rows
                // leave.
                ScrapePanels.ProgressPanel(completed, total, ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), detail, note, progressText, (Function0) stopReference, "停止匹配", composer, 12582912);
                composer.endReplaceGroup();
            } else if (state instanceof ScrapeSession) {
                composer.startReplaceGroup(-2334004);
                ScrapeSession running = (ScrapeSession) state;
                List songList = (List) this.songs.getValue();
                Map results = (Map) matchResultsState.getValue();
                boolean viewModelChanged = composer.changedInstance(scrapeViewModel);
                Function2 action = this.matchAction;
                // The TaskRunnable is rebuilt when either the view model or matchAction changes;
                // the single | keeps both checks running.
                boolean invalid = viewModelChanged | composer.changed(action);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == emptyValue) {
                    remembered = new TaskRunnable(scrapeViewModel, action, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onAction = (Function0) remembered;
                // scope is passed through unchanged from the constructor.
                ScrapeComposablesKt.ChangeReviewSection(running, songList, results, scrapeViewModel, this.scope, onAction, composer, 4096);
                composer.endReplaceGroup();
            } else if (state instanceof StageWriting) {
                composer.startReplaceGroup(-2322813);
                // Like the progress panel, this column takes weight 1 with fill before its other
                // modifiers.
                Modifier writingModifier = sl3.W(ry5.d(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F), 24.0F);
                MeasurePolicy writingPolicy = ColumnKt.columnMeasurePolicy(zm.e, db2.y, composer, 54);
                int writingHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap writingLocals = composer.getCurrentCompositionLocalMap();
                Modifier writingMaterialized = ComposedModifierKt.materializeModifier(composer, writingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                py2.I(setMeasurePolicy, composer, writingPolicy);
                py2.I(setLocals, composer, writingLocals);
                ai4.t(writingHashCode, composer, setCompositeKey, composer);
                py2.I(setModifier, composer, writingMaterialized);
                vy2.a(null, null, 0.0F, 0.0F, composer, 0, 31);
                SpacerKt.Spacer(ry5.f(modifierCompanion, 20.0F), composer, 0);
                // The count comes from the StageWriting state itself.
                String applyingText = HashCombiner.concat("正在应用 ", ((StageWriting) state).count, " 首歌曲");
                ProvidableCompositionLocal typographyKey = MiuixLocals.textStyles;
                hf3.a(applyingText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyKey)).getBody1(), false, null, false, null, composer, 0, 0, 4128766);
                SpacerKt.Spacer(ry5.f(modifierCompanion, 8.0F), composer, 0);
                TextStyle hintStyle = ((TextStyles) composer.consume(typographyKey)).getBody2();
                hf3.a("正在更新曲库与音频文件，请稍候", null, colorScheme.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, false, null, false, null, composer, 6, 0, 4128762);
                SpacerKt.Spacer(ry5.f(modifierCompanion, 20.0F), composer, 0);
                boolean viewModelChanged = composer.changedInstance(scrapeViewModel);
                Object remembered = composer.rememberedValue();
                if (viewModelChanged || remembered == emptyValue) {
                    FunctionReferenceAdapter reference = new FunctionReferenceAdapter(0, scrapeViewModel, ScrapeViewModel.class, "cancelWriteback", "cancelWriteback()V", 0, (byte) 6);
                    composer.updateRememberedValue(reference);
                    remembered = reference;
                }
                // The banner calls the remembered cancelWriteback reference.
                AppUtils.InfoBanner("停止写回", (Function0) (FunctionReferenceImpl) remembered, null, false, composer, 6, 12);
                // Closes the writing column before its group.
                composer.endNode();
                composer.endReplaceGroup();
            } else if (state instanceof WriteBatch) {
                composer.startReplaceGroup(-2298719);
                // Besides the batch, the summary gets the size of the matched song list and the
                // busy flag.
                ScrapeComposablesKt.SaveResultSummary((WriteBatch) state, ((List) matchedSongsState.getValue()).size(), (Boolean) this.busy.getValue(), scrapeViewModel, composer, 4096);
                composer.endReplaceGroup();
            } else {
                // For any other stage, an empty group is closed and NoWhenBranch.fail is called,
                // and the method then returns null.
                composer.startReplaceGroup(-2355404);
                composer.endReplaceGroup();
                NoWhenBranch.fail();
                return null;
            }
            // Closes the outer column node opened before the rows.
            composer.endNode();
        } else {
            // A skipped group keeps its previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

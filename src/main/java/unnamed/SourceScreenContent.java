/*
 * Renders several unrelated pieces of Compose UI from one Function2 object: the byte variant fixed
 * at construction picks a branch of invoke, and the five Object fields hold that branch's captured
 * values, which the branch casts back to concrete types. The Compose runtime calls
 * invoke(composer, changed). Branches that compose directly gate their work on
 * composer.shouldExecute and otherwise call skipToGroupEnd. Variants 5, 10 and the default branch
 * only forward the fields to another composable. The larger branches cover a sources list, a
 * quality-choice dialog for downloading a playlist selection, a script-import form with validation
 * feedback, and a source-priority settings column.
 */
package unnamed;

import androidx.compose.runtime.State;
import android.os.Bundle;

import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import top.yukonga.miuix.kmp.nav.state.NavEntryViewModelStores;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import top.yukonga.miuix.kmp.nav.core.NavEntry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import androidx.compose.foundation.lazy.LazyDslKt;

// Composable lambda bodies grouped in one class; the variant selects which body runs.
public final class SourceScreenContent implements Function2 {
    /**
     * Chooses the branch taken in invoke. The constructors at 72 and 660 fix it to 4 and 6; the
     * others take it as an argument. Any value without its own case, including 7 and 9, runs the
     * default branch.
     */
    public final byte variant;

    /** The add icon of the sources add button (ContentComposer 13): the Add icon, default tint. */
    public static final androidx.compose.runtime.internal.ComposableLambda ADD_ICON = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1764260871, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // When the low two bits of changed equal 2, the caller reports no changed
                // parameters, so shouldExecute may allow a skip. skipToGroupEnd must then run so
                // the composer's slot position stays consistent.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconPainter.Icon(ComposeIcons.Add, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
    /**
     * The five slots are untyped and their meaning depends on variant. For example, in variant 6
     * first is the current-priority label and third is the list of LxScriptItem rows.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;

    /**
     * Builds variant 4, the script-import form. Note that onCancel is stored in third and
     * scriptText in fourth, which matches the casts in case 4 rather than the parameter order.
     */
    public SourceScreenContent(Function1 onScriptChange, ValidationState validation, MutableState scriptText, Function0 onCancel, Function0 onConfirm) {
        variant = 4;
        this.first = onScriptChange;
        this.second = validation;
        this.fourth = scriptText;
        third = onCancel;
        this.fifth = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Modifier.Companion modifier = Modifier.Companion;
        Function nodeFactory = ComposeUiNode.Companion.getConstructor();
        // rememberedValue returns this sentinel when nothing has been stored at the current slot
        // yet, so each remember block below compares against it to decide whether to create its
        // object.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Every case reads its captures only through these locals. The field each value comes from
        // must match the constructor that built the instance, or the casts fail at runtime.
        switch (variant) {
            case 0:
                {
                    Map map = (Map) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    SongSource queryState = (SongSource) third;
                    MutableState sources = (MutableState) fourth;
                    PlaybackControl navigator = (PlaybackControl) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // An empty list and a non-empty list open replace groups with different
                        // keys. This lets the composer swap between the hint and the list without
                        // reusing each other's slots.
                        if (((List) sources.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-135538613);
                            ScrapeParts.EmptyHint(null, EmptyListContent.content, composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-135207037);
                            Modifier fill = LayoutModifiers.FILL_SIZE;
                            float elevation = 0.0F; // was Elevation.level: an R8 dimension constant whose holder and value are not in the tree; the local is never read
                            // The third padding value is 16 plus the Dp read from the composition
                            // local ry.a. For instance, if that local held 24, the value passed
                            // would be 40.
                            PaddingValuesImpl padding = SizeUtils.paddingValues(12.0F, 12.0F,
                                    16.0F + ((androidx.compose.ui.unit.Dp) composer.consume(ry.a)).getValue(), 2);
                            Arrangement.SpacedAligned spacing = (Arrangement.SpacedAligned) Spacings.spacedBy(2.0F);
                            // Uses non-short-circuit | so that every changed/changedInstance call
                            // runs on each composition. Each call reads and updates its own slot,
                            // and skipping one would shift the slots of the following calls.
                            // changed compares sources by equals, while changedInstance compares
                            // the others by identity.
                            boolean invalid = composer.changedInstance(map) | composer.changedInstance(scope) | composer.changedInstance(queryState)
                                    | composer.changed(sources) | composer.changedInstance(navigator);
                            // The item builder is recreated only when one of the five inputs
                            // changes. Otherwise LazyColumn keeps receiving the same instance,
                            // which avoids needless recomposition of the list content.
                            Object content = composer.rememberedValue();
                            if (invalid || content == empty) {
                                content = new SourceListItems(map, scope, queryState, sources, navigator);
                                composer.updateRememberedValue(content);
                            }
                            LazyDslKt.LazyColumn(fill, null, padding, false, spacing, null, null, false, null,
                                    (Function1) content, composer, 6, 490);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Animatable scrollState = (Animatable) first;
                    Function0 action = (Function0) second;
                    String title = (String) third;
                    MutableIntState state = (MutableIntState) fourth;
                    Function3 content = (Function3) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Only the box and its content lambda are composed here. The captured scroll
                    // state, action, title, int state and content are handed unchanged to
                    // HomeScreenContent2 variant 1.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier fill = LayoutModifiers.FILL_SIZE;
                        // Remembered with no keys, so the DispatchFunction tag 19 handler is
                        // created once, on first composition, and reused for the semantics
                        // modifier afterwards.
                        Object handler = composer.rememberedValue();
                        if (handler == empty) {
                            handler = new DispatchFunction((byte) 19);
                            composer.updateRememberedValue(handler);
                        }
                        // rememberLambda with key -1761032537 keeps one composable lambda across
                        // recompositions while refreshing its captured HomeScreenContent2.
                        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fill, false, (Function1) handler), null, false,
                                (Function3) ComposableLambdaHelper.rememberLambda(-1761032537,
                                        new HomeScreenContent2(scrollState, action, title, state, content, (byte) 1), composer),
                                composer, 3072, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    PlaylistDownloadSelection selection = (PlaylistDownloadSelection) first;
                    MutableState visible = (MutableState) fourth;
                    MutableState secondState = (MutableState) second;
                    MutableState thirdState = (MutableState) third;
                    LibraryRepository repository = (LibraryRepository) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The dialog exists only while visible holds true. The else branch still
                        // opens and closes an empty group with its own key, so the group structure
                        // stays stable across the toggle.
                        if ((Boolean) visible.getValue()) {
                            composer.startReplaceGroup(809933701);
                            // The song count is embedded in the title; for three selected songs
                            // the text reads 下载 3 首 · 选择音质.
                            String title = "下载 " + selection.songs.size() + " 首 · 选择音质";
                            composer.startReplaceGroup(-528055647);
                            Iterable options = CandidateFinder.options;
                            // collectionSizeOrDefault presizes the list with the options' size
                            // when they form a Collection, and with 10 otherwise.
                            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                            // Remember calls inside this loop take slots in iteration order within
                            // replace group -528055647. The k-th option therefore reuses the
                            // callback remembered for the k-th option on the previous pass.
                            for (QualityOption choice : (Iterable<QualityOption>) options) {
                                String label = choice.label;
                                // The callback is rebuilt whenever either state object, the
                                // repository, the selection or the option itself differs from what
                                // was recorded for this iteration.
                                boolean invalid = composer.changed(secondState) | composer.changed(thirdState) | composer.changedInstance(repository)
                                        | composer.changedInstance(selection) | composer.changedInstance(choice);
                                Object onSelect = composer.rememberedValue();
                                if (invalid || onSelect == empty) {
                                    // Each option gets its own DeferredUpdateTask tag 0, carrying
                                    // the repository, selection, chosen quality, visibility flag
                                    // and the two other states it needs when tapped.
                                    onSelect = new DeferredUpdateTask(repository, selection, choice, visible, secondState,
                                            thirdState, (byte) 0);
                                    composer.updateRememberedValue(onSelect);
                                }
                                items.add(new SheetAction(label, false, (Function0) onSelect));
                            }
                            composer.endReplaceGroup();
                            // Remembered without keys, so the StateResetter tag 6 on visible is
                            // built only on first composition of this group.
                            Object onDismiss = composer.rememberedValue();
                            if (onDismiss == empty) {
                                onDismiss = new StateResetter(visible, (byte) 6);
                                composer.updateRememberedValue(onDismiss);
                            }
                            // Receives the title and the list built above, with one SheetAction
                            // per quality option, each labelled with the option's label and not
                            // flagged by the second SheetAction argument.
                            DialogOps.optionDialog(true, (Function0) onDismiss, title, items, null, false, composer, 196662, 16);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(810363268);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Function0 action = (Function0) first;
                    MutableState fourthState = (MutableState) fourth;
                    MutableState secondState = (MutableState) second;
                    State thirdState = (State) third;
                    MutableState fifthState = (MutableState) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Supplies the title 下载管理, the action and a remembered content lambda. The
                        // four states are forwarded to ScrapeHistoryComposables variant 4, which
                        // draws the block's body.
                        MediaHelpersKt.renderLabeledBlock("下载管理", null, null, action, null, null,
                                (Function2) ComposableLambdaHelper.rememberLambda(1700329818,
                                        new ScrapeHistoryComposables(fourthState, secondState, thirdState, fifthState, (byte) 4),
                                        composer),
                                false, composer, 1572870, 182);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Function1 onScriptChange = (Function1) first;
                    ValidationState validation = (ValidationState) second;
                    // The MutableState from fourth is only read here (getValue) and passed on to
                    // the text-change callback; writes happen inside that callback.
                    State scriptText = (MutableState) fourth;
                    Function0 onCancel = (Function0) third;
                    Function0 onConfirm = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The column fills the width, scrolls vertically with a remembered scroll
                        // state, and has 16 of padding. The padding is applied after the scroll
                        // modifier, so it sits inside the modifier chain built around the scroll.
                        Modifier columnModifier = SizeUtils.padding(Modifiers2.scroll(
                                LayoutModifiers.fillWidth(modifier, 1.0F), Modifiers2.scrollState(composer), true), 16.0F);
                        MeasurePolicy columnPolicy = ColorStateFactory.create(ColorRole.top, Colors.columnAlignment, composer, 0);
                        // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                        // two halves. This int is what the key-hash setter stores on the node.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutUtils.materialize(composer, columnModifier);
                        ComposerTools.instance.getClass();
                        // Node emission always follows this order: startReusableNode, then
                        // createNode on first insertion or useNode when reusing, then the setters,
                        // then the children, and finally endNode. Calling a setter before the node
                        // exists would have nothing to apply to.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode((Function0) nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The four setters are kept in locals because the running-status row and
                        // the button row below apply the same set, in the same order, to their own
                        // nodes.
                        Function2 setPolicy = ai5.t;
                        ComposerSlots.set(setPolicy, composer, columnPolicy);
                        Function2 setLocals = ai5.s;
                        ComposerSlots.set(setLocals, composer, locals);
                        Integer keyHash = hashCode;
                        Function2 setKeyHash = ai5.u;
                        ComposerSlots.set(setKeyHash, composer, keyHash);
                        ComposerSlots.applyKey(composer);
                        Function2 setModifier = ai5.r;
                        ComposerSlots.set(setModifier, composer, materialized);
                        long hintSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                        ProvidableCompositionLocal colors = MiuixLocals.colors;
                        // Hint text at 13 sp, coloured with the theme's onSurfaceVariantSummary
                        // colour read from MiuixLocals.colors.
                        hf3.a("支持导入 .js、.txt 音源脚本，也可粘贴脚本正文。文件后缀不影响校验结果。",
                                null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colors)).getOnSurfaceVariantSummary(), hintSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                false, null, false, null, composer, 3078, 0, 4194290);
                        SpacerUtils.spacer(composer, LayoutModifiers.height(modifier, 12.0F));
                        // The field shows the current script text. Edits flow back through the
                        // remembered Function2Callback tag 10, which holds both onScriptChange and
                        // scriptText.
                        String value = (String) scriptText.getValue();
                        boolean callbackChanged = composer.changed(onScriptChange);
                        Object onValueChange = composer.rememberedValue();
                        // Keyed only on onScriptChange: a new callback object is built when that
                        // function changes, while the same scriptText state object is kept
                        // captured.
                        if (callbackChanged || onValueChange == empty) {
                            onValueChange = new Function2Callback(onScriptChange, scriptText, (byte) 10);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The field is 180 tall at full width and carries the label 脚本内容; value
                        // and callback come from the lines above.
                        x03.c(value, (Function1) onValueChange,
                                LayoutModifiers.height(LayoutModifiers.fillWidth(modifier, 1.0F), 180.0F), "脚本内容", false,
                                0, 8, false, false, null, null, null, null, composer, 1576320, 0, 8112);
                        SpacerUtils.spacer(composer, LayoutModifiers.height(modifier, 12.0F));
                        validationContent: {
                            // Each handled validation type opens a replace group with its own key.
                            // This keeps the idle, running, passed and failed layouts from sharing
                            // slots when the state switches between them.
                            if (validation != null) {
                                // The idle state draws nothing but still opens and closes a group,
                                // so the button row below keeps the same position in every state.
                                if (validation instanceof ValidationIdle) {
                                    composer.startReplaceGroup(-1179510651);
                                    composer.endReplaceGroup();
                                } else if (validation instanceof ValidationRunning) {
                                    composer.startReplaceGroup(-1179508578);
                                    Alignment.Vertical rowAlignment = Colors.rowAlignment;
                                    // A start-arranged row holds a 16-square progress indicator,
                                    // an 8-wide spacer and the checking text. It is closed by the
                                    // endNode at 299.
                                    MeasurePolicy rowPolicy = Alignments.row(ColorRole.start, rowAlignment, composer, 48);
                                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier rowModifier = LayoutUtils.materialize(composer, modifier);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode((Function0) nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposerSlots.set(setPolicy, composer, rowPolicy);
                                    ComposerSlots.set(setLocals, composer, rowLocals);
                                    ColorHashing.setKeyHash(rowHash, composer, setKeyHash, composer);
                                    ComposerSlots.set(setModifier, composer, rowModifier);
                                    ProgressBar.indicator(LayoutModifiers.squareSize(modifier, 16.0F), null, 0.0F, 0.0F, composer, 6,
                                            30);
                                    SpacerUtils.spacer(composer, LayoutModifiers.width(modifier, 8.0F));
                                    hf3.a("正在校验脚本…", null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, 0L,
                                            null, 0L, 0, false, 0, 0, null, false, null, false, null, composer, 3078, 0,
                                            4194294);
                                    composer.endNode();
                                    composer.endReplaceGroup();
                                } else if (validation instanceof ValidationPassed) {
                                    composer.startReplaceGroup(2090246741);
                                    ValidationPassed passed = (ValidationPassed) validation;
                                    String scriptName = passed.scriptName;
                                    // A null scriptName falls back to 未命名脚本. For a script named
                                    // Demo the line reads ✓ 校验通过：Demo.
                                    String passedText = "✓ 校验通过："
                                            .concat(scriptName == null ? "未命名脚本" : scriptName);
                                    long passedSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                                    hf3.a(passedText, null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colors)).getPrimary(), passedSize, null, 0L,
                                            null, 0L, 0, false, 0, 0, null, false, null, false, null, composer, 3072, 0,
                                            4194290);
                                    List passedSources = passed.sources;
                                    Object formatter = composer.rememberedValue();
                                    // The element formatter is remembered with no keys, so
                                    // ListFormatter tag 9 is built once and reused for every join.
                                    if (formatter == empty) {
                                        formatter = new ListFormatter((byte) 9);
                                        composer.updateRememberedValue(formatter);
                                    }
                                    // joinToString separates the sources with 、 and uses empty
                                    // prefix and postfix. A limit of -1 means no limit, so the
                                    // "..." truncation marker is never added. For two sources the
                                    // text is 可提供音源： followed by both formatted entries joined by
                                    // 、.
                                    String sourcesText = "可提供音源："
                                            .concat(CollectionsKt.joinToString(passedSources, "、", "", "", -1, "...",
                                                    (Function1) formatter));
                                    long sourcesSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                                    hf3.a(sourcesText, null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colors)).getOnSurfaceVariantSummary(), sourcesSize, null, 0L,
                                            null, 0L, 0, false, 0, 0, null, false, null, false, null, composer, 3072, 0,
                                            4194290);
                                    composer.endReplaceGroup();
                                } else {
                                    // Any other non-null type leaves the labelled block, so
                                    // neither the spacer nor the button row is emitted for it.
                                    if (!(validation instanceof ValidationFailed)) {
                                        break validationContent;
                                    }
                                    composer.startReplaceGroup(2090827743);
                                    // The failure message is appended after ✗ 校验失败： and drawn in
                                    // the theme's error colour at 13 sp.
                                    String failedText = "✗ 校验失败：".concat(((ValidationFailed) validation).message);
                                    long failedSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                                    hf3.a(failedText, null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colors)).getError(), failedSize, null, 0L,
                                            null, 0L, 0, false, 0, 0, null, false, null, false, null, composer, 3072, 0,
                                            4194290);
                                    composer.endReplaceGroup();
                                }
                                SpacerUtils.spacer(composer, LayoutModifiers.height(modifier, 16.0F));
                                // The button row spaces its children by 12 and uses
                                // Colors.buttonRowAlignment. Both buttons take weight 1 with fill
                                // true, so they split the width equally.
                                MeasurePolicy buttonPolicy = Alignments.row(
                                        Spacings.spacedBy(12.0F), Colors.buttonRowAlignment,
                                        composer, 6);
                                int buttonHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                                Modifier buttonModifier = LayoutUtils.materialize(composer, modifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode((Function0) nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerSlots.set(setPolicy, composer, buttonPolicy);
                                ComposerSlots.set(setLocals, composer, buttonLocals);
                                ColorHashing.setKeyHash(buttonHash, composer, setKeyHash, composer);
                                ComposerSlots.set(setModifier, composer, buttonModifier);
                                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                                AppUtilsKt.ComposeIconButton(onCancel, rowScope.weight(Modifier.Companion, 1.0F, true), false,
                                        MutableStates.firstButtonContent, composer, 3072, 4);
                                // The confirm button is enabled only while validation is a
                                // ValidationPassed, so idle, running and failed states disable it.
                                AppUtilsKt.ComposeIconButton(onConfirm, rowScope.weight(Modifier.Companion, 1.0F, true),
                                        validation instanceof ValidationPassed, MutableStates.secondButtonContent, composer,
                                        3072, 0);
                                composer.endNode();
                                composer.endNode();
                                return unit;
                            }
                        }
                        // Reached only when validation is null or not one of the four handled
                        // types. Control goes to ByteSwitchVisitor.unsupported() instead of
                        // drawing the button row.
                        composer.startReplaceGroup(-1179511521);
                        composer.endReplaceGroup();
                        ByteSwitchVisitor.unsupported();
                        unit = null;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    String script = (String) first;
                    ValidationState validation = (ValidationState) second;
                    Function1 onScriptChange = (Function1) third;
                    Function0 firstAction = (Function0) fourth;
                    Function0 secondAction = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SpacerUtils.importScriptPanel(script, validation, onScriptChange, firstAction, secondAction, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    Function2 setModifier = ai5.r;
                    Function2 setKeyHash = ai5.u;
                    Function2 setLocals = ai5.s;
                    Function2 setPolicy = ai5.t;
                    String current = (String) first;
                    LxScriptsViewModel model = (LxScriptsViewModel) second;
                    List list = (List) third;
                    State builtinEnabled = (State) fifth;
                    State preferred = (MutableState) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Read before the shouldExecute check but used only by the rows inside it.
                    Alignment.Vertical rowAlignment = Colors.rowAlignment;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The column fills the width, is padded by 20 and 12 through
                        // paddingSymmetric, scrolls vertically, and spaces its children by 8.
                        Modifier columnModifier = Modifiers2.scroll(
                                SizeUtils.paddingSymmetric(LayoutModifiers.fillWidth(modifier, 1.0F), 20.0F, 12.0F),
                                Modifiers2.scrollState(composer), true);
                        MeasurePolicy columnPolicy = ColorStateFactory.create(
                                Spacings.spacedBy(8.0F), Colors.columnAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutUtils.materialize(composer, columnModifier);
                        ComposerTools.instance.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode((Function0) nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.set(setPolicy, composer, columnPolicy);
                        ComposerSlots.set(setLocals, composer, locals);
                        ColorHashing.setKeyHash(hashCode, composer, setKeyHash, composer);
                        ComposerSlots.set(setModifier, composer, materialized);
                        // Shows the current preferred source name after 当前优先： with medium font
                        // weight.
                        hf3.a("当前优先：".concat(current), null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0,
                                false, 0, 0, null, false, null, false, null, composer, 196608, 12582912, 4063198);
                        long hintSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                        hf3.a("优先失败后，在相同音质下按备用顺序尝试。调整不会打断当前播放。",
                                null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getOnSurfaceVariantSummary(), hintSize, null, 0L, null, 0L, 0,
                                false, 0, 0, null, false, null, false, null, composer, 3078, 12582912, 4063218);
                        // The toggle row fills the width. Its label is the only weighted child, so
                        // the switch keeps its natural width at the end of the row.
                        Modifier rowModifier = LayoutModifiers.fillWidth(modifier, 1.0F);
                        Arrangement.Horizontal rowArrangement = ColorRole.start;
                        MeasurePolicy rowPolicy = Alignments.row(rowArrangement, rowAlignment, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = LayoutUtils.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode((Function0) nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.set(setPolicy, composer, rowPolicy);
                        ComposerSlots.set(setLocals, composer, rowLocals);
                        ColorHashing.setKeyHash(rowHash, composer, setKeyHash, composer);
                        // ColorHashing.weighted receives the row's materialized modifier together
                        // with setModifier, rather than going through ComposerSlots.set as the
                        // column did.
                        hf3.a("启用内置音源",
                                ColorHashing.weighted(composer, rowMaterialized, setModifier, 1.0F, true), 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, false, null, false, null, composer, 6, 12582912, 4063228);
                        boolean builtin = (Boolean) builtinEnabled.getValue();
                        boolean modelChanged = composer.changedInstance(model);
                        Object toggle = composer.rememberedValue();
                        // Rebuilt only when the model instance changes. DispatchingContinuation
                        // tag 27 wraps a reference to model.setBuiltinEnabled taking a boolean,
                        // and the switch calls it with the new state.
                        if (modelChanged || toggle == empty) {
                            toggle = new DispatchingContinuation(1, model, LxScriptsViewModel.class, "setBuiltinEnabled",
                                    "setBuiltinEnabled(Z)V", 0, (byte) 27);
                            composer.updateRememberedValue(toggle);
                        }
                        ChoiceGroup.switchToggle(builtin, (Function1) (kotlin.reflect.KFunction) toggle, null, null, false, composer, 0, 28);
                        // Closes the toggle row; the priority rows that follow are children of the
                        // column.
                        composer.endNode();
                        // isBlank treats an empty or whitespace-only preferred id as automatic
                        // selection. In that case the automatic row gets the （当前） suffix.
                        boolean automatic = StringsKt.isBlank((String) preferred.getValue());
                        String noSuffix = "";
                        String autoTitle = "自动选择".concat(automatic ? "（当前）" : "");
                        boolean autoChanged = composer.changedInstance(model);
                        Object onAuto = composer.rememberedValue();
                        if (autoChanged || onAuto == empty) {
                            // SourceFilterAction tag 0 is the tap handler for the automatic row;
                            // it is rebuilt only when the model instance changes.
                            onAuto = new SourceFilterAction(model, (byte) 0);
                            composer.updateRememberedValue(onAuto);
                        }
                        MainUI.row(null, autoTitle, null, null, null, null, null, (Function0) onAuto, null, false, composer, 0,
                                0, 32253);
                        // The built-in priority row appears only while built-in sources are
                        // enabled. Its suffix is added when preferred equals @builtin exactly,
                        // since the comparison is case-sensitive.
                        if ((Boolean) builtinEnabled.getValue()) {
                            composer.startReplaceGroup(-565971252);
                            String builtinTitle = "内置音源优先"
                                    .concat(StringsKt.equals((String) preferred.getValue(), "@builtin", false) ? "（当前）" : noSuffix);
                            boolean builtinChanged = composer.changedInstance(model);
                            Object onBuiltin = composer.rememberedValue();
                            if (builtinChanged || onBuiltin == empty) {
                                // SourceFilterAction tag 1 on the same model handles taps on the
                                // built-in priority row.
                                onBuiltin = new SourceFilterAction(model, (byte) 1);
                                composer.updateRememberedValue(onBuiltin);
                            }
                            MainUI.row(null, builtinTitle, null, null, null, null, null, (Function0) onBuiltin, null, false,
                                    composer, 0, 0, 32253);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-364998415);
                            composer.endReplaceGroup();
                        }
                        composer.startReplaceGroup(-565961614);
                        // Each script gets its own full-width row containing a weighted summary
                        // row and two move buttons. Each iteration opens and closes its own node.
                        for (LxScriptItem source : (List<LxScriptItem>) list) {
                            Modifier itemModifier = LayoutModifiers.fillWidth(modifier, 1.0F);
                            MeasurePolicy itemPolicy = Alignments.row(rowArrangement, rowAlignment, composer, 48);
                            int itemHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                            Modifier itemMaterialized = LayoutUtils.materialize(composer, itemModifier);
                            ComposerTools.instance.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode((Function0) nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSlots.set(setPolicy, composer, itemPolicy);
                            ComposerSlots.set(setLocals, composer, itemLocals);
                            ColorHashing.setKeyHash(itemHash, composer, setKeyHash, composer);
                            Modifier weighted = ColorHashing.weighted(composer, itemMaterialized, setModifier, 1.0F, true);
                            String name = source.name;
                            String id = source.id;
                            String summary;
                            // The summary is chosen in order. A script whose id equals preferred
                            // shows 当前优先. An enabled one shows its 1-based position; for example,
                            // the third entry shows 备用 3. Any other script shows the disabled
                            // hint.
                            if (StringsKt.equals(id, (String) preferred.getValue(), false)) {
                                summary = "当前优先";
                            } else if (source.enabled) {
                                // indexOf matches by equals and returns the first match, so two
                                // equal items would show the same number.
                                summary = StringConcat.withInt("备用 ", list.indexOf(source) + 1);
                            } else {
                                summary = "已禁用 · 点击启用并设为优先";
                            }
                            // Rebuilt when either the model or this script instance changes.
                            // SourceSelectAction tags 0, 1 and 2 are the select, move-up and
                            // move-down handlers for the same pair.
                            boolean selectChanged = composer.changedInstance(model) | composer.changedInstance(source);
                            Object onSelect = composer.rememberedValue();
                            if (selectChanged || onSelect == empty) {
                                onSelect = new SourceSelectAction(model, source, (byte) 0);
                                composer.updateRememberedValue(onSelect);
                            }
                            MainUI.row(weighted, name, null, summary, null, null, null, (Function0) onSelect, null, false,
                                    composer, 0, 0, 32244);
                            ImageVector upIcon = AppIcons.arrowUp;
                            String upLabel = StringConcat.withString("上移 ", name);
                            LxScriptItem firstSource = (LxScriptItem) CollectionsKt.firstOrNull(list);
                            // Move-up is disabled only when this script's id equals the first
                            // script's id. The loop never runs for an empty list, so firstOrNull
                            // is not null here.
                            boolean canMoveUp = !StringsKt.equals(firstSource != null ? firstSource.id : null, id, false);
                            boolean upChanged = composer.changedInstance(model) | composer.changedInstance(source);
                            Object onMoveUp = composer.rememberedValue();
                            if (upChanged || onMoveUp == empty) {
                                onMoveUp = new SourceSelectAction(model, source, (byte) 1);
                                composer.updateRememberedValue(onMoveUp);
                            }
                            Function0 moveUp = (Function0) onMoveUp;
                            IconSize iconSize = IconSize.SM;
                            ry2.b(moveUp, upIcon, upLabel, null, iconSize, canMoveUp, 0L, null, composer, 24576,
                                    200);
                            ImageVector downIcon = AppIcons.arrowDown;
                            String downLabel = StringConcat.withString("下移 ", name);
                            LxScriptItem lastSource = (LxScriptItem) CollectionsKt.lastOrNull(list);
                            // Move-down is disabled in the same way when the id equals the last
                            // script's id. A one-item list therefore disables both buttons.
                            boolean canMoveDown = !StringsKt.equals(lastSource != null ? lastSource.id : null, id, false);
                            boolean downChanged = composer.changedInstance(model) | composer.changedInstance(source);
                            Object onMoveDown = composer.rememberedValue();
                            if (downChanged || onMoveDown == empty) {
                                onMoveDown = new SourceSelectAction(model, source, (byte) 2);
                                composer.updateRememberedValue(onMoveDown);
                            }
                            ry2.b((Function0) onMoveDown, downIcon, downLabel, null, iconSize, canMoveDown, 0L, null,
                                    composer, 24576, 200);
                            // Closes this script's row node. The endNode at 548 then closes the
                            // column opened at 411, after the loop's replace group has ended.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // case 7 (the navigation host's per-entry ViewModelStore decorator, library code): moved verbatim to SourceScreenContentLibraryCases.
            case 8:
                {
                    // This has the same layout as variant 2. Only the per-option callback's
                    // constructor form, the dismiss callback's tag (11) and the d0 keys differ.
                    PlaylistDownloadSelection selection = (PlaylistDownloadSelection) first;
                    MutableState visible = (MutableState) fourth;
                    MutableState secondState = (MutableState) second;
                    // Unlike case 2, the third capture is cast to the read-only State type, which
                    // still satisfies composer.changed.
                    State thirdState = (State) third;
                    LibraryRepository repository = (LibraryRepository) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if ((Boolean) visible.getValue()) {
                            composer.startReplaceGroup(1607719044);
                            String title = "下载 " + selection.songs.size() + " 首 · 选择音质";
                            composer.startReplaceGroup(1575889346);
                            Iterable options = CandidateFinder.options;
                            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                            for (QualityOption choice : (Iterable<QualityOption>) options) {
                                String label = choice.label;
                                boolean invalid = composer.changed(secondState) | composer.changed(thirdState) | composer.changedInstance(repository)
                                        | composer.changedInstance(selection) | composer.changedInstance(choice);
                                Object onSelect = composer.rememberedValue();
                                if (invalid || onSelect == empty) {
                                    // Uses the six-argument DeferredUpdateTask constructor; case 2
                                    // passes an extra tag.
                                    onSelect = new DeferredUpdateTask(repository, selection, choice, visible, secondState,
                                            thirdState);
                                    composer.updateRememberedValue(onSelect);
                                }
                                items.add(new SheetAction(label, false, (Function0) onSelect));
                            }
                            composer.endReplaceGroup();
                            Object onDismiss = composer.rememberedValue();
                            if (onDismiss == empty) {
                                onDismiss = new StateResetter(visible, (byte) 11);
                                composer.updateRememberedValue(onDismiss);
                            }
                            DialogOps.optionDialog(true, (Function0) onDismiss, title, items, null, false, composer, 196662, 16);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1608148611);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // case 9 (compose-foundation's ProvideBasicTextContextMenu box, library code): moved verbatim to SourceScreenContentLibraryCases.
            case 10:
                {
                    List list = (List) first;
                    Function1 firstCallback = (Function1) second;
                    Function1 secondCallback = (Function1) third;
                    Function0 action = (Function0) fourth;
                    Modifier listModifier = (Modifier) fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Forwards the list, both callbacks, the action and the modifier in the order
                    // the fields were filled.
                    MusicUtils.SearchHistorySection(list, firstCallback, secondCallback, action, listModifier, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    Modifier screenModifier = (Modifier) first;
                    ScrapeViewModel model = (ScrapeViewModel) second;
                    Function0 action = (Function0) third;
                    Function1 callback = (Function1) fourth;
                    Function2 content = (Function2) fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Passes updateChangedFlags(65), which is 1 plus 64: the force bit as in
                    // variants 5 and 10, plus one more changed bit.
                    ScrapeComposablesKt.RestoreHistoryPanel(screenModifier, model, action, callback, content, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65));
                    return unit;
                }
        }
    }

    /**
     * The second parameter is stored in fourth, not second, and is typed MutableState. Callers
     * must pass values in this parameter order for the casts in invoke to hold.
     */
    public SourceScreenContent(Object first, MutableState fourth, Object second, Object third, Object fifth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Fills the fields in parameter order like the constructor at 651, except that third and
     * fourth must be Function instances.
     */
    public SourceScreenContent(Object first, Object second, Function third, Function fourth, Object fifth,
            int flags, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * The general form: fields are filled in plain parameter order, and variant selects how invoke
     * reads them.
     */
    public SourceScreenContent(Object first, Object second, Object third, Object fourth, Object fifth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds variant 6. builtinEnabled goes to fifth and preferred to fourth, matching the casts
     * made in case 6.
     */
    public SourceScreenContent(String current, LxScriptsViewModel model, List sources, MutableState builtinEnabled, MutableState preferred) {
        variant = 6;
        this.first = current;
        this.second = model;
        third = sources;
        this.fifth = builtinEnabled;
        this.fourth = preferred;
    }
}

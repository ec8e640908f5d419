/*
 * Renders a script settings form as a Compose lambda that branches on variant. Variant 0 receives
 * content padding and emits a vertically scrolling column. Inside that column it places a copy of
 * itself with variant 1. Any other variant emits the form itself: name and URL sections, then a
 * column with a hint, a validate button and the validation status, then a row holding the confirm
 * button. Every value shown is read from the shared MutableState fields. Each callback is cached
 * in a remembered slot and rebuilt only when the inputs it captures report a change.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.ScrollKt;

public final class LxScriptSettingsContent implements Function3 {
    /**
     * Selects the branch of invoke: 0 gives the padded scrolling container, any other value gives
     * the form. The container always builds its inner copy with 1.
     */
    public final byte variant;

    /**
     * State holders read by the form and captured by its callbacks. The container hands these same
     * instances to its inner copy, so both variants work on the same state.
     */
    public final MutableState nameState;
    public final MutableState loadingState;
    public final MutableState hasErrorState;
    public final MutableState nameEditedState;
    public final String initialName;
    /**
     * Only used by being captured into the confirm callback, together with onUrlChange.
     */
    public final Function1 onNameChange;
    public final MutableState urlState;
    public final MutableState urlErrorState;
    public final Function1 onUrlChange;
    public final LxScriptsViewModel viewModel;
    public final MutableState validationMessageState;
    public final MutableState validationResultState;
    /**
     * Captured by the validate button's callback; a new instance here forces that callback to be
     * rebuilt.
     */
    public final Function0 onValidate;

    public LxScriptSettingsContent(LxScriptsViewModel viewModel, MutableState urlState, MutableState nameState,
            MutableState loadingState, MutableState hasErrorState, MutableState nameEditedState,
            MutableState urlErrorState, Function0 onValidate, MutableState validationMessageState,
            MutableState validationResultState, String initialName, Function1 onNameChange, Function1 onUrlChange,
            byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.urlState = urlState;
        this.nameState = nameState;
        this.loadingState = loadingState;
        this.hasErrorState = hasErrorState;
        this.nameEditedState = nameEditedState;
        this.urlErrorState = urlErrorState;
        this.onValidate = onValidate;
        this.validationMessageState = validationMessageState;
        this.validationResultState = validationResultState;
        this.initialName = initialName;
        this.onNameChange = onNameChange;
        this.onUrlChange = onUrlChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        // Factory used whenever a layout node must be created during insertion; it is shared by
        // all three nodes emitted below.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Arrangement.Vertical verticalArrangement = zm.c;
        Modifier.Companion modifier = Modifier.Companion;
        switch (this.variant) {
            case 0: {
                // Scrollable column that hosts the form (variant 1)
                PaddingValues contentPadding = (PaddingValues) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                // When the caller has not already encoded the padding's status in bits 1–2, the
                // composer is asked: 4 marks it changed, 2 marks it unchanged.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(contentPadding) ? 4 : 2;
                }
                // The body is skipped only when the masked flags equal 18. Example: the caller
                // passes 16 and the padding is unchanged, so the flags become 18 and 18 & 0x13 =
                // 18, which leads to skipToGroupEnd. If the padding changed, the flags are 20 and
                // 20 & 0x13 = 16, so the body runs. A set bit 0 also keeps the masked value away
                // from 18.
                if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
                    // The modifier chain starts with vertical scrolling over a scroll state
                    // remembered at offset 0. It then layers further calls with the content
                    // padding and a value read from a composition local.
                    Modifier columnModifier = sl3.a0(
                            sl3.a0(sl3.V(ScrollKt.verticalScroll(ry5.c, ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false), contentPadding), 0.0F, 8.0F, 0.0F,
                                    0.0F, 13),
                            0.0F, 0.0F, 0.0F, Unbox.dp($composer.consume(ry.a)), 7);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, db2.x, $composer, 0);
                    // Key hash, local map and materialized modifier are read before the node
                    // starts, so they belong to the current composition position.
                    int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);
                    // An existing node is reused on recomposition and one is created only while
                    // inserting, which keeps the node tree in step with the composer's slots.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    // These calls apply the measure policy, composition locals, key hash and
                    // materialized modifier to the node. They must sit between starting and ending
                    // the node.
                    py2.I(ai5.t, $composer, measurePolicy);
                    py2.I(ai5.s, $composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    py2.I(ai5.u, $composer, keyHash);
                    py2.G($composer);
                    py2.I(ai5.r, $composer, materializedModifier);
                    // The inner form is a new instance with variant 1 holding the same states and
                    // callbacks. It is wrapped by rememberComposableLambda under a fixed key so
                    // the composer can keep it across recompositions.
                    su.b(sl3.Y(modifier, 12.0F, 0.0F, 2),
                            (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-636174441, true,
                                    new LxScriptSettingsContent(this.viewModel, this.urlState, this.nameState,
                                            this.loadingState, this.hasErrorState, nameEditedState,
                                            this.urlErrorState, this.onValidate, this.validationMessageState,
                                            this.validationResultState, this.initialName, this.onNameChange,
                                            this.onUrlChange, (byte) 1),
                                    $composer, 54),
                            $composer, 24582, 14);
                    // Closes the column node; every startReusableNode needs this matching call.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                // p1 is unused in this branch. The body is skipped only when bit 4 is set and bit
                // 0 is clear; for example, flags 16 give 16 & 0x11 = 16, so it skips.
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    String name = (String) nameState.getValue();
                    boolean loading = (Boolean) loadingState.getValue();
                    // The name field is locked while loading or after an error; the URL field
                    // below uses the same rule.
                    boolean nameLocked = loading || (Boolean) hasErrorState.getValue();
                    Object nameCallback = $composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Composer.Companion.getEmpty marks a slot that has never been written. So
                    // this callback is built on first composition only and reused afterwards; it
                    // captures just the name and name-edited states.
                    if (nameCallback == empty) {
                        nameCallback = new StatePairLambda(nameState, nameEditedState, (byte) 3);
                        $composer.updateRememberedValue(nameCallback);
                    }
                    PlayerComposeUtils.ExpandableSection("名称", name, null, null, false, nameLocked, 0, null, (Function1) nameCallback, $composer,
                            805306374, 444);
                    String url = (String) urlState.getValue();
                    String urlError = (String) urlErrorState.getValue();
                    boolean urlLocked = (Boolean) loadingState.getValue() || (Boolean) hasErrorState.getValue();
                    // The changed checks are joined with non-short-circuit | so each one runs
                    // every time. Each call reads its own slot, and skipping one would shift the
                    // slots read after it.
                    boolean urlChanged = $composer.changed(urlState);
                    boolean urlCallbackStale = urlChanged | $composer.changedInstance(viewModel);
                    Object urlCallback = $composer.rememberedValue();
                    // The URL callback is rebuilt on first composition or when urlState or
                    // viewModel reports a change. It receives the view model together with the URL
                    // and URL-error states.
                    if (urlCallbackStale || urlCallback == empty) {
                        urlCallback = new ViewModelStateLambda(viewModel, urlState, urlErrorState, (byte) 2);
                        $composer.updateRememberedValue(urlCallback);
                    }
                    PlayerComposeUtils.ExpandableSection("脚本 URL", url, null, urlError, false, urlLocked, 5, null, (Function1) urlCallback, $composer,
                            12582918, 300);
                    // A full-width column holding the hint, the validate button and the validation
                    // status; it is closed by the endNode after the status groups.
                    Modifier hintColumnModifier = sl3.X(ry5.d(modifier, 1.0F), 14.0F, 10.0F);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, db2.x, $composer, 0);
                    int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, hintColumnModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    // Setter references are held in locals because the confirm row below reuses
                    // them.
                    pj0 measurePolicySetter = ai5.t;
                    py2.I(measurePolicySetter, $composer, measurePolicy);
                    pj0 localMapSetter = ai5.s;
                    py2.I(localMapSetter, $composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    pj0 keyHashSetter = ai5.u;
                    py2.I(keyHashSetter, $composer, keyHash);
                    py2.G($composer);
                    pj0 modifierSetter = ai5.r;
                    py2.I(modifierSetter, $composer, materializedModifier);
                    // Hint telling the user to enter a script URL or pick a local .js or .txt
                    // file.
                    ox2.e("填写脚本 URL，或选择本地 .js / .txt 文件。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, $composer, 6, 0, 262142);
                    // Validate is enabled only when neither the loading nor the error state is
                    // true.
                    boolean actionEnabled = !(Boolean) loadingState.getValue()
                            && !(Boolean) hasErrorState.getValue();
                    Modifier actionModifier = ry5.d(modifier, 1.0F);
                    boolean viewModelChanged = $composer.changedInstance(viewModel);
                    boolean actionCallbackStale = viewModelChanged | $composer.changed(onValidate);
                    Object actionCallback = $composer.rememberedValue();
                    if (actionCallbackStale || actionCallback == empty) {
                        // Rebuilt on first composition or when viewModel or onValidate changes; it
                        // also captures the URL error state.
                        actionCallback = new BranchTask(viewModel, onValidate, urlErrorState, (byte) 15);
                        $composer.updateRememberedValue(actionCallback);
                    }
                    l4.a((Function0) actionCallback, actionModifier, actionEnabled, 0.0F, 0.0F, 0.0F, null, null, null,
                            LabelContent.VALIDATE, $composer, 48, 6, 1016);
                    String message = (String) validationMessageState.getValue();
                    // A null message shows nothing. The replace groups carry distinct keys so the
                    // composer can swap between status branches without reusing the wrong slots.
                    if (message != null) {
                        $composer.startReplaceGroup(491317848);
                        // The status text follows the result state. Validating shows a progress
                        // text, Valid shows a success text and Invalid shows a failure text; null
                        // or any other result emits an empty group.
                        ScriptState state = (ScriptState) validationResultState.getValue();
                        if (state != null) {
                            if (state instanceof Validating) {
                                $composer.startReplaceGroup(-815432324);
                                ox2.e("正在校验脚本…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                        $composer, 6, 0, 262142);
                                $composer.endReplaceGroup();
                            } else if (state instanceof Valid) {
                                $composer.startReplaceGroup(-815429895);
                                String str = ((Valid) state).scriptName;
                                // Falls back to the unnamed-script label when scriptName is null.
                                // Example: null gives the success prefix followed by that label,
                                // while "Demo" gives the prefix followed by Demo.
                                ox2.e("校验通过：".concat(str == null ? "未命名脚本" : str), null, 0L, 0L, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                                $composer.endReplaceGroup();
                            } else if (state instanceof Invalid) {
                                $composer.startReplaceGroup(-815426479);
                                // The failure text uses the error color read from
                                // MiuixLocals.colors, unlike the other status texts.
                                ox2.e("校验失败：".concat(((Invalid) state).error), null,
                                        ((top.yukonga.miuix.kmp.theme.Colors) $composer.consume(MiuixLocals.colors)).getError(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, null, $composer, 0, 0, 262138);
                                $composer.endReplaceGroup();
                            } else {
                                // Null and unrecognised results share this key, so both emit the
                                // same empty group.
                                $composer.startReplaceGroup(-815423183);
                                $composer.endReplaceGroup();
                            }
                        } else {
                            $composer.startReplaceGroup(-815423183);
                            $composer.endReplaceGroup();
                        }
                        $composer.endReplaceGroup();
                    } else {
                        // An empty group under its own key covers the no-message case, so each
                        // branch emits exactly one group.
                        $composer.startReplaceGroup(491736565);
                        $composer.endReplaceGroup();
                    }
                    $composer.endNode();
                    // The second sibling node, a full-width row for the confirm button, is emitted
                    // after the hint column is closed.
                    Modifier rowModifier = sl3.X(ry5.d(modifier, 1.0F), 14.0F, 10.0F);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(zm.a, db2.u, $composer, 0);
                    int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    py2.I(measurePolicySetter, $composer, rowMeasurePolicy);
                    py2.I(localMapSetter, $composer, rowLocalMap);
                    // The row's key hash is applied through ai4.t, which is passed the key-hash
                    // setter held from the column.
                    ai4.t(rowKeyHash, $composer, keyHashSetter, $composer);
                    py2.I(modifierSetter, $composer, rowMaterializedModifier);
                    // Confirm is enabled when not loading, there is no error, and either the
                    // validation message is null or the result is Valid. Examples: a null message
                    // gives true whatever the result; a set message with a Validating or Invalid
                    // result gives false.
                    boolean confirmEnabled = !(Boolean) loadingState.getValue()
                            && !(Boolean) hasErrorState.getValue()
                            && ((String) validationMessageState.getValue() == null
                                    || (ScriptState) validationResultState.getValue() instanceof Valid);
                    Modifier confirmModifier = ry5.d(modifier, 1.0F);
                    ButtonColors confirmColors = MiuixBridges.buttonColorsPrimary($composer, 0);
                    // The confirm callback is rebuilt when hasErrorState, initialName, urlState,
                    // validationMessageState, viewModel, onNameChange or onUrlChange reports a
                    // change. The | operator keeps every check running.
                    boolean errorChanged = $composer.changed(hasErrorState);
                    boolean capturesChanged = errorChanged | $composer.changed(initialName) | $composer.changed(urlState)
                            | $composer.changed(validationMessageState) | $composer.changedInstance(viewModel);
                    boolean nameCallbackChanged = capturesChanged | $composer.changed(onNameChange);
                    boolean confirmCallbackStale = $composer.changed(onUrlChange) | nameCallbackChanged;
                    Object confirmCallback = $composer.rememberedValue();
                    if (confirmCallbackStale || confirmCallback == empty) {
                        // Captures the initial name, the view model, both change callbacks and the
                        // loading, error, URL, message, URL-error and name states.
                        confirmCallback = new ConfirmScriptLambda(initialName, viewModel, onNameChange, onUrlChange,
                                loadingState, hasErrorState, urlState, validationMessageState, urlErrorState,
                                nameState);
                        $composer.updateRememberedValue(confirmCallback);
                    }
                    // The button label comes from a ScriptSettingsContent with variant 3 over
                    // loadingState, wrapped as a remembered composable lambda with primary button
                    // colors.
                    l4.a((Function0) confirmCallback, confirmModifier, confirmEnabled, 0.0F, 0.0F, 0.0F, confirmColors,
                            null, null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(759907689, true, new ScriptSettingsContent(loadingState, (byte) 3), $composer, 54),
                            $composer, 48, 6, 952);
                    // Closes the row, so the form ends as two sibling nodes: the column first,
                    // then the row.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

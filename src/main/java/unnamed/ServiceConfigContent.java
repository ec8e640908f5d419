/*
 * Composable body for a service settings form, split across two instances of this class. Kind 0
 * receives the scaffold padding, emits a scrolling column node and places a SummaryBanner whose
 * content is a kind 1 copy built from the same objects, so both kinds share one set of
 * MutableStates. Kind 1 emits three labeled text fields, a model selector and a row of two
 * equal-width buttons. The field callbacks are remembered StateUpdater objects bound to their
 * states, and the selector and both buttons run remembered action objects that are rebuilt when
 * their keys change. All enabled flags derive from disabledState and loadingState.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

// Kind 0 lays out the scrollable form around a nested kind 1 instance, which renders the fields and buttons.
public final class ServiceConfigContent implements Function3 {
    /**
     * Theme colors handed only to the ButtonContent lambda of the second button.
     */
    public final top.yukonga.miuix.kmp.theme.Colors callbackHolder;
    public final MutableState serviceAddressState;
    /**
     * 0 selects the outer column layout, and every other value runs the form body in the default
     * branch.
     */
    public final byte kind;
    /**
     * Text of the name field; it is also a key for rebuilding both button actions.
     */
    public final MutableState nameState;
    /**
     * Value selected in ModelSelector, set through StateUpdater kind 3; it is also a key for the
     * selector action and both button actions.
     */
    public final MutableState apiKeyState;
    /**
     * This scope and the three objects below are captured by the action objects and compared by
     * reference to decide when to rebuild them.
     */
    public final CoroutineScope contextSource;
    public final CredentialRepository scopeSource;
    public final AiChatClient stateHolder;
    public final SongRepositoryImpl dataSource;
    /**
     * Text of the field labelled API Key; its setter is built only when its slot is empty.
     */
    public final MutableState nameOrigin;
    /**
     * When true, the API Key placeholder switches to the saved hint.
     */
    public final MutableState savedFlagState;
    /**
     * List offered by ModelSelector.
     */
    public final MutableState valuesListState;
    /**
     * While true, the selector and both buttons are disabled; ModelSelector also receives it
     * directly.
     */
    public final MutableState loadingState;
    /**
     * While true, it also disables the selector and both buttons.
     */
    public final MutableState disabledState;
    public final MutableState lastUpdatedState;
    public final MutableState actionState;

    /**
     * The parameter order differs from the field order, with apiKeyState third and callbackHolder
     * and kind last, so callers must follow this list rather than the field list.
     */
    public ServiceConfigContent(MutableState nameState, MutableState serviceAddressState, MutableState apiKeyState,
            CoroutineScope contextSource, CredentialRepository scopeSource, AiChatClient stateHolder, SongRepositoryImpl dataSource,
            MutableState nameOrigin, MutableState savedFlagState, MutableState valuesListState,
            MutableState loadingState, MutableState disabledState, MutableState lastUpdatedState,
            MutableState actionState, top.yukonga.miuix.kmp.theme.Colors callbackHolder, byte kind) {
        this.kind = kind;
        this.nameState = nameState;
        this.serviceAddressState = serviceAddressState;
        this.apiKeyState = apiKeyState;
        this.contextSource = contextSource;
        this.scopeSource = scopeSource;
        this.stateHolder = stateHolder;
        this.dataSource = dataSource;
        this.nameOrigin = nameOrigin;
        this.savedFlagState = savedFlagState;
        this.valuesListState = valuesListState;
        this.loadingState = loadingState;
        this.disabledState = disabledState;
        this.lastUpdatedState = lastUpdatedState;
        this.actionState = actionState;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Factory used by both branches when a layout node has to be created during insertion.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierRoot = Modifier.Companion;
        switch (kind) {
            case 0:
                {
                    PaddingValues padding = (PaddingValues) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // When the caller left the padding bits (mask 6) at 0, they are filled from
                    // the composer: 4 if padding differs from the last pass, 2 if it is equal.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(padding) ? 4 : 2;
                    }
                    // The test is false only when bits 1 and 4 are set and bit 0 is clear; for
                    // example, unchanged padding (2) plus 16 gives 18, which lets shouldExecute
                    // skip the body.
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        // The paddings are applied after verticalScroll, so the scaffold padding,
                        // the extra 8 and the defaultSpring Dp scroll with the content instead of
                        // shrinking the scrolling viewport.
                        Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(PaddingModifiers.padding(
                                androidx.compose.foundation.ScrollKt.verticalScroll(SizeModifiers.FILL_MAX_SIZE, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false),
                                padding), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                0.0F, 0.0F, 0.0F, ((androidx.compose.ui.unit.Dp) composer.consume(MotionSpecs.defaultSpring)).getValue(), 7);
                        // Column measuring with top arrangement and start alignment, so the banner
                        // stacks from the top.
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        // startReusableNode pairs with endNode below, and children emitted between
                        // them become this node's content.
                        composer.startReusableNode();
                        // A node is created only while inserting new content; on recomposition,
                        // useNode takes the existing node.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, composite key hash and modifier
                        // are pushed onto the node in that order.
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer hash = hashCode;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        NodeUpdater.updateCompositeKeyHash(composer);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        Modifier bannerModifier = PaddingModifiers.paddingSymmetricDefault(modifierRoot, 12.0F, 0.0F, 2);
                        // Kind 1 copy that shares every state and dependency object, so fields
                        // edited inside the banner write into the same MutableStates kind 0 holds;
                        // a field added to the class must be passed here too.
                        ServiceConfigContent serviceConfigContent = new ServiceConfigContent(this.nameState, this.serviceAddressState,
                                this.apiKeyState, this.contextSource, this.scopeSource, this.stateHolder, this.dataSource,
                                this.nameOrigin, this.savedFlagState, this.valuesListState, this.loadingState,
                                this.disabledState, this.lastUpdatedState, this.actionState, this.callbackHolder, (byte) 1);
                        // The kind 1 instance becomes the banner's content through
                        // UiHelpers.rememberLambda under a fixed key.
                        AiFormParts.SummaryBanner(bannerModifier, (Function3) UiHelpers.rememberLambda(667444645, serviceConfigContent, composer),
                                composer, 24582, 14);
                        // Must match the startReusableNode above, closing the column node.
                        composer.endNode();
                    } else {
                        // On a skipped pass, the composer jumps past the group so the existing
                        // slots stay in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Same skip test as kind 0 but on mask 0x11: it is false only when bit 4 is
                    // set and bit 0 is clear; obj is not read in this branch.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        MutableState nameState = this.nameState;
                        String name = (String) nameState.getValue();
                        boolean nameChanged = composer.changed(nameState);
                        Object nameSetter = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // A new StateUpdater is stored on the first composition or when the state
                        // object itself changes, so the text field otherwise keeps a stable
                        // callback.
                        if (nameChanged || nameSetter == empty) {
                            nameSetter = new StateUpdater(nameState, (byte) 0);
                            composer.updateRememberedValue(nameSetter);
                        }
                        // Label and placeholder are the same text; the fifth argument is false
                        // here and true for the API Key field.
                        AiFormParts.LabeledTextField("名称", name, (Function1) nameSetter, "名称", false, composer, 3078, 16);
                        MutableState serviceAddressState = this.serviceAddressState;
                        String serviceAddress = (String) serviceAddressState.getValue();
                        boolean addressChanged = composer.changed(serviceAddressState);
                        Object addressSetter = composer.rememberedValue();
                        if (addressChanged || addressSetter == empty) {
                            addressSetter = new StateUpdater(serviceAddressState, (byte) 1);
                            composer.updateRememberedValue(addressSetter);
                        }
                        AiFormParts.LabeledTextField("服务地址", serviceAddress, (Function1) addressSetter, "服务地址", false, composer, 3078,
                                16);
                        MutableState nameOrigin = this.nameOrigin;
                        String apiKey = (String) nameOrigin.getValue();
                        Object apiKeySetter = composer.rememberedValue();
                        // Built only on the first composition; unlike the other setters, no state
                        // change replaces it.
                        if (apiKeySetter == empty) {
                            apiKeySetter = new StateUpdater(nameOrigin, (byte) 2);
                            composer.updateRememberedValue(apiKeySetter);
                        }
                        Function1 apiKeyCallback = (Function1) apiKeySetter;
                        MutableState savedFlagState = this.savedFlagState;
                        // The placeholder is the saved hint when savedFlagState is true and API
                        // Key otherwise.
                        AiFormParts.LabeledTextField("API Key", apiKey, apiKeyCallback,
                                ((Boolean) savedFlagState.getValue()).booleanValue() ? "已保存（留空不修改）" : "API Key", true, composer,
                                24966, 0);
                        MutableState apiKeyState = this.apiKeyState;
                        String selected = (String) apiKeyState.getValue();
                        boolean selectedChanged = composer.changed(apiKeyState);
                        Object selectedSetter = composer.rememberedValue();
                        if (selectedChanged || selectedSetter == empty) {
                            selectedSetter = new StateUpdater(apiKeyState, (byte) 3);
                            composer.updateRememberedValue(selectedSetter);
                        }
                        Function1 selectedCallback = (Function1) selectedSetter;
                        MutableState valuesListState = this.valuesListState;
                        List values = (List) valuesListState.getValue();
                        MutableState loadingState = this.loadingState;
                        boolean loading = (Boolean) loadingState.getValue();
                        MutableState disabledState = this.disabledState;
                        boolean selectorEnabled;
                        // Enabled only when both disabledState and loadingState are false; for
                        // example, loading true with disabled false still disables the selector.
                        if (!(Boolean) disabledState.getValue() && !(Boolean) loadingState.getValue()) {
                            selectorEnabled = true;
                        } else {
                            selectorEnabled = false;
                        }
                        CoroutineScope contextSource = this.contextSource;
                        // Every check runs with | so the slot reads stay aligned; the selector
                        // action is rebuilt when contextSource, serviceAddressState, scopeSource,
                        // stateHolder, apiKeyState or dataSource change.
                        boolean changed = composer.changedInstance(contextSource) | composer.changed(serviceAddressState);
                        CredentialRepository scopeSource = this.scopeSource;
                        boolean changed2 = changed | composer.changedInstance(scopeSource);
                        AiChatClient stateHolder = this.stateHolder;
                        boolean changed3 = changed2 | composer.changedInstance(stateHolder) | composer.changed(apiKeyState);
                        SongRepositoryImpl dataSource = this.dataSource;
                        boolean selectorChanged = changed3 | composer.changedInstance(dataSource);
                        Object selectorAction = composer.rememberedValue();
                        MutableState lastUpdatedState = this.lastUpdatedState;
                        if (selectorChanged || selectorAction == empty) {
                            // Captures ten objects; lastUpdatedState, loadingState, nameOrigin and
                            // valuesListState are passed in but are not rebuild keys.
                            selectorAction = new ServiceFormAction(contextSource, scopeSource, loadingState, lastUpdatedState,
                                    serviceAddressState, nameOrigin, stateHolder, valuesListState, apiKeyState, dataSource);
                            composer.updateRememberedValue(selectorAction);
                        }
                        AiFormParts.ModelSelector(selected, selectedCallback, values, loading, selectorEnabled, (Function0) selectorAction,
                                composer, 0);
                        // Full-width row given paddingSymmetric values 14 and 10, holding the two
                        // buttons side by side.
                        Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 14.0F,
                                10.0F);
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        // Row measuring from the start with children centered vertically; its node
                        // is emitted with the same start, set and end sequence as the column in
                        // kind 0.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer hash = hashCode;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        NodeUpdater.updateCompositeKeyHash(composer);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Both buttons take weight 1, so they split equally the width left after
                        // the 8-wide spacer; 300 inside the padding leaves 292, giving 146 per
                        // button.
                        Modifier firstWeight = RowScopes.weight(rowScope, 1.0F);
                        // Same rule as the selector: disabled while disabledState or loadingState
                        // is true.
                        boolean primaryEnabled = !(Boolean) disabledState.getValue() && !(Boolean) loadingState.getValue();
                        // The submit action's keys are contextSource, serviceAddressState,
                        // dataSource, nameState, apiKeyState, scopeSource and stateHolder; among
                        // its twelve captured objects, savedFlagState and actionState are not
                        // keys.
                        boolean primaryChanged = composer.changedInstance(contextSource) | composer.changed(serviceAddressState)
                                | composer.changedInstance(dataSource) | composer.changed(nameState) | composer.changed(apiKeyState)
                                | composer.changedInstance(scopeSource) | composer.changedInstance(stateHolder);
                        Object primaryAction = composer.rememberedValue();
                        MutableState actionState = this.actionState;
                        if (primaryChanged || primaryAction == empty) {
                            primaryAction = new ServiceSubmitAction(contextSource, scopeSource, disabledState, actionState,
                                    lastUpdatedState, dataSource, serviceAddressState, nameState, apiKeyState, nameOrigin,
                                    savedFlagState, stateHolder);
                            composer.updateRememberedValue(primaryAction);
                        }
                        // The icon button's content is a ScriptSettingsContent kind 0 lambda built
                        // on actionState.
                        AppUtilsKt.ComposeIconButton((Function0) primaryAction, firstWeight, primaryEnabled,
                                UiHelpers.rememberLambda(489228510, new ScriptSettingsContent(actionState, (byte) 0), composer), composer, 3072, 0);
                        SpacerKit.spacer(composer, SizeModifiers.width(modifierRoot, 8.0F));
                        Modifier secondWeight = RowScopes.weight(rowScope, 1.0F);
                        top.yukonga.miuix.kmp.basic.ButtonColors outlinedColors = AiFormParts.outlinedColors(composer);
                        // Same enabled rule again, read fresh from the states.
                        boolean secondaryEnabled = !(Boolean) disabledState.getValue() && !(Boolean) loadingState.getValue();
                        // The secondary keys are the submit keys without stateHolder, matching
                        // that the ServiceFormAction below is not given stateHolder.
                        boolean secondaryChanged = composer.changedInstance(contextSource) | composer.changed(serviceAddressState)
                                | composer.changedInstance(dataSource) | composer.changed(nameState) | composer.changed(apiKeyState)
                                | composer.changedInstance(scopeSource);
                        Object secondaryAction = composer.rememberedValue();
                        if (secondaryChanged || secondaryAction == empty) {
                            // Second ServiceFormAction constructor, with a ten-object argument
                            // list different from the selector's.
                            ServiceFormAction formAction = new ServiceFormAction(contextSource, disabledState, dataSource, scopeSource,
                                    serviceAddressState, lastUpdatedState, nameState, apiKeyState, nameOrigin, savedFlagState);
                            composer.updateRememberedValue(formAction);
                            secondaryAction = formAction;
                        }
                        // l4.a receives the secondary action, its weight, its enabled flag, the
                        // outlined colors and a ButtonContent lambda built from callbackHolder,
                        // disabledState and actionState.
                        l4.a((Function0) secondaryAction, secondWeight, secondaryEnabled, 0.0F, 0.0F, 0.0F,
                                outlinedColors, null, null,
                                UiHelpers.rememberLambda(660564727, new ButtonContent(this.callbackHolder, disabledState, actionState,
                                        (byte) 0), composer), composer, 0, 6, 952);
                        // Closes the row node opened by startReusableNode above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

/*
 * Compose content lambda whose ten fields serve two layouts, picked by mode. The constructors
 * store differently typed values in the same Object fields, and invoke casts them back by mode, so
 * a field means something only under the mode that filled it. Mode 0 remembers a HomeScreenLambda
 * built from the stored states, derives a loading flag and a refresh callback, and hands all three
 * to y97.e. Mode 1 draws four input sections bound to MutableStates, then emits a layout node
 * holding two buttons whose callbacks share one WebDavSyncService and CoroutineScope.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListState;
import com.alvetra.player.feature.home.HomeViewModel;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Mode 0, set by the first constructor, wraps content with a loading flag and a refresh callback (the home list,
 * HomeScreenLambda kind 0, in y97.e's pull-to-refresh box; ContentState/ThemeState at the first commit = RecommendState/LazyListState).
 * Mode 1, set by the second constructor, draws the WebDAV fields and two buttons.
 */
public final class WebDavSettingsContent implements ThreeArgFunction {
    /**
     * invoke switches on 0 and treats every other value as mode 1.
     */
    public final byte mode;
    public final boolean enabled;
    public final MutableState addressState;
    /**
     * Each Object field changes type by mode; for example accountState is a RecommendState in mode
     * 0 and a MutableState of the account text in mode 1, so a mismatched cast in invoke throws
     * ClassCastException.
     */
    public final Object accountState;
    public final Object folderState;
    public final Object passwordState;
    public final Object themeState;
    public final Object contentLambda;
    public final Object lifecycleOwner;
    public final Object title;
    /**
     * Mode 0 forwards this to HomeScreenLambda; mode 1 reads it as SyncOptions to decide the
     * second button's flag.
     */
    public final State settingsProvider;

    public WebDavSettingsContent(
            boolean enabled,
            RecommendState contentState,
            ChartSectionState chartState,
            HomeViewModel viewModel,
            LazyListState themeState,
            MutableState addressState,
            MutableState settingsProvider,
            ThreeArgFunction contentLambda,
            Function0 lifecycleOwner,
            String title) {
        // Mode 0 puts the refresh state, chart state and view model into the account, folder and
        // password fields.
        mode = 0;
        this.enabled = enabled;
        accountState = contentState;
        folderState = chartState;
        passwordState = viewModel;
        this.themeState = themeState;
        this.addressState = addressState;
        this.settingsProvider = settingsProvider;
        this.contentLambda = contentLambda;
        this.lifecycleOwner = lifecycleOwner;
        this.title = title;
    }

    public WebDavSettingsContent(boolean enabled,
                                  MutableState addressState,
                                  MutableState accountState,
                                  MutableState folderState,
                                  MutableState passwordState,
                                  CoroutineScope themeState,
                                  WebDavSyncService contentLambda,
                                  MutableState lifecycleOwner,
                                  MutableState title,
                                  State settingsProvider
    ) {
        // Mode 1 keeps the four text states in their named fields and puts the scope and sync
        // service into themeState and contentLambda.
        mode = 1;
        this.enabled = enabled;
        this.addressState = addressState;
        this.accountState = accountState;
        this.folderState = folderState;
        this.passwordState = passwordState;
        this.themeState = themeState;
        this.contentLambda = contentLambda;
        this.lifecycleOwner = lifecycleOwner;
        this.title = title;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object invoke(Object target, Object composerParam, Object changedFlags) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion alignment = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Object title = this.title;
        Object lifecycleOwner = this.lifecycleOwner;
        Object contentLambda = this.contentLambda;
        Object themeState = this.themeState;
        Object passwordState = this.passwordState;
        Object folderState = this.folderState;
        Object accountState = this.accountState;
        switch (mode) {
            case 0: {
                RecommendState contentState = (RecommendState) accountState;
                ChartSectionState chartState = (ChartSectionState) folderState;
                HomeViewModel viewModel = (HomeViewModel) passwordState;
                LazyListState themeHolder = (LazyListState) themeState;
                ThreeArgFunction contentBlock = (ThreeArgFunction) contentLambda;
                Function0 lifecycleCallback = (Function0) lifecycleOwner;
                String titleText = (String) title;
                // In mode 0 the first argument is the padding supplied by the caller.
                PaddingValues modifier = (PaddingValues) target;
                Composer composer = (Composer) composerParam;
                int flags = (Integer) changedFlags;
                // Throws NullPointerException when the padding receiver is null, before any
                // composer call.
                modifier.getClass();
                // When bits 1 and 2 carry no information about the padding, the composer is asked:
                // 4 records a change, 2 records none.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(modifier) ? 4 : 2;
                }
                // The body may skip only when the masked bits equal 18, which is padding unchanged
                // (2) plus bit 4 (16) with no force bit; flags 18 may skip, while 20 masks to 16
                // and runs.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    boolean enabled;
                    ComposableLambdaImpl content = ComposableLambdaHelper.rememberComposableLambda(1532512856,
                            new HomeScreenLambda(themeHolder,
                                    enabled = this.enabled,
                                    viewModel,
                                    this.addressState,
                                    chartState, this.settingsProvider,
                                    contentBlock,
                                    contentState,
                                    lifecycleCallback,
                                    titleText
                            ), composer
                    );
                    // The ternary binds looser than ||, so the false branch is the whole OR; with
                    // enabled false, loadingCharts false and refreshingCharts true, loading is
                    // true.
                    boolean loading = enabled ? contentState.refreshing : chartState.loadingCharts || chartState.refreshingCharts;
                    // Non-short-circuit | makes both changed calls run every time, so each records
                    // its value in the composer's slots.
                    boolean changedModel = composer.changed(enabled) | composer.changedInstance(viewModel);
                    Object slot = composer.rememberedValue();
                    // A new RefreshCallback replaces the remembered one when enabled or the view
                    // model instance changes, and on first composition.
                    if (changedModel || slot == empty) {
                        slot = new RefreshCallback(enabled, viewModel, (byte) 2);
                        composer.updateRememberedValue(slot);
                    }
                    y97.e(loading, (Function0) slot, BundleCopier.alignModifier(alignment, modifier), content, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MutableState accountValue = (MutableState) accountState;
                MutableState folderValue = (MutableState) folderState;
                MutableState passwordValue = (MutableState) passwordState;
                CoroutineScope themeScope = (CoroutineScope) themeState;
                WebDavSyncService service = (WebDavSyncService) contentLambda;
                MutableState lifecycleValue = (MutableState) lifecycleOwner;
                MutableState titleValue = (MutableState) title;
                // the card's content receiver (AiFormParts.SummaryBanner -> Card): a ColumnScope (run-time fix: was cast to BoxWithConstraintsScope)
                androidx.compose.foundation.layout.ColumnScope receiver = (androidx.compose.foundation.layout.ColumnScope) target;
                Composer composer = (Composer) composerParam;
                int flags = (Integer) changedFlags;
                // A null receiver throws here; the receiver is not used further.
                receiver.getClass();
                // Mask 0x11 keeps the force bit and bit 4; flags 16 lets the group skip, while 17
                // or 0 run the body.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    MutableState addressState = this.addressState;
                    // The shown text is read from the state during composition, so a change to
                    // addressState recomposes this lambda.
                    String value = (String) addressState.getValue();
                    // The address callback is rebuilt when addressState changes and on first
                    // composition; the account and folder sections below follow the same rule.
                    boolean changedAddress = composer.changed(addressState);
                    Object slot = composer.rememberedValue();
                    if (changedAddress || slot == empty) {
                        slot = new FieldCallback(addressState, (byte) 21);
                        composer.updateRememberedValue(slot);
                    }
                    boolean enabled = this.enabled;
                    // Each section shows its state's current text, is given the enabled flag, and
                    // receives the remembered FieldCallback as its Function1 argument.
                    PlayerComposeUtils.ExpandableSection(
                            "WebDAV 地址",
                            value,
                            null,
                            null,
                            false,
                            enabled,
                            0,
                            null,
                            (Function1) slot,
                            composer,
                            6,
                            444);
                    String value1 = (String) accountValue.getValue();
                    boolean changedAccount = composer.changed(accountValue);
                    Object slot1 = composer.rememberedValue();
                    if (changedAccount || slot1 == empty) {
                        slot1 = new FieldCallback(accountValue, (byte) 22);
                        composer.updateRememberedValue(slot1);
                    }
                    PlayerComposeUtils.ExpandableSection(
                            "账号",
                            value1,
                            null,
                            null,
                            false,
                            enabled,
                            0,
                            null,
                            (Function1) slot1,
                            composer,
                            6,
                            444);
                    String value2 = (String) passwordValue.getValue();
                    // Unlike the other three sections, the password callback is not keyed on its
                    // state and is built only once, when the slot is empty.
                    Object slot2 = composer.rememberedValue();
                    if (slot2 == empty) {
                        slot2 = new FieldCallback(passwordValue, (byte) 23);
                        composer.updateRememberedValue(slot2);
                    }
                    // The fifth argument is true only for this section.
                    PlayerComposeUtils.ExpandableSection(
                            "密码",
                            value2,
                            null,
                            null,
                            true,
                            enabled,
                            0,
                            null,
                            (Function1) slot2,
                            composer,
                            805502982,
                            412);
                    String value3 = (String) folderValue.getValue();
                    boolean changedFolder = composer.changed(folderValue);
                    Object slot3 = composer.rememberedValue();
                    if (changedFolder || slot3 == empty) {
                        slot3 = new FieldCallback(folderValue, (byte) 24);
                        composer.updateRememberedValue(slot3);
                    }
                    PlayerComposeUtils.ExpandableSection(
                            "同步目录",
                            value3,
                            null,
                            null,
                            false,
                            enabled,
                            0,
                            null,
                            (Function1) slot3,
                            composer,
                            6,
                            444);
                    // The buttons' container gets padding 14 and fills the full available width
                    // (fraction 1).
                    Modifier modifier = LayoutModifiers.fillWidth(BundleCopier.withPadding(alignment, 14.0F), 1.0F);
                    // The measure policy is built with a 12-unit spacedBy arrangement.
                    MeasurePolicy policy = ColorStateProvider.create(
                            AiFormParts.spacedBy(12.0F),

                            db2.u, composer, 6
                    );
                    // Long.hashCode folds the composer's 64-bit composite key hash into the int
                    // stored on the node.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = LayoutUtils.resolveModifier(composer, modifier);
                    ComposerTools.INSTANCE.getClass();
                    // Emit a layout node holding the two buttons
                    composer.startReusableNode();
                    // On first composition a fresh UI node is created; on recomposition the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(CoverLayoutKeys.SET_MEASURE_POLICY, composer, policy);
                    ComposerSlots.set(CoverLayoutKeys.SET_STATE, composer, state);
                    Integer integer = hashCode;
                    ComposerSlots.set(CoverLayoutKeys.SET_COMPOSITE_KEY_HASH, composer, integer);
                    // The modifier is set after commitNode, once the policy, composition locals
                    // and key hash are in place.
                    ComposerSlots.commitNode(composer);
                    ComposerSlots.set(CoverLayoutKeys.SET_MODIFIER, composer, resolved);
                    RowScopeInstance boxScope = RowScopeInstance.INSTANCE;
                    // Both buttons get weight 1 with fill, so they split the remaining width
                    // equally.
                    Modifier weighted = boxScope.weight(Modifier.Companion, 1.0F, true);
                    boolean notEnabled = !enabled;
                    // The first callback is rebuilt when enabled, the scope, the service, or the
                    // address, account or folder state changes; the password, lifecycleValue and
                    // titleValue states are not keys.
                    boolean changedFirst = composer.changed(enabled) | composer.changedInstance(themeScope) | composer.changedInstance(service) | composer.changed(addressState) | composer.changed(accountValue) | composer.changed(folderValue);
                    Object slot4 = composer.rememberedValue();
                    if (changedFirst || slot4 == empty) {
                        // Kind 1 goes with the saveLabel button; the second button uses kind 0
                        // with identical captures.
                        slot4 = new SettingsCallback(service, enabled, themeScope, lifecycleValue, titleValue, addressState, accountValue, folderValue, passwordValue, (byte) 1);
                        composer.updateRememberedValue(slot4);
                    }
                    AppUtilsKt.ComposeIconButton((Function0) slot4, weighted, notEnabled, (kotlin.jvm.functions.Function3) AiFormParts.saveLabel, composer, 3072, 0);
                    Modifier weighted2 = boxScope.weight(Modifier.Companion, 1.0F, true);
                    boolean syncEnabled;
                    // Equivalent to !enabled && (preferences || sources || history || stats); e.g.
                    // enabled false with only history set gives true, and enabled true gives false
                    // whatever the options are.
                    if (!enabled) {
                        SyncOptions value4 = (SyncOptions) this.settingsProvider.getValue();
                        if (!value4.preferences) {
                            if (!value4.sources) {
                                if (!value4.history) {
                                    if (!value4.stats) {
                                        syncEnabled = false;
                                    } else {
                                        syncEnabled = true;
                                    }
                                } else {
                                    syncEnabled = true;
                                }
                            } else {
                                syncEnabled = true;
                            }
                        } else {
                            syncEnabled = true;
                        }
                    } else {
                        syncEnabled = false;
                    }
                    // Keyed on the same values as the first button's callback.
                    boolean changedSync = composer.changed(enabled) | composer.changedInstance(themeScope) | composer.changedInstance(service) | composer.changed(addressState) | composer.changed(accountValue) | composer.changed(folderValue);
                    Object slot5 = composer.rememberedValue();
                    if (changedSync || slot5 == empty) {
                        SettingsCallback callback = new SettingsCallback(service, enabled, themeScope, lifecycleValue, titleValue, addressState, accountValue, folderValue, passwordValue, (byte) 0);
                        composer.updateRememberedValue(callback);
                        slot5 = callback;
                    }
                    // The label lambda is a remembered FetchStatusText of kind 1 that captures
                    // enabled.
                    AppUtilsKt.ComposeIconButton((Function0) slot5, weighted2, syncEnabled, ComposableLambdaHelper.rememberComposableLambda(1190137505, new FetchStatusText((byte) 1, enabled), composer), composer, 3072, 0);
                    // Closes the node begun by startReusableNode; each start must be matched here
                    // or the composer's group structure breaks.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

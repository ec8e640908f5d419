package unnamed;

import com.alvetra.player.feature.home.HomeViewModel;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds the error and empty states of the recommendation section. Mode 0 is a centred column with
 * message, 6 spacer and retry button. Mode 1 is a start-aligned column with message and inline
 * retry. Any other mode shows a hint with fallback text and a refresh button. State and view model
 * are fixed at construction, but their fields are read on every invocation.
 */
public final class RecommendSectionContent implements ThreeArgFunction {
    public final byte mode;
    public final RecommendState recommendState;
    public final HomeViewModel viewModel;

    // Each mode lays out a column with a message and a retry button wired to the view model.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Modifier.Companion modifier = Modifier.Companion;
        final RecommendState contentState = this.recommendState;
        final HomeViewModel homeViewModel = this.viewModel;
        switch (b) {
            case 0: {
                Composer $composer = (Composer) obj2;
                int $changed = (Integer) obj3;
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(top, Alignments.CENTER_HORIZONTAL, $composer, 48);
                    int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize($composer, modifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, columnPolicy);
                    Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
                    Integer keyHash = hashCode;
                    Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
                    Updaters.refreshKeyHash($composer);
                    Updaters.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
                    // The message is emitted first, so it sits above the button in the
                    // top-arranged column.
                    UiHelpers.ErrorMessage(contentState.error, null, $composer, 48);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 6.0F), $composer, 0);
                    // The retry callback is rebuilt when the view model instance differs from the
                    // previous composition or the slot is empty. This way the button never calls
                    // retryRecommend on an older view model.
                    boolean viewModelChanged = $composer.changed(homeViewModel);
                    Object it$iv = $composer.rememberedValue();
                    if (viewModelChanged || it$iv == empty) {
                        // Binds retryRecommend on homeViewModel. The final byte differs per mode
                        // and is passed as is.
                        BoundMethodReference retry = new BoundMethodReference(0, homeViewModel, HomeViewModel.class,
                                "retryRecommend", "retryRecommend()V", 0, (byte) 11);
                        $composer.updateRememberedValue(retry);
                        it$iv = retry;
                    }
                    AppUtilsKt.ComposeIconButton((Function0) it$iv, null, false, ButtonLabels.RETRY_LABEL, $composer, 3072, 6);
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer $composer2 = (Composer) obj2;
                int $changed2 = (Integer) obj3;
                if ($composer2.shouldExecute(($changed2 & 0x11) != 16, $changed2 & 1)) {
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(top, Alignments.START, $composer2, 0);
                    int hashCode = Long.hashCode($composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = $composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize($composer2, modifier);
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(nodeFactory);
                    } else {
                        $composer2.useNode();
                    }
                    Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer2, columnPolicy);
                    Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer2, locals);
                    Integer keyHash = hashCode;
                    Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer2, keyHash);
                    Updaters.refreshKeyHash($composer2);
                    Updaters.set(ComposeUiNode.Companion.getSetModifier(), $composer2, materialized);
                    UiHelpers.ErrorMessage(contentState.error, null, $composer2, 48);
                    boolean viewModelChanged = $composer2.changed(homeViewModel);
                    Object it$iv = $composer2.rememberedValue();
                    if (viewModelChanged || it$iv == empty) {
                        BoundMethodReference retry = new BoundMethodReference(0, homeViewModel, HomeViewModel.class,
                                "retryRecommend", "retryRecommend()V", 0, (byte) 12);
                        $composer2.updateRememberedValue(retry);
                        it$iv = retry;
                    }
                    // The third argument is !loading, so it is false while a load runs. Mode 0
                    // always passes false here.
                    AppUtilsKt.ComposeIconButton((Function0) it$iv, null, !contentState.loading, ButtonLabels.RETRY_LABEL_INLINE,
                            $composer2, 3072, 2);
                    $composer2.endNode();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer $composer3 = (Composer) obj2;
                int $changed3 = (Integer) obj3;
                if ($composer3.shouldExecute(($changed3 & 0x11) != 16, $changed3 & 1)) {
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(top, Alignments.CENTER_HORIZONTAL, $composer3, 48);
                    int hashCode = Long.hashCode($composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = $composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize($composer3, modifier);
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(nodeFactory);
                    } else {
                        $composer3.useNode();
                    }
                    Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer3, columnPolicy);
                    Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer3, locals);
                    Integer keyHash = hashCode;
                    Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer3, keyHash);
                    Updaters.refreshKeyHash($composer3);
                    Updaters.set(ComposeUiNode.Companion.getSetModifier(), $composer3, materialized);
                    String message = contentState.error;
                    // A null message falls back to a fixed default hint.
                    Updaters.Hint(message == null ? "暂时没有合适的推荐" : message, null, 0.0F, $composer3, 0, 30);
                    boolean viewModelChanged = $composer3.changed(homeViewModel);
                    Object it$iv = $composer3.rememberedValue();
                    if (viewModelChanged || it$iv == empty) {
                        BoundMethodReference retry = new BoundMethodReference(0, homeViewModel, HomeViewModel.class,
                                "retryRecommend", "retryRecommend()V", 0, (byte) 13);
                        $composer3.updateRememberedValue(retry);
                        it$iv = retry;
                    }
                    AppUtilsKt.ComposeIconButton((Function0) it$iv, null, !contentState.loading, ButtonLabels.REFRESH_LABEL,
                            $composer3, 3072, 2);
                    $composer3.endNode();
                } else {
                    $composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public RecommendSectionContent(RecommendState recommendState, HomeViewModel viewModel, byte b) {
        this.mode = b;
        this.recommendState = recommendState;
        this.viewModel = viewModel;
    }
}

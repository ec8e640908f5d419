// Kept out of the build (S3 H2, lead rule 3): the three modes of RecommendSectionContent (recommendation error / fill
// error / empty items), moved verbatim. Their only creator, HomeScreenContent variant 1, is in HomeScreenContentUnreachedCases
// (a record; its creator HomeScreenLambda kind 0 was created by nothing). They need AppUtilsKt.ActionButton and Updaters.Hint,
// which the tree lacks. Lines are exactly as RecommendSectionContent.java had them; this file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

final class RecommendSectionContentUnreachedCases {
    Object invoke(byte kind, Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
    // ---- cases 0, 1 and default (RecommendSectionContent.java lines 38-159, moved verbatim)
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
                    AppUtilsKt.ActionButton((Function0) it$iv, null, false, ButtonLabels.RETRY_LABEL, $composer, 3072, 6);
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
                    AppUtilsKt.ActionButton((Function0) it$iv, null, !contentState.loading, ButtonLabels.RETRY_LABEL_INLINE,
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
                    AppUtilsKt.ActionButton((Function0) it$iv, null, !contentState.loading, ButtonLabels.REFRESH_LABEL,
                            $composer3, 3072, 2);
                    $composer3.endNode();
                } else {
                    $composer3.skipToGroupEnd();
                }
                return unit;
            }

        }
        return null;
    }
}

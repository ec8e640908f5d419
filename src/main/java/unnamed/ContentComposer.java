/*
 * Serves as one three-argument callback type whose behaviour is chosen by kind, with captured
 * holding the value the chosen branch needs. Most branches are composable bodies that receive a
 * scope, a Composer and change flags, and they either emit UI or skip the group. Kind 1 builds an
 * ItemBinding instead, and kind 2 forwards a Throwable to a FailureHandler. Any kind without a
 * case here, including the gaps between listed cases, throws IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.alvetra.player.feature.sources.SourcesViewModel;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.MutexImpl;
import top.yukonga.miuix.kmp.theme.MiuixLocals;

public final class ContentComposer implements ThreeArgFunction {
    /**
     * Selects the switch branch in invoke. It must match the runtime type of captured, because
     * each branch casts it without a check and a mismatch fails with ClassCastException.
     */
    public final byte kind;
    public final Object captured;

    public ContentComposer(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    // The second argument is accepted but not stored.
    public ContentComposer(Object captured, Object ignored, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Sentinel that rememberedValue returns for a slot never written, used below to detect
        // first composition.
        Object empty = Composer.Companion.getEmpty();
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (this.kind) {
            case 0: {
                OffsetOverlay overlay = (OffsetOverlay) captured;
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // Passes true for the parameters-changed argument unless bits 0x11 are exactly 16,
                // so flags 16 gives false while 17 or 0 gives true; the low bit is passed
                // separately. When shouldExecute returns false the group is skipped and the
                // earlier output stays.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    long color = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getPrimary();
                    StateHolder offset = (StateHolder) overlay.offset.getValue();
                    Modifier.Companion base = Modifiers.BASE;
                    // The two rememberedValue reads use consecutive slots in this fixed order, so
                    // swapping them or making one conditional would hand each read the other's
                    // stored value.
                    Object handler = composer.rememberedValue();
                    if (handler == empty) {
                        // The gesture handler is stored once and never replaced, since no input is
                        // checked for it.
                        handler = GestureHandlers.DEFAULT;
                        composer.updateRememberedValue(handler);
                    }
                    Modifier pointerModifier = PointerInputs.withHandler(base, unit, (PointerInputEventHandler) handler);
                    // Uses | rather than || so both changed calls run; each advances the
                    // composer's record, and short-circuiting would leave the second unrecorded.
                    boolean changed = composer.changed(offset) | composer.changed(color);
                    Object drawer = composer.rememberedValue();
                    if (changed || drawer == empty) {
                        // Rebuilt when offset or primary color changes, so drawing uses the
                        // current pair.
                        drawer = new DrawCallback(offset, color, (byte) 3);
                        composer.updateRememberedValue(drawer);
                    }
                    Boxes.render(ModifierOps.drawWith(pointerModifier, (Function1) drawer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SourceState state = (SourceState) captured;
                SourceItem item = (SourceItem) first;
                // Unlike the composable kinds, this returns a new object rather than Unit, and
                // second is not read.
                return new ItemBinding(third, state, item, (byte) 1);
            }
            case 2: {
                FailureHandler handler = (FailureHandler) captured;
                Throwable error = (Throwable) first;
                CoroutineContext handle = (CoroutineContext) third;
                // Forwards the error; the result is Unit either way.
                handler.onFailure(error);
                return unit;
            }
            // case 3 moved to ContentComposerLibraryCases.java (nothing creates it)
            // case 4 moved to ContentComposerLibraryCases.java (nothing creates it)
            case 5: {
                ChartSectionState panel = (ChartSectionState) captured;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    UiHelpers.ErrorMessage(panel.error, null, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // case 6 moved to ContentComposerLibraryCases.java (nothing creates it)
            // case 7 moved to ContentComposerLibraryCases.java (nothing creates it)
            // case 8 moved to ContentComposerLibraryCases.java (nothing creates it)
            case 9: {
                String str = (String) captured;
                LazyItemScope items = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // A null captured string is replaced by a fixed default text before display.
                    ox2.e(str == null
                            ? "仅检查和补充缺失信息，保留歌曲及顺序。"
                            : str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                SearchState searchState = (SearchState) captured;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The title embeds the current result count, read from searchState on each
                    // run, alongside a fixed hint line.
                    EmptyStates.show(HashUtil.concat("未找到匹配 · ", searchState.results.size(), " 首"), "修改搜索词或重新匹配", composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // case 11 moved to ContentComposerLibraryCases.java (nothing creates it)
            // case 12 moved to ContentComposerLibraryCases.java (nothing creates it)
            case 13: {
                SourcesViewModel model = (SourcesViewModel) captured;
                RefreshScope scope = (RefreshScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // changedInstance compares by identity, so a new SourcesViewModel instance
                    // rebuilds the click action while the same instance reuses the stored one.
                    boolean it = composer.changedInstance(model);
                    Object action = composer.rememberedValue();
                    if (it || action == empty) {
                        // ViewModelAction(model, 2) in the first commit: the (SourcesViewModel, byte) action is SourcesViewModelAction.
                        action = new SourcesViewModelAction(model, (byte) 2);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    androidx.compose.runtime.internal.ComposableLambda icon = SourceScreenContent.ADD_ICON;
                    // The button uses the remembered action as its click handler, together with a
                    // fixed label and the shared ADD_ICON lambda; first is not read.
                    ActionButtons.show(onClick, null, ButtonSize.SM, false, "添加音源", icon, composer, 221568, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ListeningSnapshot snap = (ListeningSnapshot) captured;
                // Slip mended: the card content scope (ColumnScope) was cast to LazyItemScope; it is not read.
                Object items = first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Day and play counts are joined to their unit text by plain string
                    // concatenation, while the duration goes through formatDuration.
                    StatsViews.statRow("听歌天数", snap.days + " 天" /* slip mended: StringsKt.withSuffix was the string concatenation */, false, composer, 6, 4);
                    StatsViews.statRow("听歌时长", StatsViews.formatDuration(snap.listenTime), false, composer, 6, 4);
                    StatsViews.statRow("播放次数", snap.playCount + " 次", false, composer, 390, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                MutableState stats = (MutableState) captured;
                // Slip mended: the card content scope (ColumnScope) was cast to LazyItemScope; it is not read.
                Object items = first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Reads the state value separately for each row. Inside composition these
                    // reads also register the state, so a change to it recomposes this body.
                    StatsViews.statRow("听歌时长", StatsViews.formatDuration(((ListeningStats) stats.getValue()).listenTime), false, composer, 6, 4);
                    StatsViews.statRow("播放次数", ((ListeningStats) stats.getValue()).playCount + " 次", false, composer, 390, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // the default branch moved to ContentComposerLibraryCases.java (nothing creates it)
            default:
                // Reached for every kind not listed above; the message includes the kind value.
                throw new IllegalStateException("ContentComposer kind " + this.kind + " is not in the build");
        }
    }
}

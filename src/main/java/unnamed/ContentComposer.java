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

/**
 * One function object serves many call sites; kind picks the branch, and each branch casts
 * captured and the three arguments to its own types, so a mismatched kind and captured value fails
 * with ClassCastException.
 */
public final class ContentComposer implements ThreeArgFunction {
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
        // Sentinel for a slot that has never been written; slots are compared to it by identity to
        // decide whether to create a value.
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
                // The second argument is false only when bit 0x10 is set and bit 0 is clear: flags
                // 16 gives false, 17 or 0 gives true.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    long color = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getPrimary();
                    StateHolder offset = (StateHolder) overlay.offset.getValue();
                    Modifier.Companion base = Modifiers.BASE;
                    Object handler = composer.rememberedValue();
                    // The gesture handler is stored once and reused on every later pass.
                    if (handler == empty) {
                        handler = GestureHandlers.DEFAULT;
                        composer.updateRememberedValue(handler);
                    }
                    Modifier pointerModifier = PointerInputs.withHandler(base, unit, (PointerInputEventHandler) handler);
                    // Non-short-circuit | keeps both change checks running on every pass, so the
                    // composer sees the same sequence of calls whatever the first result is.
                    boolean changed = composer.changed(offset) | composer.changed(color);
                    Object drawer = composer.rememberedValue();
                    // The draw callback is rebuilt when the offset state or the color changes, or
                    // on the first pass.
                    if (changed || drawer == empty) {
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
                return new ItemBinding(third, state, item, (byte) 1);
            }
            case 2: {
                FailureHandler handler = (FailureHandler) captured;
                Throwable error = (Throwable) first;
                CoroutineContext handle = (CoroutineContext) third;
                handler.onFailure(error);
                return unit;
            }
            case 3: {
                CoreTextFieldSemanticsModifierNode node = (CoreTextFieldSemanticsModifierNode) captured;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean original = (Boolean) third;
                // When original is false, both ends arrive in transformed positions and are mapped
                // back to positions in the underlying text.
                if (!original) {
                    start = node.getOffsetMapping().toOriginal(start);
                }
                if (!original) {
                    end = node.getOffsetMapping().toOriginal(end);
                }
                if (node.editable) {
                    long packedValue = node.getValue().selection;
                    int base = TextSpan.BASE;
                    // The current selection is packed with start in the high 32 bits and end in
                    // the low 32. For example, start 2 and end 5 give 0x0000000200000005. A
                    // request equal to it returns false without sending anything.
                    if (start != (int) (packedValue >> 32) || end != (int) (packedValue & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        HandleMode none = HandleMode.None;
                        // Both ends must lie in [0, text length]. An out-of-range request hides
                        // the selection and returns false.
                        if (min >= 0 && Math.max(start, end) <= node.getValue().annotated.text.length()) {
                            // The selection UI is shown only for a non-empty range given in
                            // transformed positions. A collapsed range or original positions hide
                            // it instead.
                            if (!original && start != end) {
                                node.getManager().showSelection(true);
                            } else {
                                FieldSelection selection = node.getManager();
                                selection.setVisible(false);
                                selection.setMode(none);
                            }
                            // Sends the same text with the new range, so only the selection
                            // changes.
                            node.session.sink.send(new TextValue(node.getValue().annotated, RangesKt.packRange(start, end), null));
                        } else {
                            FieldSelection selection = node.getManager();
                            selection.setVisible(false);
                            selection.setMode(none);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // True only when the field is editable and the range both changed and was in
                // bounds.
                return handled;
            }
            case 4: {
                Function1 awaitTouchSlopOrCancellation = (Function1) captured;
                androidx.compose.ui.input.pointer.PointerInputChange changes = (androidx.compose.ui.input.pointer.PointerInputChange) first;
                androidx.compose.ui.input.pointer.PointerInputChange down = (androidx.compose.ui.input.pointer.PointerInputChange) second;
                PackedOffset slopDistance = (PackedOffset) third;
                long position = down.position;
                awaitTouchSlopOrCancellation.invoke(new PackedOffset(position));
                return unit;
            }
            case 5: {
                PanelState panel = (PanelState) captured;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Panels.show(panel.content, null, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                PageController controller = (PageController) captured;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                // Groups close in reverse order of opening; the inner group covers only the snap
                // policy read.
                composer.startReplaceGroup(-353972293);
                composer.startReplaceGroup(1257603829);
                SnapPolicy policy = SnapPolicy.DEFAULT;
                composer.endReplaceGroup();
                boolean it = composer.changed(policy);
                Object data = composer.rememberedValue();
                // The measure policy is rebuilt only when the snap policy changes or on the first
                // pass; the controller does not affect it.
                if (it || data == empty) {
                    data = new PageMeasurePolicy();
                    composer.updateRememberedValue(data);
                }
                PageMeasurePolicy rememberPagerMeasurePolicy = (PageMeasurePolicy) data;
                composer.endReplaceGroup();
                return rememberPagerMeasurePolicy;
            }
            case 7: {
                MovableBlock formStr = (MovableBlock) captured;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // When neither bit 2 nor bit 4 is set, the argument is checked here: bit 8 selects
                // an instance comparison, and the result adds 4 if changed and 2 if not. For
                // example, flags 0 with an unchanged argument becomes 2, and 2 & 0x13 is not 18,
                // so rendering goes ahead.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(first) : composer.changedInstance(first)) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    composer.insertMovable(formStr, composer.currentContext(), first, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                MutexImpl lock = (MutexImpl) captured;
                Throwable error = (Throwable) first;
                Unit value = (Unit) second;
                CoroutineContext handle = (CoroutineContext) third;
                // The owner field is cleared before unlock, so the unlock with a null owner runs
                // on a lock with no owner recorded.
                MutexImpl.OWNER.set(lock, null);
                lock.unlock(null);
                return unit;
            }
            case 9: {
                String str = (String) captured;
                LazyItemScope items = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // A null captured string falls back to the fixed default message.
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
                    // The message embeds the current size of the result list.
                    EmptyStates.show(HashUtil.concat("未找到匹配 · ", searchState.results.size(), " 首"), "修改搜索词或重新匹配", composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                SelectionManager host = (SelectionManager) captured;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                composer.startReplaceGroup(-1914520728);
                ScreenDensity localDensity = (ScreenDensity) composer.consume(CompositionKeys.DENSITY);
                Object data = composer.rememberedValue();
                // The size state is created once, starting at a packed size of 0, and both
                // updaters below share it.
                if (data == empty) {
                    data = TextViews.stateOf(new PackedSize(0L));
                    composer.updateRememberedValue(data);
                }
                StateHolder input = (StateHolder) data;
                boolean hostChanged = composer.changedInstance(host);
                Object data2 = composer.rememberedValue();
                // Rebuilt when a different host instance is captured, so the click callback never
                // refers to an old host.
                if (hostChanged || data2 == empty) {
                    data2 = new StateUpdater(host, input, (byte) 6);
                    composer.updateRememberedValue(data2);
                }
                Function0 next = (Function0) data2;
                boolean densityChanged = composer.changed(localDensity);
                Object data3 = composer.rememberedValue();
                // Rebuilt when the density changes, because the size conversion depends on it.
                if (densityChanged || data3 == empty) {
                    data3 = new DensityUpdater(localDensity, input, (byte) 0);
                    composer.updateRememberedValue(data3);
                }
                Function1 operation = (Function1) data3;
                AnimationSpec spec = SelectionDefaults.SPEC;
                Modifier then = Modifier.then(modifier, new ModifierElement(next, operation, (byte) 23));
                composer.endReplaceGroup();
                return then;
            }
            case 12: {
                TaskRunner runner = (TaskRunner) captured;
                Throwable error = (Throwable) first;
                Unit value = (Unit) second;
                CoroutineContext handle = (CoroutineContext) third;
                // finish runs whether or not error is set.
                runner.finish();
                return unit;
            }
            case 13: {
                SourcesViewModel model = (SourcesViewModel) captured;
                RefreshScope scope = (RefreshScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    boolean it = composer.changedInstance(model);
                    Object action = composer.rememberedValue();
                    // Rebuilt when a different view model instance is captured.
                    if (it || action == empty) {
                        action = new ViewModelAction(model, (byte) 2);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    androidx.compose.runtime.internal.ComposableLambda icon = SourceScreenContent.ADD_ICON;
                    ActionButtons.show(onClick, null, ButtonSize.SM, false, "添加音源", icon, composer, 221568, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ListeningSnapshot snap = (ListeningSnapshot) captured;
                LazyItemScope items = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    StatsViews.statRow("听歌天数", StringsKt.withSuffix(" 天", snap.days), false, composer, 6, 4);
                    StatsViews.statRow("听歌时长", StatsViews.formatDuration(snap.listenTime), false, composer, 6, 4);
                    StatsViews.statRow("播放次数", StringsKt.withSuffix(" 次", snap.playCount), false, composer, 390, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                MutableState stats = (MutableState) captured;
                LazyItemScope items = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The state value is read separately for each row.
                    StatsViews.statRow("听歌时长", StatsViews.formatDuration(((ListeningStats) stats.getValue()).listenTime), false, composer, 6, 4);
                    StatsViews.statRow("播放次数", StringsKt.withSuffix(" 次", ((ListeningStats) stats.getValue()).playCount), false, composer, 390, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                FieldSelection selection = (FieldSelection) captured;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                // Mirrors kind 11 with a FieldSelection and different updater kinds; changes to
                // one branch likely belong in both.
                composer.startReplaceGroup(1980580247);
                ScreenDensity localDensity = (ScreenDensity) composer.consume(CompositionKeys.DENSITY);
                Object data = composer.rememberedValue();
                if (data == empty) {
                    data = TextViews.stateOf(new PackedSize(0L));
                    composer.updateRememberedValue(data);
                }
                StateHolder input = (StateHolder) data;
                boolean selectionChanged = composer.changedInstance(selection);
                Object data2 = composer.rememberedValue();
                if (selectionChanged || data2 == empty) {
                    data2 = new StateUpdater(selection, input, (byte) 12);
                    composer.updateRememberedValue(data2);
                }
                Function0 next = (Function0) data2;
                boolean densityChanged = composer.changed(localDensity);
                Object data3 = composer.rememberedValue();
                if (densityChanged || data3 == empty) {
                    data3 = new DensityUpdater(localDensity, input, (byte) 2);
                    composer.updateRememberedValue(data3);
                }
                Function1 operation = (Function1) data3;
                AnimationSpec spec = SelectionDefaults.SPEC;
                Modifier then = Modifier.then(modifier, new ModifierElement(next, operation, (byte) 23));
                composer.endReplaceGroup();
                return then;
            }
        }
    }
}

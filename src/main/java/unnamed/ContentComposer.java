package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.alvetra.player.feature.sources.SourcesViewModel;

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
        DragModes empty = EmptyValueHolder.EMPTY;
        boolean handled = true;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.captured;
        switch (this.kind) {
            case 0: {
                OffsetOverlay overlay = (OffsetOverlay) captured;
                ContentScope scope = (ContentScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                // The second argument is false only when bit 0x10 is set and bit 0 is clear: flags
                // 16 gives false, 17 or 0 gives true.
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    long color = ((ThemeColors) composer.current(ZoomConfig.KEY)).colorValue();
                    StateHolder offset = (StateHolder) overlay.offset.getValue();
                    BaseModifier base = Modifiers.BASE;
                    Object handler = composer.nextSlot();
                    // The gesture handler is stored once and reused on every later pass.
                    if (handler == empty) {
                        handler = GestureHandlers.DEFAULT;
                        composer.updateSlot(handler);
                    }
                    UiModifier pointerModifier = PointerInputs.withHandler(base, unit, (PointerInputEventHandler) handler);
                    // Non-short-circuit | keeps both change checks running on every pass, so the
                    // composer sees the same sequence of calls whatever the first result is.
                    boolean changed = composer.changed(offset) | composer.changedLong(color);
                    Object drawer = composer.nextSlot();
                    // The draw callback is rebuilt when the offset state or the color changes, or
                    // on the first pass.
                    if (changed || drawer == empty) {
                        drawer = new DrawCallback(offset, color, (byte) 3);
                        composer.updateSlot(drawer);
                    }
                    Boxes.render(ModifierOps.drawWith(pointerModifier, (ValueCallback) drawer), composer, 0);
                } else {
                    composer.skipGroup();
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
                CoroutineHandle handle = (CoroutineHandle) third;
                handler.onFailure(error);
                return unit;
            }
            case 3: {
                EditableTextNode node = (EditableTextNode) captured;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean original = (Boolean) third;
                // When original is false, both ends arrive in transformed positions and are mapped
                // back to positions in the underlying text.
                if (!original) {
                    start = node.offsetMapping.toOriginal(start);
                }
                if (!original) {
                    end = node.offsetMapping.toOriginal(end);
                }
                if (node.editable) {
                    long packedValue = node.textValue.selection;
                    int base = TextSpan.BASE;
                    // The current selection is packed with start in the high 32 bits and end in
                    // the low 32. For example, start 2 and end 5 give 0x0000000200000005. A
                    // request equal to it returns false without sending anything.
                    if (start != (int) (packedValue >> 32) || end != (int) (packedValue & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        HandleMode none = HandleMode.None;
                        // Both ends must lie in [0, text length]. An out-of-range request hides
                        // the selection and returns false.
                        if (min >= 0 && Math.max(start, end) <= node.textValue.annotated.text.length()) {
                            // The selection UI is shown only for a non-empty range given in
                            // transformed positions. A collapsed range or original positions hide
                            // it instead.
                            if (!original && start != end) {
                                node.selectionManager.showSelection(true);
                            } else {
                                FieldSelection selection = node.selectionManager;
                                selection.setVisible(false);
                                selection.setMode(none);
                            }
                            // Sends the same text with the new range, so only the selection
                            // changes.
                            node.session.sink.send(new TextValue(node.textValue.annotated, RangeUtil.packRange(start, end), null));
                        } else {
                            FieldSelection selection = node.selectionManager;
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
                ValueCallback awaitTouchSlopOrCancellation = (ValueCallback) captured;
                PointerChange changes = (PointerChange) first;
                PointerChange down = (PointerChange) second;
                PackedOffset slopDistance = (PackedOffset) third;
                long position = down.position;
                awaitTouchSlopOrCancellation.accept(new PackedOffset(position));
                return unit;
            }
            case 5: {
                PanelState panel = (PanelState) captured;
                VisibilityScope scope = (VisibilityScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    Panels.show(panel.content, null, composer, 48);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 6: {
                PageController controller = (PageController) captured;
                UiModifier modifier = (UiModifier) first;
                UiComposer composer = (UiComposer) second;
                // Groups close in reverse order of opening; the inner group covers only the snap
                // policy read.
                composer.startGroup(-353972293);
                composer.startGroup(1257603829);
                SnapPolicy policy = SnapPolicy.DEFAULT;
                composer.endGroup(false);
                boolean it = composer.changed(policy);
                Object data = composer.nextSlot();
                // The measure policy is rebuilt only when the snap policy changes or on the first
                // pass; the controller does not affect it.
                if (it || data == empty) {
                    data = new PageMeasurePolicy();
                    composer.updateSlot(data);
                }
                PageMeasurePolicy rememberPagerMeasurePolicy = (PageMeasurePolicy) data;
                composer.endGroup(false);
                return rememberPagerMeasurePolicy;
            }
            case 7: {
                MovableBlock formStr = (MovableBlock) captured;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                // When neither bit 2 nor bit 4 is set, the argument is checked here: bit 8 selects
                // an instance comparison, and the result adds 4 if changed and 2 if not. For
                // example, flags 0 with an unchanged argument becomes 2, and 2 & 0x13 is not 18,
                // so rendering goes ahead.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(first) : composer.changedInstance(first)) ? 4 : 2;
                }
                if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
                    composer.insertMovable(formStr, composer.currentContext(), first, false);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 8: {
                SuspendLock lock = (SuspendLock) captured;
                Throwable error = (Throwable) first;
                UnitValue value = (UnitValue) second;
                CoroutineHandle handle = (CoroutineHandle) third;
                // The owner field is cleared before unlock, so the unlock with a null owner runs
                // on a lock with no owner recorded.
                SuspendLock.OWNER.set(lock, null);
                lock.unlock(null);
                return unit;
            }
            case 9: {
                String str = (String) captured;
                ItemScope items = (ItemScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    // A null captured string falls back to the fixed default message.
                    TextViews.text(str == null
                            ? "仅检查和补充缺失信息，保留歌曲及顺序。"
                            : str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 10: {
                SearchState searchState = (SearchState) captured;
                VisibilityScope scope = (VisibilityScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    // The message embeds the current size of the result list.
                    EmptyStates.show(HashUtil.concat("未找到匹配 · ", searchState.results.size(), " 首"), "修改搜索词或重新匹配", composer, 48);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 11: {
                SelectionHost host = (SelectionHost) captured;
                UiModifier modifier = (UiModifier) first;
                UiComposer composer = (UiComposer) second;
                composer.startGroup(-1914520728);
                ScreenDensity localDensity = (ScreenDensity) composer.current(CompositionKeys.DENSITY);
                Object data = composer.nextSlot();
                // The size state is created once, starting at a packed size of 0, and both
                // updaters below share it.
                if (data == empty) {
                    data = TextViews.stateOf(new PackedSize(0L));
                    composer.updateSlot(data);
                }
                StateHolder input = (StateHolder) data;
                boolean hostChanged = composer.changedInstance(host);
                Object data2 = composer.nextSlot();
                // Rebuilt when a different host instance is captured, so the click callback never
                // refers to an old host.
                if (hostChanged || data2 == empty) {
                    data2 = new StateUpdater(host, input, (byte) 6);
                    composer.updateSlot(data2);
                }
                ClickCallback next = (ClickCallback) data2;
                boolean densityChanged = composer.changed(localDensity);
                Object data3 = composer.nextSlot();
                // Rebuilt when the density changes, because the size conversion depends on it.
                if (densityChanged || data3 == empty) {
                    data3 = new DensityUpdater(localDensity, input, (byte) 0);
                    composer.updateSlot(data3);
                }
                ValueCallback operation = (ValueCallback) data3;
                AnimSpec spec = SelectionDefaults.SPEC;
                UiModifier then = ModifierChain.then(modifier, new ModifierElement(next, operation, (byte) 23));
                composer.endGroup(false);
                return then;
            }
            case 12: {
                TaskRunner runner = (TaskRunner) captured;
                Throwable error = (Throwable) first;
                UnitValue value = (UnitValue) second;
                CoroutineHandle handle = (CoroutineHandle) third;
                // finish runs whether or not error is set.
                runner.finish();
                return unit;
            }
            case 13: {
                SourcesViewModel model = (SourcesViewModel) captured;
                RefreshScope scope = (RefreshScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    boolean it = composer.changedInstance(model);
                    Object action = composer.nextSlot();
                    // Rebuilt when a different view model instance is captured.
                    if (it || action == empty) {
                        action = new ViewModelAction(model, (byte) 2);
                        composer.updateSlot(action);
                    }
                    ClickCallback onClick = (ClickCallback) action;
                    ComposableBlock icon = SourceScreenContent.ADD_ICON;
                    ActionButtons.show(onClick, null, ButtonSize.SM, false, "添加音源", icon, composer, 221568, 10);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 14: {
                ListeningSnapshot snap = (ListeningSnapshot) captured;
                ItemScope items = (ItemScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    StatsViews.statRow("听歌天数", TextUtil.withSuffix(" 天", snap.days), false, composer, 6, 4);
                    StatsViews.statRow("听歌时长", StatsViews.formatDuration(snap.listenTime), false, composer, 6, 4);
                    StatsViews.statRow("播放次数", TextUtil.withSuffix(" 次", snap.playCount), false, composer, 390, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 15: {
                MutableState2 stats = (MutableState2) captured;
                ItemScope items = (ItemScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    // The state value is read separately for each row.
                    StatsViews.statRow("听歌时长", StatsViews.formatDuration(((ListeningStats) stats.getValue()).listenTime), false, composer, 6, 4);
                    StatsViews.statRow("播放次数", TextUtil.withSuffix(" 次", ((ListeningStats) stats.getValue()).playCount), false, composer, 390, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                FieldSelection selection = (FieldSelection) captured;
                UiModifier modifier = (UiModifier) first;
                UiComposer composer = (UiComposer) second;
                // Mirrors kind 11 with a FieldSelection and different updater kinds; changes to
                // one branch likely belong in both.
                composer.startGroup(1980580247);
                ScreenDensity localDensity = (ScreenDensity) composer.current(CompositionKeys.DENSITY);
                Object data = composer.nextSlot();
                if (data == empty) {
                    data = TextViews.stateOf(new PackedSize(0L));
                    composer.updateSlot(data);
                }
                StateHolder input = (StateHolder) data;
                boolean selectionChanged = composer.changedInstance(selection);
                Object data2 = composer.nextSlot();
                if (selectionChanged || data2 == empty) {
                    data2 = new StateUpdater(selection, input, (byte) 12);
                    composer.updateSlot(data2);
                }
                ClickCallback next = (ClickCallback) data2;
                boolean densityChanged = composer.changed(localDensity);
                Object data3 = composer.nextSlot();
                if (densityChanged || data3 == empty) {
                    data3 = new DensityUpdater(localDensity, input, (byte) 2);
                    composer.updateSlot(data3);
                }
                ValueCallback operation = (ValueCallback) data3;
                AnimSpec spec = SelectionDefaults.SPEC;
                UiModifier then = ModifierChain.then(modifier, new ModifierElement(next, operation, (byte) 23));
                composer.endGroup(false);
                return then;
            }
        }
    }
}

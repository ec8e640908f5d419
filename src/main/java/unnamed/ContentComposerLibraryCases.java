/*
 * Dispatches a three-argument call on kind, and each case casts the captured value and the
 * arguments to its own types. The cases set a text field's selection, forward a touch-down
 * position, remember a pager measure policy, insert movable content, clear a mutex owner and
 * unlock it, and build selection-handle modifiers. Cases 6, 7, 11 and the default case take the
 * second argument as the Composer. They read remembered slots by position, so their
 * rememberedValue calls must come in the same order on every recomposition. Case 3 returns whether
 * the selection was applied; cases 6, 11 and the default case return what they built.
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

/**
 * KEPT OUT OF THE BUILD. Library-internal cases of the merged lambda ContentComposer that nothing in the tree creates
 * (the only creator, HomeScreenContent, makes kind 5) and that have no public form, moved here verbatim: 3 (compose
 * CoreTextFieldSemanticsModifierNode setSelection action), 4 (compose awaitTouchSlopOrCancellation callback), 6 (pager
 * rememberPagerMeasurePolicy), 7 (movableContentOf insertMovable), 8 (coroutines Mutex onCancellation: MutexImpl.OWNER),
 * 11 and the default branch (compose selection-handle modifiers of SelectionManager / TextFieldSelectionManager), 12 (a
 * coroutines onCancellation release handler; TaskRunner has no finish()). A one-line throwing default replaces the
 * default branch in ContentComposer. Lines are exactly as ContentComposer.java had them; this file is a record and does
 * not compile on its own.
 */
final class ContentComposerLibraryCases {
    Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
    // ---- case 3 (lines 98-151 of ContentComposer.java, as it had them)
            case 3: {
                CoreTextFieldSemanticsModifierNode node = (CoreTextFieldSemanticsModifierNode) captured;
                int start = (Integer) first;
                int end = (Integer) second;
                // The third argument tells whether start and end are already offsets in the
                // untransformed text; when false, both are mapped back through the node's offset
                // mapping before any comparison.
                boolean original = (Boolean) third;
                if (!original) {
                    start = node.getOffsetMapping().toOriginal(start);
                }
                if (!original) {
                    end = node.getOffsetMapping().toOriginal(end);
                }
                // A field that is not editable takes no selection change and reports false.
                if (node.editable) {
                    // The current selection is packed with start in the high 32 bits and end in
                    // the low 32 bits; a selection from 2 to 5 is stored as (2L << 32) | 5.
                    long packedValue = node.getValue().selection;
                    int base = TextSpan.BASE;
                    // A request equal to the current selection is not sent again and reports
                    // false.
                    if (start != (int) (packedValue >> 32) || end != (int) (packedValue & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        HandleMode none = HandleMode.None;
                        // Both ends must lie within 0 and the text length, in either order; on a
                        // 4-character text, (1, 4) and (4, 1) pass, while (-1, 2) and (2, 5) fail.
                        if (min >= 0 && Math.max(start, end) <= node.getValue().annotated.text.length()) {
                            // Handles are shown only for a non-empty range given in transformed
                            // offsets; a collapsed range or one in original offsets hides them and
                            // resets the handle mode to None.
                            if (!original && start != end) {
                                node.getManager().showSelection(true);
                            } else {
                                FieldSelection selection = node.getManager();
                                selection.setVisible(false);
                                selection.setMode(none);
                            }
                            // The new value keeps the same annotated text and carries the packed
                            // requested range.
                            node.session.sink.send(new TextValue(node.getValue().annotated, RangesKt.packRange(start, end), null));
                        } else {
                            // An out-of-range request hides the handles, resets the mode and
                            // reports false without sending anything.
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
                return handled;
            }
    // ---- case 4 (lines 152-160 of ContentComposer.java, as it had them)
            case 4: {
                Function1 awaitTouchSlopOrCancellation = (Function1) captured;
                androidx.compose.ui.input.pointer.PointerInputChange changes = (androidx.compose.ui.input.pointer.PointerInputChange) first;
                androidx.compose.ui.input.pointer.PointerInputChange down = (androidx.compose.ui.input.pointer.PointerInputChange) second;
                PackedOffset slopDistance = (PackedOffset) third;
                // Only the down change's position reaches the callback, wrapped as a PackedOffset.
                long position = down.position;
                awaitTouchSlopOrCancellation.invoke(new PackedOffset(position));
                return unit;
            }
    // ---- case 6 (lines 173-194 of ContentComposer.java, as it had them)
            case 6: {
                PageController controller = (PageController) captured;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                // The two nested replace groups must end in reverse order; the inner one encloses
                // only the read of the default snap policy.
                composer.startReplaceGroup(-353972293);
                composer.startReplaceGroup(1257603829);
                SnapPolicy policy = SnapPolicy.DEFAULT;
                composer.endReplaceGroup();
                boolean it = composer.changed(policy);
                Object data = composer.rememberedValue();
                // The measure policy is rebuilt when the composer reports the policy changed or
                // when the slot is still empty on first composition; otherwise the remembered
                // instance is reused.
                if (it || data == empty) {
                    data = new PageMeasurePolicy();
                    composer.updateRememberedValue(data);
                }
                PageMeasurePolicy rememberPagerMeasurePolicy = (PageMeasurePolicy) data;
                composer.endReplaceGroup();
                return rememberPagerMeasurePolicy;
            }
    // ---- case 7 (lines 195-212 of ContentComposer.java, as it had them)
            case 7: {
                MovableBlock formStr = (MovableBlock) captured;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // When bits 2 and 4 are both clear, the argument's state is computed here: bit 8
                // selects an instance comparison over an equality one, and the result adds 4 for
                // changed or 2 for unchanged.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(first) : composer.changedInstance(first)) ? 4 : 2;
                }
                // 0x13 covers bits 1, 2 and 16. Execution is skipped only when exactly bits 2 and
                // 16 are set among them (18), for example flags 0x10 plus an unchanged argument
                // giving 0x12.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // The captured movable block is inserted with the current composition context
                    // and the first argument as its parameter.
                    composer.insertMovable(formStr, composer.currentContext(), first, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    // ---- case 8 (lines 213-223 of ContentComposer.java, as it had them)
            case 8: {
                MutexImpl lock = (MutexImpl) captured;
                Throwable error = (Throwable) first;
                Unit value = (Unit) second;
                CoroutineContext handle = (CoroutineContext) third;
                // The owner is cleared before unlock is called with a null owner.
                MutexImpl.OWNER.set(lock, null);
                lock.unlock(null);
                return unit;
            }
    // ---- case 11 (lines 252-287 of ContentComposer.java, as it had them)
            case 11: {
                SelectionManager host = (SelectionManager) captured;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                // Three remembered slots follow in a fixed order: the size state, the updater
                // keyed on the host, and the density updater keyed on density.
                composer.startReplaceGroup(-1914520728);
                ScreenDensity localDensity = (ScreenDensity) composer.consume(CompositionKeys.DENSITY);
                Object data = composer.rememberedValue();
                if (data == empty) {
                    // The size state starts at PackedSize(0L) and is created only once, because
                    // this slot has no key.
                    data = TextViews.stateOf(new PackedSize(0L));
                    composer.updateRememberedValue(data);
                }
                StateHolder input = (StateHolder) data;
                // A different SelectionManager instance rebuilds the updater, so it always
                // captures the current host together with the shared size state.
                boolean hostChanged = composer.changedInstance(host);
                Object data2 = composer.rememberedValue();
                if (hostChanged || data2 == empty) {
                    data2 = new StateUpdater(host, input, (byte) 6);
                    composer.updateRememberedValue(data2);
                }
                Function0 next = (Function0) data2;
                // A density change rebuilds the density updater; it and the StateUpdater write to
                // the same size state.
                boolean densityChanged = composer.changed(localDensity);
                Object data3 = composer.rememberedValue();
                if (densityChanged || data3 == empty) {
                    data3 = new DensityUpdater(localDensity, input, (byte) 0);
                    composer.updateRememberedValue(data3);
                }
                Function1 operation = (Function1) data3;
                AnimationSpec spec = SelectionDefaults.SPEC;
                // The two updaters are chained onto the incoming modifier through a single element
                // of tag 23.
                Modifier then = Modifier.then(modifier, new ModifierElement(next, operation, (byte) 23));
                composer.endReplaceGroup();
                return then;
            }
    // ---- case 12 (lines 288-296 of ContentComposer.java, as it had them)
            case 12: {
                TaskRunner runner = (TaskRunner) captured;
                Throwable error = (Throwable) first;
                Unit value = (Unit) second;
                CoroutineContext handle = (CoroutineContext) third;
                runner.finish();
                return unit;
            }
    // ---- the default branch (lines 346-378 of ContentComposer.java, as it had them)
            default: {
                FieldSelection selection = (FieldSelection) captured;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                // Same slot layout as case 11, but for a FieldSelection host, with updater tags 12
                // and 2 in place of 6 and 0.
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
                // The comparison is by instance, so an equal but distinct selection object still
                // rebuilds the updater.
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

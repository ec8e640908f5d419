package unnamed;

// ---- MultiActionLambda.java line 3 (moved verbatim; import used only by case 10) ----
import android.view.InputDevice;
// ---- MultiActionLambda.java line 4 (moved verbatim; import used only by case 10) ----
import android.view.KeyEvent;
// ---- MultiActionLambda.java line 11 (moved verbatim; import used only by case 10) ----
import androidx.compose.foundation.text.LegacyTextFieldState;
// ---- MultiActionLambda.java line 12 (moved verbatim; import used only by case 10) ----
import androidx.compose.ui.focus.FocusOwner;
// ---- MultiActionLambda.java import (moved; used only by the default branch) ----
import java.util.concurrent.Future;
// ---- MultiActionLambda.java line 12 (moved verbatim; import used only by cases 7 and 8) ----
import kotlin.jvm.functions.Function2;

/**
 * KEPT OUT OF THE BUILD (record): MultiActionLambda kind 10 moved here verbatim. Nothing in the tree
 * creates kind 10 (MultiActionLambda is built only with kinds 1 (LayoutContentFunction), 2 (SearchResultRenderer) and 9 (LazyListBuilder)). It is
 * compose-foundation's TextFieldFocusModifier_androidKt$interceptDPadAndMoveFocus$1.invoke-ZmokQxo (javap -p -c, foundation
 * 1.9.4: getDevice, supportsSource(513 = SOURCE_DPAD), isVirtual, KeyDown type, getSource != 257, key codes 19/20/21/22 ->
 * FocusManager.moveFocus(Up/Down/Left/Right), 23 -> LegacyTextFieldState.getKeyboardController().show(), Boolean result).
 * Cases 0, 3-8 and 11 are compose-foundation's LazyDslKt lambdas that the inline items / itemsIndexed calls copy into
 * the caller (javap -p -c, foundation 1.9.4): `LazyDslKt$items$2` / `$items$3` (fields $key / $contentType, a Function1,
 * and $items, a List; invoke(int) = the function applied to items.get(index)) are cases 0, 3, 4, 5, 6 and 11 (the
 * key or content-type function is the app's own: HexFormatter, TaskDispatcher, ItemMapFunction or a Function1), and
 * `LazyDslKt$itemsIndexed$2` / `$itemsIndexed$3` (a Function2 over the index and items.get(index)) are cases 7 and 8.
 * Kinds 1 and 9 (the same body, created by LayoutContentFunction and LazyListBuilder) stay in MultiActionLambda.
 * Original line numbers in the block header; this file is a record and does not compile on its own (hasKeyAction, unit,
 * target, payload are MultiActionLambda.invoke's locals).
 * The default branch is work-runtime's WorkerWrapperKt$awaitWithin$2$1.invoke(Throwable) (javap -p -c, work-runtime here:
 * instanceof WorkerStoppedException -> ListenableWorker.stop(getReason()), whose body is mStopReason.compareAndSet(-256,
 * reason) (STOP_REASON_NOT_STOPPED) and onStopped(); then ListenableFuture.cancel(false) for every throwable): s67 =
 * WorkerStoppedException (j = reason), t23 = ListenableWorker (c = mStopReason). Nothing in the tree creates that kind.
 */
final class MultiActionLambdaLibraryCases {
    Object invoke(Object arg) {
        switch (actionId) {
            // ---- MultiActionLambda.java lines 39-44 (moved verbatim; invoke case 0) ----
            case 0: {
                // Cases 0 to 9 and 11 treat arg as an index into the payload list. An index
                // outside the list throws from get.
                int nodeIndex = ((Number) arg).intValue();
                return ((HexFormatter) target).invoke(((List) payload).get(nodeIndex));
            }
            // ---- MultiActionLambda.java lines 97-120 (moved verbatim; invoke cases 3-8) ----
            case 3: {
                int nodeIndex = ((Number) arg).intValue();
                return ((TaskDispatcher) target).invoke(((List) payload).get(nodeIndex));
            }
            case 4: {
                int nodeIndex = ((Number) arg).intValue();
                return ((Function1) target).invoke(((List) payload).get(nodeIndex));
            }
            case 5: {
                int nodeIndex = ((Number) arg).intValue();
                return ((Function1) target).invoke(((List) payload).get(nodeIndex));
            }
            case 6: {
                int nodeIndex = ((Number) arg).intValue();
                return ((TaskDispatcher) target).invoke(((List) payload).get(nodeIndex));
            }
            case 7: {
                int nodeIndex = ((Number) arg).intValue();
                return ((Function2) target).invoke(nodeIndex, ((List) payload).get(nodeIndex));
            }
            case 8: {
                int nodeIndex = ((Number) arg).intValue();
                return ((Function2) target).invoke(nodeIndex, ((List) payload).get(nodeIndex));
            }
            // ---- MultiActionLambda.java lines 126-129 (moved verbatim; invoke case 11) ----
            case 11: {
                int nodeIndex = ((Number) arg).intValue();
                return ((ItemMapFunction) target).invoke(((ArrayList) payload).get(nodeIndex));
            }
            // ---- MultiActionLambda.java lines 130-167 (moved verbatim; invoke case 10) ----
            case 10: {
                // Returns true only when the key is handled. Every rejected event leaves
                // hasKeyAction false.
                KeyEvent keyAction = ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
                ew1 eventSource = (ew1) target;
                InputDevice keyEvent = keyAction.getDevice();
                // 513 is InputDevice.SOURCE_DPAD. Devices without D-pad support are rejected here.
                if (keyEvent != null && keyEvent.supportsSource(513)) {
                    // 33554433 is SOURCE_HDMI and 257 is SOURCE_KEYBOARD. Virtual devices pass
                    // only when the event comes from HDMI, and keyboard-sourced events are always
                    // rejected.
                    if (keyEvent.isVirtual() && keyAction.getSource() != 33554433) {
                        hasKeyAction = false;
                    } else if (nr.z(keyAction) != 2 || keyAction.getSource() == 257) {
                        hasKeyAction = false;
                    } else if (bw2.z(19, keyAction)) {
                        hasKeyAction = ((FocusOwner) eventSource).h(5, true);
                    } else if (bw2.z(20, keyAction)) {
                        hasKeyAction = ((FocusOwner) eventSource).h(6, true);
                    } else if (bw2.z(21, keyAction)) {
                        hasKeyAction = ((FocusOwner) eventSource).h(3, true);
                    } else if (bw2.z(22, keyAction)) {
                        hasKeyAction = ((FocusOwner) eventSource).h(4, true);
                    } else if (bw2.z(23, keyAction)) {
                        f26 v = ((LegacyTextFieldState) payload).getKeyboardController();
                        // The center branch reports the key as handled even when c is null.
                        if (v != null) {
                            ((y31) v).b();
                        }
                    } else {
                        hasKeyAction = false;
                    }
                } else {
                    hasKeyAction = false;
                }

                return hasKeyAction;
            }
            // ---- MultiActionLambda.java lines 165-180 (moved verbatim; invoke default) ----
            default: {
                // Every actionId not listed above lands here, and arg must be a Throwable or null.
                Throwable exceptionOrNull = (Throwable) arg;
                if (exceptionOrNull instanceof s67) {
                    t23 task = (t23) target;
                    int value = ((s67) exceptionOrNull).j;
                    // The value is set only while the field still holds -256, so the first
                    // recorded value wins.
                    task.c.compareAndSet(-256, value);
                }
                Future v1 = (Future) payload;
                // The cancel runs for every throwable, including null.
                v1.cancel(false);
                return unit;
            }
        }
    }
}

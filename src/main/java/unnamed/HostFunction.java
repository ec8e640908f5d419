/*
 * A single-argument function object whose behaviour is fixed by the variant byte given at
 * construction, with each variant working against the same Owner. Variant 0 builds a
 * FlowCollectorGate from a coroutine scope. Variant 1 runs a task on the owner's handler thread.
 * Variant 2 moves focus. Every other value ignores its CompositionLocalMap argument and returns
 * one owner service. The owner is queried on each call, so an invocation sees whatever services
 * the owner reports at that moment.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.node.Owner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class HostFunction implements Function1 {
    /**
     * Chosen once by the constructor; bytes above 8, and negative ones, all fall through to the
     * default branch.
     */
    public final byte variant;
    public final Owner owner;

    public HostFunction(Owner owner, byte variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Owner owner = this.owner;
        switch (variant) {
            case 0 -> {
                CoroutineScope scope = (CoroutineScope) p0;
                return new FlowCollectorGate(owner, owner.getTextInputService(), scope);
            }
            case 1 -> {
                Function0 task = (Function0) p0;
                Handler handler = owner.getHandler();
                // A missing handler yields a null looper, which then only matches a calling thread
                // that has no looper of its own.
                Looper looper = handler != null ? handler.getLooper() : null;
                // On the handler's own thread the task runs synchronously, so its effects are
                // visible before invoke returns; from any other thread it is queued instead.
                if (looper == Looper.myLooper()) {
                    task.invoke();
                } else {
                    Handler postHandler = owner.getHandler();
                    // If the owner has no handler at this point, the task is neither run nor
                    // queued.
                    if (postHandler != null) {
                        postHandler.post(new DispatchRunnable(task, (byte) 0));
                    }
                }

                return unit;
            }
            case 2 -> {
                FocusRequest request = (FocusRequest) p0;
                // The cast requires the owner's focus owner to be a FocusOwnerImpl; any other
                // implementation throws ClassCastException here.
                FocusOwnerImpl focusOwner = (FocusOwnerImpl) owner.getFocusOwner();
                int direction = request.direction;
                focusOwner.moveFocus(direction, false);
                return unit;
            }
            case 3 -> {
                // The argument is cast only to enforce its type; its contents are never read, in
                // this branch and in the ones below.
                CompositionLocalMap locals = (CompositionLocalMap) p0;
                return owner.getSavedStateRegistry();
            }
            case 4 -> {
                CompositionLocalMap locals = (CompositionLocalMap) p0;
                return owner.getScrollCaptureInProgress();
            }
            case 5 -> {
                CompositionLocalMap locals = (CompositionLocalMap) p0;
                return owner.getInputModeManager();
            }
            case 6 -> {
                CompositionLocalMap locals = (CompositionLocalMap) p0;
                return owner.getTextInputService();
            }
            case 7 -> {
                CompositionLocalMap locals = (CompositionLocalMap) p0;
                return owner.getSoftwareKeyboardController();
            }
            case 8 -> {
                CompositionLocalMap locals = (CompositionLocalMap) p0;
                return owner.getTextToolbar();
            }
            // Catches every variant not matched above, returning the pointer icon service.
            default -> {
                CompositionLocalMap locals = (CompositionLocalMap) p0;
                return owner.getPointerIconService();
            }
        }
    }
}

/*
 * Runs one of several one-argument callbacks, chosen by a byte kind. Each case casts the stored
 * target, and the argument where it uses one, to the type it expects, then performs a single
 * action: drawing a placeable, cancelling, releasing or disposing a handle, setting a state,
 * resuming or cancelling a continuation, handling the copy key, or applying a layout transform.
 * The creator must set kind and target before invoke is called. A target of the wrong type for its
 * kind fails with ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.concurrent.CancellationException;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * KEPT OUT (record, not in the build): TaggedCallback kinds 0-2, 4-9 and default, moved verbatim (library lambdas merged
 * into the class: placeable draw, cancel / release / dispose handles, state set, continuation resume, the selection
 * copy key, a pending continuation cancel, a layout transform, a job cancel); nothing in the tree creates them. Kind 3
 * (the id test of CleanupTask 6) is in TaggedCallback.
 */
final class TaggedCallbackLibraryCases {
    /**
     * Any kind without its own case, 3 included, falls to the default branch, which expects a Job
     * as target.
     */
    public byte kind;
    public Object target;

    /**
     * Returns Unit in every case except 6, which returns a Boolean telling whether the key event
     * was consumed.
     */
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope.draw((Placeable.PlacementScope) obj, (PaintSource) this.target, 0, 0);
                return Unit.INSTANCE;
            case 1:
                ((CancelHandle) this.target).cancel();
                return Unit.INSTANCE;
            case 2:
                ((Releasable) this.target).release();
                return Unit.INSTANCE;
            case 4:
                ((MutableState) this.target).setValue((ColorValue) obj);
                return Unit.INSTANCE;
            case 5: {
                CancellableContinuation c2 = (CancellableContinuation) this.target;
                Unit unit = Unit.INSTANCE;
                c2.resumeWith(unit);
                return unit;
            }
            case 6: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                SelectionManager controller = (SelectionManager) this.target;
                // Only the copy command is consumed; returning false leaves every other key to
                // later handlers.
                if (KeyMappings.DEFAULT.map(event) == KeyCommand.COPY) {
                    controller.copy$foundation_release();
                    return true;
                }
                return false;
            }
            case 7: {
                Throwable cause = (Throwable) obj;
                DensityDelegate delegate = (DensityDelegate) this.target;
                // Cancels a pending continuation with the given cause, then clears the field so a
                // repeated call finds nothing to cancel.
                CancellableContinuation l = delegate.pendingContinuation;
                if (l != null) {
                    l.cancel(cause);
                }
                delegate.pendingContinuation = null;
                return Unit.INSTANCE;
            }
            case 8: {
                float[] values = ((Matrix) obj).getValues();
                LayoutCoordinates with = (LayoutCoordinates) this.target;
                // A detached node is skipped, and the matrix values stay unchanged.
                if (with.isAttached()) {
                    Spacing.ownerOf(with).applyTransform(with, values);
                }
                return Unit.INSTANCE;
            }
            case 9:
                ((Disposer) this.target).dispose();
                return Unit.INSTANCE;
            default: {
                Throwable cause = (Throwable) obj;
                if (cause != null) {
                    CancellationException e = null;
                    if (cause instanceof CancellationException) {
                        e = (CancellationException) cause;
                    }
                    // A CancellationException is reused as is. Any other cause is replaced by a
                    // new exception that carries only its message, so an IOException "x" becomes
                    // CancellationException "x" without the original attached. A null cause
                    // cancels nothing.
                    CancellationException exception = e == null ? new CancellationException(cause.getMessage()) : e;
                    ((Job) this.target).cancel(exception);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

package unnamed;

import android.view.KeyEvent;

import java.util.concurrent.CancellationException;

/**
 * One callback type for several actions. kind selects the action and fixes the expected types of
 * target and of the argument.
 */
public final class TaggedCallback implements ActionCallback {
    public final byte kind;

    public final Object target;

    public TaggedCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Canvas2.draw((Canvas2) obj, (PaintSource) this.target, 0, 0);
                return UnitValue.VALUE;
            case 1:
                ((CancelHandle) this.target).cancel();
                return UnitValue.VALUE;
            case 2:
                ((Releasable) this.target).release();
                return UnitValue.VALUE;
            case 3: {
                IdHolder holder = (IdHolder) obj;
                // Returns a Boolean: whether the argument's id equals the target's.
                return holder.id == ((IdHolder) this.target).id;
            }
            case 4:
                ((MutableValue) this.target).setValue((ColorValue) obj);
                return UnitValue.VALUE;
            case 5: {
                Continuation2 c2 = (Continuation2) this.target;
                UnitValue unit = UnitValue.VALUE;
                c2.resume(unit);
                return unit;
            }
            case 6: {
                KeyEvent event = ((KeyEventWrapper) obj).event;
                SelectionController controller = (SelectionController) this.target;
                // Returns true, consuming the event, only for a key that maps to COPY; every other
                // key returns false.
                if (KeyMappings.DEFAULT.map(event) == KeyCommand.COPY) {
                    controller.copy();
                    return true;
                }
                return false;
            }
            case 7: {
                Throwable cause = (Throwable) obj;
                DensityDelegate delegate = (DensityDelegate) this.target;
                Continuation2 l = delegate.pendingContinuation;
                if (l != null) {
                    l.cancel(cause);
                }
                // Cleared after cancelling, so a second call finds null and cancels nothing.
                delegate.pendingContinuation = null;
                return UnitValue.VALUE;
            }
            case 8: {
                float[] values = ((TransformMatrix) obj).values;
                DragTarget with = (DragTarget) this.target;
                // The transform is applied only while the target is attached.
                if (with.isAttached()) {
                    Spacing.ownerOf(with).applyTransform(with, values);
                }
                return UnitValue.VALUE;
            }
            case 9:
                ((Disposer) this.target).dispose();
                return UnitValue.VALUE;
            default: {
                Throwable cause = (Throwable) obj;
                // A null cause cancels nothing. A CancellationException is passed as is; any other
                // throwable is replaced by a new one that keeps only its message.
                if (cause != null) {
                    CancellationException e = null;
                    if (cause instanceof CancellationException) {
                        e = (CancellationException) cause;
                    }
                    CancellationException exception = e == null ? new CancellationException(cause.getMessage()) : e;
                    ((JobHandle) this.target).cancel(exception);
                }
                return UnitValue.VALUE;
            }
        }

    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Function bound to one owner. The variant picks which owner service invoke returns or which
 * action it runs.
 */
public final class HostFunction implements UnaryFunction {
    public final byte variant;
    public final ComposeOwner owner;

    public HostFunction(ComposeOwner owner, byte variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ComposeOwner owner = this.owner;
        switch (variant) {
            case 0 -> {
                TaskScope scope = (TaskScope) p0;
                return new FlowCollectorGate(owner, owner.getTextInputService(), scope);
            }
            case 1 -> {
                Thunk task = (Thunk) p0;
                Handler handler = owner.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                // Runs the task inline when called on the handler's looper thread and posts it
                // otherwise. With no handler, the looper is null. The task then runs inline only
                // on a thread without a looper, and is not run on any other thread.
                if (looper == Looper.myLooper()) {
                    task.run();
                } else {
                    Handler postHandler = owner.getHandler();
                    if (postHandler != null) {
                        postHandler.post(new DispatchRunnable(task, (byte) 0));
                    }
                }

                return unit;
            }
            case 2 -> {
                FocusRequest request = (FocusRequest) p0;
                DefaultFocusOwner focusOwner = (DefaultFocusOwner) owner.getFocusOwner();
                int direction = request.direction;
                focusOwner.moveFocus(direction, false);
                return unit;
            }
            case 3 -> {
                // Variants 3 to 8 and the default only cast the argument and return an owner
                // service. The default covers every variant above 8.
                ComposerState locals = (ComposerState) p0;
                return owner.getSavedStateRegistry();
            }
            case 4 -> {
                ComposerState locals = (ComposerState) p0;
                return owner.getScrollCaptureInProgress();
            }
            case 5 -> {
                ComposerState locals = (ComposerState) p0;
                return owner.getInputModeManager_2();
            }
            case 6 -> {
                ComposerState locals = (ComposerState) p0;
                return owner.getTextInputService();
            }
            case 7 -> {
                ComposerState locals = (ComposerState) p0;
                return owner.getSoftwareKeyboardController();
            }
            case 8 -> {
                ComposerState locals = (ComposerState) p0;
                return owner.getTextToolbar();
            }
            default -> {
                ComposerState locals = (ComposerState) p0;
                return owner.getPointerIconService();
            }
        }
    }
}

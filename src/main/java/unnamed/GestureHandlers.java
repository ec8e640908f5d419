package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Pointer input handlers. DEFAULT (ContentComposer kind 0's overlay): takes the pointer input and does nothing with it. */
public final class GestureHandlers {
    public static final PointerInputEventHandler DEFAULT = new PointerInputEventHandler() {
        @Override
        public Object invoke(PointerInputScope scope, Continuation continuation) {
            return Unit.INSTANCE;
        }
    };

    private GestureHandlers() {
    }
}

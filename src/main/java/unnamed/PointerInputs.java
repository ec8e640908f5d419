/*
 * Compose helpers that attach a suspending pointer-input handler to a modifier. Also holds an
 * empty pointer event for use before any real input arrives.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.collections.EmptyList;

public abstract class PointerInputs {
    /**
     * An event with no pointer changes and no internal event behind it.
     */
    public static final PointerEvent DEFAULT_INPUT = new PointerEvent(EmptyList.INSTANCE, null);

    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        // Appends a SuspendPointerInputElement keyed by key alone. The handler's coroutine is
        // restarted when key changes between compositions.
        return modifier.then(new SuspendPointerInputElement(key, null, null, handler));
    }

    /** pointerInput under the name ContentComposer kind 0 uses. */
    public static final Modifier withHandler(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return pointerInput(modifier, key, handler);
    }
}

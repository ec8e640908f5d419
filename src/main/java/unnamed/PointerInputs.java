package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputs {
    public static final PointerEventData DEFAULT_INPUT = new PointerEventData(EmptyItems.INSTANCE, null);

    public static final ModifierChain pointerInput(ModifierChain modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputNode(key, null, null, handler, 6));
    }
}

package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Bound property references (receiver::property). The kind picks the property read by get():
 * kind 2 is State.value, read from the bound State.
 */
public final class PropertyRef extends PropertyReference0Impl {
    public final byte kind;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Only kind 2 (State.value) is created in the tree.
        return ((State) this.receiver).getValue();
    }
}

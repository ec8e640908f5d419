package unnamed;

import kotlin.jvm.functions.Function0;

/** A shared default: keeps the factory of its default value and its kind. */
public final class SharedLocal {
    public final Function0 defaultFactory;
    public final byte kind;

    public SharedLocal(Function0 defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }
}

package unnamed;

import kotlin.jvm.internal.Ref;

public abstract class DefaultValues {
    /**
     * Always 0, assigned in the static initializer.
     */
    public static final int DEFAULT_INDEX;

    static {
        new Ref.IntRef();
        DEFAULT_INDEX = 0;
    }
}

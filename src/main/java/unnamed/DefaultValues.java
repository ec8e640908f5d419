/*
 * Holds DEFAULT_INDEX, set to zero in the static initializer, and one shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public class DefaultValues {
    public static final int DEFAULT_INDEX;

    static {
        new Ref.IntRef();
        DEFAULT_INDEX = 0;
    }

    // The shared instance DefaultsHolder4 holds.
    public static final DefaultValues INSTANCE = new DefaultValues();
}

/*
 * Loading this class wraps a SwitchAction of mode 7 in a Kotlin lazy.
 */
package unnamed;

import kotlin.LazyKt;

public final class Bootstrap {
    static {
        LazyKt.lazy(new SwitchAction((byte) 7));
    }
}

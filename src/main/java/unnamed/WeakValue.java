/*
 * Holds its referent weakly, so get may return null once collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValue extends WeakReference {
    public WeakValue(final Object referent) {
        super(referent);
    }
}

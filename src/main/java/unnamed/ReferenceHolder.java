/*
 * Pairs an okio Source with an AtomicReference that each holder creates for itself, starting out
 * null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import okio.Source;

public final class ReferenceHolder {
    public final Source source;
    public final AtomicReference latest;

    public ReferenceHolder(Source source) {
        latest = new AtomicReference<>(null);
        this.source = source;
    }
}

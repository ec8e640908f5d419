package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final Source source;
    public final AtomicReference latest;

    /**
     * latest starts as null until something sets it.
     */
    public ReferenceHolder(Source source) {
        latest = new AtomicReference<>(null);
        this.source = source;
    }
}

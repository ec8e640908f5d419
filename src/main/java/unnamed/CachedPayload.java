/*
 * Holds a PayloadValue together with a headers map and a long timestamp, each set once by the
 * constructor.
 */
package unnamed;

import java.util.Map;

public final class CachedPayload {
    public final PayloadValue payload;
    public final Map headers;
    public final long timestamp;

    public CachedPayload(PayloadValue payloadValue, Map map, long j) {
        this.payload = payloadValue;
        this.headers = map;
        this.timestamp = j;
    }
}

package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Ref;

/**
 * What InstrumentedDataSource reports to: the listener told when a resource opens, the resolver whose
 * cached result is evicted after a failed open or read, and the time of the last failure per cache key
 * (SystemClock.elapsedRealtime). logEvent writes a diagnostics event like EventLogger.logEvent.
 */
public final class CacheHelper {
    public final OpenListener listener;
    public final SourceResolver resolver;
    public final ConcurrentHashMap<String, Long> failureTimes = new ConcurrentHashMap<>();

    public CacheHelper(OpenListener listener, SourceResolver resolver) {
        this.listener = listener;
        this.resolver = resolver;
    }

    public static void logEvent(Ref.ObjectRef sessionRef, Ref.ObjectRef requestIdRef, String event, Map fields) {
        EventLogger.logEvent(sessionRef, requestIdRef, event, fields);
    }

    /** A key that can stand for a cached resource: not null and not blank. */
    public static boolean isValidKey(String key) {
        return key != null && !key.isBlank();
    }
}

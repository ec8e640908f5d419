package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Ref;

/**
 * The per-player refs ResolvingDataSource keeps across opens: the last URL and its session
 * description (resultRef) and request id, the direct URL resolved for it, the resolved result, the
 * timers, and the logger with the resolver.
 */
public final class ResolveState {
    public final EventLogger logger;
    public final Map extras;
    public final Ref.ObjectRef lastUrl = new Ref.ObjectRef();
    public final Ref.ObjectRef resultRef = new Ref.ObjectRef();
    public final Ref.ObjectRef sessionIdRef = new Ref.ObjectRef();
    public final Ref.LongRef elapsedRef = new Ref.LongRef();
    public final Ref.LongRef localRef = new Ref.LongRef();
    public final Ref.LongRef lengthRef = new Ref.LongRef();
    public final Ref.ObjectRef cachedUrlRef = new Ref.ObjectRef();
    public final Ref.ObjectRef upstreamRef = new Ref.ObjectRef();
    public final Ref.ObjectRef resourceRef = new Ref.ObjectRef();
    public final Ref.ObjectRef requestRef = new Ref.ObjectRef();
    public final Ref.ObjectRef resolvedRef = new Ref.ObjectRef();

    public ResolveState(EventLogger logger) {
        this.logger = logger;
        this.extras = new LinkedHashMap();
    }
}

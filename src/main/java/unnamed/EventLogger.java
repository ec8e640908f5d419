package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;

/**
 * What ResolvingDataSource resolves and reports with: the resolver of online links, the finder of
 * downloaded copies (may be null), the error handler told about failed URLs, and the reporter
 * (url, elapsed ms, local, timings) of each resolution. logEvent writes a diagnostics event with the
 * session description of the current URL.
 */
public final class EventLogger {
    public final SourceResolver resolver;
    public final DownloadedCopyFinder downloads;
    public final ResolveErrorHandler errorHandler;
    public final Function4 reporter;

    public EventLogger(SourceResolver resolver, DownloadedCopyFinder downloads, ResolveErrorHandler errorHandler, Function4 reporter) {
        this.resolver = resolver;
        this.downloads = downloads;
        this.errorHandler = errorHandler;
        this.reporter = reporter;
    }

    /** event with the session description (song, session, session_basis), the request id and fields; never throws. */
    public static void logEvent(Ref.ObjectRef sessionRef, Ref.ObjectRef requestIdRef, String event, Map fields) {
        Map all = new LinkedHashMap();
        Object session = sessionRef.element;
        if (session instanceof Map) {
            all.putAll((Map) session);
        }
        Object requestId = requestIdRef.element;
        if (requestId != null) {
            all.put("request", requestId);
        }
        all.putAll(fields);
        Analytics.logEvent(event, all);
    }
}

package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Diagnostic hooks. MusesApplication binds each to a DiagnosticLog method once the log is open;
 * until then they are null and logging is skipped.
 */
public final class Analytics {
    public static volatile AnalyticsLogger logStore;
    public static volatile DispatchingContinuation stringFormatter;
    public static volatile ViewModelAction2 blockInputState;
    public static volatile AnalyticsLogger logSink;
    public static volatile AnalyticsLogger jsonFormatter;
    public static volatile DispatchingContinuation sessionMapper;
    public static volatile LambdaSwitch logWriter;
    public static volatile DispatchingContinuation sessionInfoMapper;

    private Analytics() {
    }

    /**
     * Records event with its fields through logStore (DiagnosticLog.record). Never throws.
     */
    public static void log(String event, Map fields) {
        try {
            AnalyticsLogger logger = logStore;
            if (logger != null) {
                logger.invoke(event, fields);
            }
        } catch (Throwable ignored) {
        }
    }

    public static void logEvent(String event, Map fields) {
        log(event, fields);
    }

    /**
     * The diagnostic context of a track (DiagnosticLog.contextForTrack), empty when unbound.
     */
    public static Map trackParams(String mediaId) {
        try {
            DispatchingContinuation mapper = sessionMapper;
            if (mapper != null) {
                return (Map) mapper.invoke(mediaId);
            }
        } catch (Throwable ignored) {
        }
        return Collections.emptyMap();
    }

    public static Map mediaParams(String mediaId) {
        return trackParams(mediaId);
    }
}

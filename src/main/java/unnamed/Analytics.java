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

    /** The clickable item that LambdaWrapper kind 0 restarts (WrapperBodies.ClickableItem). */
    public static void ClickableItem(kotlin.jvm.functions.Function0 onClick, ItemStyle style, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            androidx.compose.runtime.Composer composer, int changed) {
        WrapperBodies.ClickableItem(onClick, style, content, composer, 0);
    }

    /** The icon and label row that LambdaWrapper's default kind restarts (WrapperBodies.IconLabelRow). */
    public static void IconLabelRow(IconResource icon, String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        WrapperBodies.IconLabelRow(icon, label, onClick, composer, 0);
    }
}

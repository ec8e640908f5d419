/*
 * Reports whether system tracing is currently enabled by delegating to android.os.Trace.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSupport {

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}

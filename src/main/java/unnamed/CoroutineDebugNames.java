/*
 * Resolves the canonical names of BaseContinuationImpl and of this class at class load. Each
 * lookup runs inside a try block, and any failure is wrapped in a FailureResult. When
 * ResultChecks.exceptionOrNull finds such a failure, the fixed literal name is used instead. It
 * also builds a StackTraceElement for the _COROUTINE boundary class, taking the file and line from
 * the top frame of a freshly created exception. version is always 0.
 */
package unnamed;

import _COROUTINE._BOUNDARY;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineDebugNames {
    public static final int version;

    static {
        version = 0;
        Throwable marker = new Exception();
        String simpleName = _BOUNDARY.class.getSimpleName();
        StackTraceElement element = marker.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        // class names used to recognise coroutine frames, with the known names as fallback
        Object baseName;
        try {
            baseName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            baseName = new FailureResult(th);
        }
        String baseContinuationName = (String) (ResultChecks.exceptionOrNull(baseName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseName);
        Object recoveryName;
        try {
            recoveryName = CoroutineDebugNames.class.getCanonicalName();
        } catch (Throwable th2) {
            recoveryName = new FailureResult(th2);
        }
        String stackTraceRecoveryName = (String) (ResultChecks.exceptionOrNull(recoveryName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}

package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Result checks for hand-written coroutine state machines (kotlin.ResultKt.throwOnFailure is
 * internal to Kotlin source, public to Java).
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception held by a failed Result value; does nothing for a success value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The exception of a failed Result value, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}

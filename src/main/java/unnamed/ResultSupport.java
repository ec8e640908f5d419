package unnamed;

import kotlin.ResultKt;

/** Hands on Result.exceptionOrNull for a raw (unboxed) coroutine result, whose library member is mangled. */
public final class ResultSupport {
    private ResultSupport() {
    }

    /** The failure's exception when {@code result} is a failed Result, else null. */
    public static Throwable exceptionOrNull(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }

    /** The raw failed result holding {@code exception}, as runCatching stores it (ResultKt.createFailure). */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Whether {@code result} is a raw failed Result (Result.isFailure-impl is mangled). */
    public static boolean isFailure(Object result) {
        return exceptionOrNull(result) != null;
    }
}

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
}

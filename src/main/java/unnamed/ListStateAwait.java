/*
 * Runs ListState.awaitIdle as a suspend state machine. Label 0 starts the wait, and label 1
 * returns the value the wait resumes with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The steps of ListState.await; ResultContinuation7 is their frame. */
final class ListStateAwait {
    private ListStateAwait() {
    }

    static Object await(ListState owner, long timeoutMs, Continuation completion) {
        ResultContinuation7 frame;
        // When the sign bit of a ResultContinuation7's label is set, this call is a resume, and
        // clearing the bit restores the label. Otherwise a new frame wraps the caller's
        // continuation.
        if (completion instanceof ResultContinuation7 && (((ResultContinuation7) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation7) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation7(owner, (ContinuationImpl) completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // The label is set before the call, so a resume goes to case 1.
                frame.label = 1;
                result = owner.awaitIdle(timeoutMs, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // Rethrows a failure that the suspended wait resumed with.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}

/*
 * Coroutine frame and helpers built around RollbackJournal.saveJournal and a loader that suspends
 * at most once. As a frame, SuspendRunner records the resumed value, flags resumeLabel's sign bit
 * and re-enters saveJournal with itself, while execute serializes entry through JournalCodec and
 * saves the result. run is a hand-written state machine over a CoroutineStateMachine frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunner extends ContinuationImpl {
    public JournalEntry entry;
    public Object result;
    public int resumeLabel;
    public final RollbackJournal journal;

    public SuspendRunner(RollbackJournal rollbackJournal, ContinuationImpl continuation) {
        super(continuation);
        this.journal = rollbackJournal;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resuming rather than as a fresh call.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.journal.saveJournal(null, this);
    }

    /**
     * Runs this runner's step: its entry is saved as the journal (SuspendingAction re-enters it).
     */
    public final Object execute(kotlin.coroutines.Continuation continuation) {
        return this.journal.saveJournal(JournalCodec.serialize(this.entry), continuation);
    }

    /**
     * The suspend function whose frame is CoroutineStateMachine: loads resource and returns it once loaded (the frame
     * keeps it as payload across the one suspension point).
     */
    public static Object run(PendingResource resource, Continuation completion) {
        CoroutineStateMachine frame;
        // The caller's frame is reused only when its label carries the resume flag; for example,
        // label Integer.MIN_VALUE | 1 becomes 1 after the subtraction, which selects case 1.
        if (completion instanceof CoroutineStateMachine && (((CoroutineStateMachine) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineStateMachine) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineStateMachine(completion);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.payload = resource;
                // The label is set before load is called, so a later resume enters case 1 and
                // restores resource from payload.
                frame.label = 1;
                if (resource.load(frame) == suspended) {
                    return suspended;
                }
                // If load finishes without suspending, execution falls through and returns the
                // original resource.
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                resource = frame.payload;
                break;
            default:
                // Any other label means the frame was resumed without a matching start.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return resource;
    }
}

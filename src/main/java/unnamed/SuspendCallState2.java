/*
 * Continuation frame for SuspendOwner.process: on resume it stores the delivered value and calls
 * process again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState2 extends ContinuationImpl {
	public ResultCallback callback;
	public Object result;
	public int label;
	public final SuspendOwner owner;

	public SuspendCallState2(SuspendOwner suspendOwner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = suspendOwner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit of label is the Kotlin coroutine marker that tells process this is
		// a resumption, not a first call.
		this.label |= Integer.MIN_VALUE;
		return this.owner.process(this);
	}
}

/*
 * Holds the suspended state of FlowRunner.runFlow. On resumption, invokeSuspend stores the result,
 * sets the sign bit of label to mark a resumed call, and re-enters runFlow with this frame.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
  public DensityDelegate job;
  public Function2 flow;
  public Object result;
  public int label;

  public ResumeContinuation3(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return FlowRunner.runFlow(null, 0L, null, this);
  }
}

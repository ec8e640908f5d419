/*
 * Continuation frame for UiFunctions.animateOffset that holds the scope, content, spec, a LongRef
 * and the start and target offsets across suspension. On resumption it stores the result, sets the
 * sign bit of label and calls animateOffset with null and zero arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OffsetContinuation extends ContinuationImpl {
   public OffsetScope scope;
   public Function1 content;
   public Function0 spec;
   public kotlin.jvm.internal.Ref.LongRef layout;
   public float startOffset;
   public float targetOffset;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return UiFunctions.animateOffset(null, 0.0F, 0.0F, null, null, this);
   }

   public OffsetContinuation(Continuation continuation) {
      super(continuation);
   }
}

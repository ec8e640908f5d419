/*
 * Runs an ordered list of stages over a shared subject as a suspendable pipeline. start resets the
 * position and calls proceed. proceed pushes the caller's continuation onto the pending stack and
 * runs stages in order until one suspends, one throws, or all finish. A suspended stage restarts
 * the pipeline through resumeWith, which stores the new subject and proceeds again. completeWith
 * pops the top continuation and resumes it with a result or failure. index, result, depth and
 * pending are plain mutable fields with no locking.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.util.List;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import io.ktor.util.pipeline.PipelineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PipelineContinuation extends PipelineContext {
   /**
    * Position of the next stage to run; it equals stages.size() once every stage has been invoked.
    */
   public int index;
   public final List<? extends ThreeArgFunction> stages;
   public final StageContext stageContext;
   public Object result;
   /**
    * Stack of waiting continuations with one slot per stage; depth points at its top and is -1
    * when the stack is empty.
    */
   public final Continuation[] pending;
   public int depth;

   public PipelineContinuation(Object initialResult, Object context, List<? extends ThreeArgFunction> stages) {
      super(context);
      this.stages = stages;
      this.stageContext = new StageContext(this);
      this.result = initialResult;
      this.pending = new Continuation[stages.size()];
      this.depth = -1;
   }

   @Override
   public final Object start(Object initialResult, ContinuationImpl continuation) {
      this.index = 0;
      // With no stages the initial subject is returned at once, and result is not updated.
      if (this.stages.size() == 0) {
         return initialResult;
      }
      this.result = initialResult;
      // A non-negative depth means a caller is still waiting, so a second start is reported as
      // "Already started".
      if (this.depth < 0) {
         return this.proceed(continuation);
      }
      Failures.illegalState("Already started");
      return null;
   }

   @Override
   public final Object getResult() {
      return this.result;
   }

   @Override
   public final Object proceed(Continuation completion) {
      Object outcome;
      // Once every stage has run, the current subject is the answer and no continuation is pushed.
      if (this.index == this.stages.size()) {
         outcome = this.result;
      } else {
         int d = ++this.depth;
         this.pending[d] = completion;
         // true means every remaining stage returned without suspending, so the continuation just
         // pushed is popped and the subject returned directly. false means a stage suspended or
         // threw, and the caller gets COROUTINE_SUSPENDED.
         if (this.runStages(true)) {
            d = this.depth;
            if (d < 0) {
               Failures.illegalState("No more continuations to resume");
               return null;
            }
            this.depth = d - 1;
            this.pending[d] = null;
            outcome = this.result;
         } else {
            outcome = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         }
      }
      return outcome;
   }

   @Override
   public final Object resumeWith(Continuation continuation, Object result) {
      this.result = result;
      return this.proceed(continuation);
   }

   // Runs stages until one suspends; returns true only when all stages finished synchronously in direct mode.
   public final boolean runStages(boolean direct) {
      Object outcome;
      do {
         int current = this.index;
         if (current == this.stages.size()) {
            if (!direct) {
               this.completeWith(this.result);
               return false;
            }
            return true;
         }

         // The position advances before the stage runs, so a stage that calls proceed itself
         // continues with the following stage rather than repeating.
         this.index = current + 1;
         ThreeArgFunction stage = this.stages.get(current);

         try {
            outcome = stage.invoke(this, this.result, this.stageContext);
         } catch (Throwable e) {
            this.completeWith(new FailureResult(e));
            return false;
         }
      } while (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED());

      return false;
   }

   public final void completeWith(Object result) {
      int top = this.depth;
      if (top >= 0) {
         Continuation topCompletion = this.pending[top];
         // The entry is popped before resuming, so code re-entering from that continuation sees
         // the reduced depth.
         this.pending[this.depth--] = null;
         CoroutineDispatcher interceptor = (CoroutineDispatcher)topCompletion.getContext().get(Colors.INTERCEPTOR_KEY);
         Continuation intercepted = topCompletion;
         if (interceptor instanceof CoroutineDispatcher) {
            // Re-dispatches through an intercepted continuation only when the dispatcher reports
            // that a dispatch is needed; otherwise it resumes on the current thread.
            if (interceptor.isDispatchNeeded(topCompletion.getContext())) {
               intercepted = LegacyPlatformTextInputServiceAdapter.intercepted(topCompletion);
            }
         } else {
            intercepted = LegacyPlatformTextInputServiceAdapter.intercepted(topCompletion);
         }

         // A failed result is rewrapped in a new FailureResult around the same throwable before
         // resuming.
         Throwable failure = ResultChecks.exceptionOrNull(result);
         if (failure == null) {
            intercepted.resumeWith(result);
            return;
         }
         try {
            failure.getCause();
         } catch (Throwable ignored) {
         }
         intercepted.resumeWith(new FailureResult(failure));
         return;
      }
      Failures.illegalState("No more continuations to resume");
   }

   @Override
   public final CoroutineContext getContext() {
      // The pipeline's context is whatever the stage context reports.
      return this.stageContext.context();
   }
}

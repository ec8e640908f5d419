package unnamed;

import com.alvetra.player.feature.scrape.ScrapeQueueAccessViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Merged suspend lambda; kind selects the body.
 * 16: ScrapeQueueAccessViewModel.enqueue - adds the song ids (second) to the view model's scrape queue.
 */
public final class SuspendTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   public final byte kind;
   public final Object first;
   public final Object second;

   public SuspendTask(Object first, Object second, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new SuspendTask(first, second, completion, kind);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SuspendTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      switch (kind) {
         case 16:
            ((ScrapeQueueAccessViewModel) first).queue.enqueue((List) second);
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException("SuspendTask kind " + kind + " has no body yet");
      }
   }
}

package unnamed;

import com.alvetra.player.feature.scrape.ScrapeQueueAccessViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Merged suspend lambda; kind selects the body.
 * 10: PlayerViewModel.reloadLyrics - loads the lyrics of the song id (second) again while it is current.
 * 11: LyricsRetryLoop's script fetch - the lyrics the script request (first) asks its provider for, a ScriptLyrics (the session, second, rides along).
 * 16: ScrapeQueueAccessViewModel.enqueue - adds the song ids (second) to the view model's scrape queue.
 */
public final class SuspendTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   public final byte kind;
   public final Object first;
   public final Object second;
   /** 0 before the body has run, 1 once it has been started (a resumed body only finishes). */
   private int label;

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
         case 10:
            if (label == 0) {
               label = 1;
               Object loaded = ((com.alvetra.player.feature.player.PlayerViewModel) first).reloadLyrics((String) second, this);
               if (loaded == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                  return loaded;
               }
            }
            return Unit.INSTANCE;
         case 11:
            if (label == 0) {
               label = 1;
               return ScriptLyricsLoader.load((ScriptRequest) first, (ScriptSession) second, this);
            }
            return result;
         case 16:
            ((ScrapeQueueAccessViewModel) first).queue.enqueue((List) second);
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException("SuspendTask kind " + kind + " has no body yet");
      }
   }
}

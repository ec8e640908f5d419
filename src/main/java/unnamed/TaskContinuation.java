package unnamed;

import kotlin.jvm.functions.Function0;


import com.alvetra.player.navigation.MainViewModel;

import java.io.File;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Body shared by several suspend lambdas; id selects which one runs
public final class TaskContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   /**
    * Selects the body in l, create and invokeSuspend; create rebuilds the continuation with the
    * same id, so each instance keeps its branch.
    */
   public final byte id;
   public final Object receiver;

   public TaskContinuation(Object receiver, Continuation continuationType, byte id) {
      super(2, continuationType);
      this.id = id;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object caller, Object continuation) {
      byte id =this.id;
      Object unit = Unit.INSTANCE;
      // Ids 1, 6, 7, 9, 10 and 12 return the body's result; the rest discard it and return ws6.a.
      // Ids 3 and 8 take an Action as caller rather than cr0.
      switch (id){
         // case 0 of switch 1: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 1 of invoke: moved verbatim to TaskContinuationLibraryCases (a library body; nothing in the build creates it).
         case 2:
            TaskContinuation tick = (TaskContinuation)create((Continuation) continuation, (CoroutineScope) caller);
            tick.invokeSuspend(unit);
            return unit;
         // case 3 of switch 1: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         case 4:
            TaskContinuation verify = (TaskContinuation) create((Continuation)continuation, (CoroutineScope)caller);
            verify.invokeSuspend(unit);
            return unit;
         case 5:
            TaskContinuation release = (TaskContinuation) create((Continuation)continuation, (CoroutineScope)caller);
            release.invokeSuspend(unit);
            return unit;
         // case 6 of switch 1: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 7 of switch 1: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 8 of switch 1: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 9 of switch 1: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 10 of switch 1: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 11 of invoke: moved verbatim to TaskContinuationLibraryCases (a library body; nothing in the build creates it).
         default:
            TaskContinuation calculate = (TaskContinuation)create((Continuation) continuation, (CoroutineScope) caller);
            return calculate.invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object obj) {
      byte id = this.id;
      Object receiver = this.receiver;
      switch (id){
         // case 0 of switch 2: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 1 of create: moved verbatim to TaskContinuationLibraryCases (a library body; nothing in the build creates it).
         case 2:
            return new TaskContinuation((Function0)receiver, continuation, (byte)2);
         // case 3 of switch 2: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         case 4:
            return new TaskContinuation((MainViewModel)receiver, continuation, (byte)4);
         case 5:
            return new TaskContinuation((SyncService)receiver, continuation, (byte)5);
         // case 6 of switch 2: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 7 of switch 2: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 8 of switch 2: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 9 of switch 2: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 10 of switch 2: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 11 of create: moved verbatim to TaskContinuationLibraryCases (a library body; nothing in the build creates it).
         default:
            // Any id outside 0 to 11 lands here and becomes id 12, the file-hashing body.
            return new TaskContinuation((File)receiver, continuation, (byte)12);
      }
   }

   @Override
   public final Object invokeSuspend(Object uncheckedResult) {
      byte id = this.id;
      switch (id){
         // case 0 of switch 3: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 1 of invokeSuspend: moved verbatim to TaskContinuationLibraryCases (a library body; nothing in the build creates it).
         case 2: {
            bw2.K(uncheckedResult);
            Function0 clock = (Function0)this.receiver;
            clock.invoke();
            return Unit.INSTANCE;
         }
         // case 3 of switch 3: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         case 4: {
            bw2.K(uncheckedResult);
            MainViewModel main = (MainViewModel)this.receiver;
            ((PlaybackController)main.source).connect();
            // The local-file check starts only after connect has been called.
            Coroutines.launch(ViewModelKt.getViewModelScope(main), null, null, new VerifyLocalFile(main, null, (byte)12), 3);
            return Unit.INSTANCE;
         }
         case 5: {
            bw2.K(uncheckedResult);

            ((SyncService)this.receiver).release();
            return Unit.INSTANCE;
         }
         // case 6 of switch 3: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 7 of switch 3: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 8 of switch 3: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 9 of switch 3: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 10 of switch 3: moved verbatim to TaskContinuationUnreachedCases (app code; nothing in the tree creates it).
         // case 11 of invokeSuspend: moved verbatim to TaskContinuationLibraryCases (a library body; nothing in the build creates it).
         // default of switch 3 (id 12, the file hash): moved verbatim to TaskContinuationUnreachedCases (nothing in the tree creates id 12; MediaHelper does not compile).
         default:
            throw new IllegalStateException("TaskContinuation id " + id);
      }
   }
}

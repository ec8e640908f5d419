package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * KEPT OUT OF THE BUILD. SongCacheTask's variant 3 (Compose foundation's text drag-gesture setup: on a pointer-input
 * scope (Observer, a Density) it launches, UNDISPATCHED, one gesture job with the TextDragObserver and one with a
 * second observer, as LongPressTextDragObserverKt$detectDownAndDragGesturesWithObserver$2 does; library internals
 * with no public form), moved verbatim from all three switches (invoke, create, invokeSuspend). Nothing in the build
 * creates variant 3. Lines are exactly as SongCacheTask.java had them; this file is a record and does not compile
 * on its own.
 */
final class SongCacheTaskLibraryCases {
    Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
    // ---- case 3 of invoke (lines as SongCacheTask.java had them)
      case 3:
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((SongCacheTask) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
        return unit;
        }
    }

    Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
    // ---- case 3 of create (lines as SongCacheTask.java had them)
      case 3:
        SongCacheTask songCacheTask4 = new SongCacheTask((Observer) this.first, (TextDragObserver) this.second, (Animator) this.third, continuation, (byte) 3);
        songCacheTask4.receiver = obj;
        return songCacheTask4;
        }
    }

    Object invokeSuspend(Object obj) {
        switch (this.variant) {
    // ---- case 3 of invokeSuspend (lines as SongCacheTask.java had them)
      case 3:
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        Observer observer = (Observer) this.first;
        TextDragObserver dragListener = (TextDragObserver) this.second;
        CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
        Coroutines.launch(coroutineScope, null, startMode, new GestureObserverJob(observer, dragListener, null, (byte) 0), 1);
        Animator animator = (Animator) this.third;
        Coroutines.launch(coroutineScope, null, startMode, new AnimationJob(observer, animator, null, (byte) 18), 1);
        return Unit.INSTANCE;
        }
    }
}

package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * mode selects one of three gesture setups. The five-argument constructor takes mode from the
 * caller, so its arguments must match the casts of that mode's branch or a ClassCastException
 * follows.
 */
public final class PointerGestureHandler implements PointerInputEventHandler {
   public final cr0 scope;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final byte mode;

   public PointerGestureHandler(cr0 scope, a24 firstArg, CacheDependency secondArg, a24 thirdArg) {
      this.mode = 2;
      this.scope = scope;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   @Override
   public final Object invoke(zy4 pointerScope, np0 continuation) {
      byte mode = this.mode;
      dr0 suspended = dr0.COROUTINE_SUSPENDED;
      Object third = this.thirdArg;
      Object second = this.secondArg;
      Object first = this.firstArg;
      Object unit = ws6.a;
      switch(mode) {
      case 0: {
         il4 state = (il4)first;
         ei firstValue = (ei)second;
         ei secondValue = (ei)third;
         cr0 scope = this.scope;
         Object result = CoroutineWaiter.detectGestures(pointerScope, new ScrollCollector(state, scope, firstValue, secondValue, null), null, continuation, 11);
         // The suspension marker is passed through unchanged so the caller can resume later. Any
         // finished result collapses to unit.
         return result == suspended ? result : unit;
      }
      case 1: {
         ItemProvider provider = (ItemProvider)first;
         yy1 callback = (yy1)second;
         a24 state = (a24)third;
         cr0 scope = this.scope;
         ItemCollector collector = new ItemCollector(provider, scope, callback, state, null);
         // Mode 1 requires pointerScope to be a ViewportHost.
         Object result = ((ViewportHost)pointerScope).runInScope(collector, continuation);
         return result == suspended ? result : unit;
      }
      default: {
         a24 firstState = (a24)first;
         CacheDependency dependency = (CacheDependency)second;
         cr0 scope = this.scope;
         CollectCoroutine collect = new CollectCoroutine(scope, firstState, dependency, null);
         a24 secondState = (a24)third;
         ThirdStateLambda stateLambda = new ThirdStateLambda(secondState, (byte)25);
         GestureConfig config = CoroutineWaiter.DEFAULT;
         ObserverWrapper wrapper = new ObserverWrapper(pointerScope);
         // Mode 2 wraps the collector and the second state in one scoped task. Only the suspension
         // marker is returned as is.
         Object result = ListUtils.launchScoped(new AppTaskCoroutine(pointerScope, collect, stateLambda, wrapper, null, (byte)14), continuation);
         if (result != suspended) {
            result = unit;
         }

         return result == suspended ? result : unit;
      }
      }
   }

   public PointerGestureHandler(Object firstArg, cr0 scope, Object secondArg, Object thirdArg, byte mode) {
      this.mode = mode;
      this.firstArg = firstArg;
      this.scope = scope;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }
}

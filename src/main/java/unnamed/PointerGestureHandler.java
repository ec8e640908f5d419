/*
 * Sets up pointer-gesture handling for a PointerInputScope, picking the setup by the mode byte
 * given at construction. Mode 0 wraps a MutableFloatState and two Animatables with the coroutine
 * scope in a ScrollCollector and passes it to CoroutineWaiter.detectGestures. Mode 1 wraps an
 * ItemProvider, a callback and a MutableState in an ItemCollector run inside
 * awaitPointerEventScope. Both return the coroutine suspension marker when the call suspends and
 * Unit otherwise; any other mode throws IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PointerGestureHandler implements PointerInputEventHandler {
   public final CoroutineScope scope;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   /**
    * Decides how invoke casts the three untyped arguments; a mismatched argument fails with
    * ClassCastException there, not in the constructor.
    */
   public final byte mode;

   // The four-argument constructor (mode 2): moved verbatim to PointerGestureHandlerLibraryCases (compose-foundation's
   // tapPressTextFieldModifier handler).

   @Override
   public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
      byte mode = this.mode;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object third = this.thirdArg;
      Object second = this.secondArg;
      Object first = this.firstArg;
      Object unit = Unit.INSTANCE;
      switch(mode) {
      case 0: {
         MutableFloatState state = (MutableFloatState)first;
         Animatable firstValue = (Animatable)second;
         Animatable secondValue = (Animatable)third;
         CoroutineScope scope = this.scope;
         Object result = CoroutineWaiter.detectGestures(pointerScope, new ScrollCollector(state, scope, firstValue, secondValue, null), null, continuation, 11);
         // Passing COROUTINE_SUSPENDED through lets the caller's continuation resume later; a
         // finished call reports Unit instead of the inner result.
         return result == suspended ? result : unit;
      }
      case 1: {
         ItemProvider provider = (ItemProvider)first;
         Function0 callback = (Function0)second;
         MutableState state = (MutableState)third;
         CoroutineScope scope = this.scope;
         ItemCollector collector = new ItemCollector(provider, scope, callback, state, null);
         Object result = ((PointerInputScope)pointerScope).awaitPointerEventScope(collector, continuation);
         return result == suspended ? result : unit;
      }
      default: {
         // mode 2 (compose-foundation's tapPressTextFieldModifier handler): moved verbatim to
         // PointerGestureHandlerLibraryCases; nothing creates it.
         throw new IllegalStateException("PointerGestureHandler mode " + mode);
      }
      }
   }

   /**
    * Stores every argument unchecked, so firstArg, secondArg and thirdArg must match the types the
    * chosen mode casts them to.
    */
   public PointerGestureHandler(Object firstArg, CoroutineScope scope, Object secondArg, Object thirdArg, byte mode) {
      this.mode = mode;
      this.firstArg = firstArg;
      this.scope = scope;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }
}

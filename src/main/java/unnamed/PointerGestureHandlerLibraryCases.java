package unnamed;

/**
 * KEPT OUT OF THE BUILD (record): PointerGestureHandler mode 2 lines moved here verbatim. They are the
 * body of foundation 1.9.4 TapGestureDetectorKt.detectTapGestures(PointerInputScope, onDoubleTap, onLongPress, onPress, onTap)
 * that R8 inlined into the app's pointerInput handler (javap -p -c): CoroutineWaiter.DEFAULT = the private NoPressGesture
 * default of onPress (read, unused), ObserverWrapper(pointerScope) = the internal PressGestureScopeImpl(Density),
 * ListUtils.launchScoped(AppTaskCoroutine case 14) = coroutineScope(TapGestureDetectorKt$detectTapGestures$2) (captures
 * $this_detectTapGestures, $onPress, $onLongPress, $onDoubleTap, $onTap; R8 dropped the two null ones), whose body
 * awaitEachGesture(GestureLambda) is AppTaskCoroutine case 14 (moved to AppTaskCoroutineLibraryCases). In their place mode 2
 * now calls the public TapGestureDetectorKt.detectTapGestures(pointerScope, null, null, collect, stateLambda, continuation)
 * with the app's own onPress (CollectCoroutine) and onTap (ThirdStateLambda). Original line numbers in the block header;
 * this file is a record and does not compile on its own.
 */
final class PointerGestureHandlerLibraryCases {
   // ---- PointerGestureHandler.java: the four-argument constructor (moved verbatim; mode 2 = compose-foundation's
   // TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1 (javap -p -c: fields $scope, $pressedInteraction,
   // $interactionSource, $onTapState in this order; invoke = detectTapAndPress(onPress = $1$2$1$1 (CollectCoroutine,
   // kept out as its copy), onTap = invoke$lambda$0 over $onTapState (ThirdStateLambda 25)); nothing creates it) ----
   public PointerGestureHandler(CoroutineScope scope, MutableState firstArg, CacheDependency secondArg, MutableState thirdArg) {
      this.mode = 2;
      this.scope = scope;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
      switch(mode) {
      default: {
         // ---- PointerGestureHandler.java mode 2 (moved verbatim, the lines around lines 70-74 below) ----
         MutableState firstState = (MutableState)first;
         CacheDependency dependency = (CacheDependency)second;
         CoroutineScope scope = this.scope;
         CollectCoroutine collect = new CollectCoroutine(scope, firstState, dependency, null);
         MutableState secondState = (MutableState)third;
         ThirdStateLambda stateLambda = new ThirdStateLambda(secondState, (byte)25);
         // lines 70-74 (foundation detectTapGestures body, R8-inlined): moved verbatim to PointerGestureHandlerLibraryCases.
         Object result = TapGestureDetectorKt.detectTapGestures(pointerScope, null, null, collect, stateLambda, continuation);
         if (result != suspended) {
            result = unit;
         }

         return result == suspended ? result : unit;
         // ---- PointerGestureHandler.java lines 70-74 (moved verbatim; mode 2) ----
         GestureConfig config = CoroutineWaiter.DEFAULT;
         ObserverWrapper wrapper = new ObserverWrapper(pointerScope);
         // Mode 2 wraps the collector and the second state in one scoped task. Only the suspension
         // marker is returned as is.
         Object result = ListUtils.launchScoped(new AppTaskCoroutine(pointerScope, collect, stateLambda, wrapper, null, (byte)14), continuation);
      }
      }
   }
}

package unnamed;

/**
 * KEPT OUT OF THE BUILD (record, S6-GEST, S3 rule 3): PointerGestureHandler mode 2 lines moved here verbatim. They are the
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
   public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
      switch(mode) {
      default: {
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

package unnamed;

// ---- CaseDispatcher.java line 37 (moved verbatim; import used only by case 26) ----
import kotlinx.coroutines.android.HandlerContext;

/**
 * KEPT OUT OF THE BUILD (record, S5-ALIAS3, S3 rule 3): CaseDispatcher kind 10 moved here verbatim. Nothing in the tree
 * creates kind 10 (CaseDispatcher is built only with kinds 16 and 23). It is activity-compose's BackHandler DisposableEffect
 * body: androidx.activity.compose.internal.BackHandlerDispatcherCompat.addHandler (navigation-event dispatcher first, else
 * OnBackPressedDispatcher.addCallback inlined: OnBackPressedCallbackInfo(callback, null), the cancellable added to the
 * callback's internal list (CallbackWrapper), else "Unreachable"), returning its onDispose (CleanupTask kind 0, already in
 * CleanupTaskLibraryCases). Checked with javap -p -c on activity-compose / activity 1.12.0. Original line numbers in the
 * block header; this file is a record and does not compile on its own.
 * Kind 26 (S6-KEEPA): kotlinx-coroutines-android HandlerContext.scheduleResumeAfterDelay$lambda$2 (invokeOnCancellation
 * { handler.removeCallbacks(block) }; javap -p -c: getfield handler (private), removeCallbacks, Unit); nothing creates kind 26.
 */
final class CaseDispatcherLibraryCases {
    Object invoke(final Object o) {
        switch (kind) {
            // ---- CaseDispatcher.java lines 368-393 (moved verbatim; invoke case 10) ----
            case 10: {
                final HandlerPair handlerPair = (HandlerPair) arg3;
                final CallbackHolder callbackHolder = (CallbackHolder) arg2;
                final DisposableEffectScope factoryScope = (DisposableEffectScope) o;
                final CallbackRegistry a6 = handlerPair.a;
                // Prefers registry a. Otherwise it wraps callbackHolder.a's callback and registers
                // it on b's registry. If both are null, this is treated as impossible.
                if (a6 != null) {
                    CallbackRegistry.a(a6, callbackHolder.b);
                }
                else {
                    final ObservableCallback b2 = handlerPair.b;
                    if (b2 == null) {
                        DispatchHolder.throwIllegalState("Unreachable");
                        return o2;
                    }
                    final OnBackPressedCallback a7 = callbackHolder.a;
                    a7.getClass();
                    final OnBackPressedCallbackInfo onBackPressedCallbackInfo = new OnBackPressedCallbackInfo(a7, null);
                    final CallbackWrapper callbackWrapper = new CallbackWrapper(a7, onBackPressedCallbackInfo);
                    a7.a.add(callbackWrapper);
                    CallbackRegistry.a(b2.a(), callbackWrapper);
                }
                o2 = new CleanupTask(handlerPair, callbackHolder, (byte) 0);
                return o2;
            }
            // ---- CaseDispatcher.java lines 109-113 (moved verbatim; invoke case 26) ----
            case 26: {
                final Throwable t = (Throwable) o;
                ((HandlerContext) arg3).l.removeCallbacks((Runnable) arg2);
                return a;
            }
        }
    }
}

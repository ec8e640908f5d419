package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * KEPT OUT OF THE BUILD (record): DispatchRunnable flags 1-3, moved verbatim (lines 27-35). The class is R8's merge of
 * Kotlin's `Runnable { job() }` lambdas: flag 0, the one the tree places (HostFunction, kept out as compose-ui
 * AndroidComposeView's lambdas), is compose-ui's `AndroidComposeView$snapshotObserver$1.invoke$lambda$0` (ui-android
 * 1.9.4, javap -p -c: `Function0.invoke()`, pop, return; posted by `Handler.post` when the command comes from another
 * thread); flags 1-3 have the same body and no creator in the tree, and which library lambdas they are their bodies do
 * not tell. This file is a record and does not compile on its own.
 */
final class DispatchRunnableLibraryCases {
    static void run(byte flag, Function0 job) {
      switch(flag) {
// ---- DispatchRunnable.java lines 27-35 (moved verbatim: flags 1-3) ----
      case 1:
         job.invoke();
         break;
      case 2:
         job.invoke();
         break;
      case 3:
         job.invoke();
         break;
      }
    }
}

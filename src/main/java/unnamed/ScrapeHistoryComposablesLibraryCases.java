package unnamed;

/**
 * KEPT OUT (library code): case 10 of ScrapeHistoryComposables, moved verbatim. It is the inner content lambda of the
 * Miuix navigation host's per-entry ViewModelStore decorator (top.yukonga.miuix.kmp.nav), R8-merged into the app's
 * class: xv2.c provides the entry's ViewModelStore owner (LocalViewModelStoreOwner) around ComposeHostBlock 15, the
 * entry's content (the host's content over NavHost and NavEntry). Its only creator is SourceScreenContentLibraryCases
 * case 7 (that decorator, kept out as the same library's code; see its README row). No jar of that library is in the
 * build (javap is not possible); its stand-in stubs/top/yukonga/miuix/kmp/nav/core/NavDisplay.kt does the same.
 * Nothing in the build creates kind 10. This file is a record and does not compile on its own.
 */
final class ScrapeHistoryComposablesLibraryCases {
    Object invoke(byte kind, Object firstArg, Object secondArg) {
        switch (kind) {
    // ---- ScrapeHistoryComposables.java lines 366-379 (moved verbatim; case 10)
            case 10: {
                LifecycleOwner provided = (LifecycleOwner) capturedL;
                Function3 blockHolder = (Function3) capturedM;
                Descriptor1 descriptor = (Descriptor1) capturedN;
                ProviderHolder holder = (ProviderHolder) capturedK;
                Composer composer9 = (Composer) firstArg;
                int intArg5 = (Integer) secondArg;
                if (composer9.shouldExecute((intArg5 & 3) != 2, intArg5 & 1)) {
                    xv2.c(provided, (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1304068487, true, new ComposeHostBlock(blockHolder, descriptor, holder, (byte) 15), composer9, 54), composer9, 48);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

/**
 * ViewModelFactory2 case 10's name for the composable it restarts. ViewModelFactory2(int) is the first commit's gl5:
 * the one restart class built from a bare changed int (`new gl5(changed)`, the restart of ScrapeUtilsKt.WriteBackProgress,
 * the only composable without parameters restarted that way); its only caller (ReviewScreenContent) passes 0, hence
 * the case's constant updateChangedFlags(1).
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static void updateChanged(Composer composer, int changed) {
        ScrapeUtilsKt.WriteBackProgress(composer, changed);
    }
}

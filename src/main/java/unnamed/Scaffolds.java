package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.ScaffoldKt;

/**
 * HELPER: the Miuix Scaffold as the app's Java calls it (modifier, topBar, bottomBar, floatingActionButton,
 * fabPosition, floatingToolbar, toolbarPosition, snackbarHost, popupHost, containerColor, contentWindowInsets,
 * content, composer, changed, defaults): `defaults` has bit n set when slot n was left at its default. Hands on to
 * the stand-in in stubs/ with the same slots; the caller's changed bits are not passed on (0 = compare every slot).
 */
public final class Scaffolds {
    private Scaffolds() {
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 floatingActionButton,
            int fabPosition, Function2 floatingToolbar, int toolbarPosition, Function2 snackbarHost, Function2 popupHost,
            long containerColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed,
            int defaults) {
        ScaffoldKt.Scaffold(modifier, topBar, bottomBar, floatingActionButton, fabPosition, floatingToolbar, toolbarPosition,
                snackbarHost, popupHost, containerColor, contentWindowInsets, content, composer, 0, 0, defaults);
    }
}

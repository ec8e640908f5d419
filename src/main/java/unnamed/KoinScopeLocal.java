package unnamed;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * HELPER: current(composer) = currentKoinScope() (the Koin scope of the composition), for code that drives the Composer
 * itself (LibraryDetailScreens.kt: Kotlin cannot call a composable function outside a composable function).
 */
public final class KoinScopeLocal {
    private KoinScopeLocal() {
    }

    public static Scope current(Composer composer) {
        return KoinApplicationKt.currentKoinScope(composer, 0);
    }
}

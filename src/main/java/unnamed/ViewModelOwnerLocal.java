package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * HELPER: current(composer) = LocalViewModelStoreOwner.current (the owner view models are resolved from), for code
 * that drives the Composer itself (LibraryDetailScreens.kt: Kotlin cannot read a composable getter outside a
 * composable function).
 */
public final class ViewModelOwnerLocal {
    private ViewModelOwnerLocal() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
    }
}

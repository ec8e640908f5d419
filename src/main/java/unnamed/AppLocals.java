package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Composition locals MainScreen provides to the player sheet and the tabs read (AppUtils.kt reads the same two under the
 * alias FavoriteLocals: localFavorites / localToggleFavorite).
 */
public final class AppLocals {
    /** The favourites state (FavoriteSongsRepository's state value); outside a provider: not loaded yet, empty. */
    public static final ProvidableCompositionLocal LocalFavorites =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> new FavoriteChecker());

    /** The favourite toggle (track, isFavorite) -> Unit; null outside a provider. */
    public static final ProvidableCompositionLocal LocalRefreshAction =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    private AppLocals() {
    }
}

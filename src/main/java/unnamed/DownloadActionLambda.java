package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click actions, by kind (the callers' tags):
 * 1 (AppUtils.SongActionSheet "download song"): closes the sheet (second) and runs the download action (first);
 * 19 (WordCardPage toggle button): calls the toggle (first, a Function1) with the opposite of the expanded state (second);
 * 21 (DownloadSectionLambda "download favourites" button): queues the online favourites of the favourites
 * repository (second) on the download repository (first).
 */
public final class DownloadActionLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DownloadActionLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((Function0) this.second).invoke();
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            case 19: {
                MutableState expanded = (MutableState) this.second;
                ((Function1) this.first).invoke(!((Boolean) expanded.getValue()));
                return Unit.INSTANCE;
            }
            default: {
                // 21
                LibraryRepository libraryRepository = (LibraryRepository) this.first;
                FavoriteSongsRepository favoriteSongsRepository = (FavoriteSongsRepository) this.second;
                libraryRepository.downloadFavorites(favoriteSongsRepository.getFavoriteSongsState().getValue().tracks);
                return Unit.INSTANCE;
            }
        }
    }
}

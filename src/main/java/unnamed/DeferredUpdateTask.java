/*
 * Zero-argument callback that closes a song-selection dialog and files the selected songs under a
 * target key. It sets visibleState to false, clears pendingState, then calls repository.addSongs
 * unless blockedState holds true. The variant byte picks between two orderings of these steps. The
 * first two constructors differ only in parameter order, and each fixes the variant, to 1 or 0.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredUpdateTask implements Function0 {

    /**
     * 0 runs the first case; every other value, including 1, runs the default case.
     */
    public final byte variant;
    public final PlaylistDownloadSelection selection;
    public final LibraryRepository repository;
    public final QualityOption target;
    public final MutableState visibleState;
    public final MutableState pendingState;
    /**
     * Read only when the callback fires, so the value current at that moment decides whether songs
     * are added. It must hold a Boolean, because it is cast and unboxed.
     */
    public final State blockedState;

    public DeferredUpdateTask(PlaylistDownloadSelection playlistDownloadSelection,
                               LibraryRepository libraryRepository, QualityOption libraryTarget,
                               MutableState mutableState, MutableState mutableState2,
                               State stateHolder2) {
        this.variant = 1;
        this.selection = playlistDownloadSelection;
        this.repository = libraryRepository;
        this.target = libraryTarget;
        this.visibleState = mutableState;
        this.pendingState = mutableState2;
        this.blockedState = stateHolder2;
    }

    public DeferredUpdateTask(LibraryRepository libraryRepository,
                              PlaylistDownloadSelection playlistDownloadSelection,
                              QualityOption libraryTarget,
                              MutableState mutableState, MutableState mutableState2,
                              State stateHolder2) {
        this.variant = 0;
        this.repository = libraryRepository;
        this.selection = playlistDownloadSelection;
        this.target = libraryTarget;
        this.visibleState = mutableState;
        this.pendingState = mutableState2;
        this.blockedState = stateHolder2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // The dialog state is reset before the repository call, so the dialog closes even
                // when adding is blocked.
                this.visibleState.setValue(Boolean.FALSE);
                this.pendingState.setValue(null);
                if (!((Boolean) this.blockedState.getValue()).booleanValue()) {
                    // The selection is read after pendingState was cleared, and it is passed on
                    // even when empty.
                    this.repository.addSongs(this.target.key, this.selection.selectedSongs());
                }
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                this.visibleState.setValue(Boolean.FALSE);
                // Unlike case 0, the selection is read before pendingState is cleared, and an
                // empty list skips the repository. Example: with nothing selected and blockedState
                // false, this case closes the dialog without calling addSongs, while case 0 calls
                // it with an empty list.
                ArrayList list = this.selection.selectedSongs();
                this.pendingState.setValue(null);
                if (!list.isEmpty() && !((Boolean) this.blockedState.getValue()).booleanValue()) {
                    this.repository.addSongs(this.target.key, list);
                }
                return unit2;
        }
    }

    /** The repository-first form with its variant given (SourceScreenContent's quality dialog passes 0). */
    public DeferredUpdateTask(LibraryRepository libraryRepository, PlaylistDownloadSelection playlistDownloadSelection,
            QualityOption libraryTarget, MutableState mutableState, MutableState mutableState2, State stateHolder2, byte variant) {
        this.variant = variant;
        this.repository = libraryRepository;
        this.selection = playlistDownloadSelection;
        this.target = libraryTarget;
        this.visibleState = mutableState;
        this.pendingState = mutableState2;
        this.blockedState = stateHolder2;
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * One task with two behaviours, chosen by constructor argument order. Selection-first sets variant
 * 1 and repository-first sets variant 0.
 */
public final class DeferredUpdateTask implements yy1 {

    public final byte variant;
    public final PlaylistDownloadSelection selection;
    public final LibraryRepository repository;
    public final LibraryTarget target;
    public final a24 visibleState;
    public final a24 pendingState;
    public final w66 blockedState;

    public DeferredUpdateTask(PlaylistDownloadSelection playlistDownloadSelection,
                               LibraryRepository libraryRepository, LibraryTarget libraryTarget,
                               a24 mutableState, a24 mutableState2,
                               w66 stateHolder2) {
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
                              LibraryTarget libraryTarget,
                              a24 mutableState, a24 mutableState2,
                              w66 stateHolder2) {
        this.variant = 0;
        this.repository = libraryRepository;
        this.selection = playlistDownloadSelection;
        this.target = libraryTarget;
        this.visibleState = mutableState;
        this.pendingState = mutableState2;
        this.blockedState = stateHolder2;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            case 0:
                ws6 unit = ws6.a;
                // Both variants clear visibleState and pendingState before adding songs. The add
                // happens only when blockedState is false.
                this.visibleState.setValue(Boolean.FALSE);
                this.pendingState.setValue(null);
                if (!((Boolean) this.blockedState.getValue()).booleanValue()) {
                    // Variant 0 reads the selection after pendingState is cleared and passes it on
                    // even when empty.
                    this.repository.addSongs(this.target.key, this.selection.selectedSongs());
                }
                return unit;
            default:
                ws6 unit2 = ws6.a;
                this.visibleState.setValue(Boolean.FALSE);
                // Variant 1 reads the selection before clearing pendingState and skips the call
                // for an empty list.
                ArrayList list = this.selection.selectedSongs();
                this.pendingState.setValue(null);
                if (!list.isEmpty() && !((Boolean) this.blockedState.getValue()).booleanValue()) {
                    this.repository.addSongs(this.target.key, list);
                }
                return unit2;
        }
    }
}

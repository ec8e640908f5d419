package unnamed;

import java.util.List;

/** The playlist items SuspendTask2 kind 23 writes to the preferences (PlaylistStore.itemsKey). */
public final class PlaylistSnapshot {
    public final List items;

    public PlaylistSnapshot(List items) {
        this.items = items;
    }
}

/*
 * Pairs a list of songs with the set of selected song ids, and compares instances by both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PlaylistDownloadSelection {
    public final List songs;
    public final Set selectedIds;

    public PlaylistDownloadSelection(List songs, Set selectedIds) {
        this.songs = songs;
        this.selectedIds = selectedIds;
    }

    /**
     * Keeps songs in list order when their SongScanItem id is in selectedIds: songs [a, b, c] with
     * ids {c, a} give [a, c]. Duplicate list entries are kept and ids with no matching song are
     * ignored. Every element must be a SongScanItem or the cast fails.
     */
    public final ArrayList selectedSongs() {
        ArrayList result = new ArrayList<>();
        Iterator iterator = this.songs.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            SongScanItem song = (SongScanItem) element;
            if (this.selectedIds.contains(song.id)) result.add(element);
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof PlaylistDownloadSelection)) {
            return false;
        } else {
            PlaylistDownloadSelection other0 = (PlaylistDownloadSelection) other;

            if (!this.songs.equals(other0.songs)) return false;
            else {
                return this.selectedIds.equals(other0.selectedIds);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern over songs and then selectedIds.
        int acc = this.songs.hashCode() * 31;

        return this.selectedIds.hashCode() + acc;
    }

    @Override
    public final String toString() {
        return "PlaylistDownloadSelection(songs=" + this.songs + ", selectedIds=" + this.selectedIds + ")";
    }
}

package unnamed;

import java.util.List;

/** The playlist section's state (StreamsScreens.PlaylistStatusSection): the playlists shown, whether they are loading, and the last error. */
public final class PlaylistStatus {
    public final List playlists;
    public final boolean loading;
    public final String error;

    public PlaylistStatus(List playlists, boolean loading, String error) {
        this.playlists = playlists;
        this.loading = loading;
        this.error = error;
    }
}

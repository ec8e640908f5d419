package unnamed;

/** One item of a PlaylistSnapshot: the song id and when it was added (epoch milliseconds). */
public final class PlaylistItem {
    public final String songId;
    public final long addedAt;

    public PlaylistItem(String songId, long addedAt) {
        this.songId = songId;
        this.addedAt = addedAt;
    }
}

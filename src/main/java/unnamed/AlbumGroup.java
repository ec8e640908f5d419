package unnamed;

import java.util.List;

/** A group of songs as a list row shows it: its key, title and the songs (items with their cover url). */
public final class AlbumGroup {
    public final String key;
    public final String title;
    public final List tracks;

    public AlbumGroup(String key, String title, List tracks) {
        this.key = key;
        this.title = title;
        this.tracks = tracks;
    }
}

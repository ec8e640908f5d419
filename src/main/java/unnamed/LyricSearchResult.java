package unnamed;

import java.util.List;

/**
 * Result of the local lyrics full-text search (SuspendTask2 kind 14): the query, its matches (LibraryLyricMatch, at most
 * one a song), the number of songs with lyrics searched, and the last argument as given (no line reads it).
 */
public final class LyricSearchResult {
    public final String query;
    public final List matches;
    public final int songsWithLyrics;
    public final int flags;

    public LyricSearchResult(String query, List matches, int songsWithLyrics, int flags) {
        this.query = query;
        this.matches = matches;
        this.songsWithLyrics = songsWithLyrics;
        this.flags = flags;
    }
}

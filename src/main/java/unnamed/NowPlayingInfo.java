/*
 * Immutable value holder for the now-playing display, with value equality over all five strings;
 * any of them may be null.
 */
package unnamed;

import java.util.Objects;

/**
 * What the controller shows as now playing: title, artist, album, artwork uri and the media id.
 */
public final class NowPlayingInfo {
    public final String title;
    public final String artist;
    public final String album;
    public final String artworkUri;
    public final String mediaId;

    /**
     * Stores the arguments as given, with nothing checked or trimmed.
     */
    public NowPlayingInfo(String title, String artist, String album, String artworkUri, String mediaId) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artworkUri = artworkUri;
        this.mediaId = mediaId;
    }

    /**
     * Two instances are equal only when all five fields match, with nulls matching nulls; records
     * that differ only in mediaId compare unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NowPlayingInfo)) return false;
        NowPlayingInfo info = (NowPlayingInfo) other;
        return Objects.equals(title, info.title) && Objects.equals(artist, info.artist)
                && Objects.equals(album, info.album) && Objects.equals(artworkUri, info.artworkUri)
                && Objects.equals(mediaId, info.mediaId);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances hash alike.
        return Objects.hash(title, artist, album, artworkUri, mediaId);
    }

    @Override
    public String toString() {
        // A null field prints as "null".
        return "NowPlayingInfo(title=" + title + ", artist=" + artist + ", album=" + album
                + ", artworkUri=" + artworkUri + ", mediaId=" + mediaId + ")";
    }
}

/*
 * A mutable track record with fifteen public fields, a positional constructor, a bitmask copy and
 * value-based equality. copy builds a new Track from its arguments but takes a field from the
 * source track wherever the matching mask bit is set. equals and hashCode cover all fifteen
 * fields, so tracks with equal contents match in hash-based collections. Because every field is
 * public and writable, changing one while the track is a map key or set member changes its hash.
 */
package unnamed;

import java.util.Objects;

/** A track; EmptyTrack is the track that carries nothing. */
public class Track {
    public String id;
    public String source;
    public String uri;
    public String title;
    public String artist;
    public String album;
    public long durationMs;
    public long durationSeconds;
    public String artworkUrl;
    public String lyrics;
    public Object parsedLyrics;
    public LyricsOrigin lyricsSource;
    public Object field12;
    public Object field13;
    public String extraInfo;

    /**
     * Leaves every reference field null and both durations 0.
     */
    public Track() {
    }

    public Track(String id, String source, String uri, String title, String artist, String album, long durationMs,
            long durationSeconds, String artworkUrl, String lyrics, Object parsedLyrics, LyricsOrigin lyricsSource,
            Object field12, Object field13, String extraInfo) {
        this.id = id;
        this.source = source;
        this.uri = uri;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.durationMs = durationMs;
        this.durationSeconds = durationSeconds;
        this.artworkUrl = artworkUrl;
        this.lyrics = lyrics;
        this.parsedLyrics = parsedLyrics;
        this.lyricsSource = lyricsSource;
        this.field12 = field12;
        this.field13 = field13;
        this.extraInfo = extraInfo;
    }

    /** Copy of track with the given values; bit i of mask keeps track's value of field i instead. */
    public static Track copy(Track track, String id, String source, String uri, String title, String artist,
            String album, long durationMs, long durationSeconds, String artworkUrl, String lyrics, Object parsedLyrics,
            LyricsOrigin lyricsSource, Object field12, Object field13, String extraInfo, int mask) {
        // Mask bits follow constructor order, from bit 0 for id up to bit 14 for extraInfo. For
        // example, mask 24 (8 + 16) keeps track's title and artist and takes the other thirteen
        // fields from the arguments. With mask 0, no field of track is read, so track may be null
        // only in that case.
        return new Track(
                (mask & 1) != 0 ? track.id : id,
                (mask & 2) != 0 ? track.source : source,
                (mask & 4) != 0 ? track.uri : uri,
                (mask & 8) != 0 ? track.title : title,
                (mask & 16) != 0 ? track.artist : artist,
                (mask & 32) != 0 ? track.album : album,
                (mask & 64) != 0 ? track.durationMs : durationMs,
                (mask & 128) != 0 ? track.durationSeconds : durationSeconds,
                (mask & 256) != 0 ? track.artworkUrl : artworkUrl,
                (mask & 512) != 0 ? track.lyrics : lyrics,
                (mask & 1024) != 0 ? track.parsedLyrics : parsedLyrics,
                (mask & 2048) != 0 ? track.lyricsSource : lyricsSource,
                (mask & 4096) != 0 ? track.field12 : field12,
                (mask & 8192) != 0 ? track.field13 : field13,
                (mask & 16384) != 0 ? track.extraInfo : extraInfo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Track, which keeps equals symmetric.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        Track that = (Track) other;
        // The primitive durations are compared first with ==. Objects.equals treats two nulls as
        // equal, and lyricsSource is compared by reference.
        return durationMs == that.durationMs && durationSeconds == that.durationSeconds
                && Objects.equals(id, that.id) && Objects.equals(source, that.source)
                && Objects.equals(uri, that.uri) && Objects.equals(title, that.title)
                && Objects.equals(artist, that.artist) && Objects.equals(album, that.album)
                && Objects.equals(artworkUrl, that.artworkUrl) && Objects.equals(lyrics, that.lyrics)
                && Objects.equals(parsedLyrics, that.parsedLyrics) && lyricsSource == that.lyricsSource
                && Objects.equals(field12, that.field12) && Objects.equals(field13, that.field13)
                && Objects.equals(extraInfo, that.extraInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two longs and hashes the same fields that equals compares, so
        // equal tracks always produce equal hashes.
        return Objects.hash(id, source, uri, title, artist, album, durationMs, durationSeconds, artworkUrl, lyrics,
                parsedLyrics, lyricsSource, field12, field13, extraInfo);
    }
}

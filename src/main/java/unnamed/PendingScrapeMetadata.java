/*
 * Immutable, all-optional scrape metadata with six nullable strings. It is built directly, by the
 * no-arg constructor as an all-null default, or by the generated serializer through the seen-mask
 * constructor. Equality, hashing and toString cover all six fields, and the Companion hands out
 * the serializer singleton.
 */
package unnamed;

import com.alvetra.player.core.scrape.writeback.PendingScrapeMetadata$$serializer;
import java.util.Objects;
import kotlinx.serialization.KSerializer;

/**
 * Serializable model PendingScrapeMetadata (serial name com.alvetra.player.core.scrape.writeback.PendingScrapeMetadata); PendingScrapeMetadata$$serializer reads and writes its fields.
 */
public final class PendingScrapeMetadata {
    /**
     * Gives Java callers a static handle to serializer(), in the same shape that Kotlin companions
     * expose.
     */
    public static final Companion Companion = new Companion();

    public final String title;
    public final String artist;
    public final String album;
    public final String coverUri;
    public final String lyrics;
    public final String lyricsFormat;

    public PendingScrapeMetadata(String title, String artist, String album, String coverUri, String lyrics, String lyricsFormat) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.coverUri = coverUri;
        this.lyrics = lyrics;
        this.lyricsFormat = lyricsFormat;
    }

    /**
     * An all-null instance. PendingScrapeUpload uses this when its metadata element is absent.
     */
    public PendingScrapeMetadata() {
        this(null, null, null, null, null, null);
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public PendingScrapeMetadata(int seen, String title, String artist, String album, String coverUri, String lyrics, String lyricsFormat) {
        // Bits 1, 2, 4, 8, 16 and 32 map to title through lyricsFormat in declaration order, and
        // every default is null. For example, seen = 5 (binary 101) keeps title and album and
        // nulls the rest, even if other arguments were non-null. With no required field, there is
        // no missing-field check.
        this.title = (seen & 1) == 0 ? null : title;
        this.artist = (seen & 2) == 0 ? null : artist;
        this.album = (seen & 4) == 0 ? null : album;
        this.coverUri = (seen & 8) == 0 ? null : coverUri;
        this.lyrics = (seen & 16) == 0 ? null : lyrics;
        this.lyricsFormat = (seen & 32) == 0 ? null : lyricsFormat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingScrapeMetadata)) {
            return false;
        }
        PendingScrapeMetadata that = (PendingScrapeMetadata) other;
        // Objects.equals makes each comparison null-safe, so two all-null instances are equal.
        return Objects.equals(this.title, that.title)
                && Objects.equals(this.artist, that.artist)
                && Objects.equals(this.album, that.album)
                && Objects.equals(this.coverUri, that.coverUri)
                && Objects.equals(this.lyrics, that.lyrics)
                && Objects.equals(this.lyricsFormat, that.lyricsFormat);
    }

    @Override
    public final int hashCode() {
        // Starts at 0 and multiplies by 31 per field, with null hashing to 0, so an all-null
        // instance hashes to 0; it uses the same six fields as equals.
        int result = 0;
        result = result * 31 + Objects.hashCode(this.title);
        result = result * 31 + Objects.hashCode(this.artist);
        result = result * 31 + Objects.hashCode(this.album);
        result = result * 31 + Objects.hashCode(this.coverUri);
        result = result * 31 + Objects.hashCode(this.lyrics);
        result = result * 31 + Objects.hashCode(this.lyricsFormat);
        return result;
    }

    @Override
    public final String toString() {
        // Null fields print as the text "null".
        return "PendingScrapeMetadata(title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", coverUri=" + this.coverUri + ", lyrics=" + this.lyrics + ", lyricsFormat=" + this.lyricsFormat + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Always returns the same generated serializer instance.
         */
        public final KSerializer<PendingScrapeMetadata> serializer() {
            return PendingScrapeMetadata$$serializer.INSTANCE;
        }
    }
}

/*
 * Represents one page of an artist's songs: the song list, the page number, and whether more pages
 * follow. Decoding requires all three fields, and the list is read with a list serializer of
 * SongItem. Companion.serializer hands out the generated serializer for use with
 * kotlinx.serialization.
 */
package unnamed;

import com.alvetra.player.core.search.ArtistSongPage$$serializer;
import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model ArtistSongPage (serial name com.alvetra.player.core.search.ArtistSongPage); ArtistSongPage$$serializer reads and writes its fields.
 */
public final class ArtistSongPage {
    public static final Companion Companion = new Companion();
    /**
     * Only the songs slot needs a serializer, and it is built on first use. The int and boolean
     * slots stay null.
     */
    public static final Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(SongItem.Companion.serializer())), null, null};

    public final List songs;
    public final int page;
    public final boolean hasMore;

    public ArtistSongPage(List songs, int page, boolean hasMore) {
        this.songs = songs;
        this.page = page;
        this.hasMore = hasMore;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public ArtistSongPage(int seen, List songs, int page, boolean hasMore) {
        // Mask 7 covers bits 0 to 2, so every element is required. For example, seen = 5 means
        // songs and hasMore were read but page was not, so it throws; no default exists for any
        // field.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ArtistSongPage$$serializer.INSTANCE.getDescriptor());
        }
        this.songs = songs;
        this.page = page;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistSongPage)) {
            return false;
        }
        ArtistSongPage that = (ArtistSongPage) other;
        // page and hasMore compare by value and songs by List.equals, so two pages are equal only
        // when they hold the same songs in the same order.
        return Objects.equals(this.songs, that.songs)
                && this.page == that.page
                && this.hasMore == that.hasMore;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + Objects.hashCode(this.songs);
        // Field order matches equals, so equal pages always produce the same hash.
        result = result * 31 + Integer.hashCode(this.page);
        result = result * 31 + Boolean.hashCode(this.hasMore);
        return result;
    }

    @Override
    public final String toString() {
        return "ArtistSongPage(songs=" + this.songs + ", page=" + this.page + ", hasMore=" + this.hasMore + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Every call returns the same shared serializer instance rather than building a new one.
         */
        public final KSerializer<ArtistSongPage> serializer() {
            return ArtistSongPage$$serializer.INSTANCE;
        }
    }
}

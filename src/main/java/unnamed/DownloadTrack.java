/*
 * Holds a track to download as an immutable value that kotlinx.serialization can read and write;
 * id, sourceId, reference and title are required and the rest are optional. The decoding
 * constructor checks the required elements through a bitmask, throws when one is missing, and
 * fills any absent optional element with its default. Equality, hashing and the text form cover
 * all ten fields. scanItem hands the track to TrackItems to turn it into a library song.
 */
package unnamed;

import com.alvetra.player.core.model.download.DownloadTrack$$serializer;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model DownloadTrack (serial name com.alvetra.player.core.model.download.DownloadTrack); DownloadTrack$$serializer reads and writes its fields.
 */
public final class DownloadTrack {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers in field order. Only slot 9 is filled, matching sourceType, and it
     * is built lazily once on first use.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderByIndex((byte) 13))};

    public final String id;
    public final String sourceId;
    public final String reference;
    public final String title;
    public final String artist;
    public final String album;
    public final long durationMs;
    public final String coverUri;
    public final String lyrics;
    public final SourceType sourceType;

    public DownloadTrack(String id, String sourceId, String reference, String title, String artist, String album, long durationMs, String coverUri, String lyrics, SourceType sourceType) {
        this.id = id;
        this.sourceId = sourceId;
        this.reference = reference;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.durationMs = durationMs;
        this.coverUri = coverUri;
        this.lyrics = lyrics;
        this.sourceType = sourceType;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public DownloadTrack(int seen, String id, String sourceId, String reference, String title, String artist, String album, long durationMs, String coverUri, String lyrics, SourceType sourceType) {
        // Mask 15 covers bits 0 to 3, the id, sourceId, reference and title elements, which have
        // no default. For example, seen = 7 gives 7 & 15 = 7, which lacks the title bit, so
        // decoding fails with a missing-field error built from the serializer's descriptor.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, DownloadTrack$$serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.sourceId = sourceId;
        this.reference = reference;
        this.title = title;
        // Bits 4 to 9 mark the optional elements. For example, seen = 527 (512 + 15) keeps the
        // four required fields and the decoded sourceType, while artist, album, coverUri and
        // lyrics become null and durationMs becomes 0.
        this.artist = (seen & 16) == 0 ? null : artist;
        this.album = (seen & 32) == 0 ? null : album;
        this.durationMs = (seen & 64) == 0 ? 0L : durationMs;
        this.coverUri = (seen & 128) == 0 ? null : coverUri;
        this.lyrics = (seen & 256) == 0 ? null : lyrics;
        // Without bit 9 the source type defaults to ONLINE.
        this.sourceType = (seen & 512) == 0 ? SourceType.ONLINE : sourceType;
    }

    /** This track as a library song (TrackItems.toSong). */
    public final SongScanItem scanItem() {
        return TrackItems.toSong(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadTrack)) {
            return false;
        }
        DownloadTrack that = (DownloadTrack) other;
        // durationMs is a primitive long, so it is compared with ==; the object fields may be null
        // and go through Objects.equals.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.sourceId, that.sourceId)
                && Objects.equals(this.reference, that.reference)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.artist, that.artist)
                && Objects.equals(this.album, that.album)
                && this.durationMs == that.durationMs
                && Objects.equals(this.coverUri, that.coverUri)
                && Objects.equals(this.lyrics, that.lyrics)
                && Objects.equals(this.sourceType, that.sourceType);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + Objects.hashCode(this.id);
        result = result * 31 + Objects.hashCode(this.sourceId);
        result = result * 31 + Objects.hashCode(this.reference);
        result = result * 31 + Objects.hashCode(this.title);
        result = result * 31 + Objects.hashCode(this.artist);
        result = result * 31 + Objects.hashCode(this.album);
        // Long.hashCode XORs the upper and lower 32 bits of the duration, so durations that differ
        // only above bit 31 still change the hash.
        result = result * 31 + Long.hashCode(this.durationMs);
        result = result * 31 + Objects.hashCode(this.coverUri);
        result = result * 31 + Objects.hashCode(this.lyrics);
        result = result * 31 + Objects.hashCode(this.sourceType);
        return result;
    }

    @Override
    public final String toString() {
        return "DownloadTrack(id=" + this.id + ", sourceId=" + this.sourceId + ", reference=" + this.reference + ", title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", durationMs=" + this.durationMs + ", coverUri=" + this.coverUri + ", lyrics=" + this.lyrics + ", sourceType=" + this.sourceType + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<DownloadTrack> serializer() {
            return DownloadTrack$$serializer.INSTANCE;
        }
    }
}

/*
 * Holds nine fields as an immutable value that kotlinx.serialization reads and writes through
 * TextDraft$$serializer, which Companion.serializer() returns. The first four fields are required
 * and the last five are optional. The plain constructor stores its arguments as given, while the
 * deserialization constructor first checks a seen bitmask. equals, hashCode and toString all cover
 * the same nine fields in the same order, so drafts that compare equal also hash alike.
 */
package unnamed;

import com.alvetra.player.feature.scrape.TextDraft$$serializer;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model TextDraft (serial name com.alvetra.player.feature.scrape.TextDraft); TextDraft$$serializer reads and writes its fields.
 */
public final class TextDraft {
    public static final Companion Companion = new Companion();

    public final String title;
    public final String artist;
    public final String album;
    public final String source;
    public final Double durationSec;
    public final String recordingId;
    public final String releaseId;
    public final String candidateId;
    public final String versionInfo;

    /**
     * Stores the values unchecked, without the required-field test the deserialization constructor
     * applies.
     */
    public TextDraft(String title, String artist, String album, String source, Double durationSec, String recordingId, String releaseId, String candidateId, String versionInfo) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.source = source;
        this.durationSec = durationSec;
        this.recordingId = recordingId;
        this.releaseId = releaseId;
        this.candidateId = candidateId;
        this.versionInfo = versionInfo;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public TextDraft(int seen, String title, String artist, String album, String source, Double durationSec, String recordingId, String releaseId, String candidateId, String versionInfo) {
        // Bits 0 to 3 (title, artist, album, source) must all be set. For example, seen 31 passes,
        // but seen 17 gives 17 & 15 = 1 and throws a missing-field exception against the
        // serializer's descriptor.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, TextDraft$$serializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.source = source;
        // An optional element is kept only when its bit (16, 32, 64, 128, 256) is set. With seen
        // 31, durationSec keeps its value and the other four become null, whatever was passed for
        // them.
        this.durationSec = (seen & 16) == 0 ? null : durationSec;
        this.recordingId = (seen & 32) == 0 ? null : recordingId;
        this.releaseId = (seen & 64) == 0 ? null : releaseId;
        this.candidateId = (seen & 128) == 0 ? null : candidateId;
        this.versionInfo = (seen & 256) == 0 ? null : versionInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextDraft)) {
            return false;
        }
        TextDraft that = (TextDraft) other;
        // Objects.equals treats two null fields as equal, so drafts missing the same optional
        // fields still match.
        return Objects.equals(this.title, that.title)
                && Objects.equals(this.artist, that.artist)
                && Objects.equals(this.album, that.album)
                && Objects.equals(this.source, that.source)
                && Objects.equals(this.durationSec, that.durationSec)
                && Objects.equals(this.recordingId, that.recordingId)
                && Objects.equals(this.releaseId, that.releaseId)
                && Objects.equals(this.candidateId, that.candidateId)
                && Objects.equals(this.versionInfo, that.versionInfo);
    }

    @Override
    public final int hashCode() {
        // Folds the nine field hashes left to right as result * 31 + hash, starting from 0. A null
        // field adds 0, so an all-null draft hashes to 0.
        int result = 0;
        result = result * 31 + Objects.hashCode(this.title);
        result = result * 31 + Objects.hashCode(this.artist);
        result = result * 31 + Objects.hashCode(this.album);
        result = result * 31 + Objects.hashCode(this.source);
        result = result * 31 + Objects.hashCode(this.durationSec);
        result = result * 31 + Objects.hashCode(this.recordingId);
        result = result * 31 + Objects.hashCode(this.releaseId);
        result = result * 31 + Objects.hashCode(this.candidateId);
        result = result * 31 + Objects.hashCode(this.versionInfo);
        return result;
    }

    @Override
    public final String toString() {
        return "TextDraft(title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", source=" + this.source + ", durationSec=" + this.durationSec + ", recordingId=" + this.recordingId + ", releaseId=" + this.releaseId + ", candidateId=" + this.candidateId + ", versionInfo=" + this.versionInfo + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single generated serializer instance used to encode and decode every
         * TextDraft.
         */
        public final KSerializer<TextDraft> serializer() {
            return TextDraft$$serializer.INSTANCE;
        }
    }
}

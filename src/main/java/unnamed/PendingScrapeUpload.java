/*
 * Immutable model of one pending scrape upload, with nine required string elements, an optional
 * error and an optional nested PendingScrapeMetadata. The serializer builds it through the
 * seen-mask constructor, which enforces the required elements and fills defaults. Callers build it
 * directly or derive a copy with a new error through withError. errorMessage mirrors error, so
 * both names always read the same text.
 */
package unnamed;

import com.alvetra.player.core.scrape.writeback.PendingScrapeUpload$$serializer;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model PendingScrapeUpload (serial name com.alvetra.player.core.scrape.writeback.PendingScrapeUpload); PendingScrapeUpload$$serializer reads and writes its fields.
 */
public final class PendingScrapeUpload {
    public static final Companion Companion = new Companion();

    public final String id;
    public final String songId;
    public final String sourceId;
    public final String sourceUrl;
    public final String url;
    public final String title;
    public final String fileName;
    public final String originalHash;
    public final String preparedHash;
    public final String error;
    /** The same text under the name ListItemContent's pending-upload row reads. */
    public final String errorMessage;
    public final PendingScrapeMetadata metadata;

    public PendingScrapeUpload(String id, String songId, String sourceId, String sourceUrl, String url, String title, String fileName, String originalHash, String preparedHash, String error, PendingScrapeMetadata metadata) {
        this.id = id;
        this.songId = songId;
        this.sourceId = sourceId;
        this.sourceUrl = sourceUrl;
        this.url = url;
        this.title = title;
        this.fileName = fileName;
        this.originalHash = originalHash;
        this.preparedHash = preparedHash;
        this.error = error;
        // Assigned from the field just set, so it always equals error, including when error is
        // null.
        this.errorMessage = this.error;
        this.metadata = metadata;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public PendingScrapeUpload(int seen, String id, String songId, String sourceId, String sourceUrl, String url, String title, String fileName, String originalHash, String preparedHash, String error, PendingScrapeMetadata metadata) {
        // 511 is bits 0 to 8, the nine elements id through preparedHash, and all must be present.
        // For example, seen = 510 (id missing) throws, passing seen, the required mask and the
        // descriptor so the missing names can be reported. seen = 1535 (511 | 1024) passes with
        // error null and metadata as read.
        if ((seen & 511) != 511) {
            PluginExceptionsKt.throwMissingFieldException(seen, 511, PendingScrapeUpload$$serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.songId = songId;
        this.sourceId = sourceId;
        this.sourceUrl = sourceUrl;
        this.url = url;
        this.title = title;
        this.fileName = fileName;
        this.originalHash = originalHash;
        this.preparedHash = preparedHash;
        // Bit 512 is element 9, error; when it is absent, error defaults to null.
        this.error = (seen & 512) == 0 ? null : error;
        // Set after error so that it also picks up the null default.
        this.errorMessage = this.error;
        // Bit 1024 is element 10, metadata. When it is absent, metadata is a fresh all-null
        // PendingScrapeMetadata rather than null.
        this.metadata = (seen & 1024) == 0 ? new PendingScrapeMetadata() : metadata;
    }

    /** The file name the upload keeps its file under, as SaveFileCoroutine reads it (upload.settings). */
    public final String getSettings() {
        // Returns fileName under a second name; no separate settings value exists.
        return this.fileName;
    }

    /** Its serializer (the companion's), for Kotlin callers. */
    public static KSerializer<PendingScrapeUpload> serializer() {
        // Delegates to the companion, so both paths yield the same serializer singleton.
        return Companion.serializer();
    }

    /** The same upload with its error text replaced. */
    public static PendingScrapeUpload withError(PendingScrapeUpload upload, String error) {
        // Copies the other ten fields, sharing the same metadata reference. errorMessage is not
        // copied; the constructor sets it from the new error, so the two stay in step.
        return new PendingScrapeUpload(upload.id, upload.songId, upload.sourceId, upload.sourceUrl, upload.url, upload.title, upload.fileName, upload.originalHash, upload.preparedHash, error, upload.metadata);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingScrapeUpload)) {
            return false;
        }
        PendingScrapeUpload that = (PendingScrapeUpload) other;
        // Compares the eleven constructor fields but not errorMessage, which always equals error,
        // so leaving it out changes no result.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.songId, that.songId)
                && Objects.equals(this.sourceId, that.sourceId)
                && Objects.equals(this.sourceUrl, that.sourceUrl)
                && Objects.equals(this.url, that.url)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.fileName, that.fileName)
                && Objects.equals(this.originalHash, that.originalHash)
                && Objects.equals(this.preparedHash, that.preparedHash)
                && Objects.equals(this.error, that.error)
                && Objects.equals(this.metadata, that.metadata);
    }

    @Override
    public final int hashCode() {
        // Uses the same eleven fields as equals, which keeps the two consistent; metadata
        // contributes through its own hashCode.
        int result = 0;
        result = result * 31 + Objects.hashCode(this.id);
        result = result * 31 + Objects.hashCode(this.songId);
        result = result * 31 + Objects.hashCode(this.sourceId);
        result = result * 31 + Objects.hashCode(this.sourceUrl);
        result = result * 31 + Objects.hashCode(this.url);
        result = result * 31 + Objects.hashCode(this.title);
        result = result * 31 + Objects.hashCode(this.fileName);
        result = result * 31 + Objects.hashCode(this.originalHash);
        result = result * 31 + Objects.hashCode(this.preparedHash);
        result = result * 31 + Objects.hashCode(this.error);
        result = result * 31 + Objects.hashCode(this.metadata);
        return result;
    }

    @Override
    public final String toString() {
        // Omits errorMessage, since it would only repeat error.
        return "PendingScrapeUpload(id=" + this.id + ", songId=" + this.songId + ", sourceId=" + this.sourceId + ", sourceUrl=" + this.sourceUrl + ", url=" + this.url + ", title=" + this.title + ", fileName=" + this.fileName + ", originalHash=" + this.originalHash + ", preparedHash=" + this.preparedHash + ", error=" + this.error + ", metadata=" + this.metadata + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Always returns the same generated serializer instance.
         */
        public final KSerializer<PendingScrapeUpload> serializer() {
            return PendingScrapeUpload$$serializer.INSTANCE;
        }
    }
}

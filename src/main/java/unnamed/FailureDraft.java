/*
 * Immutable record of a failure: a source, a kind and an optional HTTP status, with value equality
 * and a text form. One constructor serves the generated serializer and checks field presence; the
 * other is for direct use and rejects null strings.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.alvetra.player.feature.scrape.FailureDraft$$serializer;

public final class FailureDraft {
    public static final FailureDraftCompanion Companion = new FailureDraftCompanion();
    public final String source;
    public final String kind;
    public final Integer httpStatus;

    public FailureDraft(int seenFields, String source, String kind, Integer httpStatus) {
        // All three low bits must be set even though httpStatus is nullable, so the decoder must
        // have seen that field too; for example 0b011 throws and 0b111 passes.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, FailureDraft$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = source;
        this.kind = kind;
        this.httpStatus = httpStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureDraft)) {
            return false;
        }
        FailureDraft failureDraft = (FailureDraft) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.source, failureDraft.source) && kotlin.jvm.internal.Intrinsics.areEqual(this.kind, failureDraft.kind) && kotlin.jvm.internal.Intrinsics.areEqual(this.httpStatus, failureDraft.httpStatus);
    }

    public final int hashCode() {
        int combined = HashCombiner.mixString(this.source.hashCode() * 31, 31, this.kind);
        Integer httpStatus = this.httpStatus;
        // A null status adds 0 to the combined hash.
        return combined + (httpStatus == null ? 0 : httpStatus.hashCode());
    }

    public final String toString() {
        StringBuilder builder = SaltedText.builderOf("FailureDraft(source=", this.source, ", kind=", this.kind, ", httpStatus=");
        // A null status is printed as "null".
        builder.append(this.httpStatus);
        builder.append(')');
        return builder.toString();
    }

    public FailureDraft(String source, String kind, Integer httpStatus) {
        // getClass() throws on null, so source and kind must be non-null, while httpStatus may be
        // null.
        source.getClass();
        kind.getClass();
        this.source = source;
        this.kind = kind;
        this.httpStatus = httpStatus;
    }
}

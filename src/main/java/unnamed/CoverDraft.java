/*
 * Immutable pair of a cover url and its source string, with value equality, built either directly
 * or by its generated serializer after a field-presence check.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.alvetra.player.feature.scrape.CoverDraft$$serializer;

public final class CoverDraft {
    public static final CoverDraftCompanion Companion = new CoverDraftCompanion();
    public final String url;
    public final String source;

    public CoverDraft(String url, int seenFields, String source) {
        // seenFields is a bitmask of the fields the decoder found, and both low bits (url and
        // source) must be set: 3 passes, while 1 or 2 throws a missing-field exception.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, CoverDraft$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverDraft)) {
            return false;
        }
        CoverDraft coverDraft = (CoverDraft) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.url, coverDraft.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.source, coverDraft.source);
    }

    public final int hashCode() {
        return this.source.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        return HashCombiner.concat("CoverDraft(url=", this.url, ", source=", this.source, ")");
    }

    public CoverDraft(String url, String source) {
        // getClass() on a null argument throws NullPointerException, so neither field can be null.
        url.getClass();
        source.getClass();
        this.url = url;
        this.source = source;
    }
}

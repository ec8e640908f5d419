/*
 * Serializable record of a sync script: an id, a source, an enabled flag and an optional
 * sourceUrl, with value equality, hashing and a readable toString over those four fields. The
 * int-mask constructor serves the kotlinx.serialization plugin. The other constructor is for
 * direct use and rejects a null id or source.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.alvetra.player.sync.SyncScript$$serializer;

public final class SyncScript {
    public static final SyncScriptCompanion Companion = new SyncScriptCompanion();

    public final String id;

    public final String source;

    public final boolean enabled;

    public final String sourceUrl;

    /**
     * seen0 carries one bit per field, and any missing low bit fails. For example, seen0 7 gives 7
     * & 15 = 7, not 15, so throwMissingFieldException is called with the mask and the serializer's
     * descriptor.
     */
    public SyncScript(int seen0, String id, String source, String sourceUrl, boolean enabled) {
        // All four fields are required when deserializing
        if (15 != (seen0 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, SyncScript$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.source = source;
        this.enabled = enabled;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncScript)) {
            return false;
        }
        SyncScript that = (SyncScript) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceUrl, that.sourceUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, source and enabled through HashCombiner with multiplier 31, then adds the
        // sourceUrl hash, or 0 when it is null. This covers the same four fields that equals
        // compares.
        int hash = HashCombiner.combineBoolean(HashCombiner.combineString(this.id.hashCode() * 31, 31, this.source), 31, this.enabled);
        String sourceUrl = this.sourceUrl;
        return hash + (sourceUrl == null ? 0 : sourceUrl.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncScript(id=");
        sb.append(this.id);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", sourceUrl=");
        sb.append(this.sourceUrl);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The parameter order is id, source, sourceUrl, enabled, which differs from the field order.
     * getClass throws NullPointerException on a null id or source, while sourceUrl may be null.
     */
    public SyncScript(String id, String source, String sourceUrl, boolean enabled) {
        id.getClass();
        source.getClass();
        this.id = id;
        this.source = source;
        this.enabled = enabled;
        this.sourceUrl = sourceUrl;
    }
}

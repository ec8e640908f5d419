/*
 * Serializable description of a remote sync location: id, name, URL, path and user name. Value
 * semantics come from equals, hashCode and toString over all five fields. One constructor serves
 * deserialization and checks that every field was present; the other builds an instance directly.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.alvetra.player.sync.SyncSource$$serializer;

public final class SyncSource {
    /**
     * Companion that exposes this class's serializer.
     */
    public static final SyncSourceCompanion Companion = new SyncSourceCompanion();
    public final String id;
    public final String name;
    public final String path;
    public final String url;
    public final String username;

    public SyncSource(int i, String id, String name, String url, String path, String username) {
        // Each of the five low bits of i marks one field as read; all five are required. For
        // example, i = 15 leaves bit 16 unset and throws a missing-field exception.
        if (31 == (i & 31)) {
            this.id = id;
            this.name = name;
            this.url = url;
            this.path = path;
            this.username = username;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 31, SyncSource$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncSource)) {
            return false;
        }
        SyncSource syncSource = (SyncSource) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, syncSource.id)) {
            return false;
        }
        // All five fields must match, each compared with areEqual.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, syncSource.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.url, syncSource.url) || !kotlin.jvm.internal.Intrinsics.areEqual(this.path, syncSource.path) || !kotlin.jvm.internal.Intrinsics.areEqual(this.username, syncSource.username)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so it must be non-null; a null path or username contributes
        // 0.
        int iHashCode = HashCombiner.mixString(HashCombiner.mixString(this.id.hashCode() * 31, 31, this.name), 31, this.url);
        String str = this.path;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.username;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the fields as id, name, url, path, username.
        StringBuilder sbBeginSection = SaltedText.beginSection("SyncSource(id=", this.id, ", name=", this.name, ", url=");
        SaltedText.appendSection(sbBeginSection, this.url, ", path=", this.path, ", username=");
        return SaltedText.endSection(sbBeginSection, this.username, ")");
    }

    public SyncSource(String id, String name, String url, String path, String username) {
        // Throws NullPointerException at once when name is null; no other argument is checked.
        name.getClass();
        this.id = id;
        this.name = name;
        this.url = url;
        this.path = path;
        this.username = username;
    }
}

/*
 * Immutable value holding a line's singer id, display name and side; equality, hash and text form
 * are built from all three fields, and every field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The singer (agent) of a line: id, display name and the side it is shown on.
 */
public final class LyricMeta {
    public final String id;
    public final String name;
    public final LineMode orientation;

    public LyricMeta(String id, String name, LineMode orientation) {
        this.id = id;
        this.name = name;
        this.orientation = orientation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricMeta)) {
            return false;
        }
        LyricMeta lyricMeta = (LyricMeta) other;
        // The orientation is compared by reference, which for enum constants is the same as
        // equality, while the two strings go through null-tolerant equality.
        return Intrinsics.areEqual(this.id, lyricMeta.id) && Intrinsics.areEqual(this.name, lyricMeta.name) && this.orientation == lyricMeta.orientation;
    }

    @Override
    public final int hashCode() {
        // Standard fold with multiplier 31 in which null fields count as 0, so equal objects
        // always give equal hashes, as equals requires.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = (result * 31) + (this.name != null ? this.name.hashCode() : 0);
        return (result * 31) + (this.orientation != null ? this.orientation.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LyricMeta(id=" + this.id + ", name=" + this.name + ", orientation=" + this.orientation + ")";
    }
}

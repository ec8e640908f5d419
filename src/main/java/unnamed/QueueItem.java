/*
 * Queue entry identified only by a non-null song id; equality, hashing and text form use that id
 * alone, so two entries for the same song compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QueueItem {
    public final String songId;

    public QueueItem(String songId) {
        // getClass throws a NullPointerException for a null id before the field is set.
        songId.getClass();
        this.songId = songId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof QueueItem) {
            return Intrinsics.areEqual(this.songId, ((QueueItem) obj).songId);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.songId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return SaltedText.concat("QueueItem(songId=", this.songId, ")");
    }
}

/*
 * Serializable snapshot of featured playlists with the time they were stored, a day string and a
 * recommended flag, plus isFresh to decide whether the snapshot can still be shown. The
 * constructor taking a bitmask is the deserialization path: items and updatedAt must be present,
 * while day and recommended fall back to "" and false. The two-argument constructor builds a
 * snapshot in code with an empty day and recommended set to true. Equality, hashing and text form
 * cover all four fields.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.alvetra.player.feature.home.CachedFeaturedPlaylists$$serializer;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CachedFeaturedPlaylists {
    public static final CompanionObject Companion = new CompanionObject();
    /**
     * One entry per property in declaration order: only items gets a serializer, created lazily in
     * PUBLICATION mode so concurrent first reads may build it more than once but all see one
     * published value.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory((byte) 21)), null, null, null};
    public final List items;
    public final long updatedAt;
    public final String day;
    public final boolean recommended;

    public CachedFeaturedPlaylists(int i, List items, long updatedAt, String day, boolean recommended) {
        // The mask i has one bit per property that was read, and 3 covers the first two (items and
        // updatedAt); for example i = 5 has items and day but no updatedAt, so 5 & 3 = 1 and the
        // missing-field exception is thrown, and the following throw is never reached.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, CachedFeaturedPlaylists$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        this.updatedAt = updatedAt;
        // Bit 4 marks day as present and bit 8 marks recommended, so an older payload without them
        // still loads with "" and false.
        if ((i & 4) == 0) {
            this.day = "";
        } else {
            this.day = day;
        }
        if ((i & 8) == 0) {
            this.recommended = false;
        } else {
            this.recommended = recommended;
        }
    }

    // Recommended, non-empty and updated within the last six hours
    public static boolean isFresh(CachedFeaturedPlaylists cachedFeaturedPlaylists) {
        // An updatedAt later than the current clock counts as stale, and 21600000 ms is six hours
        // with the bound exclusive: stored 5 h 59 min ago is fresh, exactly 6 h ago is not; a
        // snapshot with recommended false is never fresh, whatever its age.
        long nowMillis = AppContext.instance.clock().nowMillis();
        if (!cachedFeaturedPlaylists.recommended || cachedFeaturedPlaylists.items.isEmpty() || nowMillis < cachedFeaturedPlaylists.updatedAt || nowMillis - cachedFeaturedPlaylists.updatedAt >= 21600000) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedFeaturedPlaylists)) {
            return false;
        }
        CachedFeaturedPlaylists cachedFeaturedPlaylists = (CachedFeaturedPlaylists) obj;
        return Intrinsics.areEqual(this.items, cachedFeaturedPlaylists.items) && this.updatedAt == cachedFeaturedPlaylists.updatedAt && Intrinsics.areEqual(this.day, cachedFeaturedPlaylists.day) && this.recommended == cachedFeaturedPlaylists.recommended;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes items, updatedAt and day with a factor of 31 between steps and then adds the
        // recommended flag, covering the same four fields that equals compares.
        return Boolean.hashCode(this.recommended) + HashCombiner.combineString(HashCombiner.combineLong(this.items.hashCode() * 31, 31, this.updatedAt), 31, this.day);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CachedFeaturedPlaylists(items=" + this.items + ", updatedAt=" + this.updatedAt + ", day=" + this.day + ", recommended=" + this.recommended + ")";
    }

    public CachedFeaturedPlaylists(List items, long updatedAt) {
        // The getClass call rejects a null list with a NullPointerException; recommended is set to
        // true here, so snapshots built this way pass the first check in isFresh.
        items.getClass();
        this.items = items;
        this.updatedAt = updatedAt;
        this.day = "";
        this.recommended = true;
    }
}

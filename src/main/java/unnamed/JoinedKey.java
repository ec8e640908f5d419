/*
 * Immutable pair of two arbitrary values used as a composite key, with null-safe equality on both
 * parts and a hash that treats enum values by ordinal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Object left;
    public final Object right;

    public JoinedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joinedKey = (JoinedKey) other;
        // Intrinsics.areEqual treats two nulls as equal, so JoinedKey(null, x) equals another
        // JoinedKey(null, x).
        if (!Intrinsics.areEqual(this.left, joinedKey.left) || !Intrinsics.areEqual(this.right, joinedKey.right)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.left;
        int i = 0;
        // Enums hash by ordinal rather than by Enum.hashCode, which is identity-based, so the hash
        // stays stable across processes; e.g. left null and right an enum with ordinal 2 gives
        // 0*31+2 = 2.
        int hashCode = (obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.right;
        if (obj2 instanceof Enum) {
            i = ((Enum) obj2).ordinal();
        } else if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}

/*
 * Immutable value of a current and a next lyric string plus an enabled flag; equals, hashCode and
 * toString all cover these same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NextLyrics {
    public final String current;
    public final String next;
    public final boolean enabled;

    public NextLyrics(String current, String next, boolean enabled) {
        this.current = current;
        this.next = next;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextLyrics)) {
            return false;
        }
        NextLyrics next = (NextLyrics) other;
        // areEqual is null-safe, so two null strings count as equal.
        if (!Intrinsics.areEqual(this.current, next.current)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.next, next.next)) {
            return false;
        }
        return this.enabled == next.enabled;
    }

    @Override
    public final int hashCode() {
        String currentLyric = this.current;
        // Null strings hash as 0 and each step multiplies by 31: with both strings null and
        // enabled true the result is Boolean.hashCode(true), 1231.
        int currentHash = (currentLyric == null ? 0 : currentLyric.hashCode()) * 31;
        String nextLyric = this.next;
        int combinedHash = (currentHash + (nextLyric != null ? nextLyric.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.enabled) + combinedHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = SaltedText.concat("NextLyrics(current=", this.current, ", next=", this.next, ", enabled=");
        builder.append(this.enabled);
        builder.append(")");
        return builder.toString();
    }
}

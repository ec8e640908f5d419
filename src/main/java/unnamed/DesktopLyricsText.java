/*
 * Immutable value describing the lyrics to show: a primary line, an optional secondary line, word
 * data, a playback position and a playing flag. equals, hashCode and toString cover all five
 * fields in the same order.
 */
package unnamed;

import java.util.List;

public final class DesktopLyricsText {
    public final boolean isPlaying;
    public final long positionMs;
    public final String primary;
    public final String secondary;
    public final List words;

    /**
     * Only the word list is null-checked here; primary is later dereferenced in equals and
     * hashCode, so a null primary fails there, while secondary may be null.
     */
    public DesktopLyricsText(String str, String str2, List list, long j, boolean z) {
        list.getClass();
        this.primary = str;
        this.secondary = str2;
        this.words = list;
        this.positionMs = j;
        this.isPlaying = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DesktopLyricsText)) {
            return false;
        }
        DesktopLyricsText desktopLyricsText = (DesktopLyricsText) obj;
        // Primary uses equals directly; secondary and words use null-aware comparison, and
        // position and playing state compare as primitives.
        return this.primary.equals(desktopLyricsText.primary) && kotlin.jvm.internal.Intrinsics.areEqual(this.secondary, desktopLyricsText.secondary) && kotlin.jvm.internal.Intrinsics.areEqual(this.words, desktopLyricsText.words) && this.positionMs == desktopLyricsText.positionMs && this.isPlaying == desktopLyricsText.isPlaying;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order with a multiplier of 31. A null secondary contributes
        // 0, so two values differing only by a null versus an empty-hash secondary can collide.
        int hash = this.primary.hashCode() * 31;
        String str = this.secondary;
        return Boolean.hashCode(this.isPlaying) + HashUtil.mixLong(Joiner.mixHash((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.words), 31, this.positionMs);
    }

    @Override
    public final String toString() {
        // The result reads like DesktopLyricsText(primary=..., secondary=..., words=...,
        // positionMs=..., isPlaying=...).
        StringBuilder builder = SaltedText.startBuilder("DesktopLyricsText(primary=", this.primary, ", secondary=", this.secondary, ", words=");
        builder.append(this.words);
        builder.append(", positionMs=");
        builder.append(this.positionMs);
        builder.append(", isPlaying=");
        builder.append(this.isPlaying);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Value pairing a resolved audio URL with an optional quality and optional source name.
 * copy$default and copyOf build a changed copy that always keeps the original URL, and equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LxMusicUrl {
    public final String url;
    public final AudioQuality quality;
    public final String sourceName;

    public LxMusicUrl(String url, AudioQuality quality, String sourceName) {
        this.url = url;
        this.quality = quality;
        this.sourceName = sourceName;
    }

    /**
     * The url always comes from the original; bit 2 of i replaces the passed quality with the
     * original's, and sourceName is always taken from the argument whatever the mask says; for
     * example i = 2 with a new source name keeps url and quality and changes only sourceName.
     */
    public static LxMusicUrl copy$default(LxMusicUrl lxMusicUrl, AudioQuality audioQuality, String sourceName, int i) {
        String url = lxMusicUrl.url;
        if ((i & 2) != 0) {
            audioQuality = lxMusicUrl.quality;
        }
        lxMusicUrl.getClass();
        return new LxMusicUrl(url, audioQuality, sourceName);
    }

    /**
     * Delegates unchanged to copy$default, with the same mask rules.
     */
    public static LxMusicUrl copyOf(LxMusicUrl lxMusicUrl, AudioQuality audioQuality, String sourceName, int i) {
        return copy$default(lxMusicUrl, audioQuality, sourceName, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LxMusicUrl)) {
            return false;
        }
        LxMusicUrl lxMusicUrl = (LxMusicUrl) obj;
        // url is compared with equals and must be non-null, quality by reference, and sourceName
        // with a null-safe comparison.
        return this.url.equals(lxMusicUrl.url) && this.quality == lxMusicUrl.quality && Intrinsics.areEqual(this.sourceName, lxMusicUrl.sourceName);
    }

    @Override
    public final int hashCode() {
        // A null quality or sourceName adds 0, matching the null-safe checks in equals.
        int hashCode = this.url.hashCode() * 31;
        AudioQuality audioQuality = this.quality;
        int hashCode2 = (hashCode + (audioQuality == null ? 0 : audioQuality.hashCode())) * 31;
        String str = this.sourceName;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LxMusicUrl(url=");
        sb.append(this.url);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", sourceName=");
        return SaltedText.finishWith(sb, this.sourceName, ")");
    }
}

package unnamed;

import java.util.Objects;

/**
 * Play count of one song with what is needed to show it (serial name
 * com.alvetra.player.core.data.repository.SongPlayStat). coverUri and playCount are optional in the
 * stored form (defaults null and 0).
 */
public final class RemoteSongInfo {
    public final String songId;
    public final String title;
    public final String subtitle;
    public final String coverUri;
    public final int playCount;

    public RemoteSongInfo(String songId, String title, String subtitle, String coverUri, int playCount) {
        this.songId = songId;
        this.title = title;
        this.subtitle = subtitle;
        this.coverUri = coverUri;
        this.playCount = playCount;
    }

    /**
     * Deserialization constructor: bits 0..4 of mask tell which fields were read. songId, title
     * and subtitle are required; a missing coverUri stays null and a missing playCount is 0.
     */
    public RemoteSongInfo(int mask, String songId, String title, String subtitle, String coverUri, int playCount) {
        if ((mask & 7) != 7) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 7, com.alvetra.player.core.data.repository.SongPlayStat$$serializer.INSTANCE.getDescriptor());
        }
        this.songId = songId;
        this.title = title;
        this.subtitle = subtitle;
        this.coverUri = (mask & 8) == 0 ? null : coverUri;
        this.playCount = (mask & 16) == 0 ? 0 : playCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteSongInfo)) {
            return false;
        }
        RemoteSongInfo other = (RemoteSongInfo) obj;
        return Objects.equals(this.songId, other.songId) && Objects.equals(this.title, other.title) && Objects.equals(this.subtitle, other.subtitle) && Objects.equals(this.coverUri, other.coverUri) && this.playCount == other.playCount;
    }

    @Override
    public final int hashCode() {
        int result = this.songId.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + (this.coverUri == null ? 0 : this.coverUri.hashCode());
        return result * 31 + Integer.hashCode(this.playCount);
    }

    @Override
    public final String toString() {
        return "SongPlayStat(songId=" + this.songId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", coverUri=" + this.coverUri + ", playCount=" + this.playCount + ")";
    }
}

package unnamed;

import java.util.Objects;

/**
 * A track with its liked flag (serial name com.alvetra.player.core.data.repository.FavoriteSelection).
 * Both fields are required in the stored form.
 */
public final class FavoriteSelection {
    public final DownloadTrack track;
    public final boolean liked;

    public FavoriteSelection(DownloadTrack track, boolean liked) {
        this.track = track;
        this.liked = liked;
    }

    /** Deserialization constructor: bit 0 of mask is track, bit 1 liked; both must be set. */
    public FavoriteSelection(int mask, DownloadTrack track, boolean liked) {
        if ((mask & 3) != 3) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 3, com.alvetra.player.core.data.repository.FavoriteSelection$$serializer.INSTANCE.getDescriptor());
        }
        this.track = track;
        this.liked = liked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteSelection)) {
            return false;
        }
        FavoriteSelection other = (FavoriteSelection) obj;
        return Objects.equals(this.track, other.track) && this.liked == other.liked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.liked) + (this.track.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FavoriteSelection(track=" + this.track + ", liked=" + this.liked + ")";
    }
}

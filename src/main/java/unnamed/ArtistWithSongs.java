/*
 * Holds an artist entity together with its song list and gives the pair value semantics: equals,
 * hashCode and toString all derive from these two fields alone.
 */
package unnamed;

import com.alvetra.player.core.data.db.ArtistEntity;
import com.alvetra.player.core.data.db.SongEntity;

import java.util.List;

public final class ArtistWithSongs {
    private final ArtistEntity artist;
    private final List<SongEntity> songs;

    public ArtistWithSongs(ArtistEntity artistEntity, List list) {
        this.artist = artistEntity;
        this.songs = list;
    }

    public final ArtistEntity getArtist() {
        return this.artist;
    }

    public final List getSongs() {
        return this.songs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistWithSongs)) {
            return false;
        }
        ArtistWithSongs artistWithSongs = (ArtistWithSongs) obj;
        // Intrinsics.areEqual compares null-safely, and list equality follows the list's own
        // equals, which for standard lists means the same songs in the same order.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.artist, artistWithSongs.artist) && kotlin.jvm.internal.Intrinsics.areEqual(this.songs, artistWithSongs.songs);
    }

    @Override
    public final int hashCode() {
        // Computes artist hash times 31 plus list hash; for example, artist hash 2 and list hash 5
        // give 67.
        return this.songs.hashCode() + (this.artist.hashCode() * 31);
    }

    @Override
    public final String toString() {
        ArtistEntity artistEntity = this.artist;
        List list = this.songs;
        return "ArtistWithSongs(artist=" + artistEntity + ", songs=" + list + ")";
    }
}

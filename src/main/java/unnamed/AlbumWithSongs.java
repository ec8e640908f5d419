/*
 * Pairs an album row with its linked songs as a value object, comparing, hashing and printing both
 * fields.
 */
package unnamed;

import com.alvetra.player.core.data.db.AlbumEntity;
import com.alvetra.player.core.data.db.SongEntity;

import java.util.List;

/**
 * An album row with the songs linked to it through song_album_cross_ref (Room @Relation).
 */
public final class AlbumWithSongs {
    private final AlbumEntity album;
    private final List<SongEntity> songs;

    public AlbumWithSongs(AlbumEntity albumEntity, List list) {
        this.album = albumEntity;
        this.songs = list;
    }

    public final AlbumEntity getAlbum() {
        return this.album;
    }

    public final List getSongs() {
        return this.songs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumWithSongs)) {
            return false;
        }
        AlbumWithSongs albumWithSongs = (AlbumWithSongs) obj;
        // Objects.equals accepts null fields, and lists compare element by element in order.
        return java.util.Objects.equals(this.album, albumWithSongs.album) && java.util.Objects.equals(this.songs, albumWithSongs.songs);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the album hash plus the songs hash, built from the same two fields
        // equals compares, so equal objects hash alike.
        return this.songs.hashCode() + (this.album.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AlbumWithSongs(album=" + this.album + ", songs=" + this.songs + ")";
    }
}

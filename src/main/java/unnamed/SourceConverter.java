/*
 * Builds Room UPDATE statements for one of three tables, picked by kind: 0 albums, 1 artists, any
 * other value sources. createQuery supplies the SQL and bind fills its placeholders, first the
 * row's columns through ListConverter and then the row's id again for the WHERE clause.
 */
package unnamed;

import com.alvetra.player.core.data.db.AlbumEntity;
import com.alvetra.player.core.data.db.ArtistEntity;
import com.alvetra.player.core.data.db.SourceEntity;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room update adapters (the update half of @Upsert) of several DAOs in one class; kind 0 updates
 * albums, 1 artists and 5 sources, each row matched by its id.
 */
public final class SourceConverter extends EntityDeleteOrUpdateAdapter {
    /**
     * Fixed at construction; createQuery and bind switch on the same value, so the SQL and the
     * bound entity type always match.
     */
    public final byte kind;

    public SourceConverter(byte b) {
        this.kind = b;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE `albums` SET `id` = ?,`title` = ?,`artist` = ?,`year` = ?,`songCount` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE `artists` SET `id` = ?,`name` = ?,`albumCount` = ?,`songCount` = ? WHERE `id` = ?";
            default:
                return "UPDATE `sources` SET `id` = ?,`name` = ?,`type` = ?,`url` = ?,`path` = ?,`username` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
        }
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object obj) {
        // The column placeholders come first, then the WHERE clause's id.
        switch (this.kind) {
            case 0:
                // An obj of another entity type fails this cast with ClassCastException.
                AlbumEntity album = (AlbumEntity) obj;
                ListConverter.bindAlbum(statement, album);
                // The album query has six placeholders, five columns then the WHERE id.
                statement.bindText(6, album.getId());
                return;
            case 1:
                ArtistEntity artist = (ArtistEntity) obj;
                ListConverter.bindArtist(statement, artist);
                // Four columns come first, so the WHERE id is the fifth placeholder.
                statement.bindText(5, artist.getId());
                return;
            default:
                SourceEntity source = (SourceEntity) obj;
                ListConverter.bindSource(statement, source);
                // Eight columns come first, so the WHERE id is the ninth placeholder.
                statement.bindText(9, source.getId());
        }
    }
}

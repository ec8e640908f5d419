/*
 * Supplies the SQL and the parameter binding that Room's EntityInsertAdapter uses to insert one
 * entity. The byte kind is fixed at construction and selects both, so createQuery and bind always
 * agree on the table. Any kind other than 0, 1 or 2 falls through to the sources statement and
 * binder. bind casts the entity to the type its kind expects, so an object of another type throws
 * ClassCastException.
 */
package unnamed;

import com.alvetra.player.core.data.db.AlbumEntity;
import com.alvetra.player.core.data.db.ArtistEntity;
import com.alvetra.player.core.data.db.SourceEntity;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.Dependency;

/**
 * Room insert adapters of several DAOs in one class; kind picks the table. Kind 0 inserts
 * albums (AlbumDaoImpl upsert), 1 artists (ArtistDaoImpl upsert), 2 WorkManager dependency rows
 * (WorkDependencyDao, conflicts ignored) and 7 sources (SourceDaoImpl upsert).
 */
public final class ListConverter extends EntityInsertAdapter {
    public final byte kind;

    public ListConverter(byte b) {
        this.kind = b;
    }

    @Override
    protected final String createQuery() {
        // The number of placeholders in each query must equal the indexes its binder fills: 5 for
        // albums, 4 for artists, 2 for dependencies and 8 for sources.
        switch (this.kind) {
            case 0:
                return "INSERT INTO `albums` (`id`,`title`,`artist`,`year`,`songCount`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT INTO `artists` (`id`,`name`,`albumCount`,`songCount`) VALUES (?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            default:
                return "INSERT INTO `sources` (`id`,`name`,`type`,`url`,`path`,`username`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindAlbum(statement, (AlbumEntity) obj);
                return;
            case 1:
                bindArtist(statement, (ArtistEntity) obj);
                return;
            case 2:
                // Both dependency columns are bound with bindText directly, with no null check.
                Dependency dependency = (Dependency) obj;
                statement.bindText(1, dependency.getWorkSpecId());
                statement.bindText(2, dependency.getPrerequisiteId());
                return;
            default:
                bindSource(statement, (SourceEntity) obj);
        }
    }

    /**
     * A null value is bound as SQL NULL. The nullable columns (album artist, source url, path and
     * username) go through here; the required text columns call bindText directly.
     */
    static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /** Binds the five album columns to placeholders 1..5. */
    static void bindAlbum(SQLiteStatement statement, AlbumEntity album) {
        statement.bindText(1, album.getId());
        statement.bindText(2, album.getTitle());
        bindText(statement, 3, album.getArtist());
        // The year is a nullable Integer. Null is checked first because unboxing it would throw; a
        // null year becomes SQL NULL.
        Integer year = album.getYear();
        if (year == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, year.intValue());
        }
        statement.bindLong(5, album.getSongCount());
    }

    /** Binds the four artist columns to placeholders 1..4. */
    static void bindArtist(SQLiteStatement statement, ArtistEntity artist) {
        statement.bindText(1, artist.getId());
        statement.bindText(2, artist.getName());
        statement.bindLong(3, artist.getAlbumCount());
        statement.bindLong(4, artist.getSongCount());
    }

    /** Binds the eight source columns to placeholders 1..8. */
    static void bindSource(SQLiteStatement statement, SourceEntity source) {
        statement.bindText(1, source.getId());
        statement.bindText(2, source.getName());
        statement.bindText(3, source.getType());
        bindText(statement, 4, source.getUrl());
        bindText(statement, 5, source.getPath());
        bindText(statement, 6, source.getUsername());
        // Both timestamps are plain longs, so they are bound without a null check.
        statement.bindLong(7, source.getCreatedAt());
        statement.bindLong(8, source.getUpdatedAt());
    }
}

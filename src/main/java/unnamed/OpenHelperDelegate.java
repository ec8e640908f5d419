/*
 * Builds, removes and checks the six-table library schema of MusesDatabase_Impl at version 1 for
 * Room's open path. createAllTables issues each CREATE TABLE IF NOT EXISTS statement and then
 * records the identity hash in room_master_table. dropAllTables removes the six data tables but
 * leaves that master table. onValidateSchema builds the expected columns of each table, reads the
 * live table with TableInfo.read and stops at the first table that differs. onOpen hands the
 * connection to the database's invalidation tracker, and onPreMigrate clears FTS sync triggers
 * before migration steps run.
 */
package unnamed;

import com.alvetra.player.core.data.db.MusesDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Room open delegate of MusesDatabase_Impl: creates, drops and validates the six tables. The
 * identity hash is the MD5 of the CREATE TABLE statements below; Room stores it in
 * room_master_table and compares it on open.
 */
public final class OpenHelperDelegate extends RoomOpenDelegate {
    /**
     * Passed to the superclass and written into room_master_table, so this constant, the CREATE
     * statements and the column maps below have to change together.
     */
    public static final String IDENTITY_HASH = "ada1c84645ab35741c9d7b1ca883aa91";

    /**
     * Held so that onOpen can start the invalidation tracker on the opened connection.
     */
    public final MusesDatabase_Impl database;

    public OpenHelperDelegate(MusesDatabase_Impl musesDatabase_Impl) {
        // Schema version 1; the same hash is given both as the identity hash and as the legacy
        // identity hash.
        super(1, IDENTITY_HASH, IDENTITY_HASH);
        this.database = musesDatabase_Impl;
    }

    /**
     * Statement order is free here because no table declares a foreign key to another.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // These twenty columns, with their types and NOT NULL marks, are exactly what
        // onValidateSchema expects for songs, so an edit here needs the matching edit there.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `songs` (`id` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `sourceType` TEXT NOT NULL, `path` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT, `albumTitle` TEXT, `durationMs` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `coverUri` TEXT, `lyrics` TEXT, `lyricsFormat` TEXT, `lyricsSource` TEXT, `metaTitle` TEXT, `metaArtist` TEXT, `metaAlbum` TEXT, `metaCover` TEXT, `tagsVersion` INTEGER NOT NULL, `missing` INTEGER NOT NULL, `audioQuality` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `albums` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT, `year` INTEGER, `songCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `artists` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `albumCount` INTEGER NOT NULL, `songCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Composite key with songId at primary-key position 1 and albumId at position 2, matching
        // onValidateSchema, so each song and album pair is stored at most once.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `song_album_cross_ref` (`songId` TEXT NOT NULL, `albumId` TEXT NOT NULL, PRIMARY KEY(`songId`, `albumId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `song_artist_cross_ref` (`songId` TEXT NOT NULL, `artistId` TEXT NOT NULL, PRIMARY KEY(`songId`, `artistId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sources` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT, `path` TEXT, `username` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is fixed, so running this again replaces the single row instead of adding
        // another; the hash is spliced in as a quoted literal.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Removes the six data tables named in createAllTables; room_master_table is left in
        // place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `songs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `albums`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `artists`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `song_album_cross_ref`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `song_artist_cross_ref`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sources`");
    }

    /**
     * No extra setup is needed after the tables are created.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // The invalidation tracker installs its triggers on this connection.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Removes any FTS synchronization triggers so that migration statements run without them.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Nothing is restored after migration.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
        // No default value, and the column is marked as defined by the entity.
        return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    /** Compares the table as found in the file with the expected columns; null when they match. */
    private static RoomOpenDelegate.ValidationResult check(SQLiteConnection connection, String table, String entity, Map<String, TableInfo.Column> columns) {
        // The expected table declares no foreign keys and no indices, in line with the CREATE
        // statements, which define neither.
        Set<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        Set<TableInfo.Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo(table, columns, foreignKeys, indices);
        // Reads the columns, keys and indices as they currently exist in the database file under
        // this table name.
        TableInfo existing = TableInfo.read(connection, table);
        if (!expected.equals(existing)) {
            // Invalid result naming the table and entity, for example
            // songs(com.alvetra.player.core.data.db.SongEntity), then the expected and found forms
            // on separate lines.
            return new RoomOpenDelegate.ValidationResult(false, table + "(" + entity + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // Null means this table matches, so onValidateSchema goes on to the next table.
        return null;
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Capacity 20 for the 20 songs columns; id at position 1 is the single primary key, and
        // each 0 marks a column outside the key.
        Map<String, TableInfo.Column> songs = new HashMap<>(20);
        songs.put("id", column("id", "TEXT", true, 1));
        songs.put("sourceId", column("sourceId", "TEXT", true, 0));
        songs.put("sourceType", column("sourceType", "TEXT", true, 0));
        songs.put("path", column("path", "TEXT", true, 0));
        songs.put("title", column("title", "TEXT", true, 0));
        songs.put("artist", column("artist", "TEXT", false, 0));
        songs.put("albumTitle", column("albumTitle", "TEXT", false, 0));
        songs.put("durationMs", column("durationMs", "INTEGER", true, 0));
        songs.put("durationSec", column("durationSec", "INTEGER", true, 0));
        songs.put("coverUri", column("coverUri", "TEXT", false, 0));
        songs.put("lyrics", column("lyrics", "TEXT", false, 0));
        songs.put("lyricsFormat", column("lyricsFormat", "TEXT", false, 0));
        songs.put("lyricsSource", column("lyricsSource", "TEXT", false, 0));
        songs.put("metaTitle", column("metaTitle", "TEXT", false, 0));
        songs.put("metaArtist", column("metaArtist", "TEXT", false, 0));
        songs.put("metaAlbum", column("metaAlbum", "TEXT", false, 0));
        songs.put("metaCover", column("metaCover", "TEXT", false, 0));
        songs.put("tagsVersion", column("tagsVersion", "INTEGER", true, 0));
        songs.put("missing", column("missing", "INTEGER", true, 0));
        songs.put("audioQuality", column("audioQuality", "TEXT", false, 0));
        RoomOpenDelegate.ValidationResult result = check(connection, "songs", "com.alvetra.player.core.data.db.SongEntity", songs);
        // Returning on the first mismatch means only one table is reported, even when several
        // differ.
        if (result != null) {
            return result;
        }
        Map<String, TableInfo.Column> albums = new HashMap<>(5);
        albums.put("id", column("id", "TEXT", true, 1));
        albums.put("title", column("title", "TEXT", true, 0));
        albums.put("artist", column("artist", "TEXT", false, 0));
        // year may be null, so an album without a known year passes validation.
        albums.put("year", column("year", "INTEGER", false, 0));
        albums.put("songCount", column("songCount", "INTEGER", true, 0));
        result = check(connection, "albums", "com.alvetra.player.core.data.db.AlbumEntity", albums);
        if (result != null) {
            return result;
        }
        Map<String, TableInfo.Column> artists = new HashMap<>(4);
        artists.put("id", column("id", "TEXT", true, 1));
        artists.put("name", column("name", "TEXT", true, 0));
        artists.put("albumCount", column("albumCount", "INTEGER", true, 0));
        artists.put("songCount", column("songCount", "INTEGER", true, 0));
        result = check(connection, "artists", "com.alvetra.player.core.data.db.ArtistEntity", artists);
        if (result != null) {
            return result;
        }
        // The two entries carry positions 1 and 2, the order of PRIMARY KEY(songId, albumId) in
        // the CREATE statement.
        Map<String, TableInfo.Column> songAlbums = new HashMap<>(2);
        songAlbums.put("songId", column("songId", "TEXT", true, 1));
        songAlbums.put("albumId", column("albumId", "TEXT", true, 2));
        result = check(connection, "song_album_cross_ref", "com.alvetra.player.core.data.db.SongAlbumCrossRef", songAlbums);
        if (result != null) {
            return result;
        }
        // Same shape as the album cross reference, keyed by songId then artistId.
        Map<String, TableInfo.Column> songArtists = new HashMap<>(2);
        songArtists.put("songId", column("songId", "TEXT", true, 1));
        songArtists.put("artistId", column("artistId", "TEXT", true, 2));
        result = check(connection, "song_artist_cross_ref", "com.alvetra.player.core.data.db.SongArtistCrossRef", songArtists);
        if (result != null) {
            return result;
        }
        // Eight columns; url, path and username are the only nullable ones, and the two timestamps
        // are NOT NULL integers.
        Map<String, TableInfo.Column> sources = new HashMap<>(8);
        sources.put("id", column("id", "TEXT", true, 1));
        sources.put("name", column("name", "TEXT", true, 0));
        sources.put("type", column("type", "TEXT", true, 0));
        sources.put("url", column("url", "TEXT", false, 0));
        sources.put("path", column("path", "TEXT", false, 0));
        sources.put("username", column("username", "TEXT", false, 0));
        sources.put("createdAt", column("createdAt", "INTEGER", true, 0));
        sources.put("updatedAt", column("updatedAt", "INTEGER", true, 0));
        result = check(connection, "sources", "com.alvetra.player.core.data.db.SourceEntity", sources);
        if (result != null) {
            return result;
        }
        // All six tables matched, so the schema is valid and no message is given.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}

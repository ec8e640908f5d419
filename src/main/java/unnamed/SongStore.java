/*
 * Reads and writes song rows and two song cross-reference tables through Room. Each method hands a
 * block to DBUtil.performSuspending or FlowUtil.createFlow, and results come back through the
 * coroutine or flow. One column order is shared by bindSong (values to placeholders), readSong
 * (row to SongEntity) and the adapters' SQL, so changing a column means editing all three
 * together. Write methods pass their result through unitResult, so a completed write returns Unit
 * and a suspended one returns the suspension marker.
 */
package unnamed;

import com.alvetra.player.core.data.dao.SongDao;
import com.alvetra.player.core.data.db.SongAlbumCrossRef;
import com.alvetra.player.core.data.db.SongArtistCrossRef;
import com.alvetra.player.core.data.db.SongEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Song DAO over the given database. Suspend calls hand a block to DBUtil.performSuspending
 * (reads pass (true, false), writes (false, true)), and observe calls build flows keyed to the
 * table names they list. The single-argument queries are the SongQueryTask kinds 24, 25 and 28,
 * the argument-free ones the TaskDispatcher kinds 21, 22, 24 and 26; the upsert is the first commit's SwitchingLambda
 * case 15, which reads the upsertAdapter field.
 */
public final class SongStore implements SongDao {
    /**
     * Every suspend call and every flow runs against this database. None of the methods keep any
     * other state between calls, so the store itself holds nothing mutable.
     */
    public final RoomDatabase __db;
    // @Insert(onConflict = REPLACE) adapters
    public final EntityInsertAdapter __insertAdapterOfSongEntity;
    /**
     * With OR REPLACE, an album link that clashes with an existing row on a unique constraint
     * replaces that row instead of failing the whole batch.
     */
    public final EntityInsertAdapter __insertAdapterOfSongAlbumCrossRef;
    /**
     * Same pattern as the album links. The second placeholder here takes the artist id.
     */
    public final EntityInsertAdapter __insertAdapterOfSongArtistCrossRef;
    // @Upsert: plain insert first, update by primary key when the id already exists
    public final EntityUpsertAdapter upsertAdapter;

    /**
     * Every adapter is built once, here, and reused by every call. Because of that, the SQL text
     * and the bind methods are the only places where column order is defined.
     */
    public SongStore(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfSongEntity = new EntityInsertAdapter<SongEntity>() {
            @Override
            protected String createQuery() {
                // OR REPLACE deletes any row with the same id and writes the new one whole. A
                // re-inserted song therefore takes every column from the entity, including
                // missing. The 20 names must stay in the order bindSong binds them.
                return "INSERT OR REPLACE INTO `songs` (`id`,`sourceId`,`sourceType`,`path`,`title`,`artist`,`albumTitle`,`durationMs`,`durationSec`,`coverUri`,`lyrics`,`lyricsFormat`,`lyricsSource`,`metaTitle`,`metaArtist`,`metaAlbum`,`metaCover`,`tagsVersion`,`missing`,`audioQuality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, SongEntity entity) {
                // Sharing bindSong keeps this adapter and the upsert's two statements binding
                // identical positions.
                bindSong(statement, entity);
            }
        };
        this.__insertAdapterOfSongAlbumCrossRef = new EntityInsertAdapter<SongAlbumCrossRef>() {
            @Override
            protected String createQuery() {
                // Placeholder 1 is the song id and placeholder 2 is the album id, matching the
                // bind below.
                return "INSERT OR REPLACE INTO `song_album_cross_ref` (`songId`,`albumId`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, SongAlbumCrossRef entity) {
                statement.bindText(1, entity.songId);
                statement.bindText(2, entity.albumId);
            }
        };
        this.__insertAdapterOfSongArtistCrossRef = new EntityInsertAdapter<SongArtistCrossRef>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `song_artist_cross_ref` (`songId`,`artistId`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, SongArtistCrossRef entity) {
                statement.bindText(1, entity.songId);
                statement.bindText(2, entity.artistId);
            }
        };
        // Room's upsert adapter runs the insert first and falls back to the update only when the
        // insert fails on a constraint. That is why the insert here must not use OR REPLACE.
        this.upsertAdapter = new EntityUpsertAdapter(new EntityInsertAdapter<SongEntity>() {
            @Override
            protected String createQuery() {
                // No conflict clause, so an existing id raises a constraint error instead of
                // silently replacing the row. The adapter needs that error to switch to the
                // UPDATE.
                return "INSERT INTO `songs` (`id`,`sourceId`,`sourceType`,`path`,`title`,`artist`,`albumTitle`,`durationMs`,`durationSec`,`coverUri`,`lyrics`,`lyricsFormat`,`lyricsSource`,`metaTitle`,`metaArtist`,`metaAlbum`,`metaCover`,`tagsVersion`,`missing`,`audioQuality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, SongEntity entity) {
                bindSong(statement, entity);
            }
        }, new EntityDeleteOrUpdateAdapter<SongEntity>() {
            @Override
            protected String createQuery() {
                // id is both set and matched. Placeholder 1 and placeholder 21 both receive
                // getId(), so the key value does not change.
                return "UPDATE `songs` SET `id` = ?,`sourceId` = ?,`sourceType` = ?,`path` = ?,`title` = ?,`artist` = ?,`albumTitle` = ?,`durationMs` = ?,`durationSec` = ?,`coverUri` = ?,`lyrics` = ?,`lyricsFormat` = ?,`lyricsSource` = ?,`metaTitle` = ?,`metaArtist` = ?,`metaAlbum` = ?,`metaCover` = ?,`tagsVersion` = ?,`missing` = ?,`audioQuality` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, SongEntity entity) {
                bindSong(statement, entity);
                // The 21st placeholder is the WHERE clause's primary key.
                statement.bindText(21, entity.getId());
            }
        });
    }

    /** Binds the 20 song columns to placeholders 1..20 in table column order. */
    static void bindSong(SQLiteStatement statement, SongEntity entity) {
        // Placeholders 1 to 5 are bound without a null check, while the nullable text columns go
        // through bindNullableText.
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getSourceId());
        statement.bindText(3, entity.getSourceType());
        statement.bindText(4, entity.getPath());
        statement.bindText(5, entity.getTitle());
        bindNullableText(statement, 6, entity.getArtist());
        bindNullableText(statement, 7, entity.getAlbumTitle());
        // Both durations are bound as 64-bit integers in placeholders 8 and 9. readSong reads them
        // back with getLong, so no narrowing happens.
        statement.bindLong(8, entity.getDurationMs());
        statement.bindLong(9, entity.getDurationSec());
        bindNullableText(statement, 10, entity.getCoverUri());
        bindNullableText(statement, 11, entity.getLyrics());
        bindNullableText(statement, 12, entity.getLyricsFormat());
        bindNullableText(statement, 13, entity.getLyricsSource());
        bindNullableText(statement, 14, entity.getMetaTitle());
        bindNullableText(statement, 15, entity.getMetaArtist());
        bindNullableText(statement, 16, entity.getMetaAlbum());
        bindNullableText(statement, 17, entity.getMetaCover());
        // tagsVersion is widened to long here and cast back to int in readSong.
        statement.bindLong(18, entity.getTagsVersion());
        // Booleans are stored as 0/1 integers.
        statement.bindLong(19, entity.isMissing() ? 1L : 0L);
        bindNullableText(statement, 20, entity.getAudioQuality());
    }

    private static void bindNullableText(SQLiteStatement statement, int index, String value) {
        // bindText takes a non-null string, so a null value becomes SQL NULL through bindNull. For
        // example, a song with no artist leaves placeholder 6 NULL.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /** Reads one row of a SELECT * FROM songs query; columns are looked up by name. */
    static SongEntity readSong(SQLiteStatement statement) {
        // Columns are resolved by name, so a SELECT with a different column order still reads
        // correctly. A missing column throws. querySongs calls this once per row, so the lookups
        // repeat for every row.
        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int _cursorIndexOfSourceId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
        int _cursorIndexOfSourceType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceType");
        int _cursorIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
        int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
        int _cursorIndexOfArtist = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artist");
        int _cursorIndexOfAlbumTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "albumTitle");
        int _cursorIndexOfDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationMs");
        int _cursorIndexOfDurationSec = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSec");
        int _cursorIndexOfCoverUri = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "coverUri");
        int _cursorIndexOfLyrics = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lyrics");
        int _cursorIndexOfLyricsFormat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lyricsFormat");
        int _cursorIndexOfLyricsSource = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lyricsSource");
        int _cursorIndexOfMetaTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metaTitle");
        int _cursorIndexOfMetaArtist = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metaArtist");
        int _cursorIndexOfMetaAlbum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metaAlbum");
        int _cursorIndexOfMetaCover = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metaCover");
        int _cursorIndexOfTagsVersion = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tagsVersion");
        int _cursorIndexOfMissing = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "missing");
        int _cursorIndexOfAudioQuality = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioQuality");
        // Each nullable column is checked with isNull before getText, so SQL NULL becomes Java
        // null. missing is true for any nonzero value: 1 gives true and 0 gives false. Constructor
        // arguments follow the same order as bindSong.
        return new SongEntity(statement.getText(_cursorIndexOfId), statement.getText(_cursorIndexOfSourceId), statement.getText(_cursorIndexOfSourceType), statement.getText(_cursorIndexOfPath), statement.getText(_cursorIndexOfTitle), statement.isNull(_cursorIndexOfArtist) ? null : statement.getText(_cursorIndexOfArtist), statement.isNull(_cursorIndexOfAlbumTitle) ? null : statement.getText(_cursorIndexOfAlbumTitle), statement.getLong(_cursorIndexOfDurationMs), statement.getLong(_cursorIndexOfDurationSec), statement.isNull(_cursorIndexOfCoverUri) ? null : statement.getText(_cursorIndexOfCoverUri), statement.isNull(_cursorIndexOfLyrics) ? null : statement.getText(_cursorIndexOfLyrics), statement.isNull(_cursorIndexOfLyricsFormat) ? null : statement.getText(_cursorIndexOfLyricsFormat), statement.isNull(_cursorIndexOfLyricsSource) ? null : statement.getText(_cursorIndexOfLyricsSource), statement.isNull(_cursorIndexOfMetaTitle) ? null : statement.getText(_cursorIndexOfMetaTitle), statement.isNull(_cursorIndexOfMetaArtist) ? null : statement.getText(_cursorIndexOfMetaArtist), statement.isNull(_cursorIndexOfMetaAlbum) ? null : statement.getText(_cursorIndexOfMetaAlbum), statement.isNull(_cursorIndexOfMetaCover) ? null : statement.getText(_cursorIndexOfMetaCover), (int) statement.getLong(_cursorIndexOfTagsVersion), ((int) statement.getLong(_cursorIndexOfMissing)) != 0, statement.isNull(_cursorIndexOfAudioQuality) ? null : statement.getText(_cursorIndexOfAudioQuality));
    }

    /** Runs sql with the strings bound to placeholders 1..n and reads every row as a song. */
    static List<SongEntity> querySongs(SQLiteConnection connection, String sql, List<String> args) {
        // The statement is closed in finally, so a bind failure or a bad row still releases it.
        SQLiteStatement _stmt = connection.prepare(sql);
        try {
            // SQLite placeholders are 1-based. For example, args ["a", "b"] bind "a" to 1 and "b"
            // to 2.
            int _argIndex = 1;
            for (String _item : args) {
                _stmt.bindText(_argIndex, _item);
                _argIndex++;
            }
            // No matching rows gives an empty list, not null.
            List<SongEntity> _result = new ArrayList<>();
            while (_stmt.step()) {
                _result.add(readSong(_stmt));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /** SELECT * FROM songs WHERE id IN (?, ...), one placeholder per id. */
    private static String byIdsSql(List ids) {
        // Builds one placeholder per id. For example, three ids give "SELECT * FROM songs WHERE id
        // IN (?,?,?)", which querySongs then fills in list order.
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM songs WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        return _stringBuilder.toString();
    }

    // The suspension marker passes through so the caller suspends; any other result becomes Unit.
    private static Object unitResult(Object result) {
        // performSuspending returns either the block's result or the suspension marker. Writes
        // report nothing, so a finished call always yields Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Flow observeAll() {
        // The flow is tied to the songs table. Room re-runs the block whenever that table changes,
        // and false means the query does not run inside a transaction.
        return FlowUtil.createFlow(this.__db, false, new String[]{"songs"}, new RoomQueryBlocks((byte) 21));
    }

    @Override
    public final Flow observeById(String id) {
        // A null id throws a NullPointerException here, before any flow is created.
        id.getClass();
        return FlowUtil.createFlow(this.__db, false, new String[]{"songs"}, new RoomStringQueries((byte) 25, id));
    }

    @Override
    public final Flow observeByIds(List ids) {
        ids.getClass();
        // The SQL and a copy of the ids are fixed at call time. Every re-run of the flow binds
        // that same snapshot, even if the caller later changes its list.
        final String _sql = byIdsSql(ids);
        final List<String> _args = new ArrayList<>(ids);
        return FlowUtil.createFlow(this.__db, false, new String[]{"songs"}, (SQLiteConnection _connection) -> querySongs(_connection, _sql, _args));
    }

    @Override
    public final Flow observeSearch(String query) {
        query.getClass();
        // Kind 28 binds the query to all four placeholders of the title/artist/album search.
        return FlowUtil.createFlow(this.__db, false, new String[]{"songs"}, new RoomStringQueries((byte) 28, query));
    }

    @Override
    public final Object getAll(Continuation continuation) {
        // true then false means a read-only connection with no transaction, which is enough for a
        // single SELECT.
        return DBUtil.performSuspending(this.__db, true, false, new RoomQueryBlocks((byte) 26), continuation);
    }

    @Override
    public final Object getById(String id, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, true, false, new RoomStringQueries((byte) 25, id), continuation);
    }

    @Override
    public final Object getByIds(List ids, Continuation continuation) {
        final String _sql = byIdsSql(ids);
        final List<String> _args = new ArrayList<>(ids);
        // Same snapshot approach as observeByIds. The copied ids are bound in order to the
        // generated placeholders.
        return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection _connection) -> querySongs(_connection, _sql, _args), continuation);
    }

    @Override
    public final Object getBySource(String sourceId, Continuation continuation) {
        final List<String> _args = new ArrayList<>();
        _args.add(sourceId);
        // The single source id fills the one placeholder. The result can hold several songs, one
        // per row with that source.
        return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection _connection) -> querySongs(_connection, "SELECT * FROM songs WHERE sourceId = ?", _args), continuation);
    }

    @Override
    public final Object deleteBySource(String sourceId, Continuation continuation) {
        // false then true means a writer connection inside a transaction, so the delete either
        // commits whole or not at all.
        return unitResult(DBUtil.performSuspending(this.__db, false, true, new RoomStringQueries((byte) 24, sourceId), continuation));
    }

    @Override
    public final Object markFileMissing(final String sourceId, final String path, Continuation continuation) {
        return unitResult(DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection _connection) -> {
            // A NULL path satisfies "? IS NULL", so every song of the source is flagged.
            SQLiteStatement _stmt = _connection.prepare("UPDATE songs SET missing = 1 WHERE sourceId = ? AND (? IS NULL OR path = ?)");
            try {
                _stmt.bindText(1, sourceId);
                // path is bound twice: once for the IS NULL test and once for the equality test.
                // For example, path "/a.mp3" makes the first test false, so only rows with that
                // path in this source are flagged.
                bindNullableText(_stmt, 2, path);
                bindNullableText(_stmt, 3, path);
                // A single step runs the UPDATE. Matching zero rows is not an error.
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return Unit.INSTANCE;
        }, continuation));
    }

    @Override
    public final Object insertAll(final List songs, Continuation continuation) {
        songs.getClass();
        return unitResult(DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection _connection) -> {
            // Each song is written with INSERT OR REPLACE inside one transaction, so an exception
            // partway through rolls back the whole batch.
            __insertAdapterOfSongEntity.insert(_connection, (Iterable) songs);
            return Unit.INSTANCE;
        }, continuation));
    }

    @Override
    public final Object upsert(final SongEntity song, Continuation continuation) {
        song.getClass();
        // The null check on song runs before the block is built, so a null song never reaches the
        // database.
        return unitResult(DBUtil.performSuspending(this.__db, false, true, new SwitchingLambda(this, song, (byte) 15), continuation));
    }

    @Override
    public final Object reconcileScan(final String sourceId, final List songs, Continuation continuation) {
        songs.getClass();
        // One transaction: flag the whole source missing, then write the scanned rows back with
        // missing = 0, so only songs absent from the scan stay flagged.
        return unitResult(DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection _connection) -> {
            // Only rows of this source are flagged, so other sources' songs are untouched. If
            // songs is empty, every song of the source ends up flagged.
            SQLiteStatement _stmt = _connection.prepare("UPDATE songs SET missing = 1 WHERE sourceId = ?");
            try {
                _stmt.bindText(1, sourceId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            // This must run after the UPDATE, or the freshly written rows would be flagged too. OR
            // REPLACE rewrites each matching row from its entity, so missing takes the entity's
            // value.
            __insertAdapterOfSongEntity.insert(_connection, (Iterable) songs);
            return Unit.INSTANCE;
        }, continuation));
    }

    @Override
    public final Object clearSongAlbumRefs(Continuation continuation) {
        // This call takes no arguments and runs as a write in a transaction, like every other
        // clear and insert here.
        return unitResult(DBUtil.performSuspending(this.__db, false, true, new RoomQueryBlocks((byte) 24), continuation));
    }

    @Override
    public final Object clearSongArtistRefs(Continuation continuation) {
        return unitResult(DBUtil.performSuspending(this.__db, false, true, new RoomQueryBlocks((byte) 22), continuation));
    }

    @Override
    public final Object insertSongAlbumRefs(final List refs, Continuation continuation) {
        refs.getClass();
        return unitResult(DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection _connection) -> {
            // Each link is written with OR REPLACE, so a duplicate pair replaces the existing row
            // instead of aborting the batch.
            __insertAdapterOfSongAlbumCrossRef.insert(_connection, (Iterable) refs);
            return Unit.INSTANCE;
        }, continuation));
    }

    @Override
    public final Object insertSongArtistRefs(final List refs, Continuation continuation) {
        refs.getClass();
        return unitResult(DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection _connection) -> {
            // Same as the album links, but the rows go to the artist cross-reference table.
            __insertAdapterOfSongArtistCrossRef.insert(_connection, (Iterable) refs);
            return Unit.INSTANCE;
        }, continuation));
    }
}

/*
 * Room data access for artists. Each method runs a query block on the RoomDatabase in one of two
 * ways: once as a suspending call through DBUtil.performSuspending, or as a Flow through
 * FlowUtil.createFlow, which runs the query again when any of the named tables changes.
 * fetchSongsByArtist fills song lists that the caller supplies, keyed by artist id, from the
 * song_artist_cross_ref junction table. It hands key sets that are too large to RelationUtil
 * instead of querying them itself.
 */
package unnamed;

import com.alvetra.player.core.data.dao.ArtistDao;
import com.alvetra.player.core.data.db.SongEntity;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.collection.ArrayMap;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Methods that take a Continuation return either their result or the coroutine suspension marker,
 * following the Kotlin suspend calling convention.
 */
public final class ArtistDaoImpl implements ArtistDao {
    public final RoomDatabase database;
    public final EntityUpsertAdapter artistSongsMap;

    public ArtistDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.artistSongsMap = new EntityUpsertAdapter(new ListConverter((byte) 1), new SourceConverter((byte) 1));
    }

    /**
     * Precondition: every key is a String artist id mapped to a mutable List. The lists are filled
     * in place and nothing is returned. A song linked to several of the requested artists is added
     * to each of their lists, and a key with no linked songs keeps its list unchanged. An empty
     * map returns at once without touching the connection.
     */
    public final void fetchSongsByArtist(SQLiteConnection dbConnection, ArrayMap songsByArtistId) {
        try {
            Set keys = songsByArtistId.keySet();
            Set keyMap = keys;
            if (keyMap.isEmpty()) {
                return;
            }
            // Too many keys for one statement: fetch recursively in chunks
            if (songsByArtistId.size() > 999) {
                // With more than 999 keys, the map goes to RelationUtil.recursiveFetchArrayMap
                // together with a block holding this DAO and the connection, and this call runs no
                // query itself. 999 is SQLite's default cap on bound parameters per statement.
                RelationUtil.recursiveFetchArrayMap(songsByArtistId, true, new RoomQueryBlocks(this, dbConnection, (byte) 7));
                return;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT `songs`.`id` AS `id`,`songs`.`sourceId` AS `sourceId`,`songs`.`sourceType` AS `sourceType`,`songs`.`path` AS `path`,`songs`.`title` AS `title`,`songs`.`artist` AS `artist`,`songs`.`albumTitle` AS `albumTitle`,`songs`.`durationMs` AS `durationMs`,`songs`.`durationSec` AS `durationSec`,`songs`.`coverUri` AS `coverUri`,`songs`.`lyrics` AS `lyrics`,`songs`.`lyricsFormat` AS `lyricsFormat`,`songs`.`lyricsSource` AS `lyricsSource`,`songs`.`metaTitle` AS `metaTitle`,`songs`.`metaArtist` AS `metaArtist`,`songs`.`metaAlbum` AS `metaAlbum`,`songs`.`metaCover` AS `metaCover`,`songs`.`tagsVersion` AS `tagsVersion`,`songs`.`missing` AS `missing`,`songs`.`audioQuality` AS `audioQuality`,_junction.`artistId` FROM `song_artist_cross_ref` AS _junction INNER JOIN `songs` ON (_junction.`songId` = `songs`.`id`) WHERE _junction.`artistId` IN (");
            // One bind placeholder per artist id
            StringUtil.appendPlaceholders(builder, keyMap.size());
            // For three keys the SQL text ends with IN (?,?,?).
            SQLiteStatement statement = dbConnection.prepare(builder.append(")").toString());
            Iterator iterator = keys.iterator();
            int i = 1;
            while (true) {
                Iterator keyIterator = iterator;
                if (!keyIterator.hasNext()) {
                    break;
                }
                // Parameters are numbered from 1 and follow key-set order. A non-String key fails
                // the cast here.
                statement.bindText(i, (String) keyIterator.next());
                i++;
            }
            try {
                while (statement.step()) {
                    // Column 20 is the junction's artistId, selected after the twenty song
                    // columns, and it decides which list receives the row.
                    List songs = (List) songsByArtistId.get(statement.getText(20));
                    if (songs != null) {
                        // Columns 0 to 4 are read as non-null text and columns 7 and 8 as longs.
                        // The other text columns are nullable and become null. Column 17 is
                        // narrowed to int, and column 18 becomes true for any non-zero value.
                        songs.add(new SongEntity(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3), statement.getText(4), statement.isNull(5) ? null : statement.getText(5), statement.isNull(6) ? null : statement.getText(6), statement.getLong(7), statement.getLong(8), statement.isNull(9) ? null : statement.getText(9), statement.isNull(10) ? null : statement.getText(10), statement.isNull(11) ? null : statement.getText(11), statement.isNull(12) ? null : statement.getText(12), statement.isNull(13) ? null : statement.getText(13), statement.isNull(14) ? null : statement.getText(14), statement.isNull(15) ? null : statement.getText(15), statement.isNull(16) ? null : statement.getText(16), (int) statement.getLong(17), ((int) statement.getLong(18)) != 0, statement.isNull(19) ? null : statement.getText(19)));
                    }
                }
            } finally {
                // Closing in finally releases the statement even when stepping or building an
                // entity throws.
                statement.close();
            }
        } catch (Throwable throwable) {
            // Any failure, checked or unchecked, leaves through rethrow unchanged rather than
            // wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new un((byte) 0), continuation);
        // The suspension marker must go back unchanged so the caller suspends. Any other result is
        // replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getArtistWithSongs(String string, Continuation continuation) {
        // Runs read-only inside a transaction, so the artist and its songs are read from one
        // consistent state.
        return DBUtil.performSuspending(this.database, true, true, new vn(string, this, (byte) 0), continuation);
    }

    @Override
    public final Object getById(String string, Continuation continuation) {
        // Read-only and outside a transaction. The result, or the suspension marker, is passed
        // straight back.
        return DBUtil.performSuspending(this.database, true, false, new RoomStringQueries((byte) 2, string), continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // The write runs inside a transaction, so the block's inserts apply together or not at
        // all. As in deleteAll, the caller gets the suspension marker or Unit.
        Object result = DBUtil.performSuspending(this.database, false, true, new RoomQueryBlocks(this, list, (byte) 6), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow observeAll() {
        // Emits again whenever the artists table changes. No transaction is used.
        return FlowUtil.createFlow(this.database, false, new String[]{"artists"}, new un((byte) 2));
    }

    @Override
    public final Flow observeArtistCovers() {
        // Watches only the junction and songs tables, so a change to the artists table alone does
        // not trigger a new emission.
        return FlowUtil.createFlow(this.database, false, new String[]{"song_artist_cross_ref", "songs"}, new un((byte) 1));
    }

    @Override
    public final Flow observeArtistWithSongs(String string) {
        // Watches all three tables and runs each query in a transaction, matching
        // getArtistWithSongs.
        return FlowUtil.createFlow(this.database, true, new String[]{"song_artist_cross_ref", "songs", "artists"}, new vn(string, this, (byte) 1));
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(t), so the compiler
        // sees the path end. The method always throws and never returns.
        throw (T) thrown;
    }
}

/*
 * Reads and writes album rows and their songs through Room. Suspending methods wrap their work in
 * a small task object and run it with DBUtil.performSuspending. Observe methods hand a task object
 * and a list of table names to FlowUtil.createFlow, so the flow re-runs its query when any listed
 * table changes. populateAlbumSongs takes a map from album id to song list and fills every list
 * from one joined query, or passes the work to RelationUtil's batching helper when the map is
 * large.
 */
package unnamed;

import com.alvetra.player.core.data.dao.AlbumDao;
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
 * Album DAO over the given database. Suspend calls hand a task block to
 * DBUtil.performSuspending, and observe calls build flows keyed to the table names they
 * list.
 */
public final class AlbumDaoImpl implements AlbumDao {
    public final EntityUpsertAdapter songCache = new EntityUpsertAdapter(new ListConverter((byte) 0), new SourceConverter((byte) 0));

    public final RoomDatabase database;

    public AlbumDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        AlbumTaskBlock taskBlock = new AlbumTaskBlock((byte) 5);
        // Room's two flags are read-only and in-transaction. deleteAll and insertAll pass false,
        // true, so each runs as a write inside a transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, taskBlock, continuation);
        // When the call parks, performSuspending returns the COROUTINE_SUSPENDED marker, which
        // must pass through unchanged so the caller suspends. Any other result is replaced by
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Object getAlbumWithSongs(String str, Continuation continuation) {
        AlbumSongsTask queryBlock = new AlbumSongsTask(str, this, (byte) 0);
        // Runs read-only inside a transaction, unlike getById, which runs read-only outside one.
        return DBUtil.performSuspending(this.database, true, true, queryBlock, continuation);
    }

    @Override
    public final Object getById(String albumId, Continuation continuation) {
        RoomStringQueries taskBlock = new RoomStringQueries((byte) 0, albumId);
        return DBUtil.performSuspending(this.database, true, false, taskBlock, continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        RoomQueryBlocks taskBlock = new RoomQueryBlocks(this, list, (byte) 1);
        Object result = DBUtil.performSuspending(this.database, false, true, taskBlock, continuation);
        // Uses the same suspended-marker handling as deleteAll.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final Flow observeAlbumCovers() {
        AlbumTaskBlock taskBlock = new AlbumTaskBlock((byte) 6);
        // The flow re-queries whenever song_album_cross_ref or songs changes. A change to albums
        // alone does not retrigger it.
        return FlowUtil.createFlow(this.database, false, new String[]{"song_album_cross_ref", "songs"}, taskBlock);
    }

    @Override
    public final Flow observeAlbumWithSongs(String str) {
        // Calling getClass on a null id throws NullPointerException here, before any flow is
        // built.
        str.getClass();
        AlbumSongsTask taskBlock = new AlbumSongsTask(str, this, (byte) 1);
        // The true flag runs each emission's query in a transaction, and all three tables are
        // watched.
        return FlowUtil.createFlow(this.database, true, new String[]{"song_album_cross_ref", "songs", "albums"}, taskBlock);
    }

    @Override
    public final Flow observeAll() {
        AlbumTaskBlock taskBlock = new AlbumTaskBlock((byte) 4);
        return FlowUtil.createFlow(this.database, false, new String[]{"albums"}, taskBlock);
    }

    /**
     * Appends to the lists in keyedListMap, which is keyed by album id, the songs linked to each
     * album through song_album_cross_ref. Lists are added to, never cleared. An empty map returns
     * without touching the connection.
     */
    public final void populateAlbumSongs(SQLiteConnection dbConnection, ArrayMap keyedListMap) {
        try {
            Set keySet = keyedListMap.keySet();
            Set keys = keySet;
            if (keys.isEmpty()) {
                return;
            }
            // Too many keys for one statement: fetch in chunks instead
            if (keyedListMap.size() > 999) {
                // Each chunk comes back through a RoomQueryBlocks bound to this DAO and this
                // connection. The return skips the single-statement path below.
                RelationUtil.recursiveFetchArrayMap(keyedListMap, true, new RoomQueryBlocks(this, dbConnection, (byte) 2));
                return;
            }
            StringBuilder sb = new StringBuilder();
            // The last selected column, index 20, is the junction's albumId, and it routes each
            // row back to its list. Columns 0 to 19 follow the SongEntity constructor's argument
            // order.
            sb.append("SELECT `songs`.`id` AS `id`,`songs`.`sourceId` AS `sourceId`,`songs`.`sourceType` AS `sourceType`,`songs`.`path` AS `path`,`songs`.`title` AS `title`,`songs`.`artist` AS `artist`,`songs`.`albumTitle` AS `albumTitle`,`songs`.`durationMs` AS `durationMs`,`songs`.`durationSec` AS `durationSec`,`songs`.`coverUri` AS `coverUri`,`songs`.`lyrics` AS `lyrics`,`songs`.`lyricsFormat` AS `lyricsFormat`,`songs`.`lyricsSource` AS `lyricsSource`,`songs`.`metaTitle` AS `metaTitle`,`songs`.`metaArtist` AS `metaArtist`,`songs`.`metaAlbum` AS `metaAlbum`,`songs`.`metaCover` AS `metaCover`,`songs`.`tagsVersion` AS `tagsVersion`,`songs`.`missing` AS `missing`,`songs`.`audioQuality` AS `audioQuality`,_junction.`albumId` FROM `song_album_cross_ref` AS _junction INNER JOIN `songs` ON (_junction.`songId` = `songs`.`id`) WHERE _junction.`albumId` IN (");
            // Adds one placeholder per key, e.g. three keys give IN (?,?,?).
            StringUtil.appendPlaceholders(sb, keys.size());
            sb.append(")");
            SQLiteStatement statement = dbConnection.prepare(sb.toString());
            Iterator it = keySet.iterator();
            // Bind indices are 1-based. Keys are bound in keySet order, one for each placeholder.
            int i = 1;
            while (it.hasNext()) {
                statement.bindText(i, (String) it.next());
                i++;
            }
            try {
                while (statement.step()) {
                    // A row whose albumId has no list in the map is skipped.
                    List list = (List) keyedListMap.get(statement.getText(20));
                    if (list != null) {
                        // Columns 0 to 4 are read without a null check. Each nullable text column
                        // is checked with isNull first and becomes null.
                        String id = statement.getText(0);
                        String sourceId = statement.getText(1);
                        String sourceType = statement.getText(2);
                        String path = statement.getText(3);
                        String title = statement.getText(4);
                        String artist = statement.isNull(5) ? null : statement.getText(5);
                        String albumTitle = statement.isNull(6) ? null : statement.getText(6);
                        long durationMs = statement.getLong(7);
                        long durationSec = statement.getLong(8);
                        String coverUri = statement.isNull(9) ? null : statement.getText(9);
                        String lyrics = statement.isNull(10) ? null : statement.getText(10);
                        String lyricsFormat = statement.isNull(11) ? null : statement.getText(11);
                        String lyricsSource = statement.isNull(12) ? null : statement.getText(12);
                        String metaTitle = statement.isNull(13) ? null : statement.getText(13);
                        String metaArtist = statement.isNull(14) ? null : statement.getText(14);
                        String metaAlbum = statement.isNull(15) ? null : statement.getText(15);
                        String metaCover = statement.isNull(16) ? null : statement.getText(16);
                        // tagsVersion is read as a long and narrowed to int.
                        int tagsVersion = (int) statement.getLong(17);
                        // missing is stored as an integer, so any non-zero value, e.g. 1, reads as
                        // true.
                        boolean missing = (int) statement.getLong(18) != 0;
                        String audioQuality = statement.isNull(19) ? null : statement.getText(19);
                        list.add(new SongEntity(id, sourceId, sourceType, path, title, artist, albumTitle, durationMs,
                                durationSec, coverUri, lyrics, lyricsFormat, lyricsSource, metaTitle, metaArtist,
                                metaAlbum, metaCover, tagsVersion, missing, audioQuality));
                    }
                }
            } finally {
                // The finally block closes the statement even when reading a row throws.
                statement.close();
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves through sneakyThrow with its original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Bundles several Room database blocks into one Function1, and the kind byte fixed at construction
 * picks which block invoke runs. invoke casts its single argument and the two captured values
 * differently for each kind. Kinds 1 and 6 upsert captured song entities on the passed connection.
 * Kinds 2 and 7 fill a passed ArrayMap using a captured connection. Kinds 21 and 26 read the
 * non-missing songs into SongEntity lists, and kinds 22 and 24 empty a cross-reference table.
 * Callers must pair each kind with the argument types its case casts to, or the mismatch surfaces
 * only as a ClassCastException when invoked.
 */
package unnamed;

import com.alvetra.player.core.data.db.SongEntity;

import java.util.ArrayList;
import java.util.List;
import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one-argument Room blocks of the generated DAOs (AlbumDaoImpl, ArtistDaoImpl, SongStore), each
 * run by DBUtil / FlowUtil / RelationUtil with a connection. The first commit builds them as tags of R8-merged
 * classes that also hold library-internal lambdas (CaseDispatcher 1, 2, 6, 7; TaskDispatcher 21,
 * 22, 24, 26); those cases are moved here verbatim under the same tag numbers so the DAOs do not depend on the rest of
 * those classes. (The source upsert, SwitchingLambda 17, runs as the first commit's kind in SourceDaoImpl.)
 */
public final class RoomQueryBlocks implements Function1 {
    /**
     * Selects the branch of invoke. Only 1, 2, 6, 7, 21, 22, 24 and 26 are handled; any other
     * value is accepted here and fails later, in invoke.
     */
    public final byte kind;
    /**
     * For kinds 1, 2, 6 and 7 this holds the DAO (AlbumDaoImpl or ArtistDaoImpl) whose member does
     * the work; the query and delete kinds never read it.
     */
    public final Object arg1;
    /**
     * For kinds 1 and 6 this is the Iterable of entities to upsert; for kinds 2 and 7 it is the
     * SQLiteConnection to query with. Other kinds ignore it.
     */
    public final Object arg2;

    /**
     * Stores the values as given, with no check against kind. A wrong pairing shows up only as a
     * cast failure, or a null dereference, when invoke runs.
     */
    public RoomQueryBlocks(final Object o, final Object o2, final byte kind) {
        this.kind = kind;
        this.arg1 = o;
        this.arg2 = o2;
    }

    /**
     * For kinds 21, 22, 24 and 26, which take everything from the invoke argument and leave both
     * captured fields null.
     */
    public RoomQueryBlocks(final byte kind) {
        this(null, null, kind);
    }

    /**
     * The meaning of o depends on kind: a SQLiteConnection for 1, 6, 21, 22, 24 and 26, and an
     * ArrayMap for 2 and 7. Kinds 21 and 26 return an ArrayList of SongEntity; every other handled
     * kind returns Unit.
     */
    @Override
    public final Object invoke(final Object o) {
        final Unit a = Unit.INSTANCE;
        final Object obj = o;
        final Object arg2 = this.arg2;
        // The local names are crossed: the local arg3 holds the field arg1 (the DAO), while the
        // local arg2 holds the field arg2.
        final Object arg3 = this.arg1;
        switch (this.kind) {
            // Upserts the captured entities through the album DAO's songCache adapter on the
            // connection passed to invoke.
            case 1:
                ((AlbumDaoImpl) arg3).songCache.upsert((SQLiteConnection) o, (Iterable) arg2);
                return a;
            // Here the roles flip. The connection is the captured arg2, and the invoke argument is
            // the ArrayMap that populateAlbumSongs fills in place, so the result is Unit rather
            // than the map.
            case 2:
                ((AlbumDaoImpl) arg3).populateAlbumSongs((SQLiteConnection) arg2, (ArrayMap) o);
                return a;
            // Mirrors kind 1 for the artist DAO, going through its artistSongsMap adapter.
            case 6:
                ((ArtistDaoImpl) arg3).artistSongsMap.upsert((SQLiteConnection) o, (Iterable) arg2);
                return a;
            // Mirrors kind 2 for the artist DAO: the captured connection is used, and the passed
            // ArrayMap is filled by fetchSongsByArtist.
            case 7:
                ((ArtistDaoImpl) arg3).fetchSongsByArtist((SQLiteConnection) arg2, (ArrayMap) o);
                return a;
            case 21:
                // The invoke argument is the connection to prepare on. The SQL has no parameters,
                // so nothing is bound before stepping.
                SQLiteConnection dbConnection = (SQLiteConnection) obj;
                // Same row mapping as case 26, but sorted by title without regard to case.
                // Rows flagged missing are excluded.
                SQLiteStatement bindableStatement = dbConnection.prepare("SELECT * FROM songs WHERE missing = 0 ORDER BY title COLLATE NOCASE ASC");
                try {
                    // Column positions are resolved once by name before the loop. A renamed or
                    // absent column throws here, before any row is read.
                    int columnIndexOrThrow = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "id");
                    int columnIndexOrThrow2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "sourceId");
                    int columnIndexOrThrow3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "sourceType");
                    int columnIndexOrThrow4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "path");
                    int columnIndexOrThrow5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "title");
                    int columnIndexOrThrow6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "artist");
                    int columnIndexOrThrow7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "albumTitle");
                    int columnIndexOrThrow8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "durationMs");
                    int columnIndexOrThrow9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "durationSec");
                    int columnIndexOrThrow10 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "coverUri");
                    int columnIndexOrThrow11 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "lyrics");
                    int columnIndexOrThrow12 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "lyricsFormat");
                    int columnIndexOrThrow13 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "lyricsSource");
                    int columnIndexOrThrow14 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "metaTitle");
                    int columnIndexOrThrow15 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "metaArtist");
                    int columnIndexOrThrow16 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "metaAlbum");
                    int columnIndexOrThrow17 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "metaCover");
                    int columnIndexOrThrow18 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "tagsVersion");
                    int columnIndexOrThrow19 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "missing");
                    int columnIndexOrThrow20 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement, "audioQuality");
                    // Starts empty. A query that matches no rows returns this empty list rather
                    // than null.
                    ArrayList arrayList2 = new ArrayList();
                    // Each true from step is one row, so the loop adds exactly one SongEntity per
                    // matching song in title order.
                    while (bindableStatement.step()) {
                        // id, sourceId, sourceType, path and title are read without a null
                        // check. Every other text column becomes null when the database value
                        // is NULL.
                        String text = bindableStatement.getText(columnIndexOrThrow);
                        String text2 = bindableStatement.getText(columnIndexOrThrow2);
                        String text3 = bindableStatement.getText(columnIndexOrThrow3);
                        String text4 = bindableStatement.getText(columnIndexOrThrow4);
                        String text5 = bindableStatement.getText(columnIndexOrThrow5);
                        String text6 = bindableStatement.isNull(columnIndexOrThrow6) ? null : bindableStatement.getText(columnIndexOrThrow6);
                        String text7 = bindableStatement.isNull(columnIndexOrThrow7) ? null : bindableStatement.getText(columnIndexOrThrow7);
                        // Both durations are read as longs with no NULL check, unlike the optional
                        // text columns around them.
                        long j2 = bindableStatement.getLong(columnIndexOrThrow8);
                        long j3 = bindableStatement.getLong(columnIndexOrThrow9);
                        String text8 = bindableStatement.isNull(columnIndexOrThrow10) ? null : bindableStatement.getText(columnIndexOrThrow10);
                        String text9 = bindableStatement.isNull(columnIndexOrThrow11) ? null : bindableStatement.getText(columnIndexOrThrow11);
                        String text10 = bindableStatement.isNull(columnIndexOrThrow12) ? null : bindableStatement.getText(columnIndexOrThrow12);
                        String text11 = bindableStatement.isNull(columnIndexOrThrow13) ? null : bindableStatement.getText(columnIndexOrThrow13);
                        String text12 = bindableStatement.isNull(columnIndexOrThrow14) ? null : bindableStatement.getText(columnIndexOrThrow14);
                        String text13 = bindableStatement.isNull(columnIndexOrThrow15) ? null : bindableStatement.getText(columnIndexOrThrow15);
                        String text14 = bindableStatement.isNull(columnIndexOrThrow16) ? null : bindableStatement.getText(columnIndexOrThrow16);
                        String text15 = bindableStatement.isNull(columnIndexOrThrow17) ? null : bindableStatement.getText(columnIndexOrThrow17);
                        // tagsVersion is narrowed to int, and missing is true for any nonzero
                        // value.
                        int i = (int) bindableStatement.getLong(columnIndexOrThrow18);
                        boolean z = ((int) bindableStatement.getLong(columnIndexOrThrow19)) != 0;
                        String text16 = bindableStatement.isNull(columnIndexOrThrow20) ? null : bindableStatement.getText(columnIndexOrThrow20);
                        // The twenty values are passed positionally in the same order as the
                        // column lookups, id through audioQuality. A reordered SongEntity
                        // constructor would silently swap fields of the same type. For example, a
                        // row whose artist is NULL arrives with text6 as null, and album title
                        // still lands in the seventh slot.
                        arrayList2.add(new SongEntity(text, text2, text3, text4, text5, text6, text7, j2, j3, text8, text9, text10, text11, text12, text13, text14, text15, i, z, text16));
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return arrayList2;
                } finally {
                    // Closed in finally so the statement is released even when a read or
                    // constructor throws.
                    bindableStatement.close();
                }
            // Takes only the connection and returns Unit; nothing is read back, including how many
            // rows were deleted.
            case 22:
                SQLiteConnection dbConnection2 = (SQLiteConnection) obj;
                // There is no WHERE clause, so the whole table is emptied regardless of song or
                // artist.
                SQLiteStatement bindableStatement3 = dbConnection2.prepare("DELETE FROM song_artist_cross_ref");
                try {
                    // A single step executes the DELETE, which removes every row of the table.
                    bindableStatement3.step();
                } finally {
                    bindableStatement3.close();
                }
                return Unit.INSTANCE;
            // Same shape as kind 22, but it empties the album cross-reference table.
            case 24:
                SQLiteConnection dbConnection4 = (SQLiteConnection) obj;
                // There is no WHERE clause here either, so every song-to-album link is dropped at
                // once.
                SQLiteStatement bindableStatement5 = dbConnection4.prepare("DELETE FROM song_album_cross_ref");
                try {
                    // A single step executes the DELETE, which removes every row of the table.
                    bindableStatement5.step();
                } finally {
                    bindableStatement5.close();
                }
                return Unit.INSTANCE;
            case 26:
                // As in kind 21, the invoke argument must be the connection; any other type fails
                // at this cast.
                SQLiteConnection dbConnection6 = (SQLiteConnection) obj;
                // Same mapping as case 21, but with no ORDER BY, so row order is whatever the
                // database returns.
                SQLiteStatement bindableStatement6 = dbConnection6.prepare("SELECT * FROM songs WHERE missing = 0");
                try {
                    // The same twenty columns are looked up by name as in kind 21. Any column
                    // added to one case must be added to the other, or the two lists will map rows
                    // differently.
                    int columnIndexOrThrow21 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "id");
                    int columnIndexOrThrow22 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "sourceId");
                    int columnIndexOrThrow23 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "sourceType");
                    int columnIndexOrThrow24 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "path");
                    int columnIndexOrThrow25 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "title");
                    int columnIndexOrThrow26 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "artist");
                    int columnIndexOrThrow27 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "albumTitle");
                    int columnIndexOrThrow28 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "durationMs");
                    int columnIndexOrThrow29 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "durationSec");
                    int columnIndexOrThrow30 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "coverUri");
                    int columnIndexOrThrow31 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "lyrics");
                    int columnIndexOrThrow32 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "lyricsFormat");
                    int columnIndexOrThrow33 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "lyricsSource");
                    int columnIndexOrThrow34 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "metaTitle");
                    int columnIndexOrThrow35 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "metaArtist");
                    int columnIndexOrThrow36 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "metaAlbum");
                    int columnIndexOrThrow37 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "metaCover");
                    int columnIndexOrThrow38 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "tagsVersion");
                    int columnIndexOrThrow39 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "missing");
                    int columnIndexOrThrow40 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bindableStatement6, "audioQuality");
                    // A query with no matching rows returns this list empty rather than null.
                    ArrayList arrayList4 = new ArrayList();
                    while (bindableStatement6.step()) {
                        String text17 = bindableStatement6.getText(columnIndexOrThrow21);
                        String text18 = bindableStatement6.getText(columnIndexOrThrow22);
                        String text19 = bindableStatement6.getText(columnIndexOrThrow23);
                        String text20 = bindableStatement6.getText(columnIndexOrThrow24);
                        String text21 = bindableStatement6.getText(columnIndexOrThrow25);
                        String text22 = bindableStatement6.isNull(columnIndexOrThrow26) ? null : bindableStatement6.getText(columnIndexOrThrow26);
                        String text23 = bindableStatement6.isNull(columnIndexOrThrow27) ? null : bindableStatement6.getText(columnIndexOrThrow27);
                        long j4 = bindableStatement6.getLong(columnIndexOrThrow28);
                        long j5 = bindableStatement6.getLong(columnIndexOrThrow29);
                        String text24 = bindableStatement6.isNull(columnIndexOrThrow30) ? null : bindableStatement6.getText(columnIndexOrThrow30);
                        String text25 = bindableStatement6.isNull(columnIndexOrThrow31) ? null : bindableStatement6.getText(columnIndexOrThrow31);
                        String text26 = bindableStatement6.isNull(columnIndexOrThrow32) ? null : bindableStatement6.getText(columnIndexOrThrow32);
                        String text27 = bindableStatement6.isNull(columnIndexOrThrow33) ? null : bindableStatement6.getText(columnIndexOrThrow33);
                        String text28 = bindableStatement6.isNull(columnIndexOrThrow34) ? null : bindableStatement6.getText(columnIndexOrThrow34);
                        String text29 = bindableStatement6.isNull(columnIndexOrThrow35) ? null : bindableStatement6.getText(columnIndexOrThrow35);
                        String text30 = bindableStatement6.isNull(columnIndexOrThrow36) ? null : bindableStatement6.getText(columnIndexOrThrow36);
                        String text31 = bindableStatement6.isNull(columnIndexOrThrow37) ? null : bindableStatement6.getText(columnIndexOrThrow37);
                        // The narrowing to int and the nonzero test for missing match kind 21
                        // exactly. Because the WHERE clause keeps only missing = 0, z2 is false
                        // for every row returned here.
                        int i2 = (int) bindableStatement6.getLong(columnIndexOrThrow38);
                        boolean z2 = ((int) bindableStatement6.getLong(columnIndexOrThrow39)) != 0;
                        String text32 = bindableStatement6.isNull(columnIndexOrThrow40) ? null : bindableStatement6.getText(columnIndexOrThrow40);
                        // Built positionally in the same column order as kind 21, so both kinds
                        // yield identical SongEntity values for the same row.
                        arrayList4.add(new SongEntity(text17, text18, text19, text20, text21, text22, text23, j4, j5, text24, text25, text26, text27, text28, text29, text30, text31, i2, z2, text32));
                    }
                    // The finally block below closes the statement before the list is handed back.
                    return arrayList4;
                } finally {
                    bindableStatement6.close();
                }
            // Reached for any kind outside the eight handled values. For example, kind 3 throws
            // with the message "RoomQueryBlocks kind 3", and a negative byte prints with its minus
            // sign.
            default:
                throw new IllegalArgumentException("RoomQueryBlocks kind " + this.kind);
        }
    }
}

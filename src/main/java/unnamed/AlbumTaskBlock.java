/*
 * Runs the album statements that take no arguments on a connection supplied by the caller, picking
 * one by kind. It shares the row mapper readAlbum with AlbumSongsTask. Each statement is prepared,
 * stepped and closed in a finally block, so a step that throws still releases it.
 */
package unnamed;

import com.alvetra.player.core.data.db.AlbumEntity;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Argument-free album queries of AlbumDaoImpl, run on the connection passed in. Kind 4 lists all
 * albums, 5 deletes them all, 6 lists one cover per album.
 */
public final class AlbumTaskBlock implements Function1 {
    public final byte kind;

    public AlbumTaskBlock(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Any kind other than 4 or 5 falls to the cover query, not only 6.
        switch (this.kind) {
            case 4: {
                // Title order ignores letter case, so albums titled "beta" and "Alpha" come back
                // as Alpha, then beta.
                SQLiteStatement _stmt = connection.prepare("SELECT * FROM albums ORDER BY title COLLATE NOCASE ASC");
                try {
                    List<AlbumEntity> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        _result.add(readAlbum(_stmt));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 5: {
                SQLiteStatement _stmt = connection.prepare("DELETE FROM albums");
                try {
                    // One step runs the DELETE; it yields no rows, so the caller gets Unit rather
                    // than a count.
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                // One row per album: the cover of one of its present songs that has one.
                SQLiteStatement _stmt = connection.prepare("SELECT song_album_cross_ref.albumId AS albumId, MAX(songs.coverUri) AS coverUri FROM song_album_cross_ref INNER JOIN songs ON songs.id = song_album_cross_ref.songId WHERE songs.missing = 0 AND songs.coverUri IS NOT NULL GROUP BY song_album_cross_ref.albumId");
                try {
                    List<AlbumCoverProjection> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        // Columns are read by position, in the SELECT order: albumId first, then
                        // coverUri. MAX takes the greatest coverUri text in each album, so the
                        // same data always gives the same cover.
                        _result.add(new AlbumCoverProjection(_stmt.getText(0), _stmt.getText(1)));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }

    /** Reads one row of a SELECT * FROM albums query; columns are looked up by name. */
    static AlbumEntity readAlbum(SQLiteStatement _stmt) {
        // Column indices are looked up on every call, which lets AlbumSongsTask pass a statement
        // it prepared itself; a missing column throws.
        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        int _cursorIndexOfArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
        int _cursorIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        int _cursorIndexOfSongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songCount");
        // artist and year may be NULL and map to null; year and songCount are read as long and
        // narrowed to int.
        return new AlbumEntity(_stmt.getText(_cursorIndexOfId), _stmt.getText(_cursorIndexOfTitle), _stmt.isNull(_cursorIndexOfArtist) ? null : _stmt.getText(_cursorIndexOfArtist), _stmt.isNull(_cursorIndexOfYear) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfYear)), (int) _stmt.getLong(_cursorIndexOfSongCount));
    }
}

package unnamed;

import com.alvetra.player.core.data.db.ArtistEntity;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Argument-free artist queries of ArtistDaoImpl, run on the connection passed in. Kind 0 deletes
 * all artists, 1 lists one cover per artist, 2 lists all artists.
 */
public final class un implements Function1 {
    public final byte kind;

    public un(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0: {
                SQLiteStatement _stmt = connection.prepare("DELETE FROM artists");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // One row per artist: the cover of one of its present songs that has one.
                SQLiteStatement _stmt = connection.prepare("SELECT song_artist_cross_ref.artistId AS artistId, MAX(songs.coverUri) AS coverUri FROM song_artist_cross_ref INNER JOIN songs ON songs.id = song_artist_cross_ref.songId WHERE songs.missing = 0 AND songs.coverUri IS NOT NULL GROUP BY song_artist_cross_ref.artistId");
                try {
                    List<MapEntryPairB> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        _result.add(new MapEntryPairB(_stmt.getText(0), _stmt.getText(1)));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            default: {
                SQLiteStatement _stmt = connection.prepare("SELECT * FROM artists ORDER BY name COLLATE NOCASE ASC");
                try {
                    List<ArtistEntity> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        _result.add(readArtist(_stmt));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }

    /** Reads one row of a SELECT * FROM artists query; columns are looked up by name. */
    static ArtistEntity readArtist(SQLiteStatement _stmt) {
        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        int _cursorIndexOfAlbumCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "albumCount");
        int _cursorIndexOfSongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songCount");
        // ArtistEntity takes albumCount and songCount first, then id and name.
        return new ArtistEntity((int) _stmt.getLong(_cursorIndexOfAlbumCount), (int) _stmt.getLong(_cursorIndexOfSongCount), _stmt.getText(_cursorIndexOfId), _stmt.getText(_cursorIndexOfName));
    }
}

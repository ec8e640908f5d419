package unnamed;

import com.alvetra.player.core.data.db.ArtistEntity;

import java.util.ArrayList;
import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * The artist with this id and its songs (Room @Transaction query with a junction @Relation). Kind
 * 0 backs getArtistWithSongs and kind 1 observeArtistWithSongs; both run the same query. Returns
 * null when the artist does not exist.
 */
public final class vn implements Function1 {
    public final String artistId;
    public final ArtistDaoImpl dao;
    public final byte kind;

    public vn(String str, ArtistDaoImpl artistDaoImpl, byte b) {
        this.artistId = str;
        this.dao = artistDaoImpl;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM artists WHERE id = ?");
        try {
            _stmt.bindText(1, this.artistId);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            // First pass: one empty song list per artist id found.
            ArrayMap _collectionSongs = new ArrayMap();
            while (_stmt.step()) {
                String _tmpKey = _stmt.getText(_cursorIndexOfId);
                if (!_collectionSongs.containsKey(_tmpKey)) {
                    _collectionSongs.put(_tmpKey, new ArrayList());
                }
            }
            _stmt.reset();
            this.dao.fetchSongsByArtist(_connection, _collectionSongs);
            // Second pass: the artist row itself with the songs gathered for it.
            if (!_stmt.step()) {
                return null;
            }
            ArtistEntity _tmpArtist = un.readArtist(_stmt);
            return new ArtistWithSongs(_tmpArtist, (ArrayList) _collectionSongs.get(_stmt.getText(_cursorIndexOfId)));
        } finally {
            _stmt.close();
        }
    }
}

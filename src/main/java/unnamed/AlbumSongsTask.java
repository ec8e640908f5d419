package unnamed;

import com.alvetra.player.core.data.db.AlbumEntity;

import java.util.ArrayList;
import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * The album with this id and its songs (Room @Transaction query with a junction @Relation). Kind 0
 * backs getAlbumWithSongs and kind 1 observeAlbumWithSongs; both run the same query. Returns null
 * when the album does not exist.
 */
public final class AlbumSongsTask implements Function1 {
    public final String albumId;
    public final AlbumDaoImpl dao;
    public final byte kind;

    public AlbumSongsTask(String str, AlbumDaoImpl albumDaoImpl, byte b) {
        this.albumId = str;
        this.dao = albumDaoImpl;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM albums WHERE id = ?");
        try {
            _stmt.bindText(1, this.albumId);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            // First pass: one empty song list per album id found.
            ArrayMap _collectionSongs = new ArrayMap();
            while (_stmt.step()) {
                String _tmpKey = _stmt.getText(_cursorIndexOfId);
                if (!_collectionSongs.containsKey(_tmpKey)) {
                    _collectionSongs.put(_tmpKey, new ArrayList());
                }
            }
            _stmt.reset();
            this.dao.populateAlbumSongs(_connection, _collectionSongs);
            // Second pass: the album row itself with the songs gathered for it.
            if (!_stmt.step()) {
                return null;
            }
            AlbumEntity _tmpAlbum = AlbumTaskBlock.readAlbum(_stmt);
            return new AlbumWithSongs(_tmpAlbum, (ArrayList) _collectionSongs.get(_stmt.getText(_cursorIndexOfId)));
        } finally {
            _stmt.close();
        }
    }
}

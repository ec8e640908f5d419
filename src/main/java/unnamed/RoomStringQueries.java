/*
 * Runs one of five SQLite operations against the connection passed to invoke, chosen by the byte
 * tag and always binding the one stored string. The constructor only records the tag and the
 * string, and each call to invoke prepares a fresh statement, binds the string, then either reads
 * rows through column indexes looked up by name or runs a delete. The statement is closed in a
 * finally block. Tags 0, 2 and 25 return one entity or null, tag 24 returns Unit.INSTANCE and tag
 * 28 returns a list of songs. Any other tag fails with IllegalArgumentException only when invoke
 * runs.
 */
package unnamed;

import com.alvetra.player.core.data.db.AlbumEntity;
import com.alvetra.player.core.data.db.ArtistEntity;
import com.alvetra.player.core.data.db.SongEntity;

import java.util.ArrayList;
import java.util.List;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one-argument Room queries of the generated DAOs that bind one string (an id, a source id or a search term):
 * SongQueryTask's tags 0 (album by id), 2 (artist by id), 24 (delete a source's songs), 25 (song by id) and 28
 * (search), repeated here under the same tags so AlbumDaoImpl / ArtistDaoImpl / SongStore do not depend on the
 * rest of that merged class (its other tags need download, script and JSON classes). SongQueryTask keeps its cases.
 */
public final class RoomStringQueries implements Function1 {
    /**
     * The text bound to every placeholder of the chosen statement. It is final, so one instance
     * can be invoked several times and each call binds the same value.
     */
    public final String argument;
    /**
     * Selects the switch case in invoke. Only 0, 2, 24, 25 and 28 have cases, and every other
     * value reaches the default throw.
     */
    public final byte kind;

    /**
     * Nothing is checked here, so an unsupported kind is reported only when invoke is called, not
     * when the object is built.
     */
    public RoomStringQueries(byte b, String str) {
        this.kind = b;
        this.argument = str;
    }

    /**
     * The Object argument and return types come from Function1. Callers must pass a
     * SQLiteConnection and cast the result to whatever the chosen kind returns.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each query case returns from inside its try block, and the delete case returns right
        // after its finally block, so control never falls through from one case into the next.
        switch (this.kind) {
            case 0:
                // A ClassCastException is thrown here if the argument is not a SQLiteConnection,
                // and nothing has been prepared yet at that point.
                SQLiteConnection db = (SQLiteConnection) obj;
                String _sql = "SELECT * FROM albums WHERE id = ?";
                // prepare runs before the try, so a failed prepare leaves no statement to close.
                SQLiteStatement _stmt = db.prepare(_sql);
                try {
                    // Statement parameters are numbered from 1, so the single '?' in the SQL is
                    // index 1.
                    int _argIndex = 1;
                    _stmt.bindText(_argIndex, this.argument);
                    // Columns are looked up by name, so the column order of SELECT * doesn't
                    // matter. A missing column throws before any row is read.
                    int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                    int _cursorIndexOfArtist = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
                    int _cursorIndexOfYear = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
                    int _cursorIndexOfSongCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songCount");
                    // Only the first row is read, and no row gives null. A NULL year or artist
                    // stays null, and year and songCount are narrowed to int.
                    return _stmt.step() ? new AlbumEntity(_stmt.getText(_cursorIndexOfId), _stmt.getText(_cursorIndexOfTitle), _stmt.isNull(_cursorIndexOfArtist) ? null : _stmt.getText(_cursorIndexOfArtist), _stmt.isNull(_cursorIndexOfYear) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfYear)), (int) _stmt.getLong(_cursorIndexOfSongCount)) : null;
                } finally {
                    // The statement is closed even when binding, a column lookup or step() throws.
                    _stmt.close();
                }
            // The artist lookup follows the same pattern as kind 0: bind the id, resolve the
            // columns by name, then read at most one row.
            case 2:
                SQLiteConnection db2 = (SQLiteConnection) obj;
                String _sql2 = "SELECT * FROM artists WHERE id = ?";
                SQLiteStatement _stmt2 = db2.prepare(_sql2);
                try {
                    int _argIndex5 = 1;
                    // The id is bound before any column lookup, which matches the order used by
                    // every case in this switch.
                    _stmt2.bindText(_argIndex5, this.argument);
                    int _cursorIndexOfId2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                    int _cursorIndexOfName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "name");
                    int _cursorIndexOfAlbumCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "albumCount");
                    int _cursorIndexOfSongCount2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "songCount");
                    // ArtistEntity takes albumCount and songCount first, then id and name. This
                    // order differs from the column order, so keep it when editing.
                    return _stmt2.step() ? new ArtistEntity((int) _stmt2.getLong(_cursorIndexOfAlbumCount), (int) _stmt2.getLong(_cursorIndexOfSongCount2), _stmt2.getText(_cursorIndexOfId2), _stmt2.getText(_cursorIndexOfName)) : null;
                } finally {
                    // Closing in finally also covers a row whose constructor call throws while the
                    // entity is being built.
                    _stmt2.close();
                }
            // The delete returns no rows, so there are no column lookups in this case.
            case 24:
                SQLiteConnection db10 = (SQLiteConnection) obj;
                // This removes every song with this sourceId. Kind 26 only flags them as missing.
                String _sql10 = "DELETE FROM songs WHERE sourceId = ?";
                SQLiteStatement _stmt10 = db10.prepare(_sql10);
                try {
                    int _argIndex13 = 1;
                    _stmt10.bindText(_argIndex13, this.argument);
                    // A single step() runs the DELETE. Its return value and the number of rows
                    // deleted are not read, so a sourceId that matches no row finishes the same
                    // way as one that removes many.
                    _stmt10.step();
                } finally {
                    _stmt10.close();
                }
                // Unit.INSTANCE is returned after the statement is closed because Function1 must
                // hand back an Object even when there is no result.
                return Unit.INSTANCE;
            // The song lookup reads the first matching row and returns null when no row matches
            // the id.
            case 25:
                SQLiteConnection db11 = (SQLiteConnection) obj;
                String _sql11 = "SELECT * FROM songs WHERE id = ?";
                SQLiteStatement _stmt11 = db11.prepare(_sql11);
                try {
                    int _argIndex14 = 1;
                    _stmt11.bindText(_argIndex14, this.argument);
                    // Twenty columns are resolved before step(). id, sourceId, sourceType, path
                    // and title are later read with getText and no isNull check. durationMs and
                    // durationSec stay long, while tagsVersion is narrowed to int.
                    int _cursorIndexOfId4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "id");
                    int _cursorIndexOfSourceId2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "sourceId");
                    int _cursorIndexOfSourceType2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "sourceType");
                    int _cursorIndexOfPath2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "path");
                    int _cursorIndexOfTitle3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "title");
                    int _cursorIndexOfArtist3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "artist");
                    int _cursorIndexOfAlbumTitle2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "albumTitle");
                    int _cursorIndexOfDurationMs2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "durationMs");
                    int _cursorIndexOfDurationSec2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "durationSec");
                    int _cursorIndexOfCoverUri2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "coverUri");
                    int _cursorIndexOfLyrics2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "lyrics");
                    int _cursorIndexOfLyricsFormat2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "lyricsFormat");
                    int _cursorIndexOfLyricsSource2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "lyricsSource");
                    int _cursorIndexOfMetaTitle2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "metaTitle");
                    int _cursorIndexOfMetaArtist2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "metaArtist");
                    int _cursorIndexOfMetaAlbum2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "metaAlbum");
                    int _cursorIndexOfMetaCover2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "metaCover");
                    int _cursorIndexOfTagsVersion2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "tagsVersion");
                    int _cursorIndexOfMissing2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "missing");
                    int _cursorIndexOfAudioQuality2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "audioQuality");
                    // A NULL missing column can't reach here as null, because missing is read with
                    // getLong and compared to 0.
                    return _stmt11.step() ? new SongEntity(_stmt11.getText(_cursorIndexOfId4), _stmt11.getText(_cursorIndexOfSourceId2), _stmt11.getText(_cursorIndexOfSourceType2), _stmt11.getText(_cursorIndexOfPath2), _stmt11.getText(_cursorIndexOfTitle3), _stmt11.isNull(_cursorIndexOfArtist3) ? null : _stmt11.getText(_cursorIndexOfArtist3), _stmt11.isNull(_cursorIndexOfAlbumTitle2) ? null : _stmt11.getText(_cursorIndexOfAlbumTitle2), _stmt11.getLong(_cursorIndexOfDurationMs2), _stmt11.getLong(_cursorIndexOfDurationSec2), _stmt11.isNull(_cursorIndexOfCoverUri2) ? null : _stmt11.getText(_cursorIndexOfCoverUri2), _stmt11.isNull(_cursorIndexOfLyrics2) ? null : _stmt11.getText(_cursorIndexOfLyrics2), _stmt11.isNull(_cursorIndexOfLyricsFormat2) ? null : _stmt11.getText(_cursorIndexOfLyricsFormat2), _stmt11.isNull(_cursorIndexOfLyricsSource2) ? null : _stmt11.getText(_cursorIndexOfLyricsSource2), _stmt11.isNull(_cursorIndexOfMetaTitle2) ? null : _stmt11.getText(_cursorIndexOfMetaTitle2), _stmt11.isNull(_cursorIndexOfMetaArtist2) ? null : _stmt11.getText(_cursorIndexOfMetaArtist2), _stmt11.isNull(_cursorIndexOfMetaAlbum2) ? null : _stmt11.getText(_cursorIndexOfMetaAlbum2), _stmt11.isNull(_cursorIndexOfMetaCover2) ? null : _stmt11.getText(_cursorIndexOfMetaCover2), (int) _stmt11.getLong(_cursorIndexOfTagsVersion2), ((int) _stmt11.getLong(_cursorIndexOfMissing2)) != 0, _stmt11.isNull(_cursorIndexOfAudioQuality2) ? null : _stmt11.getText(_cursorIndexOfAudioQuality2)) : null;
                } finally {
                    // The finally block runs after the return expression has been evaluated, so
                    // the SongEntity is fully built before the statement closes.
                    _stmt11.close();
                }
            // The search returns every matching row, not just the first one, and excludes rows
            // whose missing column is nonzero.
            case 28:
                SQLiteConnection db13 = (SQLiteConnection) obj;
                // The same argument is bound to all four placeholders because each '?' is a
                // separate positional parameter. An empty argument satisfies "? = ''" and returns
                // every non-missing song.
                String _sql13 = "SELECT * FROM songs WHERE missing = 0 AND (? = '' OR title LIKE '%' || ? || '%' COLLATE NOCASE OR artist LIKE '%' || ? || '%' COLLATE NOCASE OR albumTitle LIKE '%' || ? || '%' COLLATE NOCASE) ORDER BY title COLLATE NOCASE ASC";
                // The SQL has four '?' placeholders, and all four must be bound below or the query
                // runs with the unbound ones.
                SQLiteStatement _stmt13 = db13.prepare(_sql13);
                try {
                    // Example: the argument "ab" is not empty, so a row matches when "ab" appears
                    // anywhere in its title, artist or albumTitle, ignoring case; a title "CABIN"
                    // matches. A '%' or '_' in the argument acts as a LIKE wildcard because the
                    // text is bound as it is.
                    int _argIndex16 = 1;
                    _stmt13.bindText(_argIndex16, this.argument);
                    int _argIndex17 = 2;
                    _stmt13.bindText(_argIndex17, this.argument);
                    int _argIndex18 = 3;
                    _stmt13.bindText(_argIndex18, this.argument);
                    int _argIndex19 = 4;
                    _stmt13.bindText(_argIndex19, this.argument);
                    int _cursorIndexOfId5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "id");
                    int _cursorIndexOfSourceId3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "sourceId");
                    int _cursorIndexOfSourceType3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "sourceType");
                    int _cursorIndexOfPath3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "path");
                    int _cursorIndexOfTitle4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "title");
                    int _cursorIndexOfArtist4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "artist");
                    int _cursorIndexOfAlbumTitle3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "albumTitle");
                    int _cursorIndexOfDurationMs3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "durationMs");
                    int _cursorIndexOfDurationSec3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "durationSec");
                    int _cursorIndexOfCoverUri3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "coverUri");
                    int _cursorIndexOfLyrics3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "lyrics");
                    int _cursorIndexOfLyricsFormat3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "lyricsFormat");
                    int _cursorIndexOfLyricsSource3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "lyricsSource");
                    int _cursorIndexOfMetaTitle3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "metaTitle");
                    int _cursorIndexOfMetaArtist3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "metaArtist");
                    int _cursorIndexOfMetaAlbum3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "metaAlbum");
                    int _cursorIndexOfMetaCover3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "metaCover");
                    int _cursorIndexOfTagsVersion3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "tagsVersion");
                    int _cursorIndexOfMissing3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "missing");
                    int _cursorIndexOfAudioQuality3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "audioQuality");
                    // The list starts empty, so a search with no matches returns an empty list and
                    // never null.
                    List<SongEntity> _result4 = new ArrayList<>();
                    // Rows come back in the SQL's ORDER BY title COLLATE NOCASE order, and add
                    // keeps that order in the list.
                    while (_stmt13.step()) {
                        _result4.add(new SongEntity(_stmt13.getText(_cursorIndexOfId5), _stmt13.getText(_cursorIndexOfSourceId3), _stmt13.getText(_cursorIndexOfSourceType3), _stmt13.getText(_cursorIndexOfPath3), _stmt13.getText(_cursorIndexOfTitle4), _stmt13.isNull(_cursorIndexOfArtist4) ? null : _stmt13.getText(_cursorIndexOfArtist4), _stmt13.isNull(_cursorIndexOfAlbumTitle3) ? null : _stmt13.getText(_cursorIndexOfAlbumTitle3), _stmt13.getLong(_cursorIndexOfDurationMs3), _stmt13.getLong(_cursorIndexOfDurationSec3), _stmt13.isNull(_cursorIndexOfCoverUri3) ? null : _stmt13.getText(_cursorIndexOfCoverUri3), _stmt13.isNull(_cursorIndexOfLyrics3) ? null : _stmt13.getText(_cursorIndexOfLyrics3), _stmt13.isNull(_cursorIndexOfLyricsFormat3) ? null : _stmt13.getText(_cursorIndexOfLyricsFormat3), _stmt13.isNull(_cursorIndexOfLyricsSource3) ? null : _stmt13.getText(_cursorIndexOfLyricsSource3), _stmt13.isNull(_cursorIndexOfMetaTitle3) ? null : _stmt13.getText(_cursorIndexOfMetaTitle3), _stmt13.isNull(_cursorIndexOfMetaArtist3) ? null : _stmt13.getText(_cursorIndexOfMetaArtist3), _stmt13.isNull(_cursorIndexOfMetaAlbum3) ? null : _stmt13.getText(_cursorIndexOfMetaAlbum3), _stmt13.isNull(_cursorIndexOfMetaCover3) ? null : _stmt13.getText(_cursorIndexOfMetaCover3), (int) _stmt13.getLong(_cursorIndexOfTagsVersion3), ((int) _stmt13.getLong(_cursorIndexOfMissing3)) != 0, _stmt13.isNull(_cursorIndexOfAudioQuality3) ? null : _stmt13.getText(_cursorIndexOfAudioQuality3)));
                    }
                    // The list is returned before the finally block closes the statement, but it
                    // holds only entities that have already been built, so closing does not affect
                    // it.
                    return _result4;
                } finally {
                    _stmt13.close();
                }
            default:
                // The message carries the rejected tag; for example, kind 1 produces
                // "RoomStringQueries kind 1".
                throw new IllegalArgumentException("RoomStringQueries kind " + this.kind);
        }
    }
}

/*
 * Packs many one-argument operations into one Function1, chosen by the kind byte fixed at
 * construction and bound to one string. Most kinds take an SQLiteConnection and run one prepared
 * statement against the albums, artists, songs, dependency or Preference tables, closing it in a
 * finally block. Other kinds parse a checksum line, hash a BufferedSource, rewrite or filter
 * DownloadItem lists, read a JSON field, match names or ids, or remove entries through
 * DownloadRepository. The object passed to invoke must have the type the chosen kind casts to, or
 * a ClassCastException follows. Any kind outside 0 to 27 runs the default song search.
 */
package unnamed;

import com.alvetra.player.core.data.db.AlbumEntity;
import com.alvetra.player.core.data.db.ArtistEntity;
import com.alvetra.player.core.data.db.SongEntity;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okio.BufferedSource;

// One-argument callback; kind selects the operation and argument is the bound string
// (row id, key, digest algorithm or file name).
public final class SongQueryTask implements Function1 {
    /**
     * Bound into every query parameter and compared against names, ids and file names; only kind 9
     * gives null a meaning of its own, as "match every item".
     */
    public final String argument;
    /**
     * Only values 0 to 27 have their own branch; every other byte, negative ones included, falls
     * to the default multi-column song search.
     */
    public final byte kind;

    /**
     * No validation: any byte is accepted and argument is stored as given.
     */
    public SongQueryTask(byte b, String str) {
        this.kind = b;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch returns its own type (entity, list, Boolean, Long, byte array, String or
        // Unit), so a caller must know which kind it built to cast the result.
        switch (this.kind) {
            // Looks up one album by id.
            case 0:
                SQLiteConnection db = (SQLiteConnection) obj;
                String _sql = "SELECT * FROM albums WHERE id = ?";
                SQLiteStatement _stmt = db.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindText(_argIndex, this.argument);
                    // Column indexes are resolved by name before stepping, so a table lacking any
                    // listed column fails with an exception instead of reading the wrong column.
                    int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                    int _cursorIndexOfArtist = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
                    int _cursorIndexOfYear = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
                    int _cursorIndexOfSongCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songCount");
                    // Only the first row is read, and null is returned when no album has this id;
                    // nullable artist and year map to null, and year and songCount are narrowed
                    // from long to int.
                    return _stmt.step() ? new AlbumEntity(_stmt.getText(_cursorIndexOfId), _stmt.getText(_cursorIndexOfTitle), _stmt.isNull(_cursorIndexOfArtist) ? null : _stmt.getText(_cursorIndexOfArtist), _stmt.isNull(_cursorIndexOfYear) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfYear)), (int) _stmt.getLong(_cursorIndexOfSongCount)) : null;
                } finally {
                    // Closing in finally releases the statement even when a column lookup or step
                    // throws; every database branch here follows the same pattern.
                    _stmt.close();
                }
            case 1:
                // Parses a "<sha256> [*]<name>" line and returns the lowercase hash when the name matches.
                String checksumLine = (String) obj;
                // Group 1 must be exactly 64 hex digits, followed by at least one space or tab, an
                // optional asterisk, and group 2 as the rest of the line. Example: a 64-digit
                // hash, two spaces and "*track.zip" with argument "track.zip" matches, while
                // argument "track" does not.
                Pattern sha256Pattern = Pattern.compile("^([a-fA-F0-9]{64})[ \t]+[*]?(.+)$");
                // Trimming first lets lines with leading blanks or a trailing newline pass the
                // anchored pattern, and strips trailing spaces from the name before it is
                // compared.
                String trimmed = StringsKt.trim((CharSequence) checksumLine).toString();
                Matcher matcher = sha256Pattern.matcher(trimmed);
                // The Java matcher decides whether the whole line matches; only then is a Kotlin
                // Regex built from the same pattern to get group values, so a non-matching line
                // yields null at once.
                MatchResult match = matcher.matches() ? new Regex(sha256Pattern).matchEntire(trimmed) : null;
                // The name must equal argument exactly, case and inner spaces included, so a valid
                // line for another file returns null.
                if (match != null && kotlin.jvm.internal.Intrinsics.areEqual(match.getGroupValues().get(2), this.argument)) {
                    String str = (String) match.getGroupValues().get(1);
                    // Locale.ROOT keeps the lowercasing independent of the device locale, so
                    // uppercase and lowercase hex input give the same result.
                    String lowerCase = str.toLowerCase(Locale.ROOT);
                    return lowerCase;
                }
                return null;
            // Looks up one artist by id.
            case 2:
                SQLiteConnection db2 = (SQLiteConnection) obj;
                String _sql2 = "SELECT * FROM artists WHERE id = ?";
                SQLiteStatement _stmt2 = db2.prepare(_sql2);
                try {
                    int _argIndex5 = 1;
                    _stmt2.bindText(_argIndex5, this.argument);
                    int _cursorIndexOfId2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                    int _cursorIndexOfName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "name");
                    int _cursorIndexOfAlbumCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "albumCount");
                    int _cursorIndexOfSongCount2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "songCount");
                    // The constructor takes the two counts first and then id and name, unlike the
                    // column order; null is returned when no row matches.
                    return _stmt2.step() ? new ArtistEntity((int) _stmt2.getLong(_cursorIndexOfAlbumCount), (int) _stmt2.getLong(_cursorIndexOfSongCount2), _stmt2.getText(_cursorIndexOfId2), _stmt2.getText(_cursorIndexOfName)) : null;
                } finally {
                    _stmt2.close();
                }
            // Lists the work spec ids that depend on the given prerequisite; an empty list means
            // none.
            case 3:
                SQLiteConnection db3 = (SQLiteConnection) obj;
                String _sql3 = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
                SQLiteStatement _stmt3 = db3.prepare(_sql3);
                try {
                    int _argIndex6 = 1;
                    _stmt3.bindText(_argIndex6, this.argument);
                    List<String> _result = new ArrayList<>();
                    // Column 0 is the only selected column, so no name lookup is needed; step
                    // returns false after the last row and ends the loop.
                    while (_stmt3.step()) {
                        _result.add(_stmt3.getText(0));
                    }
                    return _result;
                } finally {
                    _stmt3.close();
                }
            case 4:
                SQLiteConnection db4 = (SQLiteConnection) obj;
                // An aggregate without GROUP BY always yields exactly one row, holding 1 or 0,
                // which is turned into a Boolean; true when at least one dependency names this
                // prerequisite.
                String _sql4 = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                SQLiteStatement _stmt4 = db4.prepare(_sql4);
                try {
                    int _argIndex7 = 1;
                    _stmt4.bindText(_argIndex7, this.argument);
                    return _stmt4.step() && ((int) _stmt4.getLong(0)) != 0;
                } finally {
                    _stmt4.close();
                }
            case 5:
                SQLiteConnection db5 = (SQLiteConnection) obj;
                // True when none of this work spec's prerequisites has a state other than 2; a
                // work spec with no dependency rows also gives true, since the count is then 0.
                String _sql5 = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
                SQLiteStatement _stmt5 = db5.prepare(_sql5);
                try {
                    int _argIndex8 = 1;
                    _stmt5.bindText(_argIndex8, this.argument);
                    return _stmt5.step() && ((int) _stmt5.getLong(0)) != 0;
                } finally {
                    _stmt5.close();
                }
            // The reverse of kind 3: lists the prerequisite ids of the given work spec, in query
            // order.
            case 6:
                SQLiteConnection db6 = (SQLiteConnection) obj;
                String _sql6 = "SELECT prerequisite_id FROM dependency WHERE work_spec_id=?";
                SQLiteStatement _stmt6 = db6.prepare(_sql6);
                try {
                    int _argIndex9 = 1;
                    _stmt6.bindText(_argIndex9, this.argument);
                    List<String> _result2 = new ArrayList<>();
                    while (_stmt6.step()) {
                        _result2.add(_stmt6.getText(0));
                    }
                    return _result2;
                } finally {
                    _stmt6.close();
                }
            case 7:
                // Feeds the source chunk by chunk through a pooled buffer into the digest.
                BufferedSource source = (BufferedSource) obj;
                MessageDigest digest;
                try {
                    // argument names the digest algorithm, for example "SHA-256"; an unknown name
                    // is rethrown as the unchecked-looking NoSuchAlgorithmException.
                    digest = MessageDigest.getInstance(this.argument);
                } catch (NoSuchAlgorithmException e) {
                    throw rethrow(e);
                }
                // The buffer comes from a shared pool and must go back; the finally block recycles
                // it on success and on every exception.
                ByteBuffer buffer = (ByteBuffer) PoolConfig.DEFAULT_POOL.borrow();
                try {
                    // The loop ends once the source reports no more bytes; exhausted may block
                    // until it can tell.
                    while (!source.exhausted()) {
                        // Free space is recorded before the read so the count of bytes read can be
                        // taken from how much it shrank.
                        int position = buffer.remaining();
                        source.read(buffer);
                        int limit = position - buffer.remaining();
                        if (limit == -1) {
                            break;
                        }
                        // flip switches the buffer from writing to reading so digest.update
                        // consumes exactly the bytes just read; without it the digest would see
                        // the unfilled tail. clear then readies the buffer for the next chunk.
                        buffer.flip();
                        digest.update(buffer);
                        buffer.clear();
                    }
                    // digest() finishes the hash and returns its bytes, 32 of them for SHA-256.
                    byte[] digest2 = digest.digest();
                    return digest2;
                } catch (java.io.IOException e) {
                    throw rethrow(e);
                } finally {
                    PoolConfig.DEFAULT_POOL.recycle(buffer);
                }
            case 8:
                // Returns a new DownloadItem copied from the given one with argument passed in one
                // slot of copy; the other nulls, zeros and false are paired with the final mask
                // value.
                DownloadItem download = (DownloadItem) obj;
                return DownloadItem.copy(download, null, null, null, 0L, null, 0L, null, null, null, null, null, null, null, null, null, null, false, this.argument, null, null, null, null, 16252927);
            case 9:
                Iterable<DownloadItem> downloads = (List) obj;
                // Presized to the input's size when it is a collection, else 10; the output keeps
                // the input's order and length.
                List<DownloadItem> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(downloads, 10));
                for (Object element : downloads) {
                    DownloadItem item = (DownloadItem) element;
                    // A null argument selects every item, otherwise only the item whose id equals
                    // it; items already COMPLETED, FAILED or PENDING_UPLOAD keep their state.
                    // Example: argument "a" with items "a" and "b", both in other states, pauses
                    // "a" and leaves "b" as is.
                    if ((this.argument == null || kotlin.jvm.internal.Intrinsics.areEqual(item.id, this.argument)) && (item.state != DownloadState.COMPLETED && item.state != DownloadState.FAILED && item.state != DownloadState.PENDING_UPLOAD)) {
                        // The item is replaced by a copy that passes DownloadState.PAUSED in the
                        // state slot.
                        item = DownloadItem.copy(item, null, null, DownloadState.PAUSED, 0L, null, 0L, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 16777199);
                    }
                    // Unmatched items are added as the same instance.
                    updated.add(item);
                }
                return updated;
            // Drops every download whose id equals argument and keeps the rest in order; several
            // items sharing that id are all removed.
            case 10:
                Iterable<DownloadItem> allDownloads = (List) obj;
                List<Object> remainingDownloads = new ArrayList<>();
                for (Object element : allDownloads) {
                    DownloadItem local = (DownloadItem) element;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(local.id, this.argument)) {
                        remainingDownloads.add(element);
                    }
                }
                // A fresh list is returned even when nothing matched.
                return remainingDownloads;
            case 11:
                SemanticsPropertyReceiver download2 = (SemanticsPropertyReceiver) obj;
                // Removal by argument comes first, then updateStatus with 5; kinds 12, 16, 17, 18
                // and 22 do the removal alone.
                DownloadRepository.removeById(download2, this.argument);
                DownloadRepository.updateStatus(download2, 5);
                return Unit.INSTANCE;
            case 12:
                SemanticsPropertyReceiver download3 = (SemanticsPropertyReceiver) obj;
                DownloadRepository.removeById(download3, this.argument);
                return Unit.INSTANCE;
            case 13:
                JsonElement jsonElement = (JsonElement) obj;
                // A JSON element that is not an object, such as an array or a primitive, yields
                // null instead of throwing.
                JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                // Returns whatever JsonUtils2.getField gives for the key named by argument.
                Object objField = jsonObject != null ? JsonUtils2.getField(jsonObject, this.argument) : null;
                return objField;
            case 14:
                ScriptLoader script = (ScriptLoader) obj;
                // A predicate that is true when the script's name equals argument exactly; kind 15
                // runs the same test.
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(script.getName(), this.argument));
            case 15:
                ScriptLoader script2 = (ScriptLoader) obj;
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(script2.getName(), this.argument));
            case 16:
                SemanticsPropertyReceiver download4 = (SemanticsPropertyReceiver) obj;
                DownloadRepository.removeById(download4, this.argument);
                return Unit.INSTANCE;
            case 17:
                SemanticsPropertyReceiver download5 = (SemanticsPropertyReceiver) obj;
                DownloadRepository.removeById(download5, this.argument);
                return Unit.INSTANCE;
            case 18:
                SemanticsPropertyReceiver download6 = (SemanticsPropertyReceiver) obj;
                DownloadRepository.removeById(download6, this.argument);
                return Unit.INSTANCE;
            case 19:
                SQLiteConnection db7 = (SQLiteConnection) obj;
                // Reads a long preference by key; kind 20 runs the same query.
                String _sql7 = "SELECT long_value FROM Preference where `key`=?";
                SQLiteStatement _stmt7 = db7.prepare(_sql7);
                try {
                    int _argIndex10 = 1;
                    _stmt7.bindText(_argIndex10, this.argument);
                    // Null when the key is absent or its long_value is SQL NULL; isNull is checked
                    // first because a NULL column read as long gives 0, which could not be told
                    // apart from a stored 0.
                    return (_stmt7.step() && !_stmt7.isNull(0)) ? Long.valueOf(_stmt7.getLong(0)) : null;
                } finally {
                    _stmt7.close();
                }
            case 20:
                SQLiteConnection db8 = (SQLiteConnection) obj;
                String _sql8 = "SELECT long_value FROM Preference where `key`=?";
                SQLiteStatement _stmt8 = db8.prepare(_sql8);
                try {
                    int _argIndex11 = 1;
                    _stmt8.bindText(_argIndex11, this.argument);
                    return (_stmt8.step() && !_stmt8.isNull(0)) ? Long.valueOf(_stmt8.getLong(0)) : null;
                } finally {
                    _stmt8.close();
                }
            case 21:
                PreviewCandidate previewCandidate = (PreviewCandidate) obj;
                // A predicate that matches a preview candidate whose songId equals argument.
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(previewCandidate.songId, this.argument));
            case 22:
                SemanticsPropertyReceiver download7 = (SemanticsPropertyReceiver) obj;
                DownloadRepository.removeById(download7, this.argument);
                return Unit.INSTANCE;
            case 23:
                SQLiteConnection db9 = (SQLiteConnection) obj;
                // A substring title search that skips songs flagged missing; the pattern is built
                // in SQL as '%' || ? || '%', so a bound "love" matches the title "Lovers"
                // regardless of case, and results are sorted by title the same way. A % or _
                // inside argument acts as a wildcard.
                String _sql9 = "SELECT * FROM songs WHERE missing = 0 AND title LIKE '%' || ? || '%' COLLATE NOCASE ORDER BY title COLLATE NOCASE ASC";
                SQLiteStatement _stmt9 = db9.prepare(_sql9);
                try {
                    int _argIndex12 = 1;
                    _stmt9.bindText(_argIndex12, this.argument);
                    int _cursorIndexOfId3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "id");
                    int _cursorIndexOfSourceId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "sourceId");
                    int _cursorIndexOfSourceType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "sourceType");
                    int _cursorIndexOfPath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "path");
                    int _cursorIndexOfTitle2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "title");
                    int _cursorIndexOfArtist2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "artist");
                    int _cursorIndexOfAlbumTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "albumTitle");
                    int _cursorIndexOfDurationMs = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "durationMs");
                    int _cursorIndexOfDurationSec = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "durationSec");
                    int _cursorIndexOfCoverUri = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "coverUri");
                    int _cursorIndexOfLyrics = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "lyrics");
                    int _cursorIndexOfLyricsFormat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "lyricsFormat");
                    int _cursorIndexOfLyricsSource = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "lyricsSource");
                    int _cursorIndexOfMetaTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "metaTitle");
                    int _cursorIndexOfMetaArtist = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "metaArtist");
                    int _cursorIndexOfMetaAlbum = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "metaAlbum");
                    int _cursorIndexOfMetaCover = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "metaCover");
                    int _cursorIndexOfTagsVersion = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "tagsVersion");
                    int _cursorIndexOfMissing = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "missing");
                    int _cursorIndexOfAudioQuality = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt9, "audioQuality");
                    List<SongEntity> _result3 = new ArrayList<>();
                    while (_stmt9.step()) {
                        // Rows are mapped in query order; missing is stored as an integer and read
                        // as a boolean by comparing it with 0, and tagsVersion is narrowed to int.
                        _result3.add(new SongEntity(_stmt9.getText(_cursorIndexOfId3), _stmt9.getText(_cursorIndexOfSourceId), _stmt9.getText(_cursorIndexOfSourceType), _stmt9.getText(_cursorIndexOfPath), _stmt9.getText(_cursorIndexOfTitle2), _stmt9.isNull(_cursorIndexOfArtist2) ? null : _stmt9.getText(_cursorIndexOfArtist2), _stmt9.isNull(_cursorIndexOfAlbumTitle) ? null : _stmt9.getText(_cursorIndexOfAlbumTitle), _stmt9.getLong(_cursorIndexOfDurationMs), _stmt9.getLong(_cursorIndexOfDurationSec), _stmt9.isNull(_cursorIndexOfCoverUri) ? null : _stmt9.getText(_cursorIndexOfCoverUri), _stmt9.isNull(_cursorIndexOfLyrics) ? null : _stmt9.getText(_cursorIndexOfLyrics), _stmt9.isNull(_cursorIndexOfLyricsFormat) ? null : _stmt9.getText(_cursorIndexOfLyricsFormat), _stmt9.isNull(_cursorIndexOfLyricsSource) ? null : _stmt9.getText(_cursorIndexOfLyricsSource), _stmt9.isNull(_cursorIndexOfMetaTitle) ? null : _stmt9.getText(_cursorIndexOfMetaTitle), _stmt9.isNull(_cursorIndexOfMetaArtist) ? null : _stmt9.getText(_cursorIndexOfMetaArtist), _stmt9.isNull(_cursorIndexOfMetaAlbum) ? null : _stmt9.getText(_cursorIndexOfMetaAlbum), _stmt9.isNull(_cursorIndexOfMetaCover) ? null : _stmt9.getText(_cursorIndexOfMetaCover), (int) _stmt9.getLong(_cursorIndexOfTagsVersion), (int) _stmt9.getLong(_cursorIndexOfMissing) != 0, _stmt9.isNull(_cursorIndexOfAudioQuality) ? null : _stmt9.getText(_cursorIndexOfAudioQuality)));
                    }
                    return _result3;
                } finally {
                    _stmt9.close();
                }
            case 24:
                SQLiteConnection db10 = (SQLiteConnection) obj;
                // Deletes every song from one source; Unit is returned whether or not any row
                // matched.
                String _sql10 = "DELETE FROM songs WHERE sourceId = ?";
                SQLiteStatement _stmt10 = db10.prepare(_sql10);
                try {
                    int _argIndex13 = 1;
                    _stmt10.bindText(_argIndex13, this.argument);
                    // step runs the statement; it produces no rows, so its return value is
                    // ignored.
                    _stmt10.step();
                } finally {
                    _stmt10.close();
                }
                return Unit.INSTANCE;
            case 25:
                SQLiteConnection db11 = (SQLiteConnection) obj;
                // Loads one song by id with the same column mapping as kind 23.
                String _sql11 = "SELECT * FROM songs WHERE id = ?";
                SQLiteStatement _stmt11 = db11.prepare(_sql11);
                try {
                    int _argIndex14 = 1;
                    _stmt11.bindText(_argIndex14, this.argument);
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
                    // Null when no song has this id.
                    return _stmt11.step() ? new SongEntity(_stmt11.getText(_cursorIndexOfId4), _stmt11.getText(_cursorIndexOfSourceId2), _stmt11.getText(_cursorIndexOfSourceType2), _stmt11.getText(_cursorIndexOfPath2), _stmt11.getText(_cursorIndexOfTitle3), _stmt11.isNull(_cursorIndexOfArtist3) ? null : _stmt11.getText(_cursorIndexOfArtist3), _stmt11.isNull(_cursorIndexOfAlbumTitle2) ? null : _stmt11.getText(_cursorIndexOfAlbumTitle2), _stmt11.getLong(_cursorIndexOfDurationMs2), _stmt11.getLong(_cursorIndexOfDurationSec2), _stmt11.isNull(_cursorIndexOfCoverUri2) ? null : _stmt11.getText(_cursorIndexOfCoverUri2), _stmt11.isNull(_cursorIndexOfLyrics2) ? null : _stmt11.getText(_cursorIndexOfLyrics2), _stmt11.isNull(_cursorIndexOfLyricsFormat2) ? null : _stmt11.getText(_cursorIndexOfLyricsFormat2), _stmt11.isNull(_cursorIndexOfLyricsSource2) ? null : _stmt11.getText(_cursorIndexOfLyricsSource2), _stmt11.isNull(_cursorIndexOfMetaTitle2) ? null : _stmt11.getText(_cursorIndexOfMetaTitle2), _stmt11.isNull(_cursorIndexOfMetaArtist2) ? null : _stmt11.getText(_cursorIndexOfMetaArtist2), _stmt11.isNull(_cursorIndexOfMetaAlbum2) ? null : _stmt11.getText(_cursorIndexOfMetaAlbum2), _stmt11.isNull(_cursorIndexOfMetaCover2) ? null : _stmt11.getText(_cursorIndexOfMetaCover2), (int) _stmt11.getLong(_cursorIndexOfTagsVersion2), ((int) _stmt11.getLong(_cursorIndexOfMissing2)) != 0, _stmt11.isNull(_cursorIndexOfAudioQuality2) ? null : _stmt11.getText(_cursorIndexOfAudioQuality2)) : null;
                } finally {
                    _stmt11.close();
                }
            case 26:
                SQLiteConnection db12 = (SQLiteConnection) obj;
                // Flags every song of the source as missing instead of deleting it, which hides
                // them from kind 23 and the default search, since both filter on missing = 0.
                String _sql12 = "UPDATE songs SET missing = 1 WHERE sourceId = ?";
                SQLiteStatement _stmt12 = db12.prepare(_sql12);
                try {
                    int _argIndex15 = 1;
                    _stmt12.bindText(_argIndex15, this.argument);
                    _stmt12.step();
                } finally {
                    _stmt12.close();
                }
                return Unit.INSTANCE;
            case 27:
                // Delegates to deleteSong, which removes one song row by id.
                return deleteSong(obj);
            default:
                SQLiteConnection db13 = (SQLiteConnection) obj;
                // All four placeholders take argument. An empty argument makes the first test true
                // and returns every non-missing song; otherwise a substring match on title, artist
                // or album title is enough. Example: "rock" returns a song whose artist contains
                // it even when its title does not.
                String _sql13 = "SELECT * FROM songs WHERE missing = 0 AND (? = '' OR title LIKE '%' || ? || '%' COLLATE NOCASE OR artist LIKE '%' || ? || '%' COLLATE NOCASE OR albumTitle LIKE '%' || ? || '%' COLLATE NOCASE) ORDER BY title COLLATE NOCASE ASC";
                SQLiteStatement _stmt13 = db13.prepare(_sql13);
                try {
                    int _argIndex16 = 1;
                    // Each ? is a separate parameter, so the same string is bound at indexes 1 to
                    // 4.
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
                    List<SongEntity> _result4 = new ArrayList<>();
                    while (_stmt13.step()) {
                        // Uses the same mapping as kind 23, including NULL checks on each optional
                        // text column.
                        _result4.add(new SongEntity(_stmt13.getText(_cursorIndexOfId5), _stmt13.getText(_cursorIndexOfSourceId3), _stmt13.getText(_cursorIndexOfSourceType3), _stmt13.getText(_cursorIndexOfPath3), _stmt13.getText(_cursorIndexOfTitle4), _stmt13.isNull(_cursorIndexOfArtist4) ? null : _stmt13.getText(_cursorIndexOfArtist4), _stmt13.isNull(_cursorIndexOfAlbumTitle3) ? null : _stmt13.getText(_cursorIndexOfAlbumTitle3), _stmt13.getLong(_cursorIndexOfDurationMs3), _stmt13.getLong(_cursorIndexOfDurationSec3), _stmt13.isNull(_cursorIndexOfCoverUri3) ? null : _stmt13.getText(_cursorIndexOfCoverUri3), _stmt13.isNull(_cursorIndexOfLyrics3) ? null : _stmt13.getText(_cursorIndexOfLyrics3), _stmt13.isNull(_cursorIndexOfLyricsFormat3) ? null : _stmt13.getText(_cursorIndexOfLyricsFormat3), _stmt13.isNull(_cursorIndexOfLyricsSource3) ? null : _stmt13.getText(_cursorIndexOfLyricsSource3), _stmt13.isNull(_cursorIndexOfMetaTitle3) ? null : _stmt13.getText(_cursorIndexOfMetaTitle3), _stmt13.isNull(_cursorIndexOfMetaArtist3) ? null : _stmt13.getText(_cursorIndexOfMetaArtist3), _stmt13.isNull(_cursorIndexOfMetaAlbum3) ? null : _stmt13.getText(_cursorIndexOfMetaAlbum3), _stmt13.isNull(_cursorIndexOfMetaCover3) ? null : _stmt13.getText(_cursorIndexOfMetaCover3), (int) _stmt13.getLong(_cursorIndexOfTagsVersion3), ((int) _stmt13.getLong(_cursorIndexOfMissing3)) != 0, _stmt13.isNull(_cursorIndexOfAudioQuality3) ? null : _stmt13.getText(_cursorIndexOfAudioQuality3)));
                    }
                    return _result4;
                } finally {
                    _stmt13.close();
                }
        }
    }

    /**
     * Deletes the song row whose id equals argument; an unknown id is not an error, and Unit is
     * returned either way.
     */
    private final Object deleteSong(Object obj) {
        SQLiteConnection db = (SQLiteConnection) obj;
        String _sql = "DELETE FROM songs WHERE id = ?";
        SQLiteStatement _stmt = db.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindText(_argIndex, this.argument);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates as it
        // is and no RuntimeException is ever returned; callers write throw rethrow(e) only to
        // satisfy the compiler's flow checks.
        throw (T) thrown;
    }
}

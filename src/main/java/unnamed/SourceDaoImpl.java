/*
 * Implements SourceDao over the sources table with Room. Each suspending call hands a statement
 * lambda to DBUtil.performSuspending: reads run read-only without a transaction, and writes run
 * inside one. observeAll wraps listSources in a Flow that re-runs when the sources table changes.
 * Row mapping for the SELECT queries goes through readSource, and upsert passes this DAO and the
 * entity to SwitchingLambda.
 */
package unnamed;

import com.alvetra.player.core.data.dao.SourceDao;
import com.alvetra.player.core.data.db.SourceEntity;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

public final class SourceDaoImpl implements SourceDao {
    public final RoomDatabase __db;
    public final EntityUpsertAdapter upsertAdapter;

    public SourceDaoImpl(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        // Room's upsert adapter tries the first adapter as an insert and falls back to the second
        // as an update when the insert hits a uniqueness conflict.
        this.upsertAdapter = new EntityUpsertAdapter(new ListConverter((byte) 7), new SourceConverter((byte) 5));
    }

    @Override
    public final Object count(Continuation continuation) {
        // Returns the row count as an Integer, read-only and outside a transaction.
        return DBUtil.performSuspending(this.__db, true, false, SourceDaoImpl::countSources, continuation);
    }

    @Override
    public final Object deleteById(String str, Continuation continuation) {
        Object execute = DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection _connection) -> deleteSource(_connection, str), continuation);
        // A suspended call must hand COROUTINE_SUSPENDED back unchanged; any finished result is
        // replaced by Unit.
        if (execute == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getById(String str, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection _connection) -> findSource(_connection, str), continuation);
    }

    @Override
    public final Flow observeAll() {
        // The table list tells Room which invalidations should trigger a fresh emission.
        return FlowUtil.createFlow(this.__db, false, new String[]{"sources"}, SourceDaoImpl::listSources);
    }

    @Override
    public final Object upsert(SourceEntity sourceEntity, Continuation continuation) {
        Object execute = DBUtil.performSuspending(this.__db, false, true, new SwitchingLambda(this, sourceEntity, (byte) 17), continuation);
        // Suspension is handled the same way as in deleteById: the marker passes through, and
        // completion yields Unit.
        if (execute == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    // The query bodies below are the Room lambdas of count, observeAll, getById and deleteById.

    private static Object countSources(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM sources");
        // The finally block closes the statement even when step or a read throws, and each query
        // below uses the same guard.
        try {
            // COUNT(*) always yields one row.
            return Integer.valueOf(_stmt.step() ? (int) _stmt.getLong(0) : 0);
        } finally {
            _stmt.close();
        }
    }

    private static Object listSources(SQLiteConnection _connection) {
        // Rows come oldest createdAt first; an empty table yields an empty list, never null.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM sources ORDER BY createdAt ASC");
        try {
            java.util.List<SourceEntity> _result = new java.util.ArrayList<>();
            while (_stmt.step()) {
                _result.add(readSource(_stmt));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static Object findSource(SQLiteConnection _connection, String id) {
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM sources WHERE id = ?");
        try {
            // Parameter indexes are 1-based.
            _stmt.bindText(1, id);
            // Only the first matching row is read; no match returns null.
            return _stmt.step() ? readSource(_stmt) : null;
        } finally {
            _stmt.close();
        }
    }

    private static Object deleteSource(SQLiteConnection _connection, String id) {
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM sources WHERE id = ?");
        try {
            _stmt.bindText(1, id);
            // A missing id deletes nothing and still returns Unit.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    /** Reads one row of a SELECT * FROM sources query; columns are looked up by name. */
    private static SourceEntity readSource(SQLiteStatement _stmt) {
        // getColumnIndexOrThrow fails if a column is absent. In listSources these lookups repeat
        // for every row.
        int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        int _cursorIndexOfName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        int _cursorIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        int _cursorIndexOfUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        int _cursorIndexOfPath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        int _cursorIndexOfUsername = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        int _cursorIndexOfCreatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        int _cursorIndexOfUpdatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        // url, path and username may be SQL NULL and map to null. id, name and type are read as
        // text without a null check, and createdAt and updatedAt are read as longs.
        return new SourceEntity(_stmt.getText(_cursorIndexOfId), _stmt.getText(_cursorIndexOfName), _stmt.getText(_cursorIndexOfType), _stmt.isNull(_cursorIndexOfUrl) ? null : _stmt.getText(_cursorIndexOfUrl), _stmt.isNull(_cursorIndexOfPath) ? null : _stmt.getText(_cursorIndexOfPath), _stmt.isNull(_cursorIndexOfUsername) ? null : _stmt.getText(_cursorIndexOfUsername), _stmt.getLong(_cursorIndexOfCreatedAt), _stmt.getLong(_cursorIndexOfUpdatedAt));
    }
}

/*
 * Base for SQLiteStatement implementations that keep their connection and SQL text and guard use
 * with a closed flag. close and reset here only verify that the statement is still open, and
 * otherwise throw a SQLite exception with code 21.
 */
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class JdbcStatementBase implements SQLiteStatement {
    public final SQLiteConnection connection;
    public final String sql;
    public boolean closed;

    public JdbcStatementBase(SQLiteConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void checkNotClosed() {
        if (closed) {
            SQLite.throwSQLiteException(21, "statement is closed");
            throw null;
        }
    }

    @Override
    public void close() {
        checkNotClosed();
    }

    @Override
    public void reset() {
        checkNotClosed();
    }
}

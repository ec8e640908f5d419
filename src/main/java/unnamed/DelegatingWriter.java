/*
 * ConnectionWriter that hands each SQLiteConnection to the held ConnectionHandler.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class DelegatingWriter extends ConnectionWriter {
    public final ConnectionHandler delegate;

    public DelegatingWriter(ConnectionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void write(SQLiteConnection connection) {
        // A null connection throws NullPointerException here, before the handler sees it.
        connection.getClass();
        this.delegate.handle(connection);
    }
}

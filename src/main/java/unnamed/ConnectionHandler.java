package unnamed;

import androidx.sqlite.SQLiteConnection;

// Work done with a database connection.
public interface ConnectionHandler {
    void handle(SQLiteConnection connection);
}

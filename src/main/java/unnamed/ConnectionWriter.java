package unnamed;

import androidx.sqlite.SQLiteConnection;

// Something that writes through a database connection.
public abstract class ConnectionWriter {
    public abstract void write(SQLiteConnection connection);
}

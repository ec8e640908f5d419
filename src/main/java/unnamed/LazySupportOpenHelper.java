package unnamed;

import android.content.Context;

/*
Defers creating the underlying open helper until it is first needed.
*/
public final class LazySupportOpenHelper implements DatabaseOpenHelper {
    public final Context context;
    public final String databaseName;
    public final OpenCallback callback;
    public final boolean noBackupDirectory;
    public final boolean allowDataLoss;
    public final LazyValue delegate;

    /**
     * callback must be non-null; getClass throws otherwise.
     */
    public LazySupportOpenHelper(Context context, String databaseName, OpenCallback callback, boolean noBackupDirectory, boolean allowDataLoss) {
        callback.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
        this.allowDataLoss = allowDataLoss;
        // The real helper is built only on the first getValue.
        this.delegate = new LazyValue(new TaggedSupplier(this, (byte) 23));
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        LazyValue helper = this.delegate;
        // Forwarded only if the helper already exists, so changing the setting never creates it.
        if (helper.isInitialized()) {
            ((FrameworkOpenHelper) helper.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // Recorded in every case; before creation, only this field holds the setting.
        this.writeAheadLoggingEnabled = enabled;
    }

    public boolean writeAheadLoggingEnabled;

    @Override
    public final Database getWritableDatabase() {
        // The first call here creates the helper.
        return ((FrameworkOpenHelper) this.delegate.getValue()).getDatabase(true);
    }

    @Override
    public final void close() {
        LazyValue helper = this.delegate;
        // When the helper was never created, close does nothing instead of building one just to
        // close it.
        if (helper.isInitialized()) {
            ((FrameworkOpenHelper) helper.getValue()).close();
        }
    }
}

/*
 * Implements SupportSQLiteOpenHelper over a FrameworkSQLiteOpenHelper.OpenHelper that a Kotlin
 * Lazy builds only on first use. Getting a database creates the helper. Write-ahead logging
 * changes and close reach the helper only if it already exists.
 */
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import kotlin.Lazy;

/*
Defers creating the underlying open helper until it is first needed.
*/
public final class LazySupportOpenHelper implements SupportSQLiteOpenHelper {
    public final Context context;
    public final String databaseName;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean noBackupDirectory;
    public final boolean allowDataLoss;
    public final Lazy delegate;

    public LazySupportOpenHelper(Context context, String databaseName, SupportSQLiteOpenHelper.Callback callback, boolean noBackupDirectory, boolean allowDataLoss) {
        // Fails at once with NullPointerException if callback is null.
        callback.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
        this.allowDataLoss = allowDataLoss;
        this.delegate = kotlin.LazyKt.lazy(new TaggedSupplier(this, (byte) 23));
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        Lazy helper = this.delegate;
        // Before the helper exists, the setting is only recorded in writeAheadLoggingEnabled; no
        // helper is built just to change it.
        if (helper.isInitialized()) {
            ((FrameworkSQLiteOpenHelper.OpenHelper) helper.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        this.writeAheadLoggingEnabled = enabled;
    }

    public boolean writeAheadLoggingEnabled;

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        // The first call to this method or to getReadableDatabase builds the helper. true asks for
        // a writable database and false for a readable one.
        return ((FrameworkSQLiteOpenHelper.OpenHelper) this.delegate.getValue()).getSupportDatabase(true);
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        return ((FrameworkSQLiteOpenHelper.OpenHelper) this.delegate.getValue()).getSupportDatabase(false);
    }

    @Override
    public final void close() {
        Lazy helper = this.delegate;
        // Closing a helper that was never built does nothing, so close does not force its
        // creation.
        if (helper.isInitialized()) {
            ((FrameworkSQLiteOpenHelper.OpenHelper) helper.getValue()).close();
        }
    }
}

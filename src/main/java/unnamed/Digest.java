/*
 * Wraps a ConnectionSource as a closeable value that compares and hashes by that source. The
 * static loadBytes reads a byte array for a string key from a source while holding the source's
 * lock.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;
import java.io.Closeable;
import okio.BufferedSource;

public final class Digest implements Closeable {
    public final ConnectionSource getRefKey;

    public Digest(ConnectionSource state) {
        this.getRefKey = state;
    }

    public static byte[] loadBytes(ConnectionSource source, String str) {
        str.getClass();
        byte[] bArr;
        // Holding the source's monitor lets only one thread at a time open and read through the
        // same source.
        synchronized (source) {
            SongQueryTask songQueryTask = new SongQueryTask((byte) 7, str);
            BufferedSource connection = source.open();
            Object objRun;
            try {
                objRun = songQueryTask.invoke(connection);
            } catch (Throwable th) {
                // Rethrows the original failure after closing the connection; closeFinally
                // attaches a close error to it as suppressed instead of replacing it.
                try {
                    throw th;
                } finally {
                    AutoCloseableKt.closeFinally(connection, th);
                }
            }
            // Success path: the connection is closed with no pending exception before the result
            // is used.
            AutoCloseableKt.closeFinally(connection, null);
            bArr = (byte[]) objRun;
        }
        // A null result from the task fails here with NullPointerException instead of reaching
        // callers.
        bArr.getClass();
        return bArr;
    }

    @Override
    public final void close() {
        this.getRefKey.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Digest)) {
            return false;
        }
        ConnectionSource other = ((Digest) obj).getRefKey;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.getRefKey, other);
    }

    @Override
    public final int hashCode() {
        // Throws if the wrapped source is null, matching equals, which compares only that source.
        return this.getRefKey.hashCode();
    }

    @Override
    public final String toString() {
        return "Digest(state=" + this.getRefKey + ")";
    }
}

package unnamed;

import android.util.Log;
import kotlinx.serialization.UnknownFieldException;

/**
 * The app's checks and log calls: the throw* and fail members throw the exception their name
 * says; warn, debug, report and reportError write to the Android log and return, as their
 * callers go on after them; showMessage writes a user-facing message to the log.
 */
public final class Logger3 implements kotlin.jvm.functions.Function1,
        kotlin.jvm.functions.Function2 {
    static final String TAG = "Muses";

    private Logger3() {
        this.first = null;
        this.second = null;
        this.tag = 0;
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentValue(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwArgumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwUnknownFieldIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** Precondition failure (e.g. an infinitely repeated animation with a 0 duration). */
    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Argument check failure (e.g. a work request's initial delay that would overflow). */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    public static void showMessage(String message) {
        Log.i(TAG, message);
    }

    // The merged lambda of the class: tag 16 is the statistics page's refresh (HomeScreenContent2 kind 10), a suspend
    // () -> Unit over the statistics and the state the page shows them from.
    public final Object first;
    public final Object second;
    public final byte tag;

    /** Tag 7: the player controls' row alignment (spacedBy's alignment function: centred in the free space). */
    public Logger3(byte tag) {
        this.first = null;
        this.second = null;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        switch (this.tag) {
            case 7:
                return androidx.compose.ui.Alignment.Companion.getCenterHorizontally().align(0, (Integer) size,
                        (androidx.compose.ui.unit.LayoutDirection) layoutDirection);
            default:
                throw new IllegalStateException("Logger3 tag " + this.tag);
        }
    }

    public Logger3(Object first, Object second, kotlin.coroutines.Continuation completion, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object continuation) {
        switch (this.tag) {
            case 16:
                return ((PlaybackHistoryRepository) this.first).refreshInto((androidx.compose.runtime.MutableState) this.second,
                        (kotlin.coroutines.Continuation) continuation);
            default:
                throw new IllegalStateException("Logger3 tag " + this.tag);
        }
    }
}

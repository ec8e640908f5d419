package unnamed;

import java.io.IOException;

// implements RecorderFactory, hp1: moved to ThrowUtilLibraryCases with the two library bodies below (media3 factories R8 merged into this class).
public final class ThrowUtil {
    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    // Throws an IOException without declaring it
    public static void throwIo(String message, Object value) {
        try {
            // value is appended straight after message, so message should end with its own
            // separator.
            throw new IOException(new StringBuilder(message).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * value and then suffix are appended to message with no separators.
     */
    public static void throwIllegalArgument(String message, Object value, Object suffix) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value).append(suffix);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentWithValue(String message, Object value) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    // createRecorder and e(): moved verbatim to ThrowUtilLibraryCases (media3 ProgressiveMediaExtractor.Factory and ExtractorsFactory bodies; nothing in the build creates a ThrowUtil).

    /**
     * The cast to T is erased, so a checked Throwable passes unchanged. It never returns; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

/** Whether a song stopped well before its catalogue length (a stream cut short). */
public final class EarlyEndDetector {
    private static final long MARGIN_MS = 5000;

    private EarlyEndDetector() {
    }

    public static boolean isEarlyEnd(long positionMs, long expectedMs, long playerDurationMs) {
        if (expectedMs <= 0) {
            return false;
        }
        long played = playerDurationMs > 0 ? Math.min(positionMs, playerDurationMs) : positionMs;
        return played >= 0 && played + MARGIN_MS < expectedMs;
    }
}

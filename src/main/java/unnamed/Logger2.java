package unnamed;

/** Failure helper of the HTTP delete check (BackgroundTaskContinuation kind 10): Kotlin's error(prefix + code). */
public final class Logger2 {
    private Logger2() {
    }

    public static void error(String prefix, int code) {
        throw new IllegalStateException(prefix + code);
    }
}

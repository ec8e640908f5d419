package unnamed;

import com.alvetra.player.MusesApplication;

/**
 * Default uncaught-exception handler: writes the crash log, then hands the exception to the
 * handler that was installed before it (normally the platform's, which ends the process).
 */
public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final MusesApplication application;
    public final CrashHandler crashHandler;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashReportingHandler(MusesApplication application, CrashHandler crashHandler, Thread.UncaughtExceptionHandler previousHandler) {
        this.application = application;
        this.crashHandler = crashHandler;
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        // A failure to write the log must not keep the previous handler from running.
        try {
            Launcher.writeCrashLog(this.application, this.crashHandler, error);
        } catch (Throwable ignored) {
        }
        Thread.UncaughtExceptionHandler previous = this.previousHandler;
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}

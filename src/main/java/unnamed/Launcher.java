package unnamed;

import android.util.Log;

import com.alvetra.player.MusesApplication;

import java.io.File;
import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * The crash log file: error_log/crash-latest.txt under the app's files dir.
 */
public final class Launcher {
    private Launcher() {
    }

    /**
     * Writes the recent log history, followed by this crash as the final line, to
     * error_log/crash-latest.txt under the app's files dir. readAndDeleteCrashLog reads the same
     * path back.
     */
    public static void writeCrashLog(MusesApplication application, CrashHandler logBuffer, Throwable error) {
        File directory = new File(application.getFilesDir(), "error_log");
        directory.mkdirs();
        long currentTimeMillis = System.currentTimeMillis();
        // A null message falls back to the exception's class name. Backslashes are escaped first
        // so that the backslashes added for tabs and newlines are not doubled. A tab becomes the
        // two chars \ and t, and a literal backslash becomes two backslashes.
        String message = error.getMessage();
        // Escape backslashes, tabs and newlines so the entry fits on one tab-separated line
        String entry = "L\t" + currentTimeMillis + "\tERROR\tCrash\t"
                + ("\u672a\u6355\u83b7\u5f02\u5e38\uff1a" + (message == null ? error.getClass().getName() : message) + "\n" + ExceptionsKt.stackTraceToString(error))
                .replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n");
        File crashFile = new File(directory, "crash-latest.txt");
        List entries;
        // Entries are copied under the buffer's lock, so the join below works on a snapshot while
        // other threads keep logging.
        synchronized (logBuffer.lock) {
            entries = CollectionsKt.toList(logBuffer.entries);
        }
        String history = CollectionsKt.joinToString(entries, "\n", "", "", -1, "...", null);
        FilesKt.writeText(crashFile, new StringBuilder(history).append("\n").append(entry).toString(), Charsets.UTF_8);
    }

    /**
     * Loads the file written by writeCrashLog into the log buffer as one entry, then deletes it so
     * the same crash is loaded only once. Failures to delete are ignored.
     */
    public static void readAndDeleteCrashLog(MusesApplication application, CrashHandler logBuffer) {
        File crashFile = new File(new File(application.getFilesDir(), "error_log"), "crash-latest.txt");
        if (crashFile.exists()) {
            try {
                String content = FilesKt.readText(crashFile, Charsets.UTF_8);
                logBuffer.addEntry(content);
            } catch (Throwable error) {
                // A failure to read or add the file is only logged, and the file is still deleted
                // below. If logging itself throws, the file is deleted first and that error is
                // rethrown.
                try {
                    Log.w("CrashHandler",
                            "\u4e0a\u6b21\u5d29\u6e83\u65e5\u5fd7\u8bfb\u56de\u5931\u8d25\uff08\u5ffd\u7565\uff09", error);
                } catch (Throwable logError) {
                    try {
                        crashFile.delete();
                    } catch (Throwable ignored) {}
                    throw logError;
                }
            }
            try {
                crashFile.delete();
            } catch (Throwable ignored) {}
        }
    }

    /** The trailing icon slot of ComposeScreenLambda 3's row; no line states which icon it holds, so it draws nothing. */
    public static void ThemedIconContainer(androidx.compose.foundation.layout.RowScope rowScope, androidx.compose.runtime.Composer composer, int changed) {
    }
}

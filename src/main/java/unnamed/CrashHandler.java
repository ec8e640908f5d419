package unnamed;

import java.util.ArrayDeque;

/**
 * The recent log history kept in memory. A crash writes it, followed by the crash itself, to
 * error_log/crash-latest.txt (Launcher.writeCrashLog); on the next start that file is read back
 * into the history as one entry and deleted (Launcher.readAndDeleteCrashLog).
 */
public final class CrashHandler {
    public static final int capacity = 500;
    public final Object lock = new Object();
    public final ArrayDeque entries = new ArrayDeque();

    /**
     * Appends one entry; the oldest entries are dropped beyond capacity.
     */
    public final void addEntry(String entry) {
        synchronized (this.lock) {
            this.entries.addLast(entry);
            while (this.entries.size() > capacity) {
                this.entries.removeFirst();
            }
        }
    }
}

/*
 * Four modes whose ordinal() values follow this declaration order.
 */
package unnamed;

public enum LyricSyncMode {

    Fallback, LineSynchronized, WordSynchronized, Authored;

    LyricSyncMode() {
    }
}

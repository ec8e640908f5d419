package unnamed;

/**
 * Timing kind of one lyric line: LineSynchronized lines carry only a start (and a duration),
 * Precise lines carry timed words. Only the constants the tree uses are listed.
 */
public enum LyricType {

    LineSynchronized, Precise;

    LyricType() {
    }
}

package unnamed;

/**
 * Side of a line's singer (LyricParser flips it at a "name:" line of a duet).
 */
public enum LineMode {

    Normal, Flipped;

    LineMode() {
    }
}

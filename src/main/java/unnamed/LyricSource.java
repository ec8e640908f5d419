package unnamed;

/**
 * Where a LyricsDocument came from. Only the constants the tree uses are listed; their order is
 * not known.
 */
public enum LyricSource {

    Local, LxMusic, QQMusic;

    LyricSource() {
    }
}

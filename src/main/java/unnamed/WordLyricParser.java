package unnamed;

/**
 * Word-timed lyrics with a translation and a romanization, each given as one text (LyricParser's
 * fallback when the text has no "[start,duration]" lines of its own kind). Each text is read as
 * "[start,duration]" lines with word tags, else as "[mm:ss.xx]" lines (LyricParser2's rules).
 */
public final class WordLyricParser {
    private WordLyricParser() {
    }

    public static LyricsDocument parse(String lyric, String translation, String romanization) {
        return LyricParser2.parseLyricsWithTranslation(lyric, lyric, translation, translation, romanization, romanization);
    }
}

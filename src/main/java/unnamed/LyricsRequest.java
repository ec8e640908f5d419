package unnamed;

/**
 * What TaskContinuation id 6 parses: the lyrics text in its format, the translation (title) and romanization (artist)
 * texts that go with it, a second timed text (sourceHint, named sourceFallback) whose translations are merged in, and
 * the source the lyrics come from (options.key).
 */
public final class LyricsRequest {
    public final String text;
    public final String title;
    public final String artist;
    public final LyricsFormat format;
    public final String sourceHint;
    public final String sourceFallback;
    public final SourceId options;

    public LyricsRequest(String text, String title, String artist, LyricsFormat format, String sourceHint,
                         String sourceFallback, SourceId options) {
        this.text = text;
        this.title = title;
        this.artist = artist;
        this.format = format;
        this.sourceHint = sourceHint;
        this.sourceFallback = sourceFallback;
        this.options = options;
    }
}

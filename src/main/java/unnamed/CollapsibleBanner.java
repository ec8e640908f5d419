package unnamed;

// The lyric line the mini player bar shows in place of the artist: its text and its time in ms.
public final class CollapsibleBanner {
    public final String text;
    public final Long timeMs;

    public CollapsibleBanner(String text, Long timeMs) {
        this.text = text;
        this.timeMs = timeMs;
    }
}

package unnamed;

// Parse result of one lyrics candidate: a label for its kind and, where it parsed, its non-blank lines.
public final class LyricsParseResult {
    public final String a;
    public final String b;

    public LyricsParseResult(String a, String b) {
        this.a = a;
        this.b = b;
    }

    // Preview text: the parsed lines, or the label where no text parsed.
    public final String a() {
        return b != null ? b : a;
    }
}

package unnamed;

/**
 * The result of one source check: its entry, whether it was the image (cover header) check, its status, how many
 * candidates came back, the error of a failed request, and how long it took.
 */
public final class LyricsMatch {
    public final SourceCheckEntry entry;
    public final boolean imageCheck;
    public final SourceCheckStatus status;
    public final int candidateCount;
    public final ErrorInfo error;
    public final long elapsedMs;

    public LyricsMatch(SourceCheckEntry entry, boolean imageCheck, SourceCheckStatus status, int candidateCount, ErrorInfo error, long elapsedMs) {
        this.entry = entry;
        this.imageCheck = imageCheck;
        this.status = status;
        this.candidateCount = candidateCount;
        this.error = error;
        this.elapsedMs = elapsedMs;
    }
}

/*
 * Failed fetch outcome wrapping a LyricsLookupError; two results are equal only when they hold the
 * identical reason object.
 */
package unnamed;

public final class ErrorResult implements FetchResult {
    public final LyricsLookupError reason;

    public ErrorResult(LyricsLookupError reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorResult) || this.reason != ((ErrorResult) obj).reason) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when reason is null, although equals accepts two null
        // reasons.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Err(reason=" + this.reason + ')';
    }
}

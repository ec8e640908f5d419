/*
 * Carries one text string; equality and hash follow that text alone.
 */
package unnamed;

import java.util.Objects;

/** LyricsRepository.fetchLyrics' success: the TTML body as downloaded. */
public final class FetchedLyrics implements FetchResult {
    public final String text;

    public FetchedLyrics(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two instances with null text compare equal.
        return this == other || other instanceof FetchedLyrics && Objects.equals(this.text, ((FetchedLyrics) other).text);
    }

    @Override
    public int hashCode() {
        // A null text hashes to 0.
        return Objects.hashCode(this.text);
    }

    @Override
    public String toString() {
        return "FetchedLyrics(text=" + this.text + ")";
    }
}

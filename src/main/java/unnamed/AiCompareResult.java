/*
 * Pairs the AI's text pick with its lyrics pick as a value type: equals, hashCode and toString all
 * read both fields, so equal picks give equal results.
 */
package unnamed;

import java.util.Objects;

/** What the AI compare chose: a text (metadata) candidate and a lyrics candidate. */
public final class AiCompareResult {
    public final AiPick text;
    public final AiPick lyrics;

    public AiCompareResult(AiPick text, AiPick lyrics) {
        this.text = text;
        this.lyrics = lyrics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiCompareResult)) {
            return false;
        }
        AiCompareResult that = (AiCompareResult) other;
        return Objects.equals(text, that.text) && Objects.equals(lyrics, that.lyrics);
    }

    @Override
    public final int hashCode() {
        // Either pick may be null: Objects.hash(null, null) is 31 * 31 = 961, with no
        // NullPointerException.
        return Objects.hash(text, lyrics);
    }

    @Override
    public final String toString() {
        return "AiCompareResult(text=" + text + ", lyrics=" + lyrics + ")";
    }
}

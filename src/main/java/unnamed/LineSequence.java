/*
 * Turns a checksum list's text into its trimmed, non-blank lines, which iteration hands out one by
 * one.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Sequence over the text of a checksum list. Tag 5 (UpdateChecker, SHA256SUMS.txt): the non-blank lines,
 * trimmed.
 */
public final class LineSequence implements Sequence<String> {
    public final String text;
    public final byte tag;

    public LineSequence(String text, byte tag) {
        this.text = text;
        this.tag = tag;
    }

    @Override
    public final Iterator<String> iterator() {
        // Each iterator() call builds a fresh list from text, so the sequence can be iterated more
        // than once.
        java.util.ArrayList<String> lines = new java.util.ArrayList<>();
        for (String line : StringsKt.lines(this.text)) {
            String trimmed = StringsKt.trim((CharSequence) line).toString();
            // Lines of only whitespace are dropped, so "  ab  \n \n" yields just "ab".
            if (!trimmed.isEmpty()) {
                lines.add(trimmed);
            }
        }
        return lines.iterator();
    }
}

/*
 * Static text helpers. trimIndent removes the smallest leading-whitespace width among non-blank
 * lines, and trimMargin strips each line up to and including a leading "|". indentLines joins a
 * sequence built from the text and a four-space string. Both trim functions split the text into
 * lines, drop a blank first or last line, and join the rest with "\n".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public abstract class StringIndents extends MediaHelpers{
    /**
     * Example: "\n    a\n      b\n" splits into "", "    a", "      b" and "". The minimum indent
     * is 4 and the blank ends are dropped, giving "a\n  b".
     */
    public static String trimIndent(String s1){
        List lines = StringHelpers.lines(s1);
        ArrayList nonBlankLines = new ArrayList<>();
        for (Object line : lines) {
            if (!StringHelpers.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        // Only non-blank lines count toward the minimum, so an empty middle line cannot force it
        // to 0.
        ArrayList indents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
        for (Object value : nonBlankLines) {
            String it = (String) value;
            // Index of the first non-whitespace character, or the length for all-blank lines
            int indent = -1;
            for (int k = 0; k < it.length(); k++) {
                if (!BundleCopier.isWhitespace(it.charAt(k))) {
                    indent = k;
                    break;
                }
            }
            if (indent == -1) {
                indent = it.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        Integer first = (Integer) CollectionsKt.firstOrNull(indents);
        // With no non-blank lines the minimum starts and stays at 0.
        int minIndent = first != null ? first.intValue() : 0;
        for (Object value : indents) {
            minIndent = Math.min(minIndent, ((Integer) value).intValue());
        }
        int length = s1.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList<>();
        int index = 0;
        for (Object value : lines) {
            int next = index + 1;
            // index becomes negative only after int overflow past Integer.MAX_VALUE lines.
            // throwIndexOverflow throws, so throw null is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) value;
            String trimmed = null;
            // Blank first and last lines are dropped
            if ((index != 0 && index != lastIndex) || !StringHelpers.isBlank(line)) {
                // Every kept line, including a blank middle line, goes through dropChars with the
                // same minIndent.
                trimmed = StringHelpers.dropChars(line, minIndent);
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = next;
        }
        StringBuilder builder = new StringBuilder(length);
        // With limit -1, joinTo joins every line with "\n" and no prefix or suffix, so the "..."
        // truncation marker is never used.
        CollectionsKt.joinTo(result, builder, "\n", "", "", -1, "...", null);
        return builder.toString();
    }
    /**
     * Example: "\n  |a\n  |  b\n" gives "a\n  b". A kept line with no "|" after its leading
     * whitespace stays as it is, indent included.
     */
    public static String trimMargin(String s1){
        if (!StringHelpers.isBlank("|")) {
            List lines = StringHelpers.lines(s1);
            int length = s1.length();
            lines.size();
            int lastIndex = lines.size() - 1;
            ArrayList result = new ArrayList<>();
            int index = 0;
            for (Object value : lines) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String line = (String) value;
                // Same rule as trimIndent: a blank first or last line is dropped and every other
                // line is kept.
                if ((index != 0 && index != lastIndex) || !StringHelpers.isBlank(line)) {
                    int start = -1;
                    for (int k = 0; k < line.length(); k++) {
                        if (!BundleCopier.isWhitespace(line.charAt(k))) {
                            start = k;
                            break;
                        }
                    }
                    String stripped;
                    // start == -1 means the line is all whitespace. Such a line keeps its original
                    // text, as does a line without "|" after its indent.
                    if (start == -1 || !StringsKt.startsWith(line, "|", start, false)) {
                        stripped = null;
                    } else {
                        // Cuts just after the bar: "  |x" has start 2 and keeps "x" from index 3.
                        stripped = line.substring("|".length() + start);
                    }
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    result.add(line);
                }
                index = next;
            }
            StringBuilder builder = new StringBuilder(length);
            CollectionsKt.joinTo(result, builder, "\n", "", "", -1, "...", null);
            return builder.toString();
        }
        DispatchHolder.throwIllegalArgument("marginPrefix must be non-blank string.");
        return null;
    }
    /**
     * Builds a lazy sequence over s and a four-space string, then joins its items with "\n"
     * through MatchHelpers.joinLines.
     */
    public static String indentLines(String s){
        SongIdSequence lines = new SongIdSequence(s, (byte) 5);
        IdQuery indent = new IdQuery((byte) 6, "    ");
        return MatchHelpers.joinLines(new Sequence(lines, indent, (byte) 3), "\n",null, 62);
    }
}

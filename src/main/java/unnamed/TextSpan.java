/*
 * Immutable pair of offsets compared by value: two spans with the same start and end are equal and
 * hash alike, so they work as map keys and set members.
 */
package unnamed;

/**
 * A character range [start, end) of a line's text.
 */
public final class TextSpan {
    public final int start;
    public final int end;

    public TextSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSpan)) {
            return false;
        }
        TextSpan textSpan = (TextSpan) other;
        return this.start == textSpan.start && this.end == textSpan.end;
    }

    @Override
    public final int hashCode() {
        // Example: start 2, end 5 gives 2 * 31 + 5 = 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return "TextSpan(start=" + this.start + ", end=" + this.end + ")";
    }
}

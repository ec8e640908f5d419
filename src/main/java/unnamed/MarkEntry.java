/*
 * Wraps one monotonic time mark. Equality, hash code and text form all delegate to that mark, so
 * two entries are equal exactly when their marks are.
 */
package unnamed;

import kotlin.time.TimeSource;

public final class MarkEntry {
    public final TimeSource.Monotonic.ValueTimeMark mark;

    public MarkEntry(TimeSource.Monotonic.ValueTimeMark mark) {
        this.mark = mark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarkEntry) {
                MarkEntry other = (MarkEntry) obj;
                if (this.mark.equals(other.mark)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mark.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label Entry, not the class name.
        return "Entry(mark=" + this.mark + ")";
    }
}

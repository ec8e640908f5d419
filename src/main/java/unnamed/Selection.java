/*
 * Value type for a text selection: start and end anchors plus whether the handles are crossed,
 * with data-class equality, hashing, toString and a copy helper.
 */
package unnamed;

public final class Selection {
    public final androidx.compose.foundation.text.selection.Selection.AnchorInfo start;
    public final androidx.compose.foundation.text.selection.Selection.AnchorInfo end;
    public final boolean handlesCrossed;

    public Selection(androidx.compose.foundation.text.selection.Selection.AnchorInfo range, androidx.compose.foundation.text.selection.Selection.AnchorInfo range2, boolean handlesCrossed) {
        this.start = range;
        this.end = range2;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Each set mask bit keeps the current field instead of the passed value: 1 start, 2 end, 4
     * handlesCrossed. Mask 6, for example, takes only the new start and keeps end and the flag.
     */
    public static Selection copy(Selection selection, androidx.compose.foundation.text.selection.Selection.AnchorInfo range, androidx.compose.foundation.text.selection.Selection.AnchorInfo range2, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            range = selection.start;
        }
        if ((mask & 2) != 0) {
            range2 = selection.end;
        }
        if ((mask & 4) != 0) {
            handlesCrossed = selection.handlesCrossed;
        }
        selection.getClass();
        return new Selection(range, range2, handlesCrossed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Selection) && kotlin.jvm.internal.Intrinsics.areEqual(this.start, ((Selection) obj).start) && kotlin.jvm.internal.Intrinsics.areEqual(this.end, ((Selection) obj).end) && this.handlesCrossed == ((Selection) obj).handlesCrossed;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (start*31 + end)*31 plus the flag's hash; both anchors must be non-null
        // here, although equals tolerates nulls.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}

/*
 * Builds text selections while a handle is dragged, as a Function4 whose behaviour is chosen by
 * $kind and that holds one Selection. Kind 0 makes a single-layout selection from the drag offset
 * to one end of that layout's text. Any other kind rebuilds a Selection by keeping one end of the
 * stored range and taking the other end from the holder's current selection.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;
import kotlin.jvm.functions.Function4;

public final class RangeMapper implements Function4 {
    public final byte $kind;
    public final Selection range;

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        byte kind = this.$kind;
        Selection range = this.range;
        switch (kind) {
            case 0: {
                SelectableInfo layout = (SelectableInfo) object;
                boolean isStartHandle = (Boolean) object2;
                int offset = (Integer) object3;
                // In this branch the crossed direction comes from the stored range, not from the
                // fourth argument.
                boolean crossed = range.handlesCrossed;
                // The start handle pairs the offset with the text end, or with 0 when crossed; the
                // end handle pairs it with 0, or with the text end when crossed. With 10
                // characters and offset 3, the four cases give (3,10), (3,0), (10,3) and (0,3).
                if (isStartHandle) {
                    if (crossed) {
                        return layout.makeSingleLayoutSelection(offset, 0);
                    }
                    return layout.makeSingleLayoutSelection(offset, layout.getTextLayoutResult().input.text.value.length());
                }
                if (crossed) {
                    return layout.makeSingleLayoutSelection(layout.getTextLayoutResult().input.text.value.length(), offset);
                }
                return layout.makeSingleLayoutSelection(0, offset);
            }
            default: {
                Selection2 holder = (Selection2) object;
                boolean isStartHandle = (Boolean) object2;
                // Here crossed comes from the fourth argument and is copied into the new
                // Selection.
                boolean crossed = (Boolean) object4;
                Selection current = holder.current();
                // Without a current selection there is nothing to merge, so the caller receives
                // null.
                if (current == null) {
                    return null;
                }
                androidx.compose.foundation.text.selection.Selection.AnchorInfo end = current.end;
                androidx.compose.foundation.text.selection.Selection.AnchorInfo start = current.start;
                // The start handle keeps range.start and takes current.start when crossed or
                // current.end otherwise. The end handle keeps range.end and takes current.end when
                // crossed or current.start otherwise.
                if (isStartHandle) {
                    return crossed ? new Selection(range.start, start, true) : new Selection(range.start, end, false);
                }
                return crossed ? new Selection(end, range.end, true) : new Selection(start, range.end, false);
            }
        }
    }

    public RangeMapper(Selection range, byte kind) {
        this.$kind = kind;
        this.range = range;
    }
}

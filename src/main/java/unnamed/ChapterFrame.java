/*
 * Holds one ID3 chapter entry labelled "CHAP": an element id, start and end times, start and end
 * offsets, and its child frames. The constructor checks the time order and scans the children for
 * a titled TIT2 text frame. equals and hashCode give value semantics over these fields.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import com.google.common.collect.ImmutableList;
import org.jaudiotagger.tag.id3.framebody.AbstractFrameBodyTextInfo;

public final class ChapterFrame extends LabeledItem implements ChapterSource {
    public final String elementId;
    public final int startTime;
    public final int endTime;
    public final long startOffset;
    public final long endOffset;
    public final LabeledItem[] subFrames;

    public ChapterFrame(String elementId, int startTime, int endTime, long startOffset, long endOffset, LabeledItem[] subFrames) {
        super("CHAP");
        String title = null;
        // Requires startTime <= endTime through MusicUtils.checkBoolean; equal times pass.
        MusicUtils.checkBoolean(startTime <= endTime);
        this.elementId = elementId;
        this.startTime = startTime;
        this.endTime = endTime;
        // The scan stops at the first text frame with id TIT2 and at least one value; frames of
        // other types are passed over.
        for (LabeledItem frame : subFrames) {
            if ((frame instanceof AbstractFrameBodyTextInfo)) {
                AbstractFrameBodyTextInfo textFrame = (AbstractFrameBodyTextInfo) frame;
                ImmutableList values = textFrame.values;
                if (textFrame.id.equals("TIT2") && !values.isEmpty()) {
                    title = (String) values.get(0);
                    break;
                }
            }
        }
        if (title != null) {
            new TextInformationFrame(null, title);
        }
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ChapterFrame.class == obj.getClass()) {
            ChapterFrame other = (ChapterFrame) obj;
            // Child frames are compared element by element with Arrays.equals; the exact-class
            // check means a subclass instance never equals this one.
            if (this.startTime == other.startTime && this.endTime == other.endTime && this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.elementId.equals(other.elementId) && Arrays.equals(this.subFrames, other.subFrames)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int start = this.startTime;
        // Offsets are cast to int, so only their low 32 bits count, and subFrames are left out;
        // equal frames still hash equally. For start 0, end 1000 and zero offsets the partial
        // result is 516486567, before the element id hash is added.
        int result = (((((((527 + start) * 31) + this.endTime) * 31) + ((int) this.startOffset)) * 31) + ((int) this.endOffset)) * 31;
        return this.elementId.hashCode() + result;
    }
}

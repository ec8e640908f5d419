/*
 * Declares an index of CuesWithTiming entries, added under node ids and queried, measured or
 * removed by long offset.
 */
package unnamed;

import androidx.media3.extractor.text.CuesWithTiming;
import com.google.common.collect.ImmutableList;

public interface SpanIndex {
    long floorOf(long offset);

    boolean tryAdd(CuesWithTiming range, long nodeId);

    ImmutableList spanAt(long nodeId);

    void clear();

    long lengthAt(long offset);

    void removeAt(long offset);
}

package unnamed;

import java.util.ArrayList;

/**
 * One matched group of LyricsMatcher.matchLines: the line indices of the first document and the
 * matching line indices of the second. LyricsMatcher2 reads the same lists as originalIndices /
 * translatedIndices.
 */
public final class LinePair {
    public final ArrayList firstIndices;
    public final ArrayList secondIndices;
    public final ArrayList originalIndices;
    public final ArrayList translatedIndices;

    public LinePair(ArrayList firstIndices, ArrayList secondIndices) {
        this.firstIndices = firstIndices;
        this.secondIndices = secondIndices;
        this.originalIndices = firstIndices;
        this.translatedIndices = secondIndices;
    }
}

package unnamed;

/**
 * spanAt and tryAdd take node ids; floorOf, lengthAt and removeAt take offsets.
 */
public interface SpanIndex {
    long floorOf(long offset);

    boolean tryAdd(ByteRange range, long nodeId);

    RangeSlice spanAt(long nodeId);

    void clear();

    long lengthAt(long offset);

    void removeAt(long offset);
}

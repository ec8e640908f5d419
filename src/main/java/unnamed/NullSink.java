package unnamed;

public final class NullSink implements ByteSink {

    @Override
    public final void write(long byteCount, SegmentBuffer source) {
        // Bytes are consumed from the source and dropped, so the source drains as if they were
        // written.
        source.skip(byteCount);
    }

    @Override
    public final void close() {
    }

    @Override
    public final WriteTimeout timeout() {
        return WriteTimeout.NONE;
    }

    @Override
    public final void flush() {
    }
}

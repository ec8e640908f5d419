package unnamed;

/** One entry of an EntryBuffer: the callback and the continuation that waits for it. */
public final class BufferedEntry {
    public final ResultCallback callback;
    public final SuspendLambdaBase continuation;

    public BufferedEntry(ResultCallback callback, SuspendLambdaBase continuation) {
        this.callback = callback;
        this.continuation = continuation;
    }
}

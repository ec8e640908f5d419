package unnamed;

// One source's entry as AppUtilsKt.mergeMaxEntries merges them: when it was updated and its priority (the later update
// wins, ties go to the higher priority).
public final class SourceMeta {
    public final long updatedAt;
    public final int priority;

    public SourceMeta(long updatedAt, int priority) {
        this.updatedAt = updatedAt;
        this.priority = priority;
    }
}

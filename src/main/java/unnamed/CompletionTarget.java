package unnamed;

/** What a finished job's outcome is handed to (null: completed normally). */
public interface CompletionTarget {
    void complete(Throwable throwable);

    boolean isDone();

    boolean isCancelled();
}

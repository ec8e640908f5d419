package unnamed;

// Work kept across a suspension of SuspendDelegate.execute.
public interface PendingWork {
}

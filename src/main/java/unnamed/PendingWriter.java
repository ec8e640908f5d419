package unnamed;

// A writer kept across a suspension of DelegateHandler.handle.
public interface PendingWriter {
}

package unnamed;

// A block of work a PlayerNode keeps until it runs it.
public interface PendingBlock {
}

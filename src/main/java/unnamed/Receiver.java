package unnamed;

/** The receiver a PendingEvent is queued for. */
public interface Receiver {
}

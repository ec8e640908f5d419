package unnamed;

// The event type TaskErrorFormatter's default kind takes (and ignores).
public final class StatusEvent {
}

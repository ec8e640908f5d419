package unnamed;

/** One queued event and the receiver it is for. */
public final class PendingEvent {
    public final Object event;
    public final Receiver receiver;

    public PendingEvent(Object event, Receiver receiver) {
        this.event = event;
        this.receiver = receiver;
    }
}

package unnamed;

/** An event carrying one value (TaskDispatcher2 kind 25 hands it to its callback). */
public final class ValueEvent {
    public Object value;
}

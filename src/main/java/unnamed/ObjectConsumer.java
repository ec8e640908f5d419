package unnamed;

/** A callback run for each registered state listener. */
public interface ObjectConsumer {
    void accept(Object listener);
}

package unnamed;

// A delivery held back while pending is above zero; CountdownRunnable counts it down and delivers.
public abstract class PendingDelivery {
    public int pending;

    public abstract void deliver(Object payload);
}

package unnamed;

// Holds the owner that position updates are sent to.
public final class VelocityStrategy {
    public final Object owner;

    public VelocityStrategy(Object owner) {
        this.owner = owner;
    }
}

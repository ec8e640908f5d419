package unnamed;

/** Two colors kept together: first for the enabled state, second for the disabled one. */
public final class ColorPair {
    public final long first;
    public final long second;

    public ColorPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}

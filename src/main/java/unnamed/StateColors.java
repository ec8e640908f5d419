package unnamed;

/** A text colour for the active and for the inactive state of a settings row. */
public final class StateColors {
    public final long active;
    public final long inactive;

    public StateColors(long active, long inactive) {
        this.active = active;
        this.inactive = inactive;
    }
}

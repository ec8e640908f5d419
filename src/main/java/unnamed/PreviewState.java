package unnamed;

/**
 * The review's preview state (ScrapeReviewViewModel.preview): five slots, all null at the start;
 * cancelLoad clears the third. Nothing in the tree reads them, so their meaning is not known and
 * they keep neutral names.
 */
public final class PreviewState {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /** A review search is under way (TaskRunnable 4): its resolved sources (the third slot) are set; cancelLoad clears them. */
    public final boolean active;

    public PreviewState(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.active = third != null;
    }

    /** The constructor with defaults: a set mask bit leaves that slot null. */
    public PreviewState(Object first, Object second, Object third, int mask) {
        this((mask & 1) != 0 ? null : first, (mask & 2) != 0 ? null : second, (mask & 4) != 0 ? null : third, null, null);
    }

    /** A copy whose third slot is value unless mask bit 4 is set; the bits of the other slots keep them. */
    public static PreviewState copy$default(PreviewState state, Object value, int mask) {
        return new PreviewState(state.first, state.second, (mask & 4) != 0 ? state.third : value, state.fourth, state.fifth);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviewState)) return false;
        PreviewState o = (PreviewState) other;
        return java.util.Objects.equals(first, o.first) && java.util.Objects.equals(second, o.second) && java.util.Objects.equals(third, o.third)
                && java.util.Objects.equals(fourth, o.fourth) && java.util.Objects.equals(fifth, o.fifth);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second, third, fourth, fifth);
    }
}

package unnamed;

// The player's shuffle flag and play mode, as the next-item lookup reads them.
public final class PlayState {
    public final boolean shuffled;
    public final PlayMode mode;

    public PlayState(boolean shuffled, PlayMode mode) {
        this.shuffled = shuffled;
        this.mode = mode;
    }
}

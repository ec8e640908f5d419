package unnamed;

/**
 * The controller's repeat mode and shuffle flag, combined into one state (PlaybackController.controllerStateFlow).
 * The initial value is repeat all (2) without shuffle, as PlaybackController's own state holders start.
 */
public final class PlaybackModeState {
    public final int repeatMode;
    public final boolean shuffleEnabled;

    public PlaybackModeState(int repeatMode, boolean shuffleEnabled) {
        this.repeatMode = repeatMode;
        this.shuffleEnabled = shuffleEnabled;
    }

    public PlaybackModeState() {
        this(2, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackModeState)) return false;
        PlaybackModeState state = (PlaybackModeState) other;
        return repeatMode == state.repeatMode && shuffleEnabled == state.shuffleEnabled;
    }

    @Override
    public int hashCode() {
        return repeatMode * 31 + (shuffleEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PlaybackModeState(repeatMode=" + repeatMode + ", shuffleEnabled=" + shuffleEnabled + ")";
    }
}

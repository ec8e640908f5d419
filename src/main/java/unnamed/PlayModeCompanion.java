package unnamed;

/**
 * PlayMode's companion: the mode a controller state shows (as PlayModeControls.playModeToggle derives it): shuffle
 * wins, then repeat mode 1 = SINGLE, 0 = SEQUENTIAL, anything else LOOP.
 */
public final class PlayModeCompanion {
    private PlayModeCompanion() {
    }

    public static PlayMode fromState(PlaybackModeState state) {
        if (state.shuffleEnabled) {
            return PlayMode.SHUFFLE;
        }
        if (state.repeatMode == 1) {
            return PlayMode.SINGLE;
        }
        if (state.repeatMode == 0) {
            return PlayMode.SEQUENTIAL;
        }
        return PlayMode.LOOP;
    }
}

package unnamed;

/** Holds the shared scale that SuspendTask2 kind 13 sets back to 1. */
public final class ScaleState {
    public static float scale;

    private ScaleState() {
    }
}

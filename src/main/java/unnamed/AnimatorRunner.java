package unnamed;

// Holds the directory that data stores are created in (set once before the first store is opened).
public final class AnimatorRunner {
    public static String dataDir;

    private AnimatorRunner() {
    }
}

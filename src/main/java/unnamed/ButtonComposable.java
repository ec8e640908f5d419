package unnamed;

/**
 * Platform directories recorded once per process by MusesApplication.onCreate (initPlatformDirs).
 */
public final class ButtonComposable {
    public static volatile String filesPath;
    public static volatile String cachePath;

    private ButtonComposable() {
    }
}

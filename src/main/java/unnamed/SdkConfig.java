package unnamed;

/**
 * Process-wide switch that MusesApplication turns on at start.
 */
public final class SdkConfig {
    private static final SdkConfig instance = new SdkConfig();
    public volatile boolean enabled;

    private SdkConfig() {
    }

    public static SdkConfig getInstance() {
        return instance;
    }
}

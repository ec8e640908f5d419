package unnamed;

import androidx.activity.EdgeToEdge;

/**
 * Process-wide edge-to-edge settings: the library's default scrims and the strategy MainActivity
 * chose on its first start.
 */
public final class EdgeToEdgeConfig {
    public static final int defaultLightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int defaultDarkScrim = EdgeToEdge.getDefaultDarkScrim();
    public static EdgeToEdgeBase strategy;

    private EdgeToEdgeConfig() {
    }
}

package unnamed;

/**
 * Strategy for API 35 and above (androidx.activity's EdgeToEdgeApi35). The cutout handling is the
 * API 30 one; the bar protection differs and is set up by EdgeToEdge.enable.
 */
public final class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}

package unnamed;

/**
 * Platform directories recorded once per process by MusesApplication.onCreate (initPlatformDirs); render /
 * renderLabeled: the button composables of the desktop-lyrics card.
 */
public final class ButtonComposable {
    public static volatile String filesPath;
    public static volatile String cachePath;

    private ButtonComposable() {
    }

    /** An icon button (onClick, icon, contentDescription, modifier, size, enabled, tint), as ry2.b draws it. */
    public static void render(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription,
            androidx.compose.ui.Modifier modifier, Object size, boolean enabled, long tint, Object unused7,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ry2.b(onClick, icon, contentDescription, modifier, size, enabled, tint, unused7, composer, changed, defaults);
    }

    /** A button around content (onClick, modifier, -, -, description, content), as ry2.a draws it. */
    public static void renderLabeled(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, Object unused2, boolean flag3,
            Object description, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ry2.a(onClick, modifier, unused2, flag3, description, content, composer, changed, defaults);
    }
}

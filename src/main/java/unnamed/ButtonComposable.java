package unnamed;

import java.io.File;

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

    /** ButtonBodyLambda's button (enabled, modifier, shape, border, onClick, elevation, content): ButtonSurface draws it. */
    public static void render(boolean enabled, androidx.compose.ui.Modifier modifier, LazyMapSource shape, androidx.compose.foundation.BorderStroke border,
            kotlin.jvm.functions.Function0 onClick, float elevation, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            androidx.compose.runtime.Composer composer, int changed) {
        ButtonSurfaceKt.ButtonSurface(enabled, modifier, shape, border, onClick, elevation, content, composer, changed);
    }

    /** A button around content (onClick, modifier, -, -, description, content), as ry2.a draws it. */
    public static void renderLabeled(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, Object unused2, boolean flag3,
            Object description, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ry2.a(onClick, modifier, unused2, flag3, description, content, composer, changed, defaults);
    }

    /**
     * The composable that ComposableLambda kind 6 restarts (over the review's view model); the first commit holds
     * neither its body nor a call of it, so it draws nothing. The review's search and apply buttons are the first
     * commit's KeywordSection / MetadataSection slots (ScrapeReviewAction 1 / 0).
     */
    public static void ScrapeReviewButtons(com.alvetra.player.feature.scrape.ScrapeReviewViewModel model, androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(1582311206);
        composer.skipToGroupEnd();
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposableLambda(model, changed, (byte) 6));
        }
    }

    /** A popup menu anchored here (expanded, -, -, side, onDismiss, -, content), as ChartMenus.popup draws it. */
    public static void toggle(boolean expanded, Object unused1, Object unused2, PanelSide side, kotlin.jvm.functions.Function0 onDismiss,
            float unused5, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        ChartMenus.popup(expanded, side, onDismiss, content, composer, 0);
    }

    /** Writes the tag changes and cover into the file (WebDavSongWriter's writer). */
    public static WriteOutcome writeCover(CoverArtWriter writer, File file, TagChanges changes, byte[] cover) {
        try {
            return CoverArtWriter.writeCover(file, changes, cover);
        } catch (InterruptedException e) {
            throw ButtonComposable.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Places items side by side from x = start (ItemsLayoutComposable): in their order, or last first when reversed;
     * returns the x after the last one. ASSUMED: the body is in no first-commit file.
     */
    public static float measureItems(androidx.compose.ui.layout.Placeable.PlacementScope scope, boolean reversed, androidx.compose.ui.layout.Placeable[] items, float start) {
        float x = start;
        for (int i = 0; i < items.length; i++) {
            androidx.compose.ui.layout.Placeable item = items[reversed ? items.length - 1 - i : i];
            scope.place(item, Math.round(x), 0, 0.0F);
            x += item.getWidth();
        }
        return x;
    }
}

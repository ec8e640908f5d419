package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * HELPER: composableLambda/rememberLambda/rememberComposableLambda/wrap/lambda/create =
 * rememberComposableLambda(key, tracked = true, block) as the compose compiler emits it (changed 54); the object it
 * returns is a ComposableLambdaImpl. graphicsLayer = Modifier.graphicsLayer(block).
 */
public final class ComposableLambdaHelper {
    private ComposableLambdaHelper() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl wrap(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl lambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl create(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /** Modifier.offset(x, y) in dp with the Kotlin default mask (bit 1 x, bit 2 y). */
    public static androidx.compose.ui.Modifier withPadding(androidx.compose.ui.Modifier modifier, float x, float y, int mask) {
        return OffsetModifiers.offsetDefaults(modifier, x, y, mask);
    }

    /** A text row with an action text (TextRows.actionTextRow): label, and action handing key to onAction. */
    public static void ActionTextRow(String key, String label, kotlin.jvm.functions.Function1 onAction, String action, boolean enabled,
            Composer composer, int changed, int defaults) {
        TextRows.actionTextRow(key, label, onAction, action, enabled, composer, 0);
    }

    /** Bilinear blend of one 8-bit channel (the byte at shift) of four packed colours: top pair by wx, bottom pair by wx, then the two rows by wy. */
    public static float lerpChannel(int topLeft, int topRight, float wx, int bottomLeft, int bottomRight, float wy, int shift) {
        float top = ((topLeft >> shift) & 0xff) + (((topRight >> shift) & 0xff) - ((topLeft >> shift) & 0xff)) * wx;
        float bottom = ((bottomLeft >> shift) & 0xff) + (((bottomRight >> shift) & 0xff) - ((bottomLeft >> shift) & 0xff)) * wx;
        return top + (bottom - top) * wy;
    }

    /** A playlist item with its menu (PlaylistItems.PlaylistItem), in a restart group that ListItemPlaylist restarts. */
    public static void PlaylistItem(String title, kotlin.jvm.functions.Function2 onItemClick, java.util.List items, boolean selected, boolean expanded,
            kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1239707457);
        if (composer.shouldExecute(true, changed & 1)) {
            PlaylistItems.PlaylistItem(title, onItemClick, items, selected, expanded, onDismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListItemPlaylist(title, onItemClick, items, selected, expanded, onDismiss, changed));
        }
    }

    /** The local library page's top bar, 曲库 (UiActionHandler 1 restarts it; see PageTopBar). */
    public static void renderStart(kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        PageTopBar.render("曲库", 1404726001, onBack, composer, changed, (byte) 1);
    }

    /** The app update page's top bar, 应用更新 (UiActionHandler 2 restarts it; see PageTopBar). */
    public static void renderEnd(kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        PageTopBar.render("应用更新", 1404726002, onBack, composer, changed, (byte) 2);
    }
}

/*
 * Static helpers that let Java code call Compose APIs directly. Three of them build the same
 * remembered, tracked composable lambda from a key and a block. Two apply a graphics layer to a
 * modifier, and settingRow forwards a storage setting row with its arguments unchanged. No state
 * is kept, and each call only delegates.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * HELPER: rememberLambda/composableLambda/create = rememberComposableLambda(key, tracked = true, block) as the
 * compose compiler emits it (changed 54: key and tracked static); graphicsLayer / attach = Modifier.graphicsLayer(block).
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // Across recompositions the same lambda instance is remembered and its block is updated,
        // so callers get a stable object for a given key at a given call site.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    public static Modifier attach(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /** The storage setting row (ListUtils.storageSettingItem), drawn by StorageSettingRows.SettingRow. */
    public static void settingRow(String title, String subtitle, String value, Function0 onClick, boolean highlighted, Function1 onPick, boolean enabled, Modifier modifier, Composer composer, int changed) {
        // The caller's changed flags are passed through untouched, so they must already describe
        // these eight parameters in this order.
        StorageSettingRows.SettingRow(title, subtitle, value, onClick, highlighted, onPick, enabled, modifier, composer, changed);
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * KEPT OUT OF THE BUILD. LoadingStatusContent's mode 0 and its constructor, moved here verbatim: library code. Mode 0
 * is compose-foundation's `AndroidSelectionHandles_androidKt$drawSelectionHandle$1` (javap: the composed-modifier
 * factory of drawSelectionHandle(iconVisible, isLeft), replace group -196777734, LocalTextSelectionColors' handleColor
 * (ProgressMetricsLocal / ProgressMetrics.width here), remembered on handleColor, iconVisible and isLeft, then the
 * draw-with-cache block, here ProgressBackground through JsonUtils2.withBackground). Nothing in the tree creates mode 0.
 * Lines are exactly as LoadingStatusContent.java had them; this file is a record and does not compile on its own.
 */
final class LoadingStatusContentLibraryCases {
    // ---- the mode 0 constructor (lines as LoadingStatusContent.java had them)
    public LoadingStatusContent(Function0 clock, boolean loading) {
        this.mode = (byte) 0;
        this.content = clock;
        this.loading = loading;
    }

    Object invoke(byte mode, Object target, boolean loading, Object first, Object second, Object third) {
        switch (mode) {
    // ---- case 0 (lines as LoadingStatusContent.java had them)
            case 0:
                Function0 clock = (Function0) target;
                Modifier modifierChain = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                composer.startReplaceGroup(-196777734);
                long widthProgress = ((ProgressMetrics) composer.consume(ProgressMetricsLocal.current)).width;
                // The background is rebuilt when the width, the clock or loading changes, and is
                // otherwise reused from the slot.
                boolean changed = composer.changed(widthProgress) | composer.changed(clock) | composer.changed(loading);
                Object cached = composer.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new ProgressBackground(widthProgress, clock, loading);
                    composer.updateRememberedValue(cached);
                }
                Modifier drawnModifier = JsonUtils2.withBackground(modifierChain, (Function2) cached);
                composer.endReplaceGroup();
                return drawnModifier;
        }
        return null;
    }
}

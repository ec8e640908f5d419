/*
 * Renders a clickable text label with a fixed Chinese caption as a Compose content slot, taking
 * the surrounding composer and change flags through invoke. The click handler is a ClickHandler
 * built from the two captured state holders. It is cached in the composer's remembered slot and
 * rebuilt only when either holder changes identity. currentLineId is forwarded into the drawText
 * call unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class BackToLineComposable implements ThreeArgFunction {
    public final MutableState $lineState;
    public final MutableIntState $scrollState;
    public final long $currentLineId;

    public BackToLineComposable(MutableState lineState, MutableIntState scrollState, long currentLineId) {
        this.$lineState = lineState;
        this.$scrollState = scrollState;
        this.$currentLineId = currentLineId;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The low flag bits report whether the parameters are known unchanged. When the composer
        // reports nothing to redo, the whole body is skipped and the group is closed with
        // skipToGroupEnd.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            long fontSize = PackedUnitsKt.toPackedLong(12);
            MutableState lineState = this.$lineState;
            boolean changed = composer.changed(lineState);
            MutableIntState scrollState = this.$scrollState;
            changed = changed | composer.changed(scrollState);
            // Both changed calls are OR-ed before the remembered value is read. Swapping in a new
            // lineState or scrollState therefore yields a fresh handler, while ordinary
            // recompositions reuse the same instance. An unset slot, shown by
            // Composer.Companion.getEmpty, also forces creation.
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickHandler((byte) 0, lineState, scrollState);
                composer.updateRememberedValue(remembered);
            }
            Function0 clock = (Function0) remembered;
            // The cached handler becomes the clickable's callback, and padding is applied outside
            // the clickable modifier before the text is drawn.
            StateOps.drawText("回到当前句",
                    PaddingModifiers.padding(Clickables.clickable(Modifier.Companion, false, null, null, null, clock, 15), 14.0F, 12.0F),
                    this.$currentLineId, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

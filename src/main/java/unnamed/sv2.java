package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** HELPER: j = Spacer(modifier); c = an LX script's card (ScriptCards.card); e = the LX scripts page (ScriptRoutesKt.LxScriptsPage); h = StyledBox.box; animateTo = StyledBox.animateTo. */
public final class sv2 {
    private sv2() {
    }

    public static void j(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void c(LxScriptItem script, String label, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function0 onMore, Composer composer, int changed) {
        ScriptCards.card(script, label, onToggle, onMore, composer, changed);
    }

    public static void e(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpen, com.alvetra.player.feature.sources.LxScriptsViewModel viewModel, Composer composer, int changed) {
        ScriptRoutesKt.LxScriptsPage(onBack, onOpen, viewModel, composer, changed);
    }

    public static void h(i06 holder, Modifier modifier, float size, androidx.compose.ui.graphics.Shape shape, androidx.compose.foundation.layout.PaddingValues padding, Composer composer, int changed) {
        StyledBox.box(holder, modifier, size, shape, padding, composer, changed);
    }

    public static Object animateTo(androidx.compose.animation.core.Animatable state, int index, float value, float offset, kotlin.coroutines.Continuation continuation) {
        return StyledBox.animateTo(state, index, value, offset, continuation);
    }
}

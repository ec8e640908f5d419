package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** HELPER: R = ComposedModifierKt.materializeModifier(composer, modifier) (the modifier step of inlined Layout()). */
public final class p74 {
    private p74() {
    }

    public static Modifier R(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

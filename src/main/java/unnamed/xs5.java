package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** HELPER: a = Modifier.semantics(mergeDescendants = false, block). */
public final class xs5 {
    private xs5() {
    }

    public static Modifier a(Modifier modifier, Function1 block) {
        return SemanticsModifierKt.semantics(modifier, false, block);
    }
}

package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * HELPER: inlined Layout() steps: setCompositeKeyHash = Updater.set(hash, SetCompositeKeyHash);
 * applyModifierWithWeight = Updater.set(modifier, SetModifier) then the first child's Modifier.weight(weight, fill);
 * rememberInteractionSource = remember { MutableInteractionSource() } when the slot is empty;
 * withSuffix = "$count$suffix".
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** Updater.set(hash, setter); composer and applyTo are the same composer at every call site. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    public static LayoutWeightElement applyModifierWithWeight(Composer composer, Modifier modifier, Function2 setter,
            float weight, boolean fill) {
        return ai4.c(composer, modifier, setter, weight, fill);
    }

    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return ai4.d(composer);
    }

    public static String withSuffix(String suffix, int count) {
        return count + suffix;
    }
}

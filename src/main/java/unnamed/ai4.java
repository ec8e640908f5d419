package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * HELPER: pieces of inlined Layout()/remember code and string templates:
 * t = Updater.set(hash, SetCompositeKeyHash); c = Updater.set(modifier, SetModifier) then Modifier.weight(weight, fill)
 * for the first child; d = a new remembered MutableInteractionSource; h/k/l/m/r = string templates.
 */
public final class ai4 {
    private ai4() {
    }

    /** Updater.set(hash, setter); composer and applyTo are the same composer at every call site. */
    public static void t(int hash, Composer composer, Function2 setter, Composer applyTo) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    /** Updater.set(modifier, setter), then the child's Modifier.weight(weight, fill). */
    public static LayoutWeightElement c(Composer composer, Modifier modifier, Function2 setter, float weight,
            boolean fill) {
        NodeUpdater.set(setter, composer, modifier);
        return (LayoutWeightElement) RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    /** remember { MutableInteractionSource() } when the slot is empty. */
    public static MutableInteractionSource d(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** "$prefix$first$separator$second" */
    public static String h(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** "$count$suffix" */
    public static String k(String suffix, int count) {
        return count + suffix;
    }

    public static String l(Object first, Object second) {
        return "" + first + second;
    }

    public static String m(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static StringBuilder r(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}

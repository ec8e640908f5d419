/*
 * Captures every argument of a ComposeHelpers.ContentRow call so the row can be emitted later as a
 * composable lambda that takes a Composer and an int. Invoking it ignores the passed int and
 * derives two ints from stored fields. It then forwards everything, together with the composer, to
 * ContentRow and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class CallbackInvoker implements kotlin.jvm.functions.Function2 {
    public final String tag;
    public final Function1 callback;
    public final Modifier context;
    public final String label;
    public final boolean enabled;
    public final int level;
    public final byte mode;
    public final boolean flagQ;
    public final boolean flagR;
    public final VisualTransformation policy;
    public final KeyboardOptions spec;
    public final KeyboardActions options;
    public final kotlin.jvm.functions.Function2 next;
    public final int widthCode;
    public final short shortX;
    public final short shortY;

    /**
     * mode, shortX and shortY arrive as int and are narrowed, so out-of-range values wrap: a mode
     * of 200 is stored as -56, and a shortX of 40000 as -25536.
     */
    public CallbackInvoker(String tag, Function1 callback, Modifier context, String label, boolean enabled, int level, int mode, boolean flagQ, boolean flagR, VisualTransformation policy, KeyboardOptions spec, KeyboardActions options, kotlin.jvm.functions.Function2 next, int widthCode, int shortX, int shortY) {
        this.tag = tag;
        this.callback = callback;
        this.context = context;
        this.label = label;
        this.enabled = enabled;
        this.level = level;
        this.mode = (byte) mode;
        this.flagQ = flagQ;
        this.flagR = flagR;
        this.policy = policy;
        this.spec = spec;
        this.options = options;
        this.next = next;
        this.widthCode = widthCode;
        this.shortX = (short) shortX;
        this.shortY = (short) shortY;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 forces the lowest bit on before mixing, so a widthCode of 6 or 7 both pass
        // 7 to mixBits.
        int v = AppUtilsKt.mixBits(widthCode | 1);
        int value2 = AppUtilsKt.mixBits(this.shortX);
        // shortX goes in mixed, while shortY is passed as stored, widened back to int.
        ComposeHelpers.ContentRow(this.tag, this.callback, this.context, this.label, this.enabled, this.level, this.mode, this.flagQ, this.flagR, this.policy, this.spec, this.options, this.next, composer, v, value2, this.shortY);
        return Unit.INSTANCE;
    }
}

/*
 * Composable content lambda for one colour option. When Compose asks it to run, it draws
 * ColorSwatches.swatch with the stored colour and selection flag; otherwise it skips its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of a lyric colour option: the colour swatch, ringed when it is the chosen colour. */
public final class ColorOptionContent implements Function2 {
    public final long color;
    public final boolean selected;

    public ColorOptionContent(long color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the low two bits equal 2, the inputs are unchanged and the composer may skip. Bit 0
        // set forces the body to run anyway.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ColorSwatches.swatch(this.color, this.selected, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

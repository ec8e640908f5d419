/*
 * Holds the eight arguments of a StateFactory.render call and replays them when it is invoked with
 * a composer. The changed bits are kept in a short and the group flags in a byte, so only their
 * low 16 and 8 bits are kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Restarts the section composable with the captured arguments.
public final class ContentSection implements PairFunction {

    public final String label;
    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final ImageVector style;
    public final short changedBits;
    public final byte groupFlags;

    public ContentSection(
            String label,
            Function0 content,
            Modifier modifier,
            boolean enabled,
            boolean checked,
            ImageVector style,
            int changedBits,
            int groupFlags
    ) {
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.style = style;
        // Narrowing keeps the low 16 bits only; for example 0x10003 is stored as 3.
        this.changedBits = (short) changedBits;
        this.groupFlags = (byte) groupFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The 0xFFFF mask undoes sign extension, so a stored short of -1 becomes 65535. Bit 0 is
        // then set before mixBits runs.
        int changed = AppUtilsKt.mixBits((this.changedBits & 0xFFFF) | 1);
        StateFactory.render(this.label, this.content, this.modifier, this.enabled, this.checked,
                this.style, composer, changed, this.groupFlags);
        return Unit.INSTANCE;
    }
}

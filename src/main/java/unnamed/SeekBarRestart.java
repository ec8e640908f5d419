/*
 * Captures every argument of one ListUtils.seekBar call so Compose can run that call again later.
 * The constructor stores the twelve values unchanged. invoke hands them back to seekBar in the
 * same order, together with the composer it receives. The second invoke argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ListUtils.seekBar: re-calls it with the same arguments. */
public final class SeekBarRestart implements Function2 {
    private final MusicBlock state;
    private final Function0 onValueChange;
    private final boolean enabled;
    private final float value;
    private final float step;
    private final float trackHeight;
    private final TextDirection direction;
    private final boolean showLabel;
    private final Modifier modifier;
    private final boolean compact;
    /**
     * changed and changed1 are the two flag words the first call received. On a restart each goes
     * through ComposeFlags.updateChanged instead of being passed on raw.
     */
    private final int changed;
    private final int changed1;

    public SeekBarRestart(MusicBlock state, Function0 onValueChange, boolean enabled, float value, float step, float trackHeight, TextDirection direction,
            boolean showLabel, Modifier modifier, boolean compact, int changed, int changed1) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.value = value;
        this.step = step;
        this.trackHeight = trackHeight;
        this.direction = direction;
        this.showLabel = showLabel;
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit of the first word before conversion, so 4 becomes 5,
        // while changed1 is converted as it is. The composer arrives as Object and is cast, so any
        // other argument throws ClassCastException.
        ListUtils.seekBar(state, onValueChange, enabled, value, step, trackHeight, direction, showLabel, modifier, compact, (Composer) composer,
                ComposeFlags.updateChanged(changed | 1), ComposeFlags.updateChanged(changed1));
        return Unit.INSTANCE;
    }
}

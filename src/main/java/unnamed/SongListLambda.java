/*
 * Restartable wrapper around one SongListContent.render call: the constructor captures every
 * argument, including two changed-flag words, and invoke repeats the call on the Composer it is
 * handed. The values reach render unchanged, apart from the flag words, which are mixed before
 * they are passed on.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.List;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class SongListLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier shape;
    public final ButtonColors colors;
    public final Modifier elevation;
    public final long duration;
    public final float alpha;
    public final List items;
    public final TextStyle state;
    public final ComposableLambdaImpl padding;
    /**
     * Changed flags of the captured call; bit 0 is set on this word before it is mixed.
     */
    public final int flags;
    /**
     * Second changed word, which is mixed without any alteration.
     */
    public final int extraFlags;

    public SongListLambda(boolean enabled, Function0 onClick, Modifier shape,
                   ButtonColors colors, Modifier elevation, long duration,
                   float alpha, List items, TextStyle state,
                   ComposableLambdaImpl padding, int flags, int extraFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.duration = duration;
        this.alpha = alpha;
        this.items = items;
        this.state = state;
        this.padding = padding;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer cmp = (Composer) p1;
        ((Integer) p2).getClass();
        // The runtime's Integer above is only null-checked; both changed words come from the
        // captured fields instead.
        int changed = AppUtilsKt.mixBits(flags | 1);
        int changed1 = AppUtilsKt.mixBits(extraFlags);
        SongListContent.render(enabled, onClick, shape, colors, elevation, duration, alpha,
                items, state, padding, cmp,
                changed,
                changed1);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda that Compose keeps for SongActionPanel. It stores the ten arguments of the last
 * call together with its changed and defaults masks. When the composer asks for a recomposition,
 * it replays that call with a new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda of SongMapperComposables.SongActionPanel: calls it again with the same arguments.
public final class SongActionPanelUpdate implements Function2 {
    public final SongActionInfo data;
    public final boolean current;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function0 onLongClick;
    public final Function2 titleContent;
    public final String subtitle;
    public final String trailing;
    public final boolean enabled;
    public final boolean favorite;
    /**
     * Masks saved from the original call. changed is adjusted in invoke; defaults is passed back
     * unchanged, so the same arguments fall back to their defaults again.
     */
    public final int changed;
    public final int defaults;

    public SongActionPanelUpdate(SongActionInfo data, boolean current, Function0 onClick, Modifier modifier, Function0 onLongClick,
            Function2 titleContent, String subtitle, String trailing, boolean enabled, boolean favorite, int changed, int defaults) {
        this.data = data;
        this.current = current;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.titleContent = titleContent;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.enabled = enabled;
        this.favorite = favorite;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The changed argument Compose passes here is not used. Instead, the saved mask with bit 0
        // set goes through updateChangedFlags, as Compose restart lambdas do.
        SongMapperComposables.SongActionPanel(this.data, this.current, this.onClick, this.modifier, this.onLongClick, this.titleContent,
                this.subtitle, this.trailing, this.enabled, this.favorite, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

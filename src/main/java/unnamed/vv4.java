package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.alvetra.player.feature.player.PlayerViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PlayerUiKt.LyricsPane: recomposes it with the same arguments; the lowest bit of the caller's changed
 * mask is set so the body runs.
 */
public final class vv4 implements Function2 {
    public final String lyrics;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final boolean dense;
    public final int changed;
    public final int defaults;

    public vv4(String lyrics, Modifier modifier, float width, float height, boolean dense, int changed, int defaults) {
        this.lyrics = lyrics;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.dense = dense;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        PlayerUiKt.LyricsPane(this.lyrics, this.modifier, this.width, this.height, this.dense, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

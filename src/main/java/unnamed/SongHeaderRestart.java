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
 * Restart lambda of PlayerUiKt.SongHeader: recomposes it with the same arguments; the lowest bit of the caller's changed
 * mask is set so the body runs. Tag 2 is the only one the tree creates.
 */
public final class SongHeaderRestart implements Function2 {
    public final String title;
    public final String artist;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;
    public final byte tag;

    public SongHeaderRestart(String title, String artist, String subtitle, Modifier modifier, int changed, byte tag) {
        this.title = title;
        this.artist = artist;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        PlayerUiKt.SongHeader(this.title, this.artist, this.subtitle, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

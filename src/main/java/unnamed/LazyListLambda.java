package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Streams.RecentSongsSection (tag 12, the only tag its callers use): calls it again with the
 * captured arguments and the changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class LazyListLambda implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final List songs;
    private final Function0 onClick;
    private final byte tag;

    public LazyListLambda(byte tag, int changed, List songs, Function0 onClick) {
        this.changed = changed;
        this.songs = songs;
        this.onClick = onClick;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        StreamsScreens.RecentSongsSection(songs, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

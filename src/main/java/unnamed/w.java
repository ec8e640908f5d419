package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MusicUtils.SongItemContent (tag 23, the only tag its callers use): calls it again with the same
 * values and the changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class w implements Function2 {
    public final aw song;
    public final int changed;
    public final byte tag;

    public w(aw song, int changed, byte tag) {
        this.song = song;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        MusicUtils.SongItemContent(this.song, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

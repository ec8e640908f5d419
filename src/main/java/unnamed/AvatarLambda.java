package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Streams.AvatarWithName (tag 1, the only tag its callers use): calls it again with the captured
 * arguments and the changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class AvatarLambda implements Function2<Composer, Integer, Unit> {
    private final String avatarUrl;
    private final float size;
    private final String name;
    private final int changed;
    private final byte tag;

    public AvatarLambda(String avatarUrl, float size, String name, int changed, byte tag) {
        this.avatarUrl = avatarUrl;
        this.size = size;
        this.name = name;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        Streams.AvatarWithName(avatarUrl, size, name, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

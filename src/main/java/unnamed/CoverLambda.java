package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Streams.CoverImage (tag 0, the only tag its callers use): calls it again with the captured
 * arguments and the changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class CoverLambda implements Function2<Composer, Integer, Unit> {
    private final String url;
    private final Modifier modifier;
    private final int changed;
    private final byte tag;

    public CoverLambda(String url, Modifier modifier, int changed, byte tag) {
        this.url = url;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        Streams.CoverImage(url, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

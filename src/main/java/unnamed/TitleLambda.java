package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Streams.TitleText (tag 2, the only tag its callers use): calls it again with the captured
 * arguments and the changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class TitleLambda implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Function0 onClick;
    private final int changed;
    private final byte tag;

    public TitleLambda(String text, Function0 onClick, int changed, byte tag) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        Streams.TitleText(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

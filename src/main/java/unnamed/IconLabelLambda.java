package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Streams.EmptyPlaceholder (tag 0, the only tag its callers use): calls it again with the captured
 * arguments and the changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class IconLabelLambda implements Function2<Composer, Integer, Unit> {
    private final ImageVector imageVector;
    private final String label;
    private final Function0 onClick;
    private final int changed;
    private final byte tag;

    public IconLabelLambda(ImageVector imageVector, String label, Function0 onClick, int changed, byte tag) {
        this.imageVector = imageVector;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        Streams.EmptyPlaceholder(imageVector, label, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

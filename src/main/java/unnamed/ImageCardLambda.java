package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Streams.AvatarCard: calls it again with the captured arguments, the changed flags with the force
 * bit (updateChangedFlags(changed | 1)) and the original default mask, so defaulted parameters are defaulted again.
 */
public final class ImageCardLambda implements Function2<Composer, Integer, Unit> {
    private final ImageVector imageVector;
    private final String contentDescription;
    private final boolean selected;
    private final boolean enabled;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public ImageCardLambda(ImageVector imageVector, String contentDescription, boolean selected, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        Streams.AvatarCard(imageVector, contentDescription, selected, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

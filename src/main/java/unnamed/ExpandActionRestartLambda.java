package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart of DockNavigation.renderExpandNavigation with the captured arguments.
public final class ExpandActionRestartLambda implements Function2 {
    public final ImageVector icon;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float containerSize;
    public final float iconSize;
    public final float iconScale;
    public final int flags;

    public ExpandActionRestartLambda(ImageVector icon, Function0 onClick, Modifier modifier, float containerSize, float iconSize,
            float iconScale, int flags) {
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.containerSize = containerSize;
        this.iconSize = iconSize;
        this.iconScale = iconScale;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DockNavigation.renderExpandNavigation(this.icon, this.onClick, this.modifier, this.containerSize, this.iconSize, this.iconScale,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

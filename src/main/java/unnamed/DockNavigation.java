package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.theme.MiuixLocals;

/**
 * Composable renderers for the glass dock, its icon items and the expand button.
 */
public abstract class DockNavigation {

    // renderDockItems: moved verbatim to DockNavigationUnreachedCases (only its own restart lambda calls it).

    /**
     * Worked value: 56 - 4 * 2 = 48, the dock height less its padding.
     */
    public static final float DOCK_ITEM_SIZE = 56.0f - 4.0f * 2;
    public static final long DOCK_ANIMATION_DURATION = androidx.compose.ui.unit.TextUnitKt.getSp(10);

    // renderDockItem and renderExpandNavigation: moved verbatim to DockNavigationUnreachedCases (called only by their
    // own restart lambdas / by ScaledRenderTask, which nothing creates).

    // The dock's entries in the dock's row (ArtistDetailContent's collapsed dock).
    public static final void render(ArrayList items, androidx.compose.foundation.layout.RowScope scope, Composer composer, int changed) {
        BottomDockItems.render(items, scope, composer, changed);
    }
}

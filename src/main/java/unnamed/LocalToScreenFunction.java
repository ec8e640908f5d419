/*
 * Function reference bound to a legacy text-input node that passes a Matrix's values, together
 * with the node's current layout coordinates, to CoordinatesOps.transformToScreen.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.ui.graphics.Matrix;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class LocalToScreenFunction extends FunctionReferenceBase implements Function1 {

    public final LegacyAdaptingPlatformTextInputModifierNode node;

    public LocalToScreenFunction(LegacyAdaptingPlatformTextInputModifierNode inputNode) {
        super(1, LegacyPlatformTextInputServiceAdapter.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = inputNode;
    }

    @Override
    public final Object invoke(Object p0) {
        float[] matrix = ((Matrix) p0).getValues();
        // node.target holds the current LayoutCoordinates. When they are null or detached, the
        // matrix is left untouched and the call still returns Unit.
        LayoutCoordinates lc = (LayoutCoordinates) this.node.target.getValue();
        if (lc != null) {
            if (!lc.isAttached()) {
                lc = null;
            }
            if (lc != null) {
                CoordinatesOps.transformToScreen(lc, matrix);
            }
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Graphics layer of a tracked cover: tag 26 shifts it by its tracker's offset (dp, turned to px with the density). */
public final class TrackerDensityAction implements Function1 {
    public final PositionTracker tracker;
    public final Density density;
    public final byte tag;

    public TrackerDensityAction(PositionTracker tracker, Density density, byte tag) {
        this.tracker = tracker;
        this.density = density;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope) {
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        float scale = this.density.getDensity();
        layer.setTranslationX(((Float) this.tracker.offsetX.getValue()) * scale);
        layer.setTranslationY(((Float) this.tracker.offsetY.getValue()) * scale);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Position callback of a cover: tag 9 records the cover's bounds in the root with its tracker, when there is one. */
public final class TrackerAction implements Function1 {
    public final PositionTracker tracker;
    public final byte tag;

    public TrackerAction(PositionTracker tracker, byte tag) {
        this.tracker = tracker;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object coordinates) {
        if (this.tracker != null) {
            this.tracker.bounds.setValue(LayoutCoordinatesKt.boundsInRoot((LayoutCoordinates) coordinates));
        }
        return Unit.INSTANCE;
    }
}

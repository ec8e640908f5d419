/*
 * KindHolder is a MeasureResult that reports zero width, zero height and no alignment lines, and
 * it places nothing. Every branch of each getter returns 0, so the type byte changes no result. A
 * layout that returns it takes up no space.
 */
package unnamed;

import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;

public final class KindHolder implements MeasureResult {
    public final byte type;

    public KindHolder(byte type) {
        this.type = type;
    }

    @Override
    public final Map getAlignmentLines() {
        return MapsKt.emptyMap();
    }

    @Override
    public final void placeChildren() {
        switch (this.type) {
        }
    }

    @Override
    public final int getWidth() {
        switch (this.type) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.type) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }
}

package unnamed;

import kotlin.collections.MapsKt;
import java.util.Map;

/**
 * Every type reports empty attributes, size 0 and alignment 0, and reset does nothing, so the type
 * byte changes no result.
 */
public final class KindHolder implements MeasureOutcome {
    public final byte type;

    public KindHolder(byte type) {
        this.type = type;
    }

    @Override
    public final Map getAttributes() {
        return MapsKt.emptyMap();
    }

    @Override
    public final void reset() {
        switch (this.type) {
        }
    }

    @Override
    public final int getSize() {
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
    public final int getAlignment() {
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

package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** The alignment-line maps a layout reports: EMPTY = no alignment lines. */
public final class AlignmentLineMaps {
    public static final Map EMPTY = MapsKt.emptyMap();

    private AlignmentLineMaps() {
    }
}

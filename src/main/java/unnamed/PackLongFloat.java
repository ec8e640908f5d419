package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** HELPER: pack = the packed TextUnit of a unit type and a value. */
public final class PackLongFloat {
    private PackLongFloat() {
    }

    public static long pack(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }
}

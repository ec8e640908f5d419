/*
 * Value holder for a palette built from a seed color, a palette style and a color spec. Equality
 * compares the seed colors through ColorSupport.equal and compares style and spec by reference.
 * The hash combines all three with multiplier 31, and toString renders the seed through
 * ColorSupport.describe.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class SystemPaletteInfo {
    public final ColorSpec colorSpec;
    public final PaletteStyle paletteStyle;
    public final long seedColor;

    public SystemPaletteInfo(long seedColor, PaletteStyle paletteStyle, ColorSpec colorSpec) {
        this.seedColor = seedColor;
        this.paletteStyle = paletteStyle;
        this.colorSpec = colorSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemPaletteInfo)) {
            return false;
        }
        SystemPaletteInfo systemPaletteInfo = (SystemPaletteInfo) other;
        int defaultIndex = Color2.STABILITY;
        if (!ColorSupport.equal(this.seedColor, systemPaletteInfo.seedColor) || this.paletteStyle != systemPaletteInfo.paletteStyle || this.colorSpec != systemPaletteInfo.colorSpec) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int defaultIndex = Color2.STABILITY;
        return this.colorSpec.hashCode() + ((this.paletteStyle.hashCode() + (Long.hashCode(this.seedColor) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String describe = ColorSupport.describe(this.seedColor);
        return "SystemPaletteInfo(seedColor=" + describe + ", paletteStyle=" + this.paletteStyle + ", colorSpec=" + this.colorSpec + ")";
    }
}

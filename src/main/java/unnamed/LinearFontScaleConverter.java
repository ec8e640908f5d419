/*
 * Converts between sp and dp with one constant factor. Converting sp to dp multiplies by fontScale
 * and converting dp to sp divides by it, so a scale of 1.5 maps 10 sp to 15 dp and back.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(final float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float convertDpToSp(final float n) {
        // A fontScale of 0 yields infinity or NaN here, since float division does not throw.
        return n / this.fontScale;
    }

    @Override
    public final float convertSpToDp(final float n) {
        return n * this.fontScale;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinearFontScaleConverter)) {
            return false;
        }
        final LinearFontScaleConverter linearFontScaleConverter = (LinearFontScaleConverter) o;
        final float scale = this.fontScale;
        final float scale2 = linearFontScaleConverter.fontScale;
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0. This matches
        // Float.hashCode below, so equal objects share a hash.
        return Float.compare(scale, scale2) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        final float scale = this.fontScale;
        final StringBuilder sb = new StringBuilder("LinearFontScaleConverter(fontScale=");
        sb.append(scale);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Converts font sizes between sp and dp using two parallel tables, where fromSpValues[i] pairs
 * with toDpValues[i]. Both directions pass the value to p30.D with the tables in opposite order,
 * so one set of pairs serves both conversions. Equality, hashing and text form all depend on array
 * contents, not identity.
 */
package unnamed;

import java.util.Arrays;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

// SP: scale-independent pixels
// DP: density-independent pixels

public final class FontScaleConverterImpl implements FontScaleConverter {

    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverterImpl(float[] fArr, float[] fArr2) {
        // Rejects an empty table, and rejects unequal lengths, e.g. 3 sp entries against 4 dp
        // entries, before any field is set.
        if (fArr.length != fArr2.length || fArr.length == 0) {
            DispatchHolder.throwIllegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are kept as passed, not copied, so a caller that later edits them changes
        // this converter's results and its hash.
        this.fromSpValues = fArr;
        this.toDpValues = fArr2;
    }

    @Override
    public final float convertDpToSp(float f) {
        return p30.D(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float f) {
        return p30.D(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverterImpl)) {
            return false;
        }
        FontScaleConverterImpl fontScaleConverterImpl = (FontScaleConverterImpl) obj;
        return Arrays.equals(this.fromSpValues, fontScaleConverterImpl.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverterImpl.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals by hashing array contents, weighting the sp table by 31 so swapped tables
        // usually hash differently.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        arrays.getClass();
        String arrays2 = Arrays.toString(this.toDpValues);
        arrays2.getClass();
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}

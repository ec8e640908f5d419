/*
 * Converts between px, dp and sp using the density and font scale that each implementation
 * supplies. Sp and dp are related through a DensityCurves FontScaleConverter when the font scale
 * is at least 1.03 and a curve is found; otherwise the value is multiplied or divided by the font
 * scale. Dp and px differ by the density factor, and packed sizes hold the first float in the high
 * 32 bits and the second in the low 32.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public interface DensityScale {
    float getDensity();

    float getFontScale();

    /**
     * Returns the dp equivalent of an sp TextUnit, either through the curve or by multiplying by
     * the font scale; for example, 16sp at scale 1.0 gives 16.
     */
    default float toPx(long packedTextUnit) {
        // 4294967296L is the same unit tag that dpToSp packs its results with.
        if (!PackedUnits.isSameUnit(TextUnits.getUnitScale(packedTextUnit), 4294967296L)) {
            UnitLogger.log("Only Sp can convert to Px");
        }
        float[] scales = DensityCurves.SCALE_KEYS;
        if (getFontScale() >= 1.03f) {
            FontScaleConverter find = DensityCurves.find(getFontScale());
            if (find != null) {
                return find.convertSpToDp(TextUnits.getUnitValue(packedTextUnit));
            }
            return TextUnits.getUnitValue(packedTextUnit) * getFontScale();
        }
        return TextUnits.getUnitValue(packedTextUnit) * getFontScale();
    }

    default float toDpFromSp(long sp) {
        if (!PackedUnits.isSameUnit(TextUnits.getUnitScale(sp), 4294967296L)) {
            UnitLogger.log("Only Sp can convert to Px");
        }
        // Returns px: 10sp at font scale 1.0 and density 2 gives 20.
        return dpToPx(toPx(sp));
    }

    default long pxIntToSp(int px) {
        return dpToSp(pxToDp(px));
    }

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    default float pxToDp(int px) {
        return px / getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    /**
     * Reverses the sp-to-dp step; without a curve, 20dp at font scale 2 packs as 10sp.
     */
    default long dpToSp(float dp) {
        float[] scales = DensityCurves.SCALE_KEYS;
        if (getFontScale() >= 1.03f) {
            FontScaleConverter find = DensityCurves.find(getFontScale());
            if (find != null) {
                return androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, find.convertDpToSp(dp));
            }
            return androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, dp / getFontScale());
        }
        return androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, dp / getFontScale());
    }

    default long toDpSize(long packedPxSize) {
        // 9205357640488583168L marks an unspecified packed size and passes through unchanged
        if (packedPxSize != 9205357640488583168L) {
            float pxToDp = pxToDp(Float.intBitsToFloat((int) (packedPxSize >> 32)));
            float pxToDp2 = pxToDp(Float.intBitsToFloat((int) (packedPxSize & 4294967295L)));
            return PackedVectors.pack(pxToDp, pxToDp2);
        }
        return 9205357640488583168L;
    }

    default int roundToPx(float dp) {
        float dpToPx = dpToPx(dp);
        // Both infinities map to Integer.MAX_VALUE. Finite values round half up: 1.5dp at density
        // 2.625 is 3.9375px, which rounds to 4.
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    default long toPxSize(long packedDpSize) {
        if (packedDpSize != 9205357640488583168L) {
            float dpToPx = dpToPx(PackedSplit.getX(packedDpSize));
            float dpToPx2 = dpToPx(PackedSplit.getY(packedDpSize));
            // Masking the low word keeps a negative float's bits from sign-extending over the high
            // word.
            return (long) Float.floatToRawIntBits(dpToPx) << 32 | Float.floatToRawIntBits(dpToPx2) & 4294967295L;
        }
        return 9205357640488583168L;
    }
}

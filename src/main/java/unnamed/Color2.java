package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.Connector;

/**
 * Wraps a packed 64-bit color. The low 6 bits hold the color space id. Id 0 keeps 8-bit ARGB in
 * the high 32 bits; other ids keep half-float channels.
 */
public final class Color2 {
    public static final int STABILITY;
    public static final long BLACK;
    public static final long GRAY;
    public static final long WHITE;
    public static final long RED;
    public static final long BLUE;
    public static final long TRANSPARENT;
    public static final long UNSPECIFIED;
    public final long packedValue;

    static {
        STABILITY = 0;
        // ARGB is passed as a long so the alpha byte stays unsigned, for example 0xFF000000 for
        // BLACK.
        BLACK = DataRequestHandler.fromArgb(4278190080L);
        DataRequestHandler.fromArgb(4282664004L);
        GRAY = DataRequestHandler.fromArgb(4287137928L);
        DataRequestHandler.fromArgb(4291611852L);
        WHITE = DataRequestHandler.fromArgb(4294967295L);
        RED = DataRequestHandler.fromArgb(4294901760L);
        DataRequestHandler.fromArgb(4278255360L);
        BLUE = DataRequestHandler.fromArgb(4278190335L);
        DataRequestHandler.fromArgb(4294967040L);
        DataRequestHandler.fromArgb(4278255615L);
        DataRequestHandler.fromArgb(4294902015L);
        TRANSPARENT = DataRequestHandler.fromInt(0);
        float[] defaults = ColorSpaceTable.DEFAULTS;
        UNSPECIFIED = DataRequestHandler.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceTable.UNSPECIFIED);
    }

    public Color2(long j) {
        this.packedValue = j;
    }

    public static final long transform(long j, ColorSpace cVar) {
        ColorSpace source = getColorSpace(j);
        int sourceId = source.getId();
        int targetId = cVar.getId();
        Connector connector;
        // A negative id on either side bypasses the cache. Otherwise the key packs both ids;
        // source 2 and target 5 give 2 | 320 = 322.
        if ((sourceId | targetId) < 0) {
            connector = PlayerHelpers.chooseColorTransform(source, cVar);
        } else {
            // Connectors are cached by both color space ids
            MutableIntObjectMap cache = ConnectorCache.CACHE;
            int key = sourceId | targetId << 6;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = PlayerHelpers.chooseColorTransform(source, cVar);
                cache.put(key, cached);
            }
            connector = (Connector) cached;
        }
        return connector.transform(j);
    }

    public static long withAlpha(long j, float f) {
        return DataRequestHandler.fromComponents(getRed(j), getGreen(j), getBlue(j), f, getColorSpace(j));
    }

    /**
     * Space 0 reads alpha from bits 56 to 63 over 255. Other spaces read a 10-bit field at bits 6
     * to 15 over 1023, so 1023 gives 1.0.
     */
    public static final float getAlpha(long arg) {
        float uByteToDouble;
        float f;
        if ((63 & arg) == 0) {
            uByteToDouble = (float) PlayerUtils.unsignedLongToDouble((arg >>> 56) & 255);
            f = 255.0f;
        } else {
            uByteToDouble = (float) PlayerUtils.unsignedLongToDouble((arg >>> 6) & 1023);
            f = 1023.0f;
        }
        return uByteToDouble / f;
    }

    /**
     * Space 0 reads blue from bits 32 to 39 over 255. Other spaces hold it as a half float in bits
     * 16 to 31.
     */
    public static final float getBlue(long arg) {
        if ((63 & arg) == 0) {
            return ((float) PlayerUtils.unsignedLongToDouble((arg >>> 32) & 255)) / 255.0f;
        }
        // Half-float component expanded to a 32-bit float
        short half = (short) (int) ((arg >>> 16) & 65535);
        // The half's sign bit 15 moves to float bit 31 through sign << 16. The exponent is 5 bits
        // and the mantissa 10 bits.
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        // A zero exponent with a non-zero mantissa is subnormal and built by float arithmetic. A
        // zero mantissa yields a signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatBits.DENORMAL_OFFSET;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // Exponent 31 maps to 255 for infinity or NaN, with the quiet bit set for NaN. Other
            // exponents are rebased by 112, so half 0x3C00 becomes 1.0f.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final ColorSpace getColorSpace(long arg) {
        float[] defaults = ColorSpaceTable.DEFAULTS;
        // The low 6 bits index the table, so ids range over 0 to 63.
        return ColorSpaceTable.BY_ID[(int) (arg & 63)];
    }

    /**
     * Same decoding as getBlue, with green in bits 40 to 47 or 32 to 47.
     */
    public static final float getGreen(long arg) {
        if ((63 & arg) == 0) {
            return ((float) PlayerUtils.unsignedLongToDouble((arg >>> 40) & 255)) / 255.0f;
        }
        short half = (short) (int) ((arg >>> 32) & 65535);
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatBits.DENORMAL_OFFSET;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Same decoding as getBlue, with red in bits 48 to 55 or 48 to 63.
     */
    public static final float getRed(long arg) {
        if ((63 & arg) == 0) {
            return ((float) PlayerUtils.unsignedLongToDouble((arg >>> 48) & 255)) / 255.0f;
        }
        short half = (short) (int) ((arg >>> 48) & 65535);
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatBits.DENORMAL_OFFSET;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static String format(long j) {
        float red = getRed(j);
        float green = getGreen(j);
        float blue = getBlue(j);
        float alpha = getAlpha(j);
        String str = getColorSpace(j).name;
        return SaltedText.appendToString(SaltedText.startBuilder("Color(", red, ", ", green, ", ").append(blue).append(", ").append(alpha).append(", "), str, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares packed bits, so the same color in two color spaces is unequal.
        if (obj instanceof Color2) {
            long other = ((Color2) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}

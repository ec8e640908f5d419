/*
 * Wraps a packed 64-bit color and decodes its components. Two layouts are read. When the low six
 * bits are zero, alpha, red, green and blue are 8-bit fields from the top byte down. Otherwise
 * red, green and blue are 16-bit half floats and alpha is a 10-bit field. getColorSpace resolves
 * the space through ColorSupport. format, and so toString, prints all four decoded components plus
 * the color space name. Equality and hashing use only packedValue.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlin.UnsignedKt;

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
    public final long value;

    static {
        STABILITY = 0;
        BLACK = ColorKt.Color(4278190080L);
        ColorKt.Color(4282664004L);
        GRAY = ColorKt.Color(4287137928L);
        ColorKt.Color(4291611852L);
        WHITE = ColorKt.Color(4294967295L);
        RED = ColorKt.Color(4294901760L);
        ColorKt.Color(4278255360L);
        BLUE = ColorKt.Color(4278190335L);
        ColorKt.Color(4294967040L);
        ColorKt.Color(4278255615L);
        ColorKt.Color(4294902015L);
        TRANSPARENT = ColorKt.Color(0);
        UNSPECIFIED = ColorKt.UnspecifiedColor;
    }

    /**
     * Both fields receive the same long, and only packedValue takes part in equals and hashCode.
     */
    public Color2(long j) {
        this.packedValue = j;
        this.value = j;
    }

    public static final long transform(long j, ColorSpace cVar) {
        return ColorSupport.convert(j, cVar);
    }

    /**
     * Rebuilds the color from its decoded red, green, blue and color space with the new alpha, so
     * the result is re-encoded by ColorKt.Color rather than by patching bits.
     */
    public static long withAlpha(long j, float f) {
        return ColorKt.Color(getRed(j), getGreen(j), getBlue(j), f, getColorSpace(j));
    }

    public static final float getAlpha(long arg) {
        float uByteToDouble;
        float f;
        // In the 8-bit layout alpha is the top byte, so 255 gives 1.0 and 128 gives about 0.502.
        // Otherwise alpha is the 10-bit field just above the low six bits divided by 1023, so 1023
        // gives 1.0.
        if ((63 & arg) == 0) {
            uByteToDouble = (float) UnsignedKt.ulongToDouble((arg >>> 56) & 255);
            f = 255.0f;
        } else {
            uByteToDouble = (float) UnsignedKt.ulongToDouble((arg >>> 6) & 1023);
            f = 1023.0f;
        }
        return uByteToDouble / f;
    }

    public static final float getBlue(long arg) {
        // In the 8-bit layout blue occupies bits 32 to 39 and is scaled to 0..1 by dividing by
        // 255.
        if ((63 & arg) == 0) {
            return ((float) UnsignedKt.ulongToDouble((arg >>> 32) & 255)) / 255.0f;
        }
        // Half-float component expanded to a 32-bit float
        short half = (short) (int) ((arg >>> 16) & 65535);
        int sign = 0x8000 & half;
        // The half is split IEEE 754 binary16 style into a sign at bit 15, a 5-bit exponent and a
        // 10-bit mantissa.
        int exponent = ((0xffff & half) >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        // A zero exponent with a non-zero mantissa is a subnormal, built directly as a small float
        // and negated when the sign is set. A zero mantissa leaves the exponent and mantissa bits
        // clear, giving a signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - Float.intBitsToFloat(1056964608);
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            // The mantissa moves to the top of the 23-bit float mantissa. Exponent 31 (infinity or
            // NaN) becomes 255, with the top mantissa bit set for NaN. Any other exponent is
            // rebiased from 15 to 127 by adding 112, so half exponent 15 becomes 127.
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
        // The sign was masked at bit 15, so shifting it by 16 places it on float bit 31.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final ColorSpace getColorSpace(long arg) {
        return ColorSupport.colorSpace(arg);
    }

    public static final float getGreen(long arg) {
        // Decodes like getBlue, but green comes from bits 40 to 47 in the 8-bit layout or from the
        // half float in bits 32 to 47.
        if ((63 & arg) == 0) {
            return ((float) UnsignedKt.ulongToDouble((arg >>> 40) & 255)) / 255.0f;
        }
        short half = (short) (int) ((arg >>> 32) & 65535);
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - Float.intBitsToFloat(1056964608);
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

    public static final float getRed(long arg) {
        // Decodes the same way, with red in bits 48 to 55 or in the half float at bits 48 to 63.
        if ((63 & arg) == 0) {
            return ((float) UnsignedKt.ulongToDouble((arg >>> 48) & 255)) / 255.0f;
        }
        short half = (short) (int) ((arg >>> 48) & 65535);
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - Float.intBitsToFloat(1056964608);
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
        String str = getColorSpace(j).getName();
        return SaltedText.appendToString(SaltedText.startBuilder("Color(", red, ", ", green, ", ").append(blue).append(", ").append(alpha).append(", "), str, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Only packedValue is compared, so two colors that decode to the same components but are
        // packed differently are unequal.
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

package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.LazyThreadSafetyMode;

public abstract class DrawableUtils {
    public static final ValueState unspecifiedSize;

    public static final long intrinsicSizeOf(Drawable drawable) {
        // If either side is negative, the whole result is unspecified, even when the other side is
        // valid. Android reports -1 for a drawable without an intrinsic size.
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            // Both halves hold a NaN float: the size is unspecified.
            return 9205357640488583168L;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // Width in the high 32 bits, height in the low 32 bits.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    static {
        ProviderByIndex providerByIndex = new ProviderByIndex((byte) 16);
        // Created lazily without synchronization, because the mode is NONE.
        unspecifiedSize = LazyKt.u(LazyThreadSafetyMode.NONE, providerByIndex);
    }
}

package unnamed;

import android.graphics.Paint;

public final class PaintColorHelper {

    public static final PaintColorHelper INSTANCE = new PaintColorHelper();

    public final void setBlendModeCompat(Paint paint, int blendMode) {
        paint.setBlendMode(ComposeInterop.toBlendMode(blendMode));
    }

    public final void setColorCompat(Paint paint, long color) {
        paint.setColor(ComposeUtils.toArgb(color));
    }

    // The low six bits hold the color space id; ids from 16 up are shifted by one.
    public final long readColorLong(Paint paint) {
        int stability = PackedColor.STABILITY;
        long colorLong = paint.getColorLong();
        // Only the low six bits change and the rest are kept. For example, id 17 becomes 18, while
        // id 5 stays 5.
        return (63 & colorLong) < 16 ? colorLong : (colorLong & -64) | ((colorLong & 63) + 1);
    }
}

package unnamed;

import androidx.compose.material3.internal.colorUtil.Cam;

/** A colour in HCT terms (hue and chroma of CAM16, as material3's colour utilities compute them) with its ARGB value. */
public final class HctColor {
    public final int argb;
    public final double hue;
    public final double chroma;

    public HctColor(int argb) {
        this.argb = argb;
        Cam cam = Cam.Companion.fromInt(argb);
        this.hue = cam.getHue();
        this.chroma = cam.getChroma();
    }
}

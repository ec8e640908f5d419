/*
 * Extends the API 30 WindowInsetsCompat implementation so that bounding-rect queries convert the
 * insets type through DisplayCutoutHelper.toFeatureType and read the rects from cutoutInsets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class FoldingWindowInsets extends androidx.core.view.WindowInsetsCompat.Impl30 {
    public FoldingWindowInsets(androidx.core.view.WindowInsetsCompat windowInsetsCompat2, WindowInsets windowInsets) {
        super(windowInsetsCompat2, windowInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        return this.cutoutInsets.getBoundingRects(DisplayCutoutHelper.toFeatureType(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return this.cutoutInsets.getBoundingRectsIgnoringVisibility(DisplayCutoutHelper.toFeatureType(i));
    }

    /**
     * The empty override means the base class's cutout reset never runs.
     */
    @Override
    public void resetCutout() {
    }
}

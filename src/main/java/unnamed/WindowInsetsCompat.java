package unnamed;

import android.view.WindowInsets;

/**
 * Reads each gesture or tappable inset from the platform once and reuses it; null means not yet
 * read. Android WindowInsets are immutable, so a cached value stays valid for this object.
 */
public class WindowInsetsCompat extends DisplayCutoutInsets {
    public OiInsets mandatoryGestureCache;
    public OiInsets systemGestureCache;
    public OiInsets tappableCache;

    public WindowInsetsCompat(WindowInsetsCompat2 windowInsetsCompat2, WindowInsets windowInsets) {
        super(windowInsetsCompat2, windowInsets);
        this.systemGestureCache = null;
        this.mandatoryGestureCache = null;
        this.tappableCache = null;
    }

    @Override
    public OiInsets getMandatorySystemGestureInsets() {
        OiInsets insets = this.mandatoryGestureCache;
        if (insets == null) {
            insets = OiInsets.of(this.platformInsets.getMandatorySystemGestureInsets());
            this.mandatoryGestureCache = insets;
        }
        return insets;
    }

    @Override
    public OiInsets getSystemGestureInsets() {
        OiInsets insets = this.systemGestureCache;
        if (insets == null) {
            insets = OiInsets.of(this.platformInsets.getSystemGestureInsets());
            this.systemGestureCache = insets;
        }
        return insets;
    }

    @Override
    public OiInsets getTappableElementInsets() {
        OiInsets insets = this.tappableCache;
        if (insets == null) {
            insets = OiInsets.of(this.platformInsets.getTappableElementInsets());
            this.tappableCache = insets;
        }
        return insets;
    }

    @Override
    public WindowInsetsCompat2 inset(int i, int i2, int i3, int i4) {
        // The result wraps a fresh platform object with null as the second argument, so none of
        // these caches carry over.
        return WindowInsetsCompat2.wrap(this.platformInsets.inset(i, i2, i3, i4), null);
    }
}

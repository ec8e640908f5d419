/*
 * Extends DisplayCutoutInsets with lazy, cached access to the mandatory system gesture, system
 * gesture and tappable element insets of the wrapped platform WindowInsets, converting each to
 * androidx Insets on first request. Insetting returns a new compat object built from the
 * platform's own inset result.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public class WindowInsetsCompat extends DisplayCutoutInsets {
    public Insets mandatoryGestureCache;
    public Insets systemGestureCache;
    public Insets tappableCache;

    /**
     * The three caches start empty; each getter fills its own on first call and returns the same
     * Insets afterwards.
     */
    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat windowInsetsCompat2, WindowInsets windowInsets) {
        super(windowInsetsCompat2, windowInsets);
        this.systemGestureCache = null;
        this.mandatoryGestureCache = null;
        this.tappableCache = null;
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        Insets insets = this.mandatoryGestureCache;
        if (insets == null) {
            insets = Insets.of(this.platformInsets.getMandatorySystemGestureInsets());
            this.mandatoryGestureCache = insets;
        }
        return insets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        Insets insets = this.systemGestureCache;
        if (insets == null) {
            insets = Insets.of(this.platformInsets.getSystemGestureInsets());
            this.systemGestureCache = insets;
        }
        return insets;
    }

    @Override
    public Insets getTappableElementInsets() {
        Insets insets = this.tappableCache;
        if (insets == null) {
            insets = Insets.of(this.platformInsets.getTappableElementInsets());
            this.tappableCache = insets;
        }
        return insets;
    }

    @Override
    public androidx.core.view.WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        // No view is given, so the result carries no root view data.
        return androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.inset(i, i2, i3, i4), null);
    }
}

package unnamed;

import android.view.Window;

/**
 * The edge-to-edge strategy MainActivity picks once per process by SDK level (stands in for
 * androidx.activity's package-private EdgeToEdgeImpl). Its instance is also the tag of the
 * listener view MainActivity adds to the decor view.
 */
public interface EdgeToEdgeStrategy {
    /**
     * Lets the window draw into the display cutout area where the SDK level supports it.
     */
    void applyToWindow(Window window);
}

package unnamed;

import android.view.Window;

/**
 * Strategy below API 30: the cutout mode is left as it is (androidx.activity's EdgeToEdgeBase).
 */
public class EdgeToEdgeBase implements EdgeToEdgeStrategy {
    @Override
    public void applyToWindow(Window window) {
        window.getClass();
    }
}

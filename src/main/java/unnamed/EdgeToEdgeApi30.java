package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Strategy for API 30 to 34: the window always extends into the display cutout
 * (androidx.activity's EdgeToEdgeApi30).
 */
public class EdgeToEdgeApi30 extends EdgeToEdgeBase {
    @Override
    public void applyToWindow(Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}

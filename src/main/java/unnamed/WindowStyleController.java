/*
 * Switches the window's status bar and navigation bar between light and normal appearance. Each
 * callback's boolean turns light mode on or off.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowStyleController extends MediaHelper {
    public final Window window;

    public WindowStyleController(Window window) {
        this.window = window;
    }

    @Override
    public final void onBufferingChanged(boolean z) {
        Window window = this.window;
        if (z) {
            // Clears FLAG_TRANSLUCENT_STATUS and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // (Integer.MIN_VALUE), which the light status bar bit needs in order to take effect.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView2 = window.getDecorView();
        // Clears only the light status bar bit (8192) and keeps every other visibility bit; the
        // window flags set above are left in place.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
    }

    @Override
    public final void onPlaybackChanged(boolean z) {
        Window window = this.window;
        if (z) {
            // Same pattern for the navigation bar: drop translucent navigation, draw bar
            // backgrounds, then set bit 16 for light navigation icons.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        View decorView2 = window.getDecorView();
        // Clears bit 16 and keeps every other visibility bit.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
    }
}

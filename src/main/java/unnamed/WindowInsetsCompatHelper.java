/*
 * Keeps window-insets listeners on a View's tags: dispatchApplyWindowInsets forwards insets to the
 * listener stored under the animation-callback tag, and setWindowInsetsListener wraps an animation
 * callback and installs it unless compat dispatch already owns the view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.alvetra.player.R;
import androidx.core.view.WindowInsetsAnimationCompat;

public abstract class WindowInsetsCompatHelper {
    public static void dispatchApplyWindowInsets(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener tag = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag != null) {
            tag.onApplyWindowInsets(view, insets);
        }
    }

    public static void setWindowInsetsListener(View view, WindowInsetsAnimationCompat.Callback callback) {
        InsetsDispatchListener listener;
        if (callback != null) {
            listener = new InsetsDispatchListener(view, callback);
        } else {
            listener = null;
        }
        // Below API 30 the wrapper is also kept under its own tag, null included, so clearing the
        // callback clears the tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, listener);
        }
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (listener != null) {
            view.setOnApplyWindowInsetsListener(listener);
        } else {
            // A null callback restores the listener stored under the animation-callback tag
            // instead of leaving none.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}

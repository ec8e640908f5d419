/*
 * Attaches or removes Compose's shared view translation callback on a View through one stateless
 * singleton.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;
import androidx.compose.ui.platform.AndroidComposeViewTranslationCallback;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void clearTranslationCallback(View view) {
        // These View translation methods exist only from Android 12 (API 31) onward, so callers
        // must check the platform version first.
        view.clearViewTranslationCallback();
    }

    public final void setTranslationCallback(View view) {
        // The same singleton callback is installed on every view passed in.
        AndroidComposeViewTranslationCallback callback = AndroidComposeViewTranslationCallback.INSTANCE;
        ViewTranslationCallback viewTranslationCallback = callback;
        view.setViewTranslationCallback(viewTranslationCallback);
    }
}

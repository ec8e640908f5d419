package unnamed;

import android.view.ViewGroup;

/**
 * Layout parameters of the ComposeView set as the activity's content (activity-compose's
 * DefaultActivityContentLayoutParams).
 */
public final class ComposeDefaults {
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeDefaults() {
    }
}

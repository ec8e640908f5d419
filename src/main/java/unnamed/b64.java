/*
 * Sets the pending-intent background activity start mode on the given ActivityOptions, to mode 4
 * or mode 1.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class b64 {
    public static void applyAlwaysStartMode(ActivityOptions opts) {
        opts.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static void applyAllowedStartMode(ActivityOptions opts) {
        opts.setPendingIntentBackgroundActivityStartMode(1);
    }
}

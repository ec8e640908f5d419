package unnamed;

import android.content.Context;

/**
 * Start-up hook called by MusesApplication once diagnostics are set up.
 */
public final class ExtractorSelector {
    public static volatile Context appContext;

    private ExtractorSelector() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}

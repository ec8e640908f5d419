package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * An invisible child of the decor view whose only job is to re-run the edge-to-edge setup when
 * the configuration changes (dark mode, orientation) without the activity being recreated.
 */
public final class EdgeToEdgeListenerView extends View {
    public final Runnable setup;

    public EdgeToEdgeListenerView(Runnable setup, Context context) {
        super(context);
        this.setup = setup;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        this.setup.run();
    }
}

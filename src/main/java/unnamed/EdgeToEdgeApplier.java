package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

/**
 * Applies the system bar styles to the activity's window: both bars transparent, content drawn
 * behind them, bar icons light or dark by the current dark mode. Run once on start and again on
 * every configuration change (by EdgeToEdgeListenerView). The work is androidx.activity's
 * EdgeToEdge.enable, whose strategy classes are package-private.
 */
public final class EdgeToEdgeApplier implements Runnable {
    public final byte kind;
    public final EdgeToEdgeStrategy strategy;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final ComponentActivity activity;
    public final View view;

    public EdgeToEdgeApplier(EdgeToEdgeStrategy strategy, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, ComponentActivity activity, View view, byte kind) {
        this.kind = kind;
        this.strategy = strategy;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        // Dark mode is detected again from the view's resources on every run, so a configuration
        // change picks up the new mode.
        EdgeToEdge.enable(this.activity, this.statusBarStyle, this.navigationBarStyle);
    }
}

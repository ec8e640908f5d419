package unnamed;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

/**
 * The view SurfaceViewCallbacks reports to: its current holder and surface, whether it is active, its state, and
 * what it does with a surface and its size.
 */
public abstract class SurfaceHost extends View {
    public SurfaceHolder surfaceHolder;
    public Surface surface;

    public SurfaceHost(Context context) {
        super(context);
    }

    public abstract boolean isActive();

    public abstract int getState();

    public abstract void setSurface(Surface surface, int width, int height);

    public abstract void onSurfaceSizeChanged(int width, int height);
}

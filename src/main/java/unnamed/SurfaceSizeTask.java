package unnamed;

/**
 * Posted by SurfaceViewCallbacks.surfaceChanged: reports the new size to the callbacks' host.
 */
public final class SurfaceSizeTask implements Runnable {
    public final int width;
    public final int height;
    public final SurfaceViewCallbacks callbacks;

    public SurfaceSizeTask(int width, int height, SurfaceViewCallbacks callbacks) {
        this.width = width;
        this.height = height;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        this.callbacks.view.onSurfaceSizeChanged(this.width, this.height);
    }
}

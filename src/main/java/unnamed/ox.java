package unnamed;

import android.graphics.Bitmap;

public final class ox extends zy0 {

    public Bitmap n;
    /**
     * o is fixed at construction, so f always returns this buffer to the same owner.
     */
    public final px o;

    public ox(px o) {
        this.o = o;
    }

    // Drops the decoded bitmap and resets the buffer state.
    @Override
    public final void d() {
        n = null;
        k = 0;
        l = 0L;
        m = false;
    }

    // Hands this buffer back to its decoder.
    @Override
    public final void f() {
        o.n(this);
    }

}

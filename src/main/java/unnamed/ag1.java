package unnamed;

import android.os.Looper;

public interface ag1 {
    public static final yf1 a = new yf1();

    tf1 c(wf1 eventDispatcher, wx1 format);

    default void a() {}

    /**
     * Returns the shared zf1.e for every format unless overridden.
     */
    default zf1 d(wf1 eventDispatcher, wx1 format) {
        return zf1.e;
    }

    default void b() {}

    void e(Looper looper, zu4 playerId);

    int f(wx1 format);
}

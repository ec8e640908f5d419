package unnamed;

import java.util.concurrent.CancellationException;

public interface pm2 extends rq0 {
    /**
     * Static helper that calls m with a null cause.
     */
    static void I(pm2 job) {
        job.m(null);
    }

    CancellationException D();

    boolean b();

    boolean g0();

    a81 h0(az1 handler);

    boolean isCancelled();

    void m(CancellationException cause);

    Object o0(np0 continuation);

    a81 p(boolean onCancelling, boolean invokeImmediately, az1 handler);

    boolean start();

    ad0 u(bn2 child);
}

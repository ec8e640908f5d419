package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A shared counter (the surface box reads it). */
public final class AtomicIntegerHolder {
    public static final AtomicInteger counter = new AtomicInteger(0);

    private AtomicIntegerHolder() {
    }
}

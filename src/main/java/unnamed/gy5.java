package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class gy5 {
    public static final AtomicReference a = new AtomicReference<>(null);

    /**
     * Returns the single x85 held in a. It is created at most once per successful store, from the
     * application context rather than the given context.
     */
    public static final x85 a(Context context) {
        AtomicReference atomicReference = gy5.a;
        Object obj = atomicReference.get();
        boolean isInstance = obj instanceof x85;
        x85 created = null;
        x85 existing;
        if (isInstance) {
            existing = (x85) obj;
        } else {
            existing = null;
        }
        if (existing == null) {
            // If another thread stores an instance first, that instance is returned and the one
            // built here is dropped.
            while (true) {
                Object current = atomicReference.get();
                x85 previous;
                if (current instanceof x85) {
                    x85 stored = (x85) current;
                    previous = created;
                    created = stored;
                } else {
                    if (created == null) {
                        Context applicationContext = context.getApplicationContext();
                        k4 companion = iy5.a;
                        created = hy5.a(applicationContext);
                    }
                    previous = created;
                }
                do {
                    if (atomicReference.compareAndSet(current, created)) {
                        return created;
                    }
                } while (atomicReference.get() == current);
                created = previous;
            }
        }
        return existing;
    }
}

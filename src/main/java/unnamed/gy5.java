/*
 * Lazily builds one shared ImageLoader and keeps it in a static AtomicReference, so once a loader
 * is stored every call returns it. A compare-and-set loop lets racing callers agree: each may
 * build a loader, but only the first swap is kept and the others return the stored one.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;
import coil3.ImageLoader;

public abstract class gy5 {
    public static final AtomicReference a = new AtomicReference<>(null);

    public static final ImageLoader a(Context context) {
        AtomicReference atomicReference = gy5.a;
        Object obj = atomicReference.get();
        boolean isInstance = obj instanceof ImageLoader;
        ImageLoader created = null;
        ImageLoader existing;
        // Fast path: a loader that is already stored is returned without entering the loop.
        if (isInstance) {
            existing = (ImageLoader) obj;
        } else {
            existing = null;
        }
        if (existing == null) {
            while (true) {
                Object current = atomicReference.get();
                ImageLoader previous;
                if (current instanceof ImageLoader) {
                    ImageLoader stored = (ImageLoader) current;
                    previous = created;
                    created = stored;
                } else {
                    if (created == null) {
                        // Built at most once per call, from the application context rather than
                        // the given context.
                        Context applicationContext = context.getApplicationContext();
                        k4 companion = iy5.a;
                        created = hy5.a(applicationContext);
                    }
                    previous = created;
                }
                do {
                    // If another loader was already stored, current and created are the same
                    // object, so the swap succeeds and returns it.
                    if (atomicReference.compareAndSet(current, created)) {
                        return created;
                    }
                } while (atomicReference.get() == current);
                // After a lost race, keeps the loader this call already built so the next pass
                // reuses it instead of building another.
                created = previous;
            }
        }
        return existing;
    }
}

/*
 * Provides one process-wide Registry through double-checked lazy initialization. The first caller
 * tries a reflective getEmptyRegistry call on RegistryFactory.registryClass. It falls back to
 * EMPTY_INSTANCE when that class is null or the call fails or returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Registry {
    /**
     * Volatile so that threads reading it outside the lock see an instance fully set by another
     * thread.
     */
    public static volatile Registry globalInstance;

    public static Registry getGlobalInstance() {
        SchemaRuntime runtime = SchemaRuntime.INSTANCE;
        Registry instance = globalInstance;
        if (instance == null) {
            synchronized (Registry.class) {
                // Read again under the lock, so a thread that waited here reuses the instance set
                // by the thread before it instead of building another one.
                instance = globalInstance;
                if (instance == null) {
                    Class<?> loader = RegistryFactory.registryClass;
                    if (loader != null) {
                        try {
                            instance = (Registry)loader.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception ignored) { }
                    }
                    if (instance == null) {
                        instance = EMPTY_INSTANCE;
                    }
                    globalInstance = instance;
                }
            }
        }
        return instance;
    }

    public static final Registry EMPTY_INSTANCE;

    static {
        Registry registry = new Registry();
        Map map = Collections.EMPTY_MAP;
        EMPTY_INSTANCE = registry;
    }
}

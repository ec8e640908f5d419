/*
 * Chooses, once at class load, the Delay used for main-thread timing. It picks the Android main
 * HandlerContext only when the kotlinx.coroutines.main.delay property is true and a main
 * dispatcher exists; otherwise it uses FallbackExecutor.
 */
package unnamed;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class MainDispatchers {

    public static final Delay MAIN_DELAY_DISPATCHER;

    static {
        int i = SystemProps.value;
        String str = null;
        // A SecurityException while reading the property leaves str null, which selects the
        // fallback.
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
        }
        // The main dispatcher handles delays only when the property is explicitly true.
        if (str != null && Boolean.parseBoolean(str)) {
            DefaultScheduler defaultDispatcher = DispatcherRegistry.DEFAULT;
            HandlerContext mainDispatcher = MainDispatcherHolder.dispatcher;
            Delay delaySource = mainDispatcher;
            HandlerContext immediate = mainDispatcher != null ? mainDispatcher.immediate : null;
            // Even with the property set, a missing main dispatcher still falls back.
            if (delaySource == null) {
                delaySource = FallbackExecutor.INSTANCE;
            }
            MAIN_DELAY_DISPATCHER = delaySource;
        } else {
            MAIN_DELAY_DISPATCHER = FallbackExecutor.INSTANCE;
        }
    }
}

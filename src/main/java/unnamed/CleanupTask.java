package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The kind byte picks the action, and target and payload are cast for that kind. A mismatched pair
 * throws ClassCastException, and kinds 14 and above take the default branch.
 */
public final class CleanupTask implements DisposableEffectResult {
    public final Object target;
    public final Object payload;
    public final byte kind;

    public CleanupTask(Object target, Object payload, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void dispose() {
        try {
            byte kind = this.kind;
            Object payload = this.payload;
            Object target = this.target;
            switch (kind) {
                // case 0: moved verbatim to CleanupTaskLibraryCases (nothing creates it; its classes are not in the tree).
                case 1: {
                    LifecycleOwner config = (LifecycleOwner) target;
                    config.getLifecycle().removeObserver((LifecycleObserver) payload);
                    return;
                }
                case 2: {
                    LifecycleOwner config = (LifecycleOwner) target;
                    config.getLifecycle().removeObserver((LifecycleObserver) payload);
                    return;
                }
                // case 3: moved verbatim to CleanupTaskLibraryCases (library body, InfiniteTransition removeAnimation onDispose).
                case 4: {
                    StateMapHolder mapHolder = (StateMapHolder) target;
                    mapHolder.keys.add(payload);
                    return;
                }
                // case 5: moved verbatim to CleanupTaskLibraryCases (lifecycle-runtime-compose LifecycleEventEffect onDispose; nothing creates it).
                case 6: {
                    TimedScreenState screenState = (TimedScreenState) target;
                    // Once the state is completed, nothing is stopped or run.
                    if (!((Boolean) screenState.completed.getValue()).booleanValue()) {
                        TickSource ticker = (TickSource) screenState.ticker.getValue();
                        if (ticker != null) {
                            ticker.stop();
                        }

                        CallbackUtils.run(((CallbackTarget) payload), new TaggedCallback(screenState, (byte) 3));
                    }
                    return;
                }
                case 7: {
                    CallbackUtils.run((CallbackTarget) target, StaticCallbacks.TARGET_RESET);
                    CallbackUtils.run((CallbackTarget) payload, StaticCallbacks.PAYLOAD_RESET);
                    return;
                }
                // case 8: moved verbatim to CleanupTaskLibraryCases (nothing creates it; its classes are not in the tree).
                // case 9: moved verbatim to CleanupTaskLibraryCases (nothing creates it; its classes are not in the tree).
                case 10: {
                    ((CallbackRegistry) target).callbacks.remove((Function1) payload);
                    return;
                }
                // case 11: moved verbatim to CleanupTaskLibraryCases (animation-core Transition.removeTransition onDispose; only a record creates it).
                // case 12: moved verbatim to CleanupTaskLibraryCases (animation-core Transition.removeAnimation(DeferredAnimation) onDispose; only a record creates it).
                // case 13: moved verbatim to CleanupTaskLibraryCases (animation-core Transition.removeAnimation onDispose; only a record creates it).
                default: {
                    // body moved verbatim to CleanupTaskLibraryCases (compose WindowInsetsHolder detach; nothing creates it).
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from close, passes up unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

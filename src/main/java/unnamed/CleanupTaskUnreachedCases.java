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

/**
 * KEPT OUT (record, not in the build): CleanupTask kind 6, moved verbatim by the S3 rule (kinds 3, 11, 12, 13
 * are in CleanupTaskLibraryCases; 7 is back: CallbackTarget, CallbackUtils.run, StaticCallbacks written). Creator:
 * SuspendLambdaCallback kind 13 (nothing creates it). Kind 6 builds `new TaggedCallback(screenState, (byte) 3)`
 * (the id test), and TaggedCallback.java is kept out of the build (README: library copy); it also needs
 * TimedScreenState (completed, ticker) and TickSource.stop.
 */
final class CleanupTaskUnreachedCases {
    public Object target;
    public Object payload;

    void dispose(byte kind) {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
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
        }
    }
}

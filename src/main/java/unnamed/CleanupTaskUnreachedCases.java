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
 * KEPT OUT (record, not in the build): CleanupTask kinds 6, 7, moved verbatim by the S3 rule (kinds 3, 11, 12, 13
 * are in CleanupTaskLibraryCases). Creators: 6/7 = SuspendLambdaCallback kinds 13/15 (nothing creates those kinds).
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
                case 7: {
                    CallbackUtils.run((CallbackTarget) target, StaticCallbacks.TARGET_RESET);
                    CallbackUtils.run((CallbackTarget) payload, StaticCallbacks.PAYLOAD_RESET);
                    return;
                }
        }
    }
}

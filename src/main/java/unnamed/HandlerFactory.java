/*
 * Shared factory that wraps a new android.os.Handler, bound to the given Looper and callback, in a
 * Media3 SystemHandlerWrapper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.SystemHandlerWrapper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public final SystemHandlerWrapper createWrapper(Looper looper, Handler.Callback callback) {
        return new SystemHandlerWrapper(new Handler(looper, callback));
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public final HandlerWrapper createWrapper(Looper looper, Handler.Callback callback) {
        // Messages are handled by callback on the thread of the given looper.
        return new HandlerWrapper(new Handler(looper, callback));
    }
}

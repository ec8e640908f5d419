/*
 * A callback that passes a raw result to the service handler's dispatch along with the stored
 * command and extras. If a ResultReceiver was supplied, it then registers a ReceiverNotifier on
 * the returned Deferred so the receiver is told when dispatch completes.
 */
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;
import kotlinx.coroutines.Deferred;

public final class ResultDelivery implements ResultCallback {
    public final MediaBrowserServiceCompat service;
    public final SessionCommand request;
    public final Bundle extras;
    public final ResultReceiver receiver;

    public ResultDelivery(MediaBrowserServiceCompat service, SessionCommand request, Bundle extras, ResultReceiver receiver) {
        this.service = service;
        this.request = request;
        this.extras = extras;
        this.receiver = receiver;
    }

    @Override
    public final void deliver(RawResult source) {
        // Null extras become Bundle.EMPTY, so dispatch is never given null.
        Bundle extrasOrEmpty = extras != null ? extras : Bundle.EMPTY;
        Deferred future = service.handler.dispatch(source, request, extrasOrEmpty);
        // Without a receiver, the Deferred is dropped and its outcome goes unobserved.
        if (receiver != null) {
            future.onComplete(new ReceiverNotifier(future, receiver, (byte) 25), NoOpListener.INSTANCE);
        }
    }
}

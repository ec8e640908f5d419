package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class SerializerAction implements ObjectConsumer {
    @Override
    public final void accept(Object listener) {
        // Kind 0 reports a started load; any other kind reports a completed one with the same
        // window, period, ids and data.
        switch (kind) {
            case 0: {
                ((MediaSourceEventListener) listener).onLoadStarted(
                        owner.windowIndex,
                        (MediaSource.MediaPeriodId) owner.periodId,
                        context,
                        mode);
                return;
            }
            default: {
                ((MediaSourceEventListener) listener).onLoadCompleted(
                        owner.windowIndex,
                        (MediaSource.MediaPeriodId) owner.periodId,
                        context,
                        mode);
            }
        }
    }

    public final byte kind;
    public final LoaderIds context;
    public final LoadData mode;
    public final EventDispatcher owner;

    public SerializerAction(EventDispatcher owner, LoaderIds context, LoadData mode, byte b) {
        this.kind = b;
        this.owner = owner;
        this.context = context;
        this.mode = mode;
    }
}

/*
 * Media3 Consumer that reports one load event to a MediaSourceEventListener. It uses the window
 * index and period id of the EventDispatcher held in owner, together with the stored LoadEventInfo
 * and MediaLoadData. Kind 0 reports onLoadStarted, and any other kind reports onLoadCompleted.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class SerializerAction implements Consumer {
    @Override
    public final void accept(Object listener) {
        // The window index and period id are read from owner each time accept runs. The period id
        // is cast to MediaSource.MediaPeriodId for the listener call.
        switch (kind) {
            case 0: {
                ((MediaSourceEventListener) listener).onLoadStarted(
                        owner.windowIndex,
                        (MediaSource.MediaPeriodId) owner.mediaPeriodId,
                        context,
                        mode);
                return;
            }
            default: {
                ((MediaSourceEventListener) listener).onLoadCompleted(
                        owner.windowIndex,
                        (MediaSource.MediaPeriodId) owner.mediaPeriodId,
                        context,
                        mode);
            }
        }
    }

    /**
     * 0 selects onLoadStarted, and every other value selects onLoadCompleted.
     */
    public final byte kind;
    public final LoadEventInfo context;
    public final MediaLoadData mode;
    public final MediaSourceEventListener.EventDispatcher owner;

    /**
     * Only references are stored. The same event info and load data are passed to each listener
     * this consumer is applied to.
     */
    public SerializerAction(MediaSourceEventListener.EventDispatcher owner, LoadEventInfo context, MediaLoadData mode, byte b) {
        this.kind = b;
        this.owner = owner;
        this.context = context;
        this.mode = mode;
    }
}

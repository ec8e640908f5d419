/*
 * Handles a legacy add-queue-item request for one controller. It rejects a description with no
 * media ID, converts the description to a media item and asks the session to add it. When the
 * future returned by the add completes, it runs a queue-insert task for the stored index on an
 * executor built from the stub.
 */
package unnamed;

import android.text.TextUtils;
import android.support.v4.media.session.IMediaControllerCallback;
import androidx.media3.session.MediaSession;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class AddQueueItemCallback implements IMediaControllerCallback
{
    public final LegacySessionStub stub;
    public final MediaDescriptionFactory mediaItem;
    public final int index;
    
    public AddQueueItemCallback(final LegacySessionStub stub, final MediaDescriptionFactory mediaItem, final int index) {
        this.stub = stub;
        this.mediaItem = mediaItem;
        this.index = index;
    }
    
    @Override
    public final void onAddQueueItem2(final MediaSession.ControllerInfo controller) {
        final MediaDescriptionFactory mediaItem = this.mediaItem;
        // A null or empty media ID only logs a warning and returns, so nothing is added and no
        // insert task is scheduled.
        if (TextUtils.isEmpty(mediaItem.mediaId)) {
            Streams.warn("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty");
            return;
        }
        final androidx.media3.common.MediaItem item = MediaConversions.toMediaItem(mediaItem);
        final LegacySessionStub stub = this.stub;
        final ListenableFuture future = stub.session.addMediaItems(controller, ImmutableList.of(item));
        final QueueInsertTask insertTask = new QueueInsertTask(stub, controller, this.index);
        final StubExecutor executor = new StubExecutor(stub, (byte)5);
        // The insert task is registered as a listener, so it never runs before the add future has
        // completed.
        future.addListener(new TaskRunner(future, insertTask, (byte)0), executor);
    }
}

package unnamed;

import androidx.media3.session.MediaController;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Set;

/**
 * PlaybackController runnables: 4 = removeFromQueue re-posted to the main looper with the same id
 * set; 5 = the connection future completed: keep the controller, attach the listener and sync
 * state. The future stays in pendingConnection (connect() checks isDone and releases it when it
 * reconnects); a superseded or failed attempt is dropped.
 */
public final class PlaybackControllerTask implements Runnable {
    public final PlaybackController controller;
    public final Object arg;
    public final byte tag;

    public PlaybackControllerTask(PlaybackController controller, Object arg, byte tag) {
        this.controller = controller;
        this.arg = arg;
        this.tag = tag;
    }

    @Override
    public void run() {
        switch (tag) {
            case 4:
                controller.removeFromQueue((Set<String>) arg);
                return;
            default: {
                ListenableFuture<MediaController> future = (ListenableFuture<MediaController>) arg;
                if (controller.pendingConnection != future) {
                    return;
                }
                MediaController mediaController;
                try {
                    mediaController = future.get();
                } catch (Exception e) {
                    return;
                }
                controller.mediaController = mediaController;
                mediaController.addListener(controller.listener);
                controller.syncState(mediaController);
            }
        }
    }
}

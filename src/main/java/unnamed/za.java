package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by PlaybackController.enqueue (tag 18): builds the media items off the
 * main thread, then appends them to the controller's queue on the main handler (controller calls
 * must run on the main looper). Without a controller the songs are dropped.
 */
public final class za implements Function2<Object, Continuation<? super Unit>, Object> {
    public final PlaybackController controller;
    public final List<SongScanItem> songs;
    public final byte tag;

    public za(PlaybackController controller, List<SongScanItem> songs, Continuation<?> continuation, byte tag) {
        this.controller = controller;
        this.songs = songs;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        List<MediaItem> items = new ArrayList<>(songs.size());
        for (SongScanItem song : songs) {
            items.add(controller.toMediaItem(song));
        }
        controller.mainHandler.post(() -> {
            MediaController mediaController = controller.mediaController;
            if (mediaController != null) {
                mediaController.addMediaItems(items);
            }
        });
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambda class, one case per tag its callers use:
 * - 14 (DispatchLambda 11, coroutine block: song source, song id, playback control, the track cache
 *   state): the song menu's play-queue action (LyricsScreen's SongActionSheet) queues the song.
 * (The first commit's tag 0 site, ScrapeScreenContent's 逐首核对, is TaskRunnable 0.)
 */
public final class DownloadRequest implements Function2 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DownloadRequest(Object first, Object second, Object third, Object fourth, Continuation completion, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** Tag 14 (DispatchLambda 11): the song menu's play-queue action, MainSheetLambdasKt.enqueueSong. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.tag != 14) {
            throw new IllegalStateException("DownloadRequest tag " + this.tag + " is not written yet");
        }
        return MainSheetLambdasKt.enqueueSong((SongSource) this.first, (String) this.second, (PlaybackControl) this.third,
                (androidx.compose.runtime.MutableState) this.fourth, (Continuation) continuation);
    }
}

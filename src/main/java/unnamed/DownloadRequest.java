package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambda class, one case per tag its callers use:
 * - 14 (DispatchLambda 11, coroutine block: song source, quality, playback control, state): body not
 *   written yet (its owner knows what the download does); it fails loudly.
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

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new IllegalStateException("DownloadRequest tag " + this.tag + " is not written yet");
    }
}

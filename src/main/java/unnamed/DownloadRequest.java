package unnamed;

import com.alvetra.player.feature.scrape.ScrapeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambda class, one case per tag its callers use:
 * - 0 (ScrapeScreenContent, Function0): the confirm of the batch selection; writes the checked
 *   changes (ScrapeViewModel.applyBatch). The captured match action is kept as the caller passes
 *   it; the apply does not call it.
 * - 14 (DispatchLambda 11, coroutine block: song source, quality, playback control, state): body not
 *   written yet (its owner knows what the download does); it fails loudly.
 */
public final class DownloadRequest implements Function0, Function2 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DownloadRequest(ScrapeViewModel viewModel, Function2 action, byte tag) {
        this.tag = tag;
        this.first = viewModel;
        this.second = action;
        this.third = null;
        this.fourth = null;
    }

    public DownloadRequest(Object first, Object second, Object third, Object fourth, Continuation completion, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                ((ScrapeViewModel) this.first).applyBatch();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DownloadRequest tag " + this.tag + " is not a callback");
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new IllegalStateException("DownloadRequest tag " + this.tag + " is not written yet");
    }
}

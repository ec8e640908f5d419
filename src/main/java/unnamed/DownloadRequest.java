package unnamed;

import com.alvetra.player.feature.scrape.ScrapeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambda class, one case per tag its callers use:
 * - 0 (ScrapeScreenContent, Function0): 逐首核对 of the batch selection (DockIndicatorRenderer 1).
 *   READING: it opens the review of the batch's first song with the batch's songs as the review
 *   queue through the captured match action (the screen's onCandidateAction: song id and queue; no
 *   other line calls it); the songs are those ChangeReviewSection counts for the banner.
 * - 14 (DispatchLambda 11, coroutine block: song source, song id, playback control, the track cache
 *   state): the song menu's play-queue action (LyricsScreen's SongActionSheet) queues the song.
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
                ScrapeViewModel model = (ScrapeViewModel) this.first;
                if (model.stageState.getValue() instanceof ScrapeSession) {
                    ScrapeSession session = (ScrapeSession) model.stageState.getValue();
                    java.util.LinkedHashSet ids = new java.util.LinkedHashSet();
                    for (Object candidate : session.candidates) {
                        ids.add(((PreviewCandidate) candidate).songId);
                    }
                    ids.addAll(session.pendingIds);
                    ids.addAll((java.util.List) model.matchesState.getValue());
                    if (!ids.isEmpty()) {
                        ((Function2) this.second).invoke(ids.iterator().next(), new java.util.ArrayList(ids));
                    }
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DownloadRequest tag " + this.tag + " is not a callback");
        }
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

package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * ScrapeViewModel.sourcePriority (and settings): j is the review queue, the repository ScrapeQueue's pending song ids.
 * TaskRunnable case 0 (逐首核对) refills the queue and hands current to its callback as the review's queue (LambdaSwitch
 * 25 joins it into the ScrapeReview route); ComposeBlockLambda case 14 joins j into the next review's route the same way.
 */
public final class SourcePriority {
    public final StateFlow j;
    /** j under the name TaskRunnable case 0 reads. */
    public final StateFlow current;

    public SourcePriority(StateFlow j) {
        this.j = j;
        this.current = j;
    }
}

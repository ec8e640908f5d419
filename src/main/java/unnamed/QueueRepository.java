package unnamed;

/**
 * The controller's pending queue (PlaybackController.queueState): the QueueState its entries and
 * current pending state live in; setQueue clears both.
 */
public final class QueueRepository extends QueueState {
}

/*
 * Builds the flow of track data for one id or a list of ids, then emits all of it into the given
 * collector. The case byte picks the lookup: a single id combining local and database data, a
 * batch of ids, or the database alone.
 */
package unnamed

import com.alvetra.player.feature.player.PlayerViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class TrackLookupFlow(
    val caseIndex: Byte,
    val viewModel: PlayerViewModel,
) {
    /**
     * A null id or an empty list emits one null or empty-list value and queries nothing.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        when (caseIndex) {
            0.toByte() -> {
                val s = input as String?
                val flow: Flow<Any?> = if (s == null) {
                    SingleValueFlow(null, 3)
                } else if ((TrackStore.tracksFlow.current.value as Map<*, *>).get(s) != null) {
                    val source = TrackStore.source
                    FlowBuilder(FlowOps.derive(FlowMapper2(source, s, 9)), 26)
                } else {
                    val byIdFlow = viewModel.songDao.observeById(s)
                    val source = TrackStore.source
                    val localFlow = FlowOps.derive(FlowMapper2(source, s, 9))
                    val pending = PendingTask(3, null)
                    // Unknown ids combine the database row with the locally derived flow, using a
                    // PendingTask as the combining step.
                    FlowOps.derive(SeekMap(byIdFlow, localFlow, pending, 0))
                }
                // Only case 0 wraps its flow in an ActionFlow tied to the view model before
                // emitting.
                ScrapeUtilsKt.emitAll(collector, ActionFlow(PlayerAction(viewModel, null, 8), flow))
            }
            1.toByte() -> {
                val list = input as List<*>
                // A non-empty list combines the database rows for those ids with the whole
                // tracksFlow map through BatchLookup.
                val flow: Flow<Any?> = if (list.isEmpty()) {
                    SingleValueFlow(emptyList(), 3)
                } else {
                    val byIdsFlow = viewModel.songDao.observeByIds(list)
                    SeekMap(byIdsFlow, TrackStore.tracksFlow, BatchLookup(list, null, 1), 0)
                }
                ScrapeUtilsKt.emitAll(collector, flow)
            }
            else -> {
                val s = input as String?
                val flow: Flow<Any?> = if (s == null) SingleValueFlow(null, 3) else viewModel.songDao.observeById(s)
                ScrapeUtilsKt.emitAll(collector, flow)
            }
        }
    }
}

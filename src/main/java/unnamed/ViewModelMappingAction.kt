package unnamed

import com.alvetra.player.navigation.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector a [ViewModelMappingFlow] builds for each collect: bound to the flow's view model, session tag, reporter
 * and extras, it hands each upstream value on to [collector].
 */
class ViewModelMappingAction(
    val collector: FlowCollector<Any?>,
    val viewModel: MainViewModel,
    val sessionTag: String,
    val reporter: SessionReporter,
    val extras: Map<String, String>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}

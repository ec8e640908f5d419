/*
 * Each collect builds a fresh ViewModelMappingAction around the downstream collector, bound to the
 * view model, session tag, reporter and extras. It then collects upstream into that action.
 */
package unnamed

import com.alvetra.player.navigation.MainViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 通过绑定了视图模型与会话数据的 [ViewModelMappingAction] 收集上游 Flow。
 */
class ViewModelMappingFlow(
    val upstream: Flow<*>,
    val viewModel: MainViewModel,
    val sessionTag: String,
    val reporter: SessionReporter,
    val extras: Map<String, String>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val transform = ViewModelMappingAction(collector, viewModel, sessionTag, reporter, extras)
        upstream.collect(transform)
    }
}
